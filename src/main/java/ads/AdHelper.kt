/*
 * Walks the activity's content view tree, removing each z3.i_2 view it finds and descending into
 * every other ViewGroup. A z3.i_2 is removed whole, so its own children are never searched.
 */
package ads

import android.app.Activity
import android.view.ViewGroup

/**
 * Ad housekeeping for a screen that is going away.
 */
class AdHelper {
    companion object {
        /** Takes the screen's banner views out of their containers. */
        @JvmStatic
        fun release(activity: Activity) {
            activity.findViewById<ViewGroup>(android.R.id.content)?.let { removeBanners(it) }
        }

        private fun removeBanners(group: ViewGroup) {
            // Counting down from the last index keeps the indexes still to visit valid after
            // removeViewAt shifts the later children left.
            for (i in group.childCount - 1 downTo 0) {
                val child = group.getChildAt(i)
                if (child is z3.i_2) group.removeViewAt(i) else if (child is ViewGroup) removeBanners(child)
            }
        }
    }
}

/*
 * Runs with a mode code, usually posted with a delay. Mode 1 reveals the result sheet's share row;
 * other modes do nothing.
 */
package tasks

import android.view.View
import android.view.animation.Animation
import com.evrenex.valentineday.ui.activity.MainActivity

/**
 * Mode 1, once the score has counted up: brings in the result sheet's share row with the sheet's
 * animation.
 */
class DelayedAnimationRunnable(
    private val activity: MainActivity,
    private val animation: Animation,
    private val mode: Int
) : Runnable {
    override fun run() {
        if (mode == 1) {
            // This is the root of the share-row binding nested in the bottom sheet.
            val shareRow = activity.binding.bottomSheetLayout.llShareBtn.root
            // The row is made visible before the animation starts.
            shareRow.visibility = View.VISIBLE
            shareRow.startAnimation(animation)
        }
    }
}

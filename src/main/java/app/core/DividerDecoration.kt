/*
 * Draws a divider drawable under the RecyclerView's attached children, inset 150 pixels from the
 * left and right edges, on each draw pass of the decoration.
 */
package app.core

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(val drawable: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView) {
        val left = 150;
        // A null drawable draws nothing.
        drawable?.let {
            val right = parent.width.toDouble() - 150
            // The last two attached children get no divider; with 5 children, dividers go under
            // indices 0 to 2.
            val childCount = parent.childCount - 2
            for (i in 0 until childCount) {
                val child: View = parent.getChildAt(i)
                val params = child.layoutParams as (RecyclerView.LayoutParams)
                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val top: Int = child.bottom + params.bottomMargin
                val bottom = top + drawable.intrinsicHeight
                drawable.setBounds(left, top, right.toInt(), bottom);
                drawable.draw(c)
            }
        }

    }
}

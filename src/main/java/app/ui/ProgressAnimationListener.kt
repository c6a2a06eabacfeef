/*
 * Copies each animation frame's integer value into the main activity's counter text.
 */
package app.ui

import android.animation.ValueAnimator
import com.evrenex.valentineday.ui.activity.MainActivity

class ProgressAnimationListener(private val activity: MainActivity):
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Expects an int-valued animator, such as one from ofInt.
        activity.binding.counterLayout.counterText.text = (animator.animatedValue as Int).toString()
    }
}

package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/**
 * Sets the bar's modeAnimator to null when its animation ends; the start callback only checks that the bar
 * is non-null.
 */
public final class FabAnimationClearListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

     public FabAnimationClearListener(BottomAppBar bottomAppBar) {
      this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
      Objects.requireNonNull(bottomAppBar);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      Objects.requireNonNull(bottomAppBar);
      // Android also calls onAnimationEnd after a cancel, so modeAnimator is cleared on both paths.
      BottomAppBarAccess.clear(bottomAppBar, "modeAnimator");
    }
  }

package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/**
 * Sets the bar's menuAnimator to null when its animation ends, the same way the modeAnimator listener does.
 */
public final class FabRestoreAnimationClearListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

     public FabRestoreAnimationClearListener(BottomAppBar bottomAppBar) {
      this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
      Objects.requireNonNull(bottomAppBar);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      Objects.requireNonNull(bottomAppBar);
      Objects.requireNonNull(bottomAppBar);
      // This also runs after a cancel, because Android calls onAnimationEnd after
      // onAnimationCancel.
      BottomAppBarAccess.clear(bottomAppBar, "menuAnimator");
    }
  }

/*
 * Runs after a menu animation finishes. Unless the animation was cancelled, it swaps in any
 * pending menu resource on the bar. It then runs a MenuUpdateRunnable with the stored menu view,
 * mode and animate flag.
 */
package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuRestoreAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int menuMode;
    public final boolean animate;
    /**
     * Set by onAnimationCancel. Android still calls onAnimationEnd after a cancel, so this flag is
     * what skips the menu work in that case.
     */
    public boolean cancelled;

     public MenuRestoreAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int menuMode, boolean animate) {
      this.bottomAppBar = bottomAppBar;
      this.menuView = menuView;
      this.menuMode = menuMode;
      this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
      cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      if (!cancelled) {
        int pendingMenuRes = BottomAppBarAccess.pendingMenu(bottomAppBar);
        // A pendingMenuResId of zero means no menu is pending. replaceMenu resets it to 0, so the
        // swap happens only once.
        boolean replaceMenu = pendingMenuRes != 0;
        if (pendingMenuRes != 0) {
          bottomAppBar.replaceMenu(pendingMenuRes);
        }

        // The runnable is built only after replaceMenu, so it acts on the new menu. When no swap
        // happened, it runs at once inside this end callback.
        MenuUpdateRunnable showActionsRunnable = new MenuUpdateRunnable(bottomAppBar, menuView, menuMode, animate);
        // A freshly inflated menu is updated on the next frame.
        if (replaceMenu) {
          menuView.post(showActionsRunnable);
        } else {
          showActionsRunnable.run();
        }
      }
    }
  }

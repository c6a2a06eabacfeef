/*
 * Captures a bar, its menu view, an alignment mode and the FAB-attached flag, and when run sets
 * the menu view's horizontal offset from BottomAppBar's private getActionMenuViewTranslationX.
 */
package app.bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Moves the bar's menu to where the FAB alignment mode puts it.
 */
public final class MenuUpdateRunnable implements Runnable {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int menuMode;
    public final boolean fabAttached;

    public MenuUpdateRunnable(BottomAppBar bottomAppBar, ActionMenuView menuView, int menuMode, boolean fabAttached) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.menuMode = menuMode;
        this.fabAttached = fabAttached;
    }

    @Override
    public void run() {
        // The offset is computed when run executes, not when the runnable is built, and its int
        // result is widened to float.
        menuView.setTranslationX(BottomAppBarAccess.menuTranslationX(bottomAppBar, menuView, menuMode, fabAttached));
    }
}

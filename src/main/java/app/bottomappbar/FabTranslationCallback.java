/*
 * When the button finishes hiding, it is moved horizontally to the offset BottomAppBarAccess
 * computes for the stored mode and then shown again, so the move happens while it is invisible.
 */
package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

/**
 * Sets the button's X translation from the bar's FAB offset for the stored mode.
 */
public final class FabTranslationCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final int mode;
    public final BottomAppBar bottomAppBar;

     public FabTranslationCallback(BottomAppBar bottomAppBar, int mode) {
      this.bottomAppBar = bottomAppBar;
      this.mode = mode;
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
      // The translation is set before show, so the button reappears already in its new place.
      fab.setTranslationX(BottomAppBarAccess.fabTranslationX(bottomAppBar, mode));
      FloatingActionButton.OnVisibilityChangedListener listener =
          new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onShown(FloatingActionButton fab) {
              // The show listener only checks the bar for null.
              Objects.requireNonNull(bottomAppBar);
            }
          };
      fab.show(listener);
    }
  }

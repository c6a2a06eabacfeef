package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

/**
 * Sets the button's X translation from the bar's F for the stored mode.
 */
public final class FabTranslationCallback extends FloatingActionButton.a_2 {
    public final int mode;
    public final BottomAppBar bottomAppBar;

     public FabTranslationCallback(BottomAppBar bottomAppBar, int mode) {
      this.bottomAppBar = bottomAppBar;
      this.mode = mode;
    }

    @Override
    public void a(FloatingActionButton fab) {
      fab.setTranslationX(bottomAppBar.F(mode));
      // This listener only checks that the bar is non-null and changes no state.
      FloatingActionButton.a_2 listener =
          new FloatingActionButton.a_2() {
            @Override
            public void b() {
              Objects.requireNonNull(bottomAppBar);
            }
          };
      fab.m(listener, true);
    }
  }

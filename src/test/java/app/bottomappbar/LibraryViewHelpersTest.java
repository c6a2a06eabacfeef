/*
 * Robolectric tests that drive small view helpers directly and check the effect they leave on real
 * framework objects. The helpers covered are a handler factory, a RecyclerView divider decoration,
 * a theme-overlay wrapper, a bottom-sheet click listener and the bottom app bar's animation
 * listeners. Every test shares one context themed with the app theme. Where a helper reacts to the
 * main looper, the test idles that looper before asserting. Where a helper clears private state,
 * the test reads that state back by reflection.
 */
package app.bottomappbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DividerDecoration;
import app.handler.HandlerFactory;
import app.sheet.BottomSheetClickListener;
import app.theme.ThemeOverlayUtils;

import com.evrenex.valentineday.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryViewHelpersTest {
    /**
     * The app theme is wrapped around the application so the Material widgets built below,
     * BottomAppBar and FloatingActionButton, can resolve their theme attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void handlerFactoryMakesAHandlerOnTheLooper() {
        Handler handler = HandlerFactory.createHandler(Looper.getMainLooper());
        List<String> ran = new ArrayList<>();
        handler.post(() -> ran.add("ran"));
        // Posted work only runs when the main looper is idled. Without this step the list would
        // still be empty at the size check.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), handler.getLooper());
        assertEquals(1, ran.size());
    }

    @Test
    public void dividerIsDrawnUnderAllButTheLastTwoChildren() {
        List<Integer> tops = new ArrayList<>();
        // The drawable never paints. Each draw call records the top of its current bounds, so the
        // test sees where the decoration placed every divider. The intrinsic height of 2 gives the
        // decoration a height to use for each bounds.
        ColorDrawable divider = new ColorDrawable(0xFF000000) {
            @Override public int getIntrinsicHeight() { return 2; }
            @Override public void draw(Canvas canvas) { tops.add(getBounds().top); }
        };
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView view = new TextView(parent.getContext());
                // Every row is fixed at 100 px. In the 1000 px list all five rows are laid out
                // with bottoms at 100, 200, 300, 400 and 500.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(view) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 5; }
        });
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 1000);
        // onDraw is called directly with a dummy 10×10 canvas. The drawable only records bounds,
        // so the canvas size plays no part.
        new DividerDecoration(divider).onDraw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)),
                recycler, new RecyclerView.State());
        // Dividers land at the bottoms of the first three rows only. The rows ending at 400 and
        // 500 get none, which is where the test's name comes from.
        assertEquals(List.of(100, 200, 300), tops);
        // The bounds left on the drawable are those of the last draw. They are inset 150 px from
        // each side of the 1000 px width.
        assertEquals(150, divider.getBounds().left);
        assertEquals(850, divider.getBounds().right);
    }

    @Test
    public void themeOverlayWrapsOnlyWhenOneIsSet() {
        // With a style of 0 no overlay applies, and the very same context comes back.
        assertSame(context, ThemeOverlayUtils.wrapWithThemeOverlay(context, null, 0, 0));
        int style = com.google.android.material.R.style.Widget_MaterialComponents_BottomAppBar_Colored;
        Context wrapped = ThemeOverlayUtils.wrapWithThemeOverlay(context, null, 0, style);
        assertNotSame(context, wrapped);
        // Wrapping a context that already carries this overlay returns it unchanged, so repeated
        // calls do not stack wrappers.
        assertSame(wrapped, ThemeOverlayUtils.wrapWithThemeOverlay(wrapped, null, 0, style));
    }

    @Test
    public void bottomSheetClickSetsTheState() {
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // onClick reports the click as handled and moves the behavior to the state given to the
        // listener.
        assertTrue(new BottomSheetClickListener(behavior, BottomSheetBehavior.STATE_EXPANDED).onClick(new View(context)));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void bottomAppBarListenersFinishTheirAnimations() throws Exception {
        BottomAppBar bar = new BottomAppBar(context);
        // Both animator fields are private, so reflection plants the same animator in each. The
        // listeners are then expected to null them when the animation ends.
        Field mode = BottomAppBar.class.getDeclaredField("modeAnimator");
        Field menu = BottomAppBar.class.getDeclaredField("menuAnimator");
        mode.setAccessible(true);
        menu.setAccessible(true);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        mode.set(bar, animator);
        menu.set(bar, animator);
        new FabAnimationClearListener(bar).onAnimationEnd(animator);
        new FabRestoreAnimationClearListener(bar).onAnimationEnd(animator);
        assertNull(mode.get(bar));
        assertNull(menu.get(bar));

        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setTranslationX(40f);
        // The button is hidden first, so the callback's onHidden runs against a hidden FAB. It
        // brings the FAB back at the centre position, with translation 0 instead of 40.
        fab.hide();
        new FabTranslationCallback(bar, BottomAppBar.FAB_ALIGNMENT_MODE_CENTER).onHidden(fab);
        assertEquals(0f, fab.getTranslationX(), 0f);
        assertTrue(fab.isOrWillBeShown());
    }
}

/*
 * Wraps a context in the theme named by the materialThemeOverlay attribute. It then reapplies any
 * android:theme or library theme from the same attributes on top, so an explicit view theme wins
 * over the overlay. The context comes back unchanged when there is no overlay or it already
 * carries that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.karumi.dexter.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] materialThemeOverlayAttrs = {
            com.evrenex.valentineday.R.attr.materialThemeOverlay
    };

    /**
     * 根据材质属性将上下文包装起来
     *
     * @param context      上下文
     * @param attrs        属性
     * @param defStyleAttr 默认样式属性
     * @param defStyleRes  默认样式资源
     * @return 包含材质主题的新上下文，如果没有则为原始上下文
     */
    public static Context wrapWithThemeOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        int themeOverlayId;
        // The overlay may come from the attrs, the default style attribute or the default style
        // resource; 0 means none.
        TypedArray a = context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        // Only an appcompat ContextThemeWrapper is recognised; the check prevents wrapping again
        // with the same overlay.
        boolean isWrappedWithSameOverlay =
                (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;

        if (themeOverlayId == 0 || isWrappedWithSameOverlay) {
            return context;
        }
        Context contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayId);
        TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        themeOverlayId = ta.getResourceId(0, 0);
        // The variable now holds the view's theme: android:theme first, and the second attribute
        // only when the first is absent.
        themeOverlayId = themeOverlayId != 0 ? themeOverlayId : ta.getResourceId(1, 0);
        ta.recycle();
        if (themeOverlayId != 0) {
            // Force true lets these values replace ones the overlay already set.
            contextThemeWrapper.getTheme().applyStyle(themeOverlayId, /*force=*/ true);
        }

        return contextThemeWrapper;
    }
}

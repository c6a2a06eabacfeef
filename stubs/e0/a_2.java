// Stand-in for androidx.core.graphics.ColorUtils under the R8 name the files call; hands on to it.
package e0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}

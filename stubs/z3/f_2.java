// Stand-in for Google Mobile Ads' AdSize (R8 name z3.f_2): a width and height in dp.
package z3;

import android.content.Context;

public final class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 q = new f_2(0, 0);
    public final int width;
    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The height in pixels on the context's screen. */
    public int a(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}

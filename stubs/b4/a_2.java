// Stand-in for Google Mobile Ads' AppOpenAd (R8 name b4.a_2) and its load callback a_3; every load answers no fill.
package b4;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 {
    /**
     * Always answers no fill, where Google Mobile Ads requests an ad.
     */
    public static void load(Context context, String adUnitId, z3.e_2 request, a_3 callback) {
        z3.j_2.postNoFill(() -> callback.k(z3.j_2.noFill()));
    }

    /** Sets the full-screen content callback. */
    public abstract void c(androidx.fragment.app.x callback);

    /** Shows the ad. */
    public abstract void d(Activity activity);

    public abstract static class a_3 {
        public void n(Object ad) {
        }

        public void k(z3.j_2 error) {
        }
    }
}

// Stand-in for Google Mobile Ads' InterstitialAd (R8 name j4.a_2): b() loads, and every load answers no fill.
package j4;

import android.content.Context;

public abstract class a_2 {
    /**
     * Always answers no fill; the SDK requests an ad.
     */
    public static void b(Context context, String adUnitId, z3.e_2 request, b_2 callback) {
        z3.j_2.postNoFill(() -> callback.k(z3.j_2.noFill()));
    }
}

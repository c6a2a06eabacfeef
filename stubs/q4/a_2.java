// Stand-in for Google Mobile Ads' RewardedAd (R8 name q4.a_2): every load answers no fill, so none shows.
package q4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class a_2 {
    /**
     * Always no fill; Google Mobile Ads requests an ad.
     */
    public static void load(Context context, String adUnitId, z3.e_2 request, b_2 callback) {
        z3.j_2.postNoFill(() -> callback.k(z3.j_2.noFill()));
    }

    public abstract void setFullScreenContentCallback(androidx.fragment.app.x callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}

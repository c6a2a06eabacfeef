// Stand-in for Google Mobile Ads' BaseAdView (R8 name z3.i_2): a plain view that never fills.
package z3;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public c_2 adListener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad: the answer is always no fill, told to the ad listener. */
    public void a(e_2 request) {
        // Ignores the request; Google Mobile Ads would fetch and show a banner.
        c_2 listener = adListener;
        if (listener != null) {
            j_2.postNoFill(() -> listener.c(j_2.noFill()));
        }
    }
}

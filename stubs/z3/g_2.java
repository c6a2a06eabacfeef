// Stand-in for Google Mobile Ads' AdView (R8 name z3.g_2), the banner view.
package z3;

import android.content.Context;

public final class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}

// Stand-in for Google Mobile Ads' AdLoader (R8 name z3.d_2): a(request) loads through its delegate.
package z3;

import android.content.Context;

public final class d_2 {
    public final g4.x2_2 delegate;

    public d_2(Context context, g4.x2_2 delegate) {
        this.delegate = delegate;
    }

    public void a(e_2 request) {
        delegate.load();
    }
}

// Stand-in for Google Mobile Ads' internal ad-loader-builder creator (R8 name g4.i_2); d() gives the builder.
package g4;

import android.content.Context;

public final class i_2 {
    public i_2(m_2 clientFactory, Context context, String adUnitId, j5.m10 adapterCreator) {
    }

    public Object d(Context context, boolean isRemote) {
        return new f0_2();
    }
}

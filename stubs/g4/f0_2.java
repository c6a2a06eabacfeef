// Stand-in for Google Mobile Ads' internal AdLoader.Builder delegate (R8 name g4.f0_2).
package g4;

import android.os.RemoteException;

public final class f0_2 {
    public j5.d40 nativeAdListener;
    public p3_2 adListener;

    public void P0(j5.d40 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void S2(p3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public x2_2 b() throws RemoteException {
        y2_2 loader = new y2_2();
        loader.adListener = adListener;
        return new x2_2(loader);
    }
}

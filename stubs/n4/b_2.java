// Stand-in for Google Mobile Ads' NativeAd (R8 name n4.b_2) and its loaded listener c_2; none ever loads.
package n4;

public abstract class b_2 {
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}

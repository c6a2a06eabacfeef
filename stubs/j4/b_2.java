// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (R8 name j4.b_2): n(ad) on load, k(error) on failure.
package j4;

public abstract class b_2 {
    public void n(Object ad) {
    }

    public void k(z3.j_2 error) {
    }
}

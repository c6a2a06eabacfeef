// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (R8 name q4.b_2): n(ad) on load, k(error) on failure.
package q4;

public abstract class b_2 {
    public void n(Object ad) {
    }

    public void k(z3.j_2 error) {
    }
}

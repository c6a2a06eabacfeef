// Stand-in for Google Mobile Ads' FullScreenContentCallback under the R8 name the files extend.
package androidx.fragment.app;

public abstract class x {
    /** Dismissed. */
    public void j() {
    }

    /** Failed to show. */
    public void l(z3.a_2 adError) {
    }

    /** Shown. */
    public void o() {
    }

    /** Clicked. */
    public void i() {
    }

    /** Impression recorded. */
    public void m() {
    }
}

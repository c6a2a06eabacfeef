// Stand-in for Google Mobile Ads' internal loader delegate (R8 name g4.x2_2): every load answers no fill.
package g4;

public final class x2_2 {
    public final y2_2 loader;

    public x2_2(y2_2 loader) {
        this.loader = loader;
    }

    /**
     * Always answers no fill; the Mobile Ads SDK requests an ad.
     */
    public void load() {
        p3_2 wrapper = loader.adListener;
        if (wrapper != null) {
            z3.j_2.postNoFill(() -> wrapper.listener.c(z3.j_2.noFill()));
        }
    }
}

// Stand-in for Google Mobile Ads' internal AdListener wrapper (R8 name g4.p3_2).
package g4;

public final class p3_2 {
    public final z3.c_2 listener;

    public p3_2(z3.c_2 listener) {
        this.listener = listener;
    }
}

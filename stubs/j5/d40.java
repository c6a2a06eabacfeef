// Stand-in for Google Mobile Ads' internal native-ad listener wrapper (R8 name j5.d40).
package j5;

public final class d40 {
    public final n4.b_2.c_2 listener;

    public d40(n4.b_2.c_2 listener) {
        this.listener = listener;
    }
}

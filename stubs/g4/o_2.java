// Stand-in for Google Mobile Ads' internal client holder (R8 name g4.o_2): f.b is the client factory.
package g4;

public final class o_2 {
    public static final o_2 f = new o_2();
    public final m_2 b = new m_2();
}

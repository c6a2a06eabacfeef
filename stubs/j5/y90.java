// Stand-in for Google Mobile Ads' internal client holder (R8 name j5.y90): b is the client.
package j5;

public final class y90 {
    public static final iv1 b = new iv1();
}

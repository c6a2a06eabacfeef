// Stand-in for Google Mobile Ads' internal ad loader (R8 name g4.y2_2); empty when built on its own.
package g4;

public final class y2_2 {
    public p3_2 adListener;
}

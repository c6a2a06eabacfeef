// Stand-in for Glide's DownsampleStrategy (R8 name u2.l_2); b is FIT_CENTER.
package u2;

public final class l_2 {
    public static final l_2 b = new l_2();
}

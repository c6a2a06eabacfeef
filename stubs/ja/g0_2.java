// Stand-in for kotlinx.coroutines' Dispatchers (R8 name ja.g0_2): b is Dispatchers.IO.
package ja;

public final class g0_2 {
    public static final na.b_2 b = new na.b_2(kotlinx.coroutines.Dispatchers.getIO());
}

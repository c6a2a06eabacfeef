// Stand-in for Kotlin's Random.Default under the R8 name the adapters call: v.b(n) is nextInt(n).
package da;

import kotlin.random.Random;

public final class c_2 {
    public static final c_2 v = new c_2();

    public int b(int until) {
        return Random.Default.nextInt(until);
    }
}

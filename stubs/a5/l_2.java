// Stand-in for play-services-basement's Objects.equal under the R8 name the files call; hands on to it.
package a5;

import com.google.android.gms.common.internal.Objects;

public final class l_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equal(first, second);
    }
}

// Stand-in for Kotlin's mutableListOf under the R8 name the files call.
package d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class g_2 {
    public static <T> List<T> c(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}

// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the R8 name the files call; hands on to it.
package j5;

import kotlin.jvm.internal.Intrinsics;

public final class e00 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void o(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

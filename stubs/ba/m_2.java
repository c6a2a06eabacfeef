// Stand-in for Kotlin's kotlin.jvm.internal.Reflection under the R8 name the files call; hands on to it.
package ba;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class m_2 {
    public static <T> KClass<T> a(Class<T> javaClass) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(javaClass);
    }
}

// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the R8 name the files implement; a() is invoke().
package aa;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}

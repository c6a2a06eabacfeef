// Stand-in for Kotlin's CoroutineContext (R8 name u9.f_2): b_2.a_2.c(element, context) is element + context.
package u9;

import kotlin.coroutines.CoroutineContext;

public final class f_2 {
    public static final class b_2 {
        public static final class a_2 {
            public static CoroutineContext c(CoroutineContext.Element element, CoroutineContext context) {
                return element.plus(context);
            }
        }
    }
}

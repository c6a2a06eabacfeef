// Stand-in for kotlinx.coroutines' launch (default start) and Kotlin's lazy under the R8 name the files call: d(scope, context, block), e(initializer).
package j0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class d_2 {
    public static Job d(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    @SuppressWarnings("unchecked")
    public static r9.d_2 e(Function0<?> initializer) {
        Lazy<Object> lazy = LazyKt.lazy((Function0<Object>) initializer);
        return new r9.d_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}

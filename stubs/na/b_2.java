// Stand-in for kotlinx.coroutines' CoroutineDispatcher type (R8 name na.b_2); hands each dispatch on to its dispatcher.
package na;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class b_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;

    public b_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}

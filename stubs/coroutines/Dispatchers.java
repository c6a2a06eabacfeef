// Stand-in for kotlinx.coroutines.Dispatchers under the name the files use, with IO as a field; hands on to it.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}

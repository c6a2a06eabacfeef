// Stand-in for kotlinx.coroutines' CoroutineScope under the R8 name the files use.
package ja;

import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {
}

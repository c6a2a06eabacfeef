// Stand-in for kotlinx.coroutines' Job under the R8 name the files use.
package ja;

import kotlinx.coroutines.Job;

public interface y0_2 extends Job {
}

// Stand-in for Kotlin's Lazy under the R8 name the files use.
package r9;

import kotlin.Lazy;

public interface d_2 extends Lazy<Object> {
}

// Stand-in for Firebase's ComponentContainer under the R8 name the files use; it is that interface.
package m7;

import com.google.firebase.components.ComponentContainer;

public interface d_2 extends ComponentContainer {
}

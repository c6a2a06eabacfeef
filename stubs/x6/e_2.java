// Stand-in for Material's EdgeTreatment under the R8 name the files extend; it is that class.
package x6;

import com.google.android.material.shape.EdgeTreatment;

public class e_2 extends EdgeTreatment {
}

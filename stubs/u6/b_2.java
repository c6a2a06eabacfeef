// Stand-in for Material's MaterialAttributes under the R8 name the files call; hands on to it.
package u6;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class b_2 {
    public static TypedValue a(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    public static TypedValue d(Context context, int attributeResId, String errorMessageComponent) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, errorMessageComponent);
    }
}

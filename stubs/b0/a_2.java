// Stand-in for androidx.core.content.ContextCompat under the R8 name the files call; hands on to it.
package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static int b(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}

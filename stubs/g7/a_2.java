// Stand-in for androidx.viewbinding.ViewBindings under the R8 name the files call; hands on to it.
package g7;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

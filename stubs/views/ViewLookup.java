// Stand-in for androidx.viewbinding.ViewBindings under the name the files call; hands on to it.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

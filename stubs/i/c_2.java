// Stand-in for appcompat's ContextThemeWrapper under the R8 name the files use; a is its theme resource.
package i;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}

/*
 * Click handler that passes the cvLoveMeter card to checkStoragePermission with an empty package
 * string and share type 1. This differs from the app-specific share buttons, which pass a package
 * and type 2.
 */
package app.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.databinding.MainBinding;

import com.evrenex.valentineday.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoveMeterClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoveMeterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        MainBinding _this = activity.binding;
        // An unassigned binding raises Kotlin's uninitialized-property exception naming "binding".
        if (_this == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CardView card = _this.bottomSheetLayout.cvLoveMeter;
        Intrinsics.checkNotNullExpressionValue(card, "binding.bottomSheetLayout.cvLoveMeter");
        String packageName = "";
        // Share type 1 is what sets this button apart. LoveMeterOtherClickListener sends the same
        // card with type 3.
        int t = 1;
        activity.checkStoragePermission(card, packageName, t);
    }

}

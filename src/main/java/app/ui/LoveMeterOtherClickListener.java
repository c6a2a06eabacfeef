/*
 * Click handler that passes the cvLoveMeter card to checkStoragePermission with an empty package
 * string and share type 3. This parallels OtherShareClickListener, which also uses type 3 on the
 * wallpaper screen.
 */
package app.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.databinding.MainBinding;

import com.evrenex.valentineday.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoveMeterOtherClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoveMeterOtherClickListener(MainActivity activity) {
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
        // Type 3 is the only value that differs from LoveMeterClickListener, which sends type 1
        // for the same card.
        int t = 3;
        activity.checkStoragePermission(card, packageName, t);
    }
}

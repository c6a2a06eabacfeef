/*
 * Click handler that hides MainActivity's bottom sheet by setting its root view to GONE (8), so
 * the sheet also stops taking layout space.
 */
package app.ui;

import android.view.View;

import app.databinding.MainBinding;

import com.evrenex.valentineday.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HideBottomSheetClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HideBottomSheetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        MainBinding _this = activity.binding;
        // If the binding is not yet assigned, the click throws Kotlin's uninitialized-property
        // exception instead of silently doing nothing.
        if (_this == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        _this.bottomSheetLayout.root.setVisibility(8);
    }

}

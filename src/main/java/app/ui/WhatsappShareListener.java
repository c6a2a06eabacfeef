/*
 * Click handler that takes the cvLoveMeter card from MainActivity's bottom sheet binding. It
 * passes the card, a fixed target package string and share type 2 to checkStoragePermission,
 * matching the other app-specific share listeners.
 */
package app.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.databinding.MainBinding;

import com.evrenex.valentineday.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsappShareListener implements View.OnClickListener {

    public final MainActivity activity;

    public WhatsappShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        MainBinding _this = activity.binding;
        // An unassigned binding raises Kotlin's uninitialized-property exception naming "binding".
        if (_this == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CardView card = _this.bottomSheetLayout.cvLoveMeter;
        Intrinsics.checkNotNullExpressionValue(card, "binding.bottomSheetLayout.cvLoveMeter");
        String wpp = "com.whatsapp";
        int shareType = 2;
        activity.checkStoragePermission(card, wpp, shareType);
    }

}

/*
 * Shows a non-cancelable prompt to update the app, with a title, an HTML-formatted message, an
 * update button and a cancel button. onCreateView checks the layout's four views into an
 * UpdateAppBinding, and onStart then sizes the window and fills and wires those views. The
 * cancelable flag is read in two places. Here, when it is false, the cancel button is hidden. In
 * UpdateInstallListener, the dialog is dismissed after the update click only when the flag is
 * true. With cancelable false, the dialog therefore stays open after the update click and shows no
 * cancel button.
 */
package ads.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.evrenex.valentineday.R;

import common.UpdateAppBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class UpdateAppDialog extends DialogFragment {
   /**
    * Stored by onCreateView; getBinding throws while it is still null.
    */
   public UpdateAppBinding _binding;
   public final String title;
   public final String message;
   public final String packageName;
   public final String buttonText;
   /**
    * Only controls the buttons, since onStart makes the dialog non-cancelable either way; the
    * no-argument constructor passes true.
    */
   public final boolean cancelable;

   public UpdateAppDialog(String title, String message, String packageName, String buttonText, boolean cancelable) {
      this.title = title;
      this.message = message;
      this.packageName = packageName;
      this.buttonText = buttonText;
      this.cancelable = cancelable;
   }

   /** For the system's recreation, which has no content; onCreate dismisses such a dialog. */
   public UpdateAppDialog() {
      this(null, null, null, null, true);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // MainActivity's onCreate shows the dialog again, with its content.
      if (this.title == null) {
         dismiss();
      }
   }

   public final UpdateAppBinding getBinding() {
      UpdateAppBinding binding = this._binding;
      // A null _binding means onCreateView has not set it. Intrinsics.throwUninitializedPropertyAccessException gets "binding" first, then throw
      // null raises a NullPointerException.
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dialog_update_app, container, false);
      // missingId tracks the view under check, so the exception names the first of btnCancel,
      // btnUpdate, tvMessage and tvTitle that the layout lacks.
      int missingId = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel);
      if (btnCancel != null) {
         missingId = R.id.btnUpdate;
         TextView btnUpdate = ViewBindings.findChildViewById(view, R.id.btnUpdate);
         if (btnUpdate != null) {
            missingId = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(view, R.id.tvMessage);
            if (tvMessage != null) {
               missingId = R.id.tvTitle;
               TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
               if (tvTitle != null) {
                  this._binding = new UpdateAppBinding((ConstraintLayout) view, btnCancel, btnUpdate, tvMessage, tvTitle);
                  ConstraintLayout root = (ConstraintLayout) this.getBinding().rootView;
                  return root;
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // 90% of the screen width in pixels, truncated toward zero; for example, 720 pixels gives
      // 648.
      int width = (int)((double)getResources().getDisplayMetrics().widthPixels * 0.9);
      Dialog dialog = getDialog();
      if (dialog != null) {
         // The cancelable field is not used here: the back key and outside touches never close
         // this dialog.
         dialog.setCancelable(false);
      }

      dialog = getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // -2 is WRAP_CONTENT, so the height follows the content.
            window.setLayout(width, -2);
         }
      }

      TextView titleView = (TextView) this.getBinding().tvTitle;
      titleView.setText(this.title);
      Spanned spanned;
      // API 24 added the overload that takes flags; flag 0 is FROM_HTML_MODE_LEGACY, which matches
      // the older single-argument call.
      if (Build.VERSION.SDK_INT >= 24) {
         TextView messageView = (TextView) this.getBinding().tvMessage;
         spanned = Html.fromHtml(this.message, 0);
         messageView.setText(spanned);
      } else {
         TextView messageView = (TextView) this.getBinding().tvMessage;
         spanned = Html.fromHtml(this.message);
         messageView.setText(spanned);
      }

      TextView updateButton = (TextView) this.getBinding().btnUpdate;
      updateButton.setText(this.buttonText);
      updateButton.setOnClickListener(new UpdateInstallListener(this));
      // INVISIBLE, unlike GONE, keeps the button's space in the layout, and an invisible view
      // receives no touches.
      if (!this.cancelable) {
         TextView cancelButton = (TextView) this.getBinding().btnCancel;
         cancelButton.setVisibility(View.INVISIBLE);
      }

      // The listener is attached whether or not the button was hidden.
      TextView cancelButton = (TextView) this.getBinding().btnCancel;
      cancelButton.setOnClickListener(new UpdateCancelListener(this));
   }
}

/*
 * Shows a non-cancelable dialog with a cancel button, a watch-ad button and a progress indicator,
 * and holds the WatchAdListener it was built with. onCreateView checks the layout's views into a
 * WatchAdBinding, which getBinding and its alias getDialogBinding return. onStart then sizes the
 * window and wires both buttons. The cancel button dismisses the dialog, while a watch-ad click
 * goes to a DialogClickListener that receives this dialog. An instance recreated without a
 * listener dismisses itself in onCreate.
 */
package ads.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evrenex.valentineday.R;

import databinding.WatchAdBinding;

import kotlin.jvm.internal.Intrinsics;

import listeners.WatchAdListener;

import ui.DialogClickListener;
import androidx.viewbinding.ViewBindings;

/**
 * Prompt to watch an ad. The dialog is built from a WatchAdListener.
 */
public final class WatchAdDialog extends DialogFragment {
   public static final int DEFAULT_VALUE;
   public WatchAdBinding _binding;
   /**
    * Null only for an instance made by the no-argument constructor, and onCreate relies on that to
    * recognise such an instance.
    */
   public final WatchAdListener onWatchAdClick;

   static {
      DEFAULT_VALUE = 0;
   }

   public WatchAdDialog(WatchAdListener onWatchAdClick) {
      super();
      this.onWatchAdClick = onWatchAdClick;
   }

   /** For the system's recreation, which has no listener; onCreate dismisses such a dialog. */
   public WatchAdDialog() {
      this(null);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The recreated screen has no calculation waiting for this dialog.
      if (this.onWatchAdClick == null) {
         dismiss();
      }
   }

   public final WatchAdBinding getBinding() {
      WatchAdBinding binding = this._binding;
      // A null _binding means onCreateView has not set it. Intrinsics.throwUninitializedPropertyAccessException gets "binding" first, then throw
      // null raises a NullPointerException.
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * Gives the same result and throws the same exception as getBinding.
    */
   public final WatchAdBinding getDialogBinding() {
      return getBinding();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.watch_ad_dialog, container, false);
      // missingId follows each lookup so the exception names the first missing view; tvDesc and
      // tvTitle are checked but not kept in the binding.
      int missingId = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel);
      if (btnCancel != null) {
         missingId = R.id.btnWatchAd;
         TextView btnWatchAd = ViewBindings.findChildViewById(view, R.id.btnWatchAd);
         if (btnWatchAd != null) {
            missingId = R.id.prgLoading;
            CircularProgressIndicator prgLoading = ViewBindings.findChildViewById(view, R.id.prgLoading);
            if (prgLoading != null) {
               missingId = R.id.tvDesc;
               if (ViewBindings.findChildViewById(view, R.id.tvDesc) != null) {
                  missingId = R.id.tvTitle;
                  if (ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                     // The cast succeeds only if the inflated root is a ConstraintLayout.
                     this._binding = new WatchAdBinding((ConstraintLayout) view, btnCancel, btnWatchAd, prgLoading);
                     ConstraintLayout root = this.getBinding().rootView;
                     return root;
                  }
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
      // A 1440-pixel-wide screen, for example, gives a 1296-pixel width.
      int width = (int)((double)getResources().getDisplayMetrics().widthPixels * 0.9);
      Dialog dialog = getDialog();
      if (dialog != null) {
         // The back key and outside touches are ignored, leaving the buttons to close the dialog.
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

      TextView cancelButton = this.getBinding().btnCancel;
      cancelButton.setOnClickListener(new WatchAdCancelListener(this));
      // DialogClickListener receives this dialog, through whose public members it can reach
      // onWatchAdClick and the binding.
      this.getBinding().btnWatchAd.setOnClickListener((new DialogClickListener(this, 1)));
   }
}

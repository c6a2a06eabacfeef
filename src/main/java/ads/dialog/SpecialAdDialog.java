/*
 * Shows a non-cancelable card that promotes another app, filled from the strings passed to the
 * constructor. onCreateView inflates the layout and checks its views into a SpecialAdBinding,
 * which getBinding then returns. onStart runs after that: it sizes the window, loads the banner
 * and icon with Glide, sets the texts and wires the close and install buttons. A getBinding call
 * made before onCreateView has stored the binding throws. An instance made by the no-argument
 * constructor has no content and dismisses itself in onCreate.
 */
package ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrenex.valentineday.R;

import databinding.SpecialAdBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class SpecialAdDialog extends DialogFragment {
   /**
    * Set once by onCreateView; read through getBinding, which throws while it is still null.
    */
   public SpecialAdBinding _binding;
   public final String title;
   public final String message;
   public final String packageName;
   public final String iconUrl;
   public final String bannerUrl;
   public final String buttonText;

   public SpecialAdDialog(Context context, String title, String message, String packageName, String iconUrl, String bannerUrl, String buttonText) {
      super();
      this.title = title;
      this.message = message;
      this.packageName = packageName;
      this.iconUrl = iconUrl;
      this.bannerUrl = bannerUrl;
      this.buttonText = buttonText;
   }

   /** For the system's recreation, which has no content; onCreate dismisses such a dialog. */
   public SpecialAdDialog() {
      this(null, null, null, null, null, null, null);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // MainActivity's onCreate shows the dialog again, with its content.
      if (this.title == null) {
         dismiss();
      }
   }

   public final SpecialAdBinding getBinding() {
      SpecialAdBinding binding = this._binding;
      // A null _binding means onCreateView has not set it. Intrinsics.throwUninitializedPropertyAccessException gets "binding" first, and if that
      // returns, throw null raises a NullPointerException.
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the DialogFragment adds the returned view to its dialog
      // itself.
      View view = inflater.inflate(R.layout.dialog_special_ad, container, false);
      // Before each lookup, missingId is set to the view being checked, so a failure reports the
      // first view the layout lacks; with btnClose present but btnInstall absent, the message
      // names btnInstall.
      int missingId = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(view, R.id.btnClose);
      if (btnClose != null) {
         missingId = R.id.btnInstall;
         Button btnInstall = ViewBindings.findChildViewById(view, R.id.btnInstall);
         if (btnInstall != null) {
            missingId = R.id.consAppDetails;
            // consAppDetails and tvAdIcon are only checked for presence; the binding keeps no
            // reference to them.
            if (ViewBindings.findChildViewById(view, R.id.consAppDetails) != null) {
               missingId = R.id.ivAppBanner;
               ImageView ivAppBanner = ViewBindings.findChildViewById(view, R.id.ivAppBanner);
               if (ivAppBanner != null) {
                  missingId = R.id.ivAppIcon;
                  ImageView ivAppIcon = ViewBindings.findChildViewById(view, R.id.ivAppIcon);
                  if (ivAppIcon != null) {
                     missingId = R.id.tvAdIcon;
                     if (ViewBindings.findChildViewById(view, R.id.tvAdIcon) != null) {
                        missingId = R.id.tvAppDesc;
                        TextView tvAppDesc = ViewBindings.findChildViewById(view, R.id.tvAppDesc);
                        if (tvAppDesc != null) {
                           missingId = R.id.tvAppName;
                           TextView tvAppName = ViewBindings.findChildViewById(view, R.id.tvAppName);
                           if (tvAppName != null) {
                              // The cast needs the inflated root to be a ConstraintLayout, or a
                              // ClassCastException is thrown instead of the missing-view error.
                              this._binding = new SpecialAdBinding((ConstraintLayout) view, btnClose, btnInstall,
                                      ivAppBanner, ivAppIcon, tvAppDesc, tvAppName);
                              ConstraintLayout root = this.getBinding().rootView;
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName turns the id into its full
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // 90% of the screen width in pixels, truncated toward zero: a 1080-pixel-wide display gives
      // 972.0, so 972.
      int width = (int)((double)getResources().getDisplayMetrics().widthPixels * 0.9);
      Dialog dialog = getDialog();
      if (dialog != null) {
         // With cancelable false, the back key and outside touches don't close the dialog, so
         // closing goes through the button listeners.
         dialog.setCancelable(false);
      }

      // getDialog is read a second time instead of reusing the first result; each null check skips
      // its step when the fragment has no dialog.
      dialog = getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content while
            // the width stays fixed.
            window.setLayout(width, -2);
         }
      }

      TextView closeButton = this.getBinding().btnClose;
      closeButton.setOnClickListener(new DismissListener(this));
      // TextUtils.isEmpty is true for null as well as for an empty string; in that case the banner
      // view is hidden with GONE so it takes no space.
      if (!TextUtils.isEmpty(this.bannerUrl)) {
         RequestBuilder bannerRequest = (RequestBuilder) Glide.with(this).load(this.bannerUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
         bannerRequest.into(this.getBinding().ivAppBanner);
      } else {
         this.getBinding().ivAppBanner.setVisibility(View.GONE);
      }

      // The icon has no such check, and iconUrl goes to Glide as it is. DiskCacheStrategy.ALL
      // keeps both the fetched data and the decoded, transformed result on disk.
      RequestBuilder iconRequest = (RequestBuilder) Glide.with(this).load(this.iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
      iconRequest.into(this.getBinding().ivAppIcon);
      this.getBinding().tvAppName.setText(this.title);
      this.getBinding().tvAppDesc.setText(this.message);
      this.getBinding().btnInstall.setText(this.buttonText);
      // InstallClickListener opens the store link and then dismisses this dialog.
      this.getBinding().btnInstall.setOnClickListener(new InstallClickListener(this));
   }
}

package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.core.DismissClickListener;
import app.core.SettingsOpenListener;
import app.core.ShareUtils;
import app.share.BitmapUriHelper;
import app.util.ShareModeResolver;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.evrenex.valentineday.ui.activity.MainActivity;

import java.util.List;

/**
 * Multi-permission listener behind the share and save actions of {@link MainActivity}.
 *
 * <p>Once all permissions are granted it captures {@link #view} and, depending on
 * {@link #action}, opens the share chooser, shares directly to
 * {@link #targetPackage}, or saves the image and confirms with a toast.
 * On permanent denial it shows a "Need Permissions" dialog linking to the
 * app settings.
 */
public final class PermissionSaveListener implements MultiplePermissionsListener {

    /**
     * action is mapped through ShareModeResolver.resolve. A result other than 0, 1 or 2 does
     * nothing, even when every permission is granted.
     */
    public final int action;
    public final View view;
    public final MainActivity activity;
    /**
     * Used only by mode 1, the direct share.
     */
    public final String targetPackage;

    public PermissionSaveListener(int action, View view, MainActivity activity, String targetPackage) {
        this.action = action;
        this.view = view;
        this.activity = activity;
        this.targetPackage = targetPackage;
    }

    /**
     * Both checks run on every report. A partial grant with no permanent denial does nothing at
     * all, and the dialog can only appear when something is permanently denied.
     */
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            switch (ShareModeResolver.resolve(action)) {
                case 0: {
                    // Share through the system chooser
                    Bitmap bitmap = ShareUtils.captureView(view);
                    // Modes 0 and 1 both PNG-compress the captured view into a content URI under
                    // this app's package name. They differ only in who receives it.
                    Uri uri = BitmapUriHelper.toContentUri(bitmap, activity,
                            activity.getPackageName(), Bitmap.CompressFormat.PNG);
                    ShareUtils.shareImage(activity, uri);
                    break;
                }
                case 1: {
                    // Share straight to the target package
                    Bitmap bitmap = ShareUtils.captureView(view);
                    Uri uri = BitmapUriHelper.toContentUri(bitmap, activity,
                            activity.getPackageName(), Bitmap.CompressFormat.PNG);
                    BitmapUriHelper.shareToPackage(targetPackage, uri, activity);
                    break;
                }
                case 2: {
                    // Save the captured view
                    Bitmap bitmap = ShareUtils.captureView(view);
                    // Saving builds no URI; the bitmap goes straight to saveBitmap.
                    ShareUtils.saveBitmap(bitmap, activity, Bitmap.CompressFormat.PNG);
                    Toast.makeText(activity, "Saved!!", Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }

        if (report.isAnyPermissionPermanentlyDenied()) {
            String packageName = activity.getPackageName();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            // The positive button opens this package's settings, where a permanently denied
            // permission has to be granted by hand.
            builder.setPositiveButton("GOTO SETTINGS", new SettingsOpenListener(activity, packageName));
            builder.setNegativeButton("Cancel", DismissClickListener.INSTANCE);
            builder.create().show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                   PermissionToken token) {
        // The request continues without any rationale UI, so the system prompt is shown again
        // straight away.
        token.continuePermissionRequest();
    }
}

/*
 * Dexter callback that runs once the permission request for a wallpaper completes. When every
 * permission is granted, it maps shareType through ShareModeResolver.ordinal and takes one of
 * three paths: share a JPEG copy through ShareUtils.shareImage, send it to targetPackage, or save
 * it and show a toast. The first two paths write the JPEG via FileUtils.helper under a fixed file
 * name and expose it through a FileProvider URI. If any permission is permanently denied, a dialog
 * offers to open the app settings. Rationale prompts are skipped by continuing the request at
 * once.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.core.DismissClickListener;
import app.core.FileUtils;
import app.core.SettingsOpenListener;
import app.core.ShareUtils;
import app.util.ShareModeResolver;
import app.share.BitmapUriHelper;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.evrenex.valentineday.ui.activity.WallpaperPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class WallpaperSaveListener implements MultiplePermissionsListener {
    
    /**
     * Raw share type from the caller. Only its ShareModeResolver.ordinal value (0, 1 or 2) selects
     * an action, and any other ordinal does nothing.
     */
    public final int shareType;

    public final Bitmap bitmap;

    public final WallpaperPreviewActivity activity;

    /**
     * Used only by the ordinal-1 path, which shares directly to this package.
     */
    public final String targetPackage;

    public WallpaperSaveListener(int shareType, Bitmap bitmap, WallpaperPreviewActivity activity, String targetPackage) {
        this.shareType = shareType;
        this.bitmap = bitmap;
        this.activity = activity;
        this.targetPackage = targetPackage;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        Uri uri;
        Intrinsics.checkNotNullParameter(report, "report");
        // All permissions must be granted. A partial grant skips every share and save path.
        if (report.areAllPermissionsGranted()) {
            int id = ShareModeResolver.ordinal(this.shareType);
            if (id != 0) {
                if (id != 1) {
                    if (id == 2) {
                        ShareUtils.saveBitmap(this.bitmap, this.activity, Bitmap.CompressFormat.JPEG);
                        WallpaperPreviewActivity activity = this.activity;
                        activity.getClass();
                        Toast.makeText(activity, "Saved!!", 1).show();
                    }
                } else {
                    // Ordinal 1 writes the bitmap as JPEG, then hands the content URI to
                    // BitmapUriHelper.shareToApp for the target package.
                    File file2 = FileUtils.helper.saveBitmap(this.bitmap, this.activity, Bitmap.CompressFormat.JPEG, "valentine_day_wallpaper_image.jpg");
                    StringBuilder sb = new StringBuilder();
                    sb.append(this.activity.getPackageName());
                    // The authority must equal the FileProvider authority declared in the
                    // manifest, otherwise getUriForFile throws IllegalArgumentException.
                    sb.append(".provider");
                    Uri shareUri = FileProvider.getUriForFile(this.activity, sb.toString(), file2);
                    BitmapUriHelper.shareToApp(this.targetPackage, shareUri, this.activity);
                }
            } else {
                // Ordinal 0 builds the same file and URI but shares through ShareUtils.shareImage
                // without a target package.
                File file3 = FileUtils.helper.saveBitmap(this.bitmap, this.activity, Bitmap.CompressFormat.JPEG, "valentine_day_wallpaper_image.jpg");
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.activity.getPackageName());
                sb2.append(".provider");
                uri = FileProvider.getUriForFile(this.activity, sb2.toString(), file3);
                WallpaperPreviewActivity wallpaperPreviewActivity2 = this.activity;
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                ShareUtils.shareImage(wallpaperPreviewActivity2, uri);
            }
        }
        // This check is separate from the grant check, so it runs whenever any permission is
        // permanently denied. Since a granted report has no denials, in practice it only follows a
        // refusal.
        if (report.isAnyPermissionPermanentlyDenied()) {
            WallpaperPreviewActivity wallpaperPreviewActivity3 = this.activity;
            String packageName = wallpaperPreviewActivity3.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
            AlertDialog.Builder builder = new AlertDialog.Builder(wallpaperPreviewActivity3);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            // The positive button opens this app's settings page through SettingsOpenListener,
            // where the user can grant the permission by hand.
            SettingsOpenListener settingsListener = new SettingsOpenListener(wallpaperPreviewActivity3, packageName);
            builder.setPositiveButton("GOTO SETTINGS", settingsListener);
            DismissClickListener dismissClickListener = DismissClickListener.INSTANCE;
            builder.setNegativeButton("Cancel", dismissClickListener);
            builder.create().show();
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        Intrinsics.checkNotNullParameter(token, "token");
        // Continuing right away lets the system permission dialog show again without a custom
        // rationale. Without this call, the request would stay pending.
        token.continuePermissionRequest();
    }
}

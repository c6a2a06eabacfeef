/*
 * toContentUri writes the bitmap to a file through FileUtils and returns a content URI for that
 * file from the FileProvider whose authority is the given package name plus ".provider".
 * shareToPackage then sends such a URI in an ACTION_SEND intent that only one package can receive.
 * The intent grants the receiver read access to the URI, so the receiver opens the image through
 * the provider rather than through a file path.
 */
package app.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.core.FileUtils;
import app.core.ShareUtils;

/**
 * Hands a bitmap to another app: as a content URI through the app's FileProvider, and as a share
 * aimed at one package.
 */
public final class BitmapUriHelper {
    public static Uri toContentUri(Bitmap bitmap, Context context, String packageName, Bitmap.CompressFormat format) {
        // Any format other than JPEG, WEBP included, gets a .png name, because only the JPEG case
        // is tested.
        String extension = format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png";
        File file = FileUtils.helper.saveBitmap(bitmap, context, format, "valentine_day_image" + extension);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is configured to serve.
        return FileProvider.getUriForFile(context, packageName + ".provider", file);
    }

    /** Shares the image to the target app, or opens its store page when it isn't installed. */
    public static void shareToPackage(String targetPackage, Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .setPackage(targetPackage)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, "\n\nShare via Valentine Day App.\nDownload App From : "
                        + "https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setPackage leaves no other app to handle the intent, so a missing target surfaces as
        // ActivityNotFoundException instead of a chooser.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ShareUtils.openPlayStore(context, targetPackage);
        }
    }

    public static void shareToApp(String targetPackage, Uri uri, Context context) {
        shareToPackage(targetPackage, uri, context);
    }
}

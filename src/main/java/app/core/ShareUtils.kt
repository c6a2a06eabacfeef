/*
 * Collects static helpers for Android chores: saving a bitmap to the shared Pictures area, sending
 * share intents, opening the store listing, hiding the keyboard, copying text, checking
 * connectivity and installed packages, and rendering a view to a bitmap. Each method takes the
 * Context it needs and keeps no state between calls. Bitmaps from captureView can be passed to
 * saveBitmap.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import logging.Log

object ShareUtils {


    /**
     * Writes the bitmap at full quality into a ValentineDay folder under Pictures, through
     * MediaStore on Android Q and later and as a plain file before that.
     */
    @JvmStatic
    fun saveBitmap(
        bitmap: Bitmap?,
        context: Context,
        compressFormat: Bitmap.CompressFormat
    ) {

        val currentTimestamp = System.currentTimeMillis()
        val date = Date(currentTimestamp)
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val dateFormat = simpleDateFormat.format(date)
        // The name is _IMG, then the current local time as yyyyMMdd_HHmmss, then a jpeg or png
        // extension; any other format gets png.
        val fileName =
            "_IMG" + dateFormat + '.' + when (compressFormat) {
                Bitmap.CompressFormat.JPEG -> "jpeg"
                Bitmap.CompressFormat.PNG -> "png"
                else -> "png"
            }
        // On Q and later this is a relative path for MediaStore's RELATIVE_PATH column; before Q
        // it is an absolute directory, created here if missing.
        val fileLocation =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.DIRECTORY_PICTURES + File.separator + "ValentineDay"
            } else {
                var fileLocation = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() + File.separator + "ValentineDay"
                )
                if (!fileLocation.exists()) fileLocation.mkdirs()
                // An empty path falls back to a ValentineDay folder at the external storage root.
                fileLocation.path.takeIf {
                    it.isEmpty().not()
                } ?: File(
                    Environment.getExternalStorageDirectory().toString() + File.separator + "ValentineDay"
                ).also {
                    if (it.exists().not()) it.mkdirs()
                }.path
            }
        Log.log("FILENAME ->> $fileName $fileLocation -- ")
        // On Q and later a MediaStore row is inserted first and the image is streamed to its URI;
        // if the insert returns null, nothing is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val value = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(
                    MediaStore.MediaColumns.MIME_TYPE, "image/" + when (compressFormat) {
                        Bitmap.CompressFormat.JPEG -> "jpeg"
                        Bitmap.CompressFormat.PNG -> "png"
                        else -> "png"
                    }
                )
                put(MediaStore.Images.Media.RELATIVE_PATH, fileLocation)
            }

            val contentResolver = context.contentResolver
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                value
            )?.let { uri ->
                contentResolver.openOutputStream(uri)?.use {
                    // A null bitmap writes no bytes, but the row or file has already been created.
                    bitmap?.compress(compressFormat, 100, it)
                }
            }
        } else {
            val file = File(fileLocation, fileName)
            file.createNewFile()
            FileOutputStream(file).use {
                bitmap?.compress(compressFormat, 100, it)
            }
            // The media scan runs after the write so the new file is added to the media store.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.toString()),
                arrayOf("image/*"),
                ScanCompletedListener.INSTANCE
            )

        }

    }

    /**
     * The MIME type is always image/png, whatever format the image was saved in. The caption
     * carries a store link built from this app's package name, and the intent starts without a
     * chooser.
     */
    @JvmStatic
    fun shareImage(context: Context, uri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(
                Intent.EXTRA_TEXT,
                StringBuilder().append("\n\n").append("Share via Valentine Day App.")
                    .append("\n").append("Download App From : ")
                    .append("https://play.google.com/store/apps/details?id=").append(context.packageName)
                    .toString()
            )
            .putExtra(Intent.EXTRA_STREAM, uri)


        context.startActivity(intent)
    }

    /**
     * Sends plain text through a chooser titled Share Message.
     */
    @JvmStatic
    fun shareText(context: Context, text: String) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, text)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(share, "Share Message"))
    }


    /**
     * Flag 0 hides the keyboard whether it was shown implicitly or explicitly; the binder is the
     * window token of the focused view.
     */
    @JvmStatic
    fun hideKeyboard(
        context: Context,
        binder: IBinder?,
    ) {
        ((context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager)
            .hideSoftInputFromWindow(binder, 0)
    }


    /**
     * Puts the text on the clipboard under the label text and shows a short Text Copied! toast.
     */
    @JvmStatic
    fun copyToClipboard(
        context: Context,
        text: String?
    ) {
        val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Text Copied!", Toast.LENGTH_SHORT).show()


    }


    /**
     * On M and later, only a network with Wi-Fi or cellular transport counts as connected, so
     * other transports return false. Older versions use the deprecated isConnected of the active
     * network info.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.isConnected
        }
    }

    /**
     * Same result as isNetworkConnected.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

    /**
     * A successful package lookup returns true; NameNotFoundException returns false.
     */
    @JvmStatic
    fun isPackageInstalled(packageName: String?, context: Context): Boolean {
        return try {
            // A null package name is not looked up and counts as installed
            packageName?.let { context.packageManager.getPackageInfo(it, PackageManager.GET_META_DATA) }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun openPlayStore(context: Context?, packageName: String?) {
        if (context == null || packageName == null) {
            return
        }
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Uses the view's measured size, so the view must be measured first.
     */
    @JvmStatic
    fun captureView(view: View): Bitmap {
        val returnedBitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        // A missing background is filled with white so transparent areas are not left clear in the
        // bitmap.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return returnedBitmap
    }
}

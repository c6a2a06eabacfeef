/*
 * Stateless shared callback that logs the scanned path and the resulting content URI when a media
 * scan finishes.
 */
package app.core;

import android.media.MediaScannerConnection;
import android.net.Uri;
import logging.Log2;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

	@Override
	public void onScanCompleted(String path, Uri uri) {
		Log2.logger.i("ExternalStorage -> Scanned " + path + ":");
		Log2.logger.i("ExternalStorage -> uri=" + uri);
	}

}

package app.core;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Only logs the scanned path and resulting URI. It holds no state, so one INSTANCE is shared.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

	@Override
	public void onScanCompleted(String path, Uri uri) {
		gb.a_2.a.c("ExternalStorage -> Scanned " + path + ":");
		gb.a_2.a.c("ExternalStorage -> uri=" + uri);
	}

}

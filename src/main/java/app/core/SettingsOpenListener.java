/*
 * Dialog button handler that cancels the dialog and opens the system app-details settings screen
 * for the given package.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsOpenListener implements DialogInterface.OnClickListener {
	public final Context context;
	public final String packageName;

	public SettingsOpenListener(Context context, String packageName) {
		this.context = context;
		this.packageName = packageName;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intrinsics.checkNotNullParameter(context, "$context");
		Intrinsics.checkNotNullParameter(packageName, "$packageName");
        dialog.cancel();
		Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		// Builds a "package:" URI from the package name, which the settings action reads.
		intent.setData(Uri.fromParts("package", packageName, null));
		// No new-task flag is set, so the context should be an Activity.
		context.startActivity(intent);
	}
}

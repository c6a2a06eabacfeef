/*
 * Click handler for a given package name. If ShareUtils reports the package installed, it starts
 * that app's launch intent. Otherwise it opens the package's store listing through
 * ShareUtils.openPlayStore.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.core.ShareUtils;

import com.evrenex.valentineday.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchAppClickListener implements View.OnClickListener {
    
    public final String packageName;
    public final MainActivity activity;

    public LaunchAppClickListener(String packageName, MainActivity activity) {
        this.packageName = packageName;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String packageName = this.packageName;
        MainActivity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (ShareUtils.isPackageInstalled(packageName, activity)) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage returns null when the installed package has no launcher
            // activity, and in that case the click does nothing.
            if (intent != null) {
                activity.startActivity(intent);
            }
        } else {
            ShareUtils.openPlayStore(activity, packageName);
        }

    }
}

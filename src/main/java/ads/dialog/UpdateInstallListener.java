/*
 * Click handler for the update button: it passes the dialog's context and packageName to
 * ShareUtils.openPlayStore, then dismisses the dialog only when it was built cancelable.
 */
package ads.dialog;

import android.view.View;

import app.core.ShareUtils;

public final class UpdateInstallListener implements View.OnClickListener {

    public final UpdateAppDialog owner;

    public UpdateInstallListener(UpdateAppDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        UpdateAppDialog dialog = this.owner;
        ShareUtils.openPlayStore(dialog.getContext(), dialog.packageName);
        if (dialog.cancelable) {
            dialog.dismiss();
        }
    }
}

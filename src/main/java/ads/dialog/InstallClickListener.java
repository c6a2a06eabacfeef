package ads.dialog;

import android.view.View;

import app.core.ShareUtils;

public final class InstallClickListener implements View.OnClickListener {

    public final SpecialAdDialog owner;

    public InstallClickListener(SpecialAdDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        SpecialAdDialog dialog = this.owner;
        // The link opens first, then dismiss runs on every click, unlike UpdateInstallListener, which
        // checks cancelable.
        ShareUtils.openPlayStore(dialog.getContext(), dialog.packageName);
        dialog.dismiss();
    }
}

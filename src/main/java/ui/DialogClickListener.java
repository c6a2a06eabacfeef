/*
 * Handles the watch-ad dialog's button clicks, with one instance per button and a mode code for
 * each.
 */
package ui;

import android.view.View;

import ads.dialog.WatchAdDialog;

/**
 * The watch-ad dialog's buttons; mode 1 is "watch ad", which hands on to the dialog's listener.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final WatchAdDialog owner;
    public final int mode;

    public DialogClickListener(WatchAdDialog owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Any other mode does nothing here, and the clicked view itself isn't used.
        if (mode == 1) {
            owner.onWatchAdClick.startWatchAd();
        }
    }
}

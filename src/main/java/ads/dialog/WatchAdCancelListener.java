/*
 * Click handler for the watch-ad dialog's cancel button that dismisses the owning WatchAdDialog on
 * each click.
 */
package ads.dialog;

import android.view.View;

public final class WatchAdCancelListener implements View.OnClickListener {

    public final WatchAdDialog owner;

    public WatchAdCancelListener(WatchAdDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.dismiss();
    }
}

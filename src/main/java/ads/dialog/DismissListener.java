/*
 * Click handler that closes its owning SpecialAdDialog by calling dismiss on it, whatever view was
 * clicked.
 */
package ads.dialog;

import android.view.View;

public final class DismissListener implements View.OnClickListener {

    public final SpecialAdDialog owner;

    public DismissListener(SpecialAdDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.dismiss();
    }
}

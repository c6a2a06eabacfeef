/*
 * Click handler for the update dialog's cancel button that dismisses the owning UpdateAppDialog on
 * every click.
 */
package ads.dialog;

import android.view.View;

public final class UpdateCancelListener implements View.OnClickListener {

    public final UpdateAppDialog owner;

    public UpdateCancelListener(UpdateAppDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.dismiss();
    }
}

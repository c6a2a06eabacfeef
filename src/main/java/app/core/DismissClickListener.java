/*
 * Stateless shared click handler that cancels the dialog whatever button was pressed.
 */
package app.core;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
	public static final DismissClickListener INSTANCE = new DismissClickListener();

	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
	}
}

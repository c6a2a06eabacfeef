/*
 * Holds the update dialog's root view and its four text views, with no lookup logic of its own.
 */
package common;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout/dialog_update_app.
 */
public final class UpdateAppBinding {
    public final ConstraintLayout rootView;
    public final TextView btnCancel;
    public final TextView btnUpdate;
    public final TextView tvMessage;
    public final TextView tvTitle;

    /**
     * Stores the views exactly as the caller passes them, with no null checks.
     */
    public UpdateAppBinding(ConstraintLayout rootView, TextView btnCancel, TextView btnUpdate, TextView tvMessage,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}

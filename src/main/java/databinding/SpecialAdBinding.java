/*
 * Holds the special-ad dialog's views: app name, description, icon, banner, an install button and
 * a close text.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout/dialog_special_ad.
 */
public final class SpecialAdBinding {
    public final ConstraintLayout rootView;
    public final TextView btnClose;
    public final Button btnInstall;
    public final ImageView ivAppBanner;
    public final ImageView ivAppIcon;
    public final TextView tvAppDesc;
    public final TextView tvAppName;

    /**
     * Stores every view as passed, in this argument order, which callers must match.
     */
    public SpecialAdBinding(ConstraintLayout rootView, TextView btnClose, Button btnInstall, ImageView ivAppBanner,
            ImageView ivAppIcon, TextView tvAppDesc, TextView tvAppName) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnInstall = btnInstall;
        this.ivAppBanner = ivAppBanner;
        this.ivAppIcon = ivAppIcon;
        this.tvAppDesc = tvAppDesc;
        this.tvAppName = tvAppName;
    }
}

/*
 * Holds the watch-ad dialog's views. The cancel text is stored under three names, and the watch
 * button and the loader under two each.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of layout/watch_ad_dialog; its buttons and loader are also read as watchAdButton,
 * cancelButton or closeButton, and loadingView.
 */
public final class WatchAdBinding {
    public final ConstraintLayout rootView;
    public final TextView btnCancel;
    public final TextView cancelButton;
    public final TextView closeButton;
    public final TextView btnWatchAd;
    public final TextView watchAdButton;
    public final CircularProgressIndicator prgLoading;
    public final CircularProgressIndicator loadingView;

    public WatchAdBinding(ConstraintLayout rootView, TextView btnCancel, TextView btnWatchAd,
            CircularProgressIndicator prgLoading) {
        this.rootView = rootView;
        // All three cancel names point at one TextView, so a click listener set through any of
        // them replaces the one set through the others.
        this.btnCancel = this.cancelButton = this.closeButton = btnCancel;
        // The watch button is shared by both names.
        this.btnWatchAd = this.watchAdButton = btnWatchAd;
        // The loader is shared by prgLoading and loadingView.
        this.prgLoading = this.loadingView = prgLoading;
    }
}

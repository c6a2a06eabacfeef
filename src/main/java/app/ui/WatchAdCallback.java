package app.ui;

import android.view.View;

import com.evrenex.valentineday.ui.activity.MainActivity;
import logging.Log2;

/**
 * Rewarded-ad load callback for {@link MainActivity}.
 *
 * <p>Stores the loaded ad in {@code activity.rewardedAd}, or clears it when
 * loading fails. In mode {@code 2} it also continues the flow in the activity
 * and resets and dismisses the watch-ad dialog.
 */
public final class WatchAdCallback extends q4.b_2 {

    public final MainActivity activity;
    public final int mode;

    public WatchAdCallback(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void k(z3.j_2 adError) {
        // Ad failed to load
        Log2.logger.d(adError.toString());
        // Cleared on failure, so rewardedAd never keeps an ad from an earlier load after a failed
        // one.
        activity.rewardedAd = null;

        // In mode 2 a failed load continues to the love result without an ad. Both callbacks
        // restore the dialog buttons, hide the loader and call e0(false, false).
        if (mode == 2) {
            MainActivity.populateLoveResult(activity);
            activity.watchAdDialog.getBinding().watchAdButton.setVisibility(View.VISIBLE);
            activity.watchAdDialog.getBinding().closeButton.setVisibility(View.VISIBLE);
            activity.watchAdDialog.getBinding().loadingView.setVisibility(View.INVISIBLE);
            activity.watchAdDialog.dismiss();
        }
    }

    @Override
    public void n(Object loaded) {
        // Ad successfully loaded
        q4.a_2 rewardedAd = (q4.a_2) loaded;
        Log2.logger.d("Ad was loaded.");
        activity.rewardedAd = rewardedAd;
        if (mode == 2) {
            // The ad is shown before the dialog controls are restored.
            activity.showRewardedAd();
            activity.watchAdDialog.getBinding().watchAdButton.setVisibility(View.VISIBLE);
            activity.watchAdDialog.getBinding().closeButton.setVisibility(View.VISIBLE);
            activity.watchAdDialog.getBinding().loadingView.setVisibility(View.INVISIBLE);
            activity.watchAdDialog.dismiss();
        }
    }
}

package app.ui;

import com.evrenex.valentineday.ui.activity.SplashActivity;
import logging.Log2;

/**
 * Full-screen content callback for the splash ad.
 *
 * <p>{@link #j()} schedules a 300 ms delayed navigation through
 * {@link SplashDelayedStartRunnable} on the activity's
 * {@link android.os.Handler} and clears the cached
 * {@code SplashActivity.appOpenAd} reference. {@link #l(z3.a_2)} navigates
 * immediately via {@link SplashActivity#startMainActivity()}.
 */
public final class SplashInterstitialCallback extends androidx.fragment.app.x {
    public final SplashActivity activity;

    public SplashInterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void j() {
        Log2.logger.d("Call start main activity 1");
        // Without a handler nothing is posted and this callback does not navigate. appOpenAd is
        // cleared either way.
        if (activity.handler != null) {
            activity.handler.postDelayed(new SplashDelayedStartRunnable(activity), 300);
        }
        activity.appOpenAd = null;
    }

    @Override
    public void l(z3.a_2 adError) {
        // A failure here navigates at once, without the 300 ms delay.
        activity.startMainActivity();
    }

    @Override
    public void o() {
    }
}

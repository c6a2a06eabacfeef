package app.ui;

import com.evrenex.valentineday.ui.activity.SplashActivity;

/**
 * Load callback for the splash ad.
 *
 * <p>On success:
 * <ol>
 *   <li>Stores the new {@link b4.a_2} into
 *       {@code SplashActivity.appOpenAd}.</li>
 *   <li>Installs a {@link SplashInterstitialCallback} on it.</li>
 *   <li>Shows it on the activity via {@link b4.a_2#d}.</li>
 * </ol>
 *
 * <p>On failure: navigates directly via
 * {@link SplashActivity#startMainActivity()}.
 */
public final class SplashAdLoadCallback extends b4.a_2.a_3 {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void n(Object loaded) {
        b4.a_2 ad = (b4.a_2) loaded;
        activity.appOpenAd = ad;
        // The callback is installed before d() shows the ad, so both the dismissal path and the
        // failure path are covered.
        activity.appOpenAd.c(new SplashInterstitialCallback(activity));
        if (activity.appOpenAd != null) {
            activity.appOpenAd.d(activity);
        }
    }

    @Override
    public void k(z3.j_2 adError) {
        // A load failure skips the ad and leaves the splash immediately.
        activity.startMainActivity();
    }
}

/*
 * Moves on from the splash screen after a delay: logs the call, then invokes the activity's
 * startMainActivity on the thread that runs its handler.
 */
package app.ui;

import com.evrenex.valentineday.ui.activity.SplashActivity;
import logging.Log2;

/**
 * Navigation runnable posted with a 300 ms delay by
 * {@link SplashInterstitialCallback#j()}.
 */
public final class SplashDelayedStartRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDelayedStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log2.logger.d("Call start main activity 2");
        activity.startMainActivity();
    }
}

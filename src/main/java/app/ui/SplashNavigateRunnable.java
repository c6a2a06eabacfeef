package app.ui;

import com.evrenex.valentineday.ui.activity.SplashActivity;

/**
 * Runnable that moves on from the splash screen via
 * {@link SplashActivity#startMainActivity()}.
 */
public final class SplashNavigateRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Holds no state of its own; every run calls startMainActivity().
        activity.startMainActivity();
    }
}

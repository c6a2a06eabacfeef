/*
 * onCreate posts SplashNavigateRunnable with a 5000 ms delay and starts the ad load with
 * SplashAdLoadCallback. startMainActivity does nothing once the activity is finishing. Otherwise
 * it clears the handler's pending posts before starting MainActivity and finishing, so a later
 * call can't open MainActivity a second time.
 */
package com.evrenex.valentineday.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.evrenex.valentineday.R;

import app.ui.BaseActivity;
import app.ui.SplashAdLoadCallback;
import app.ui.SplashNavigateRunnable;

/**
 * The launcher: shows the app-open ad when one loads and goes on to MainActivity once it is
 * dismissed or fails, or after a few seconds without an answer.
 */
public final class SplashActivity extends BaseActivity {
    public b4.a_2 appOpenAd;
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(new SplashNavigateRunnable(this), 5000);
        b4.a_2.load(this, getString(R.string.admob_app_open_id), new z3.e_2(new z3.e_2.a_2()), new SplashAdLoadCallback(this));
    }

    public void startMainActivity() {
        if (isFinishing()) {
            return;
        }
        // removeCallbacksAndMessages(null) drops every pending post, the 5000 ms one included, so
        // it can't fire after navigation.
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

/*
 * Application class that, beyond its multidex base, also calls MultiDex.install in
 * attachBaseContext so secondary dex files load before other app code runs.
 */
package com.evrenex.valentineday.ui.activity;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public final class MyApplication extends MultiDexApplication {

    @Override
    public void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "base");
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

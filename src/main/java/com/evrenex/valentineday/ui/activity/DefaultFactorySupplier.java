/*
 * Supplies a component activity's default view model creation extras on each call, and serves as
 * the extras source for WallpaperPreviewActivity's lazily created view model.
 */
package com.evrenex.valentineday.ui.activity;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactorySupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}

package com.evrenex.valentineday.ui.activity;

import aa.a_2;

import androidx.activity.ComponentActivity;

import ba.g_2;

/**
 * Its value is what ViewModelLazy uses as the source of creation extras.
 */
public final class DefaultFactorySupplier extends g_2 implements a_2 {
    public final ComponentActivity activity;

    public DefaultFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        return activity.getDefaultViewModelCreationExtras();
    }
}

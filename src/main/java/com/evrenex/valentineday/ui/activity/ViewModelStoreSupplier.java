package com.evrenex.valentineday.ui.activity;

import aa.a_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ba.g_2;

import j5.e00;

// Supplies the activity's view model store to the lazy view model
public final class ViewModelStoreSupplier extends g_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // The store is read from the activity passed at construction each time the lazy view model
        // asks for it.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        e00.h(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

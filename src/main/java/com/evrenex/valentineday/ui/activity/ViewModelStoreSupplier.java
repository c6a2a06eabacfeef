/*
 * Wraps a component activity in a no-argument Kotlin function that reads its view model store on
 * each call, so the store is only looked up when ViewModelLazy first needs it.
 */
package com.evrenex.valentineday.ui.activity;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

// Supplies the activity's view model store to the lazy view model
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Throws right here if the platform returns a null store, so the caller never receives a
        // null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

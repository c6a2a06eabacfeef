/*
 * Handles ad callbacks for WallpaperPreviewActivity. c, which receives an error object, sets the
 * ad container to GONE (8), and e sets the ad loading view to GONE.
 */
package app.ui;

import databinding.WallpaperPreviewBinding;

import com.evrenex.valentineday.ui.activity.WallpaperPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

import z3.c_2;
import z3.j_2;

public final class WallpaperAdListener extends c_2 {

    public final WallpaperPreviewActivity activity;

    public WallpaperAdListener(WallpaperPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(j_2 error) {
        WallpaperPreviewActivity activity = this.activity;
        WallpaperPreviewBinding _this = activity.binding;
        // An unassigned binding raises Kotlin's uninitialized-property exception naming "binding",
        // even when this callback arrives.
        if (_this == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE, unlike INVISIBLE, also frees the container's layout space.
        _this.adContainer.setVisibility(8);
    }

    @Override
    public final void e() {
        WallpaperPreviewActivity activity = this.activity;
        WallpaperPreviewBinding _this = activity.binding;
        // The same binding guard applies here, so an ad callback that arrives before the binding
        // is set throws.
        if (_this == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        _this.adLoadingView.setVisibility(8);
    }
}

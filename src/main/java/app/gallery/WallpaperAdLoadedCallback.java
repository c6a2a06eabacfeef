/*
 * Runs when an ad requested by WallpaperAdapter arrives. It styles the WallpaperAdViewHolder's
 * template, gives it the ad, and swaps the placeholder for the template. It also adds the ad to
 * the adapter's loadedAds cache, which onBindViewHolder reuses once it holds two or more.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import styles.NativeAdStyle;

public final class WallpaperAdLoadedCallback implements n4.b_2.c_2 {
    public final RecyclerView.ViewHolder holder;
    public final WallpaperAdapter adapter;

    public WallpaperAdLoadedCallback(RecyclerView.ViewHolder viewHolder, WallpaperAdapter wallpaperAdapter) {
        this.holder = viewHolder;
        this.adapter = wallpaperAdapter;
    }

    @Override
    public final void a(n4.b_2 nativeAd) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        WallpaperAdapter wallpaperAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(wallpaperAdapter, "this$0");
        NativeAdStyle nativeAdStyle = new NativeAdStyle();
        // The cast holds because only the ad branch of WallpaperAdapter.onBindViewHolder creates
        // this callback, with a WallpaperAdViewHolder.
        WallpaperAdapter.WallpaperAdViewHolder adHolder = (WallpaperAdapter.WallpaperAdViewHolder) viewHolder;
        adHolder.binding.templateView.setStyles(nativeAdStyle);
        adHolder.binding.templateView.setNativeAd(nativeAd);
        // 8 is GONE, so the placeholder gives up its space; 0 makes the template VISIBLE.
        adHolder.binding.adPlaceholder.setVisibility(8);
        adHolder.binding.templateView.setVisibility(0);
        // The add still happens when size is 3, so the cache stops growing at four ads.
        if (wallpaperAdapter.loadedAds.size() <= 3) {
            wallpaperAdapter.loadedAds.add(nativeAd);
        }
    }
}

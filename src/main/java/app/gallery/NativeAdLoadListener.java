/*
 * Fills a wallpaper ad row when a native ad arrives. It styles the holder's template view, sets
 * the ad, swaps the placeholder out for the template, and caches the ad in the adapter's ads list
 * for reuse by later ad rows.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import styles.NativeAdStyle;

public final class NativeAdLoadListener implements n4.b_2.c_2 {
    public final RecyclerView.ViewHolder holder;
    public final WallpaperAdapter2 adapter;

    public NativeAdLoadListener(RecyclerView.ViewHolder holder, final WallpaperAdapter2 adapter) {

        super();

        this.holder = holder;
        this.adapter = adapter;

    }

    @Override
    public void a(n4.b_2 nativeAd) {


            NativeAdStyle nativeAdStyle = new NativeAdStyle();
            WallpaperAdapter2.WallpaperAdViewHolder wallpaperViewHolder = (WallpaperAdapter2.WallpaperAdViewHolder) holder;

            wallpaperViewHolder.binding.templateView.setStyles(nativeAdStyle);
            wallpaperViewHolder.binding.templateView.setNativeAd(nativeAd);
            wallpaperViewHolder.binding.placeholder.setVisibility(View.GONE);
            wallpaperViewHolder.binding.templateView.setVisibility(View.VISIBLE);
            // Adds only while three or fewer are cached, so this listener stops adding at four.
            if (adapter.ads.size() <= 3) {
                adapter.ads.add(nativeAd);
            }



    }
}

/*
 * Runs when an ad requested by MessageAdapter arrives. It styles the template in the AdViewHolder
 * that asked, gives it the ad, and swaps the placeholder for the template. It also adds the ad to
 * the adapter's loadedAds cache, which onBindViewHolder starts drawing from once the cache holds
 * two or more.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import styles.NativeAdStyle;

public final class MessageAdLoadedCallback implements n4.b_2.c_2 {
    public final RecyclerView.ViewHolder holder;
    public final MessageAdapter adapter;

    public MessageAdLoadedCallback(RecyclerView.ViewHolder viewHolder, MessageAdapter messageAdapter) {
        this.holder = viewHolder;
        this.adapter = messageAdapter;
    }

    @Override
    public final void a(n4.b_2 nativeAd) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        MessageAdapter messageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        NativeAdStyle nativeAdStyle = new NativeAdStyle();
        // The cast holds because only the ad branch of MessageAdapter.onBindViewHolder creates
        // this callback, always with an AdViewHolder.
        MessageAdapter.AdViewHolder adHolder = (MessageAdapter.AdViewHolder) viewHolder;
        adHolder.binding.templateView.setStyles(nativeAdStyle);
        adHolder.binding.templateView.setNativeAd(nativeAd);
        // 4 is INVISIBLE, so the placeholder keeps its space in the layout; 0 makes the template
        // VISIBLE.
        adHolder.binding.adPlaceholder.setVisibility(4);
        adHolder.binding.templateView.setVisibility(0);
        // The add still happens when size is 3, so the cache stops growing at four ads.
        if (messageAdapter.loadedAds.size() <= 3) {
            messageAdapter.loadedAds.add(nativeAd);
        }
    }
}

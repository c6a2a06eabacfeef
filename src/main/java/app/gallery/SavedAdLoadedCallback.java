/*
 * Runs when an ad requested for a MessageAdapter2 slot arrives. It styles the
 * MessageAdViewHolder's template, gives it the ad, and swaps the placeholder for the template. It
 * also adds the ad to that adapter's ads cache.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import styles.NativeAdStyle;

public final class SavedAdLoadedCallback implements n4.b_2.c_2 {
    public final RecyclerView.ViewHolder holder;
    public final MessageAdapter2 adapter;

    public SavedAdLoadedCallback(RecyclerView.ViewHolder viewHolder, MessageAdapter2 messageAdapter2) {
        this.holder = viewHolder;
        this.adapter = messageAdapter2;
    }

    @Override
    public final void a(n4.b_2 nativeAd) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        MessageAdapter2 messageAdapter2 = this.adapter;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(messageAdapter2, "this$0");
        NativeAdStyle nativeAdStyle = new NativeAdStyle();
        MessageAdapter2.MessageAdViewHolder adHolder = (MessageAdapter2.MessageAdViewHolder) viewHolder;
        adHolder.binding.templateView.setStyles(nativeAdStyle);
        adHolder.binding.templateView.setNativeAd(nativeAd);
        // 8 is GONE, so unlike MessageAdLoadedCallback, which uses INVISIBLE, the placeholder
        // gives up its space.
        adHolder.binding.adPlaceholder.setVisibility(8);
        adHolder.binding.templateView.setVisibility(0);
        // The add still happens at size 3, so the cache holds at most four ads.
        if (messageAdapter2.ads.size() <= 3) {
            messageAdapter2.ads.add(nativeAd);
        }
    }
}

// Stand-in for the Google native-ad templates' TemplateView: a plain view that holds its style and ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import styles.NativeAdStyle;

public final class TemplateView extends FrameLayout {
    public NativeAdStyle styles;
    public n4.b_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeAdStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(n4.b_2 nativeAd) {
        // Only stores it; the templates' view shows its content.
        this.nativeAd = nativeAd;
    }
}

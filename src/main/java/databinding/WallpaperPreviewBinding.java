/*
 * Holds the wallpaper preview screen's views: the full image, its progress indicator, a heart
 * toggle, the banner-ad block and nested bindings for the share row and the toolbar. Three views
 * are stored under two names each.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import layouts.ToolbarBinding;

/**
 * Binding of layout/activity_wallpaper_preview. The heart, the banner container and its loading
 * text are also read as ivFavourite, adContainer and adLoadingView.
 */
public final class WallpaperPreviewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout consAdsContainer;
    public final ConstraintLayout adContainer;
    public final ImageView ivHeart;
    public final ImageView ivFavourite;
    public final ImageView ivWallpaperImage;
    public final LinearLayout llAdaptiveBannerAd;
    /**
     * A nested ShareButtonsBinding, built from the included share row before this binding.
     */
    public final ShareButtonsBinding shareButtons;
    public final CircularProgressIndicator prgLoading;
    /**
     * Also a nested binding, for the included toolbar.
     */
    public final ToolbarBinding topAppBar;
    public final TextView tvLoadAd;
    public final TextView adLoadingView;
    public final View vSep;

    /**
     * Arguments arrive in this fixed order, and each is stored once even where it gets two field
     * names.
     */
    public WallpaperPreviewBinding(ConstraintLayout root, ConstraintLayout consAdsContainer, ImageView ivHeart,
            ImageView ivWallpaperImage, LinearLayout llAdaptiveBannerAd, ShareButtonsBinding shareButtons,
            CircularProgressIndicator prgLoading, ToolbarBinding topAppBar, TextView tvLoadAd, View vSep) {
        this.root = root;
        // One container is shared by consAdsContainer and adContainer.
        this.consAdsContainer = this.adContainer = consAdsContainer;
        // ivHeart and ivFavourite are the same ImageView, so toggling one name's drawable changes
        // the other.
        this.ivHeart = this.ivFavourite = ivHeart;
        this.ivWallpaperImage = ivWallpaperImage;
        this.llAdaptiveBannerAd = llAdaptiveBannerAd;
        this.shareButtons = shareButtons;
        this.prgLoading = prgLoading;
        this.topAppBar = topAppBar;
        // The loading text is shared by tvLoadAd and adLoadingView.
        this.tvLoadAd = this.adLoadingView = tvLoadAd;
        this.vSep = vSep;
    }
}

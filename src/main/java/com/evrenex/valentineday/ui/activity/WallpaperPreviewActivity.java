/*
 * Shows one wallpaper chosen by the caller's intent extras, with a title, a favourite heart, a
 * banner ad and a row of share buttons. onCreate binds each required view by id, opens the
 * database dao, loads the image from a remote address into the preview, and turns the loaded
 * drawable into a bitmap. That bitmap goes into a holder that is shared with every share listener.
 * The favourite state is a shared boolean reference that is handed to the heart's click listener.
 * The view model is built lazily from the dao, so onCreate must set the dao before anything reads
 * the view model. The toolbar's up arrow and the back button both end in the same back transition.
 */
package com.evrenex.valentineday.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import ads.AdHelper;
import app.core.AdManager;

import kotlin.jvm.internal.Ref;

import com.bumptech.glide.h_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.evrenex.valentineday.database.AppDatabase;

import kotlin.collections.CollectionsKt;

import app.repository.ValentineDao;

import databinding.ShareButtonsBinding;
import databinding.WallpaperPreviewBinding;

import factory.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import layouts.ToolbarBinding;

import u2.j_2;

import app.ui.BaseActivity;
import app.ui.MessengerShareClickListener;
import app.ui.FacebookShareListener2;
import app.ui.FavouriteToggleListener;
import app.ui.GenericShareListener;
import app.ui.InstagramShareClickListener;
import app.ui.OtherShareClickListener;
import app.ui.WallpaperAdListener;
import app.ui.WallpaperSaveListener;
import app.ui.WhatsappShareListener2;

import com.evrenex.valentineday.ui.viewModel.WallpaperPreviewViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.holder.BitmapHolder;
import androidx.viewbinding.ViewBindings;

public final class WallpaperPreviewActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Set once in onCreate, after every required view has been found. Each later read goes through
     * a lateinit-style null check that throws UninitializedPropertyAccessException.
     */
    public WallpaperPreviewBinding binding;
    /**
     * Filled in onCreate from the app database singleton. The factory supplier in the constructor
     * reads it, so the view model may only be requested after onCreate has set it.
     */
    public ValentineDao dao;
    /**
     * Nothing is created until the value is first read. That first read builds the view model from
     * the store, factory and extras suppliers given in the constructor, and keeps it for every
     * later read.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Requests storage permission through Dexter and passes the outcome to a
     * WallpaperSaveListener. That listener carries the share type, bitmap, this activity and the
     * target package, and it alone decides what happens once permission is granted or denied.
     */
    public final void saveWallpaper(String targetPackage, int shareType, Bitmap bitmap) {
        WallpaperSaveListener saveListener = new WallpaperSaveListener(shareType, bitmap, this, targetPackage);
        DexterBuilder.Permission permission = Dexter.withContext(this);
        List list = CollectionsKt.mutableListOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        // Write access is only requested below Android 10
        if ((Build.VERSION.SDK_INT >= 29 ? 1 : 0) == 0) {
            // For example, on SDK 28 the test 28 >= 29 is false, so both read and write are
            // requested. On SDK 29 and above the list holds only read.
            list.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // onSameThread makes Dexter call the listener on the thread that called check.
        permission.withPermissions(list).withListener(saveListener).onSameThread().check();
    }

    /**
     * Builds the whole screen in one pass: bind views, open the dao, read extras, start the banner
     * ad, set up the toolbar, start the image load, set the heart, wire the buttons and set the
     * result. Every step after binding reads binding, so binding has to come first.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attach set to false, so the root joins the window only
        // at setContentView below.
        View rootView = getLayoutInflater()
                .inflate(com.evrenex.valentineday.R.layout.activity_wallpaper_preview, null, false);
        // Views are bound by hand; a missing id ends in the exception below
        int id = com.evrenex.valentineday.R.id.consAdsContainer;
        // id is moved to each view's id just before that view is looked up. When a lookup returns
        // null, the nested ifs fall through with id still naming the first missing view.
        ConstraintLayout consAdsContainer = ViewBindings.findChildViewById(rootView,
                com.evrenex.valentineday.R.id.consAdsContainer);
        if (consAdsContainer != null) {
            id = com.evrenex.valentineday.R.id.ivHeart;
            ImageView ivHeart = ViewBindings.findChildViewById(rootView, com.evrenex.valentineday.R.id.ivHeart);
            if (ivHeart != null) {
                id = com.evrenex.valentineday.R.id.ivWallpaperImage;
                ImageView ivWallpaperImage = ViewBindings.findChildViewById(rootView,
                        com.evrenex.valentineday.R.id.ivWallpaperImage);
                if (ivWallpaperImage != null) {
                    id = com.evrenex.valentineday.R.id.llAdaptiveBannerAd;
                    LinearLayout llAdaptiveBannerAd = ViewBindings.findChildViewById(rootView,
                            com.evrenex.valentineday.R.id.llAdaptiveBannerAd);
                    if (llAdaptiveBannerAd != null) {
                        id = com.evrenex.valentineday.R.id.llShareBtn;
                        View shareView = ViewBindings.findChildViewById(rootView, com.evrenex.valentineday.R.id.llShareBtn);
                        if (shareView != null) {
                            ShareButtonsBinding shareButtons = ShareButtonsBinding.bind(shareView);
                            id = com.evrenex.valentineday.R.id.prgLoading;
                            CircularProgressIndicator prgLoading = ViewBindings.findChildViewById(rootView,
                                    com.evrenex.valentineday.R.id.prgLoading);
                            if (prgLoading != null) {
                                id = com.evrenex.valentineday.R.id.topAppBar;
                                View topAppBarView = ViewBindings.findChildViewById(rootView, com.evrenex.valentineday.R.id.topAppBar);
                                if (topAppBarView != null) {
                                    // The cast assumes the topAppBar view is a MaterialToolbar.
                                    // Any other view type throws ClassCastException here instead
                                    // of the missing-view exception.
                                    MaterialToolbar toolbar = (MaterialToolbar) topAppBarView;
                                    ToolbarBinding topAppBar = new ToolbarBinding(toolbar);
                                    // For the last two views, id is updated only in the else
                                    // branches further down, after the lookup. The message still
                                    // names the view whose lookup failed.
                                    TextView tvLoadAd = ViewBindings.findChildViewById(rootView,
                                            com.evrenex.valentineday.R.id.tvLoadAd);
                                    if (tvLoadAd != null) {
                                        View vSep = ViewBindings.findChildViewById(rootView, com.evrenex.valentineday.R.id.vSep);
                                        if (vSep != null) {
                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                            // Assigned only when all ten views are present. If any
                                            // view is missing, binding stays null and the method
                                            // throws at the end instead.
                                            binding = new WallpaperPreviewBinding(root, consAdsContainer, ivHeart,
                                                    ivWallpaperImage, llAdaptiveBannerAd, shareButtons, prgLoading,
                                                    topAppBar, tvLoadAd, vSep);
                                            setContentView(root);
                                            AppDatabase.Companion companion = AppDatabase.Companion;
                                            Context applicationContext = getApplicationContext();
                                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                            // Must run before anything reads viewModel, because
                                            // the factory supplier reads this field when it is
                                            // invoked.
                                            dao = companion.getInstance(applicationContext).valentineDao();
                                            // String.valueOf turns a missing string extra into the
                                            // text "null", so none of these four values is ever
                                            // null. A missing wallpaperImage therefore still
                                            // produces a request address, ending in that text.
                                            String wallpaperImage = String.valueOf(getIntent().getStringExtra("wallpaperImage"));
                                            String dayName = String.valueOf(getIntent().getStringExtra("dayName"));
                                            String dayId = String.valueOf(getIntent().getStringExtra("dayId"));
                                            String wallpaperId = String.valueOf(getIntent().getStringExtra("wallpaperId"));
                                            // An absent extra counts as not favourite.
                                            boolean isFavourite = getIntent().getBooleanExtra("isFavourite", false);
                                            // Boxed in a Ref so this method and the heart's click
                                            // listener hold one mutable flag. Any change the
                                            // listener makes is visible through every holder of
                                            // the reference.
                                            Ref.BooleanRef favouriteState = new Ref.BooleanRef();
                                            favouriteState.element = isFavourite;
                                            // Shared with all six share listeners. Only the image
                                            // callback below writes its value, so a tap before
                                            // that callback has run finds the holder as it was
                                            // constructed.
                                            BitmapHolder bitmapRef = new BitmapHolder();
                                            WallpaperPreviewBinding adsBinding = binding;
                                            // These checks mirror Kotlin lateinit reads. binding
                                            // was assigned a few lines above, so they pass here.
                                            if (adsBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // 0 is View.VISIBLE, so the ad container and the
                                            // load-ad label appear before the banner request
                                            // starts.
                                            adsBinding.consAdsContainer.setVisibility(0);
                                            WallpaperPreviewBinding loadAdBinding = binding;
                                            if (loadAdBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            loadAdBinding.tvLoadAd.setVisibility(0);
                                            AdManager.BannerLoader loader = AdManager.loader;
                                            WallpaperPreviewBinding bannerBinding = binding;
                                            if (bannerBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            LinearLayout bannerContainer = bannerBinding.llAdaptiveBannerAd;
                                            Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.llAdaptiveBannerAd");
                                            // The banner goes into the adaptive banner layout.
                                            // WallpaperAdListener receives this activity for its
                                            // callbacks.
                                            loader.loadBanner(this, bannerContainer, new WallpaperAdListener(this));
                                            WallpaperPreviewBinding toolbarBinding = binding;
                                            if (toolbarBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The toolbar must be installed as the support action
                                            // bar before getSupportActionBar can return it. The
                                            // two null checks below skip the title and the up
                                            // arrow if no action bar is present.
                                            setSupportActionBar((MaterialToolbar) toolbarBinding.topAppBar.toolbar);
                                            androidx.appcompat.app.ActionBar titleBar = getSupportActionBar();
                                            if (titleBar != null) {
                                                titleBar.setTitle(dayName);
                                            }
                                            androidx.appcompat.app.ActionBar homeBar = getSupportActionBar();
                                            if (homeBar != null) {
                                                // Taps on the up arrow arrive in
                                                // onOptionsItemSelected as android.R.id.home, which
                                                // routes them through onBackPressed.
                                                homeBar.setDisplayHomeAsUpEnabled(true);
                                            }
                                            // The address is the prefix below followed by the
                                            // wallpaperImage extra, so an extra of a.jpg gives the
                                            // prefix plus a.jpg. The anonymous object's b receives
                                            // the loaded resource, and c is the only other
                                            // callback it defines.
                                            d3.a_2 request = com.bumptech.glide.b_2.c(this).c(this)
                                                    .l("http://wallpapers.example/uploads/wallpaper/" + wallpaperImage)
                                                    .D(new d3.f_2<Drawable>() {
                                                // Hides the spinner, shows the heart, and stores a
                                                // bitmap of the loaded drawable in bitmapRef for the
                                                // share listeners.
                                                @Override
                                                public final void b(Object resource) {
                                                    Drawable drawable = (Drawable) resource;
                                                    WallpaperPreviewBinding loadedBinding = WallpaperPreviewActivity.this.binding;
                                                    if (loadedBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // 8 is View.GONE, so the spinner also stops taking
                                                    // layout space.
                                                    loadedBinding.prgLoading.setVisibility(8);
                                                    WallpaperPreviewBinding heartBinding = WallpaperPreviewActivity.this.binding;
                                                    if (heartBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    heartBinding.ivHeart.setVisibility(0);
                                                    // Keeps a bitmap of the loaded wallpaper for sharing
                                                    int intrinsicWidth = drawable.getIntrinsicWidth();
                                                    int intrinsicHeight = drawable.getIntrinsicHeight();
                                                    Bitmap bitmap;
                                                    // A BitmapDrawable whose bitmap already has the
                                                    // intrinsic size is reused as is; otherwise a
                                                    // filtered, scaled copy is made. For example, an
                                                    // intrinsic size of 1080 by 1920 over a 540 by 960
                                                    // bitmap yields a new 1080 by 1920 bitmap.
                                                    if (drawable instanceof BitmapDrawable) {
                                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                                        if (bitmapDrawable.getBitmap() == null) {
                                                            // A BitmapDrawable with no bitmap ends the callback
                                                            // here and leaves bitmapRef unwritten.
                                                            throw new IllegalArgumentException("bitmap is null");
                                                        }
                                                        if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth()
                                                                && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                                                            bitmap = bitmapDrawable.getBitmap();
                                                            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                                                        } else {
                                                            bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(),
                                                                    intrinsicWidth, intrinsicHeight, true);
                                                            Intrinsics.checkNotNullExpressionValue(bitmap,
                                                                    "createScaledBitmap(bitmap, width, height, true)");
                                                        }
                                                    } else {
                                                        // Any other drawable is drawn onto a new ARGB_8888
                                                        // bitmap of its intrinsic size. Its bounds are saved
                                                        // first and put back after drawing, because
                                                        // setBounds also changes how it is laid out wherever
                                                        // else it is shown.
                                                        Rect bounds = drawable.getBounds();
                                                        Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
                                                        int left = bounds.left;
                                                        int top = bounds.top;
                                                        int right = bounds.right;
                                                        int bottom = bounds.bottom;
                                                        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight,
                                                                Bitmap.Config.ARGB_8888);
                                                        // The bounds are stretched over the whole bitmap so
                                                        // the drawing fills it, not the drawable's current
                                                        // rectangle.
                                                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                                                        drawable.draw(new Canvas(bitmap));
                                                        drawable.setBounds(left, top, right, bottom);
                                                        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                                                    }
                                                    // This is the only write to bitmapRef, so the share
                                                    // buttons have this bitmap only after this callback
                                                    // has run.
                                                    bitmapRef.value = bitmap;
                                                }

                                                // Hides the spinner only. On this path the heart is
                                                // not made visible and bitmapRef is not written.
                                                @Override
                                                public final void c() {
                                                    WallpaperPreviewBinding failedBinding = WallpaperPreviewActivity.this.binding;
                                                    if (failedBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    failedBinding.prgLoading.setVisibility(8);
                                                }
                                            });
                                            // Throws NullPointerException if the chained calls
                                            // returned null, before the further options are
                                            // applied.
                                            Objects.requireNonNull(request);
                                            d3.a_2 scaledRequest = request.u(u2.l_2.b, new j_2());
                                            scaledRequest.T = true;
                                            // The cast relies on u returning an object whose
                                            // runtime type is h_2. If it does not,
                                            // ClassCastException is thrown before C is reached.
                                            h_2 requestBuilder = (h_2) scaledRequest;
                                            WallpaperPreviewBinding imageBinding = binding;
                                            if (imageBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            requestBuilder.C(imageBinding.ivWallpaperImage);
                                            ImageView heartView;
                                            int heartIcon;
                                            // Uses the filled heart when the intent marked the
                                            // wallpaper as a favourite and the outline heart
                                            // otherwise. The icon is set before the image has
                                            // loaded.
                                            if (favouriteState.element) {
                                                WallpaperPreviewBinding heartBinding = binding;
                                                if (heartBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                heartView = heartBinding.ivHeart;
                                                heartIcon = com.evrenex.valentineday.R.drawable.ic_fill_heart;
                                            } else {
                                                WallpaperPreviewBinding heartBinding = binding;
                                                if (heartBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                heartView = heartBinding.ivHeart;
                                                heartIcon = com.evrenex.valentineday.R.drawable.ic_heart;
                                            }
                                            heartView.setImageResource(heartIcon);
                                            WallpaperPreviewBinding clickBinding = binding;
                                            if (clickBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The listener receives both the shared
                                            // favouriteState, which may change, and the plain
                                            // isFavourite taken from the intent, which cannot. It
                                            // also gets the wallpaper's id, image, day name and
                                            // day id.
                                            clickBinding.ivHeart.setOnClickListener(new FavouriteToggleListener(favouriteState,
                                                    this, wallpaperId, wallpaperImage, dayName, dayId, isFavourite));
                                            WallpaperPreviewBinding genericBinding = binding;
                                            if (genericBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Each share button gets its own listener. All six
                                            // hold this activity and the same bitmapRef, so they
                                            // all see the bitmap written by the image callback.
                                            genericBinding.shareButtons.genericShareButton
                                                    .setOnClickListener(new GenericShareListener(this, bitmapRef));
                                            WallpaperPreviewBinding whatsappBinding = binding;
                                            if (whatsappBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            whatsappBinding.shareButtons.whatsappShareButton
                                                    .setOnClickListener(new WhatsappShareListener2(this, bitmapRef));
                                            WallpaperPreviewBinding messengerBinding = binding;
                                            if (messengerBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            messengerBinding.shareButtons.messengerShareButton
                                                    .setOnClickListener(new MessengerShareClickListener(this, bitmapRef));
                                            WallpaperPreviewBinding instagramBinding = binding;
                                            if (instagramBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            instagramBinding.shareButtons.instagramShareButton
                                                    .setOnClickListener(new InstagramShareClickListener(this, bitmapRef));
                                            WallpaperPreviewBinding facebookBinding = binding;
                                            if (facebookBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            facebookBinding.shareButtons.facebookShareButton
                                                    .setOnClickListener(new FacebookShareListener2(this, bitmapRef));
                                            WallpaperPreviewBinding otherBinding = binding;
                                            if (otherBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            otherBinding.shareButtons.otherShareButton
                                                    .setOnClickListener(new OtherShareClickListener(this, bitmapRef));
                                            // The caller receives result code 101 when this
                                            // activity finishes, unless a later setResult call
                                            // replaces it.
                                            setResult(101);
                                            return;
                                        }
                                        id = com.evrenex.valentineday.R.id.vSep;
                                    } else {
                                        id = com.evrenex.valentineday.R.id.tvLoadAd;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its full resource name for the message. The
        // throw makes onCreate fail at once with no content bound.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Only wires up the lazy view model. The suppliers are stored here, not called, so dao is
     * still unset at this point.
     */
    public WallpaperPreviewActivity() {
        // Creates the view model factory from the dao set in onCreate
        final class FactorySupplier extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Reads dao when invoked, not when constructed. It therefore throws
                // UninitializedPropertyAccessException if the view model is requested before
                // onCreate has set dao.
                ValentineDao valentineDao = WallpaperPreviewActivity.this.dao;
                if (valentineDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dao");
                    throw null;
                }
                return new ViewModelFactory(valentineDao);
            }

            public FactorySupplier() {
                // The 0 passed to Lambda is the function's arity, matching Function0's lack of
                // parameters.
                super(0);
            }
        }
        FactorySupplier factorySupplier = new FactorySupplier();
        // On first access ViewModelLazy calls all three suppliers, obtains a
        // WallpaperPreviewViewModel from this activity's store, and caches it for later reads.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WallpaperPreviewViewModel.class), new ViewModelStoreSupplier(this),
                factorySupplier, new DefaultFactorySupplier(this));
    }

    @Override
    public final void onBackPressed() {
        // Runs the platform back handling first and then BaseActivity's back transition for this
        // activity. The toolbar's up arrow reaches this same path.
        super.onBackPressed();
        overrideTransitionBack(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // AdHelper's release is called with this activity after the platform teardown has run.
        AdHelper.Companion.release(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the up arrow is handled here and reported as consumed. Every other item goes to the
        // superclass, and its return value is passed through.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows a list of WallpaperET rows in which entries equal to DefaultModels.defaultWallpaperEntity
 * become ad slots. The list starts empty and is expected to be replaced through the public
 * wallpapers field. A wallpaper row loads its image from the wallpaper uploads path and hides its
 * progress indicator when loading ends. It then wires a click that opens the wallpaper and a heart
 * that removes it. Both listeners keep the row position and read this adapter's list, listener and
 * showAds flag. Ad slots reuse a random cached ad once loadedAds holds two. Otherwise they request
 * a new ad, and a failed load removes the slot from wallpapers.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DefaultModels;

import bindings.WallpaperAdItemBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evrenex.valentineday.R;
import com.evrenex.valentineday.database.entity.WallpaperET;

import g4.f0_2;
import g4.p3_2;
import g4.x2_2;
import g4.y2_2;

import itemviews.WallpaperItemBinding;

import j5.d40;
import kotlin.jvm.internal.Intrinsics;
import j5.ea0;
import j5.m10;

import listeners.WallpaperActionListener;

import styles.NativeAdStyle;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.random.Random;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int adViewType;
    public final Context context;
    public final WallpaperActionListener listener;
    /**
     * This cache is shared across ad slots. WallpaperAdLoadedCallback fills it up to four entries,
     * and onBindViewHolder reads it.
     */
    public ArrayList loadedAds;
    /**
     * The flag is read at click time by WallpaperClickListener and passed on inside each
     * Wallpaper.
     */
    public boolean showAds;
    /**
     * Not final, so the whole list can be swapped. Listeners and failed ad loads remove entries
     * from whichever list is current.
     */
    public ArrayList<WallpaperET> wallpapers;
    public final int wallpaperViewType;

    public static final class WallpaperAdViewHolder extends RecyclerView.ViewHolder {
        public final WallpaperAdItemBinding binding;

        public WallpaperAdViewHolder(WallpaperAdItemBinding wallpaperAdItemBinding) {
            super(wallpaperAdItemBinding.rootView);
            this.binding = wallpaperAdItemBinding;
        }
    }

    // Hides the progress indicator once the wallpaper image has loaded or failed.
    public static final class WallpaperImageLoadListener implements d3.f_2<Drawable> {
        public final RecyclerView.ViewHolder holder;

        public WallpaperImageLoadListener(RecyclerView.ViewHolder viewHolder) {
            this.holder = viewHolder;
        }

        /**
         * c only hides the indicator, so the heart keeps whatever visibility it had.
         */
        @Override
        public final void c() {
            ((CircularProgressIndicator) ((WallpaperViewHolder) this.holder).binding.progressIndicator).setVisibility(8);
        }

        @Override
        public final void b(Object obj) {
            // b hides the indicator and also makes the heart VISIBLE, so the heart appears once an
            // image is in place.
            Drawable drawable = (Drawable) obj;
            ((CircularProgressIndicator) ((WallpaperViewHolder) this.holder).binding.progressIndicator).setVisibility(8);
            ((ImageView) ((WallpaperViewHolder) this.holder).binding.ivFavourite).setVisibility(0);
        }
    }

    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public final WallpaperItemBinding binding;

        public WallpaperViewHolder(WallpaperItemBinding wallpaperItemBinding) {
            // The binding's root is cast to ConstraintLayout, so the item layout's root must be
            // one.
            super((ConstraintLayout) wallpaperItemBinding.rootView);
            this.binding = wallpaperItemBinding;
        }
    }

    public WallpaperAdapter(Context context, WallpaperActionListener wallpaperActionListener) {
        this.context = context;
        this.listener = wallpaperActionListener;
        // The list starts empty, so getItemCount is 0 until a list is assigned.
        this.wallpapers = new ArrayList<>();
        this.showAds = true;
        this.wallpaperViewType = 1;
        this.adViewType = 2;
        this.loadedAds = new ArrayList();
    }

    @Override
    public int getItemCount() {
        // Ad placeholders are counted, because they share the list with wallpapers.
        return this.wallpapers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder entity marks a slot for a native ad.
        return Intrinsics.areEqual(this.wallpapers.get(position), DefaultModels.defaultWallpaperEntity) ? this.adViewType : this.wallpaperViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // In the ad branch, onCreateViewHolder gave this view type a WallpaperAdViewHolder.
        if (getItemViewType(position) == this.adViewType) {
            WallpaperAdViewHolder adHolder = (WallpaperAdViewHolder) viewHolder;
            // The template is hidden and the placeholder shown first, so a recycled holder doesn't
            // keep showing an older ad.
            adHolder.binding.templateView.setVisibility(4);
            adHolder.binding.adPlaceholder.setVisibility(0);
            // Reuse a cached ad once enough are loaded, otherwise load a new one.
            if (this.loadedAds.size() >= 2) {
                NativeAdStyle nativeAdStyle = new NativeAdStyle();
                adHolder.binding.templateView.setStyles(nativeAdStyle);
                // nextInt(size - 1) gives an index from 0 to size - 2. With two cached ads it
                // always picks index 0.
                adHolder.binding.templateView.setNativeAd((n4.b_2) this.loadedAds.get(Random.Default.nextInt(this.loadedAds.size() - 1)));
                adHolder.binding.adPlaceholder.setVisibility(8);
                adHolder.binding.templateView.setVisibility(0);
                return;
            }
            Context context = this.context;
            String adUnitId = context.getResources().getString(R.string.admob_native_ad_id);
            g4.m_2 clientFactory = g4.o_2.f.b;
            m10 adapterCreator = new m10();
            Objects.requireNonNull(clientFactory);
            f0_2 adLoaderBuilder = (f0_2) new g4.i_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);
            // The callback holds this holder and adapter, so a late ad lands in the holder that
            // asked for it.
            WallpaperAdLoadedCallback adLoadedCallback = new WallpaperAdLoadedCallback(viewHolder, this);
            try {
                adLoaderBuilder.P0(new d40(adLoadedCallback));
            } catch (RemoteException ex) {
                // A RemoteException is only logged, and the later steps still run.
                ea0.h("Failed to add google native ad listener", ex);
            }
            z3.c_2 adListener = new z3.c_2() {
                @Override
                public final void c(z3.j_2 loadError) {
                    // On a load failure, the entry at the index the holder reports is removed and
                    // the whole list is redrawn.
                    // Only while the holder still shows this slot: one scrolled away reports -1,
                    // and one bound again its new slot.
                    if (((WallpaperAdViewHolder) viewHolder).getBindingAdapterPosition() == position) {
                        // remove(int) shifts every later entry down by one, which is why
                        // notifyDataSetChanged redraws the whole list.
                        WallpaperAdapter.this.wallpapers.remove(position);
                        WallpaperAdapter.this.notifyDataSetChanged();
                    }
                }
            };
            try {
                adLoaderBuilder.S2(new p3_2(adListener));
            } catch (RemoteException ex) {
                ea0.h("Failed to set AdListener.", ex);
            }
            z3.d_2 adLoader;
            try {
                adLoader = new z3.d_2(context, adLoaderBuilder.b());
            } catch (RemoteException ex) {
                // If building fails, the error is logged and a loader is made around a fresh y2_2,
                // so the request below still has a loader.
                ea0.e("Failed to build AdLoader.", ex);
                y2_2 fallbackLoader = new y2_2();
                adLoader = new z3.d_2(context, new x2_2(fallbackLoader));
            }
            z3.e_2.a_2 requestBuilder = new z3.e_2.a_2();
            // The request is built from a default request builder.
            adLoader.a(new z3.e_2(requestBuilder));
            return;
        }
        // The image URL is the wallpaper uploads path plus the entry's file name, with a
        // WallpaperImageLoadListener attached for this holder. The heart is always filled, and
        // both click listeners capture this bind's position.
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
        ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.f(this.context).l("http://api.example/uploads/wallpaper/" + this.wallpapers.get(position).getWallpaper()).D(new WallpaperImageLoadListener(viewHolder)).d()).C((ImageView) wallpaperViewHolder.binding.ivWallpaper);
        ((ImageView) wallpaperViewHolder.binding.ivFavourite).setImageResource(R.drawable.ic_fill_heart);
        ((ImageView) wallpaperViewHolder.binding.ivWallpaper).setOnClickListener(new WallpaperClickListener(this, position));
        ((ImageView) wallpaperViewHolder.binding.ivFavourite).setOnClickListener(new WallpaperDeleteClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any viewType other than wallpaperViewType gets an ad holder.
        if (viewType == this.wallpaperViewType) {
            WallpaperItemBinding wallpaperBinding = WallpaperItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            return new WallpaperViewHolder(wallpaperBinding);
        }
        WallpaperAdItemBinding adBinding = WallpaperAdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new WallpaperAdViewHolder(adBinding);
    }
}

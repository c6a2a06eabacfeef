/*
 * Feeds a RecyclerView of wallpapers in which a shared marker entry stands for a native-ad row
 * and, while loading is set, the last entry is a loading row. addWallpapers appends a batch,
 * inserts markers starting at nextAdPosition in steps of 15, and reports one range insert.
 * Wallpaper rows load their image with Glide from a fixed base URL plus the item's path, draw the
 * heart from the favourite flag, and attach listeners for the image and the heart. Ad rows reuse a
 * cached ad once two are held; otherwise they request one, and NativeAdLoadListener fills the row
 * while WallpaperAdListener removes it on failure.
 */
package app.gallery;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.DefaultModels;

import com.evrenex.valentineday.R;
import com.evrenex.valentineday.model.Wallpaper;

import bindings.WallpaperAdItemBinding;
import itemviews.WallpaperItemBinding;

import g4.f0_2;
import g4.p3_2;
import g4.x2_2;
import g4.y2_2;

import listeners.WallpaperActionListener;

import styles.NativeAdStyle;

import j5.d40;
import kotlin.jvm.internal.Intrinsics;
import j5.ea0;
import j5.m10;
import bindings.ItemLoadingBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.random.Random;

public final class WallpaperAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final WallpaperActionListener callback;
    public final Context context;
    public ArrayList<Wallpaper> wallpapers;
    /**
     * Passed unchanged to the callback on image taps, together with the wallpaper and its
     * position.
     */
    public final String category;
    public final int loadingViewType, wallpaperViewType, adViewType;
    /**
     * When true, the last entry is typed as the loading row and no entry is typed as an ad row.
     */
    public boolean loading;
    /**
     * Native ads kept for reuse; NativeAdLoadListener adds to it only while it holds three or
     * fewer.
     */
    public ArrayList ads;

    /**
     * Next index that addWallpapers checks for a marker; it only grows, by 15 per step, across
     * calls.
     */
    public int nextAdPosition;

    public WallpaperAdapter2(Context context, WallpaperActionListener callback, String category) {

        this.context = context;
        this.callback = callback;
        this.category = category;
        this.wallpapers = new ArrayList<>();

        loadingViewType = 1;
        wallpaperViewType = 2;
        adViewType = 3;

        this.ads = new ArrayList<>();
        nextAdPosition = 4;
    }

    @Override
    public int getItemCount() {

        // Marker and loading entries are list items, so each counts as a row.
        return wallpapers.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == wallpaperViewType) {
            final WallpaperItemBinding binding = WallpaperItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new WallpaperViewHolder(binding);
        } else if (viewType == adViewType) {
            final WallpaperAdItemBinding binding = WallpaperAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new WallpaperAdViewHolder(binding);
        } else {
            // Any type other than wallpaper or ad, including loadingViewType, gets the loading
            // layout.
            final ItemLoadingBinding binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new WallpaperFallbackViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == loadingViewType) {
            WallpaperFallbackViewHolder fallbackViewHolder = (WallpaperFallbackViewHolder) holder;
        } else if (getItemViewType(position) == adViewType) {
            WallpaperAdViewHolder wallpaperViewHolder = (WallpaperAdViewHolder) holder;

            // Both ad listeners keep this holder and write into it later, so it is kept out of
            // recycling and cannot be reused for another position while a load is pending.
            holder.setIsRecyclable(false);

            // Start from the placeholder; it stays until a cached or loaded ad is set.
            wallpaperViewHolder.binding.templateView.setVisibility(View.INVISIBLE);
            wallpaperViewHolder.binding.placeholder.setVisibility(View.VISIBLE);
            // With two or more cached ads, a random one is reused and no new request is made.
            if (ads.size() >= 2) {

                NativeAdStyle nativeAdStyle = new NativeAdStyle();
                wallpaperViewHolder.binding.templateView.setStyles(nativeAdStyle);
                wallpaperViewHolder.binding.templateView.setNativeAd((n4.b_2) ads.get(Random.Default.nextInt(ads.size() - 1)));
                wallpaperViewHolder.binding.placeholder.setVisibility(View.GONE);
                wallpaperViewHolder.binding.templateView.setVisibility(View.VISIBLE);
            } else {
                // Otherwise a new load is set up with the native ad unit id from resources, and
                // both listeners get this holder.
                String adUnitId = context.getResources().getString(R.string.admob_native_ad_id);
                g4.m_2 clientFactory = g4.o_2.f.b;
                m10 adapterCreator = new m10();
                Objects.requireNonNull(clientFactory);
                f0_2 adLoaderBuilder = (f0_2) new g4.i_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);
                NativeAdLoadListener nativeAdListener = new NativeAdLoadListener(holder,WallpaperAdapter2.this);
                try {
                    adLoaderBuilder.P0(new d40(nativeAdListener));
                } catch (RemoteException e) {
                    ea0.h("Failed to add google native ad listener", e);
                }
                // On failure this listener removes the entry at the holder's current position and
                // refreshes the whole list.
                WallpaperAdListener adListener = new WallpaperAdListener(holder,WallpaperAdapter2.this);
                try {
                    adLoaderBuilder.S2(new p3_2(adListener));
                } catch (RemoteException e) {
                    ea0.h("Failed to set AdListener.", e);
                }
                z3.d_2 adLoader;
                // If building throws, the error is logged and a fallback loader is built so the
                // call below still has an object to run on.
                try {
                    adLoader = new z3.d_2(context, adLoaderBuilder.b());
                } catch (RemoteException e) {
                    ea0.e("Failed to build AdLoader.", e);
                    y2_2 emptyLoader = new y2_2();
                    adLoader = new z3.d_2(context, new x2_2(emptyLoader));
                }
                z3.e_2.a_2 requestBuilder = new z3.e_2.a_2();
                adLoader.a(new z3.e_2(requestBuilder));

            }

        } else {

            WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;

            // The image path is appended to a fixed base URL. WallpaperImageListener gets the
            // holder so it can hide this row's progress indicator.
            com.bumptech.glide.b_2.f(context).l("http://wallpapers.example/uploads/wallpaper/" + wallpapers.get(position).getWallpaper()).D(new WallpaperImageListener(holder)).d().C(wallpaperViewHolder.binding.ivWallpaper);


            // A null favourite flag shows the empty heart.
            if (Intrinsics.areEqual(wallpapers.get(position).isFavourites(), Boolean.TRUE)) {

                wallpaperViewHolder.binding.ivFavourite.setImageResource(R.drawable.ic_fill_heart);
            } else {

                wallpaperViewHolder.binding.ivFavourite.setImageResource(R.drawable.ic_heart);
            }


            // Both listeners keep this bind position and use it to look up the wallpaper when
            // tapped.
            wallpaperViewHolder.binding.ivWallpaper.setOnClickListener(new WallpaperClickListener2(WallpaperAdapter2.this, position));

            wallpaperViewHolder.binding.ivFavourite.setOnClickListener(new FavouriteClickListener(WallpaperAdapter2.this, position));

        }
    }

    @Override
    public int getItemViewType(int position) {

        // The loading check comes first. Position 0 is never an ad row, even if it holds the
        // marker.
        return loading && position == wallpapers.size() - 1 ? loadingViewType : position != 0 && Intrinsics.areEqual(wallpapers.get(position), DefaultModels.defaultWallpaper) && !loading? adViewType : wallpaperViewType;

    }

    /**
     * Example: from empty with 20 wallpapers, a marker goes in at 4 (size 21), the loop steps to
     * 19 and inserts another (size 22), then steps to 34 and stops, so 22 rows are reported from
     * 0.
     */
    public final void addWallpapers(List<Wallpaper> wallpaperList) {

        int current = wallpapers.size();
        wallpapers.addAll(wallpaperList);
        int adAddedCount = 0;
        // An ad row is placed every 15 items, starting at nextAdPosition
        while (nextAdPosition < wallpapers.size()) {

            // Skips a position that already holds the marker, so markers don't stack there.
            if (!Intrinsics.areEqual(wallpapers.get(nextAdPosition), DefaultModels.defaultWallpaper)) {

                wallpapers.add(nextAdPosition,DefaultModels.defaultWallpaper);

                ++adAddedCount;
            }
            nextAdPosition += 15;

        }
        // One range starts at the old size and covers the batch plus the markers counted above.
        notifyItemRangeInserted(current, wallpaperList.size()+adAddedCount);

    }

    /**
     * WallpaperImageListener also reads this binding to hide the progress indicator and set the
     * heart's visibility.
     */
    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public final WallpaperItemBinding binding;

        public WallpaperViewHolder(WallpaperItemBinding binding) {

            super(binding.rootView);
            this.binding = binding;


        }
    }

    /**
     * NativeAdLoadListener fills this binding, and WallpaperAdListener reads the holder's adapter
     * position.
     */
    public static final class WallpaperAdViewHolder extends RecyclerView.ViewHolder {

        public final WallpaperAdItemBinding binding;


        public WallpaperAdViewHolder(WallpaperAdItemBinding binding) {

            super((View) binding.root);
            this.binding = binding;

        }
    }

    /**
     * Keeps no binding; the loading layout is not updated after it is inflated.
     */
    public static final class WallpaperFallbackViewHolder extends RecyclerView.ViewHolder {


        public WallpaperFallbackViewHolder(ItemLoadingBinding binding) {

            super(binding.rootView);


        }
    }
}

/*
 * Toggles the favourite flag of the wallpaper at the position captured when the row was bound,
 * then redraws that row and passes the updated wallpaper to the adapter's callback.
 */
package app.gallery;

import android.view.View;

import com.evrenex.valentineday.model.Wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteClickListener implements View.OnClickListener {

    public final WallpaperAdapter2 adapter;
    public final int position;

    public FavouriteClickListener(WallpaperAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {

            // A null flag counts as not favourite, so null becomes true.
            adapter.wallpapers.get(position).setFavourites(!Intrinsics.areEqual(adapter.wallpapers.get(position).isFavourites(), Boolean.TRUE));
            adapter.notifyItemChanged(position);
            adapter.callback.onFavouriteClick((Wallpaper) adapter.wallpapers.get(position));

    }
}

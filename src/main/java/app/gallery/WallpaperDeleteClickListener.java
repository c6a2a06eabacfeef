/*
 * Handles the heart on a wallpaper row. It sends onFavouriteClick a Wallpaper that carries only
 * the entry's id, then removes the entry from the adapter's current list and notifies the
 * RecyclerView.
 */
package app.gallery;

import android.view.View;

import com.evrenex.valentineday.model.Wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDeleteClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    public WallpaperDeleteClickListener(WallpaperAdapter wallpaperAdapter, int position) {
        this.adapter = wallpaperAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WallpaperAdapter wallpaperAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(wallpaperAdapter, "this$0");
        wallpaperAdapter.listener.onFavouriteClick(new Wallpaper(null, wallpaperAdapter.wallpapers.get(position).getWallpaperId(), null, null));
        // remove(int) removes by index, so exactly the entry at position goes, even when equal
        // entries exist.
        wallpaperAdapter.wallpapers.remove(position);
        wallpaperAdapter.notifyItemRemoved(position);
        // Rebinding from position onward gives later rows listeners that hold their shifted
        // positions.
        wallpaperAdapter.notifyItemRangeChanged(position, wallpaperAdapter.getItemCount());
    }
}

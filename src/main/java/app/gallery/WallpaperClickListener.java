/*
 * Handles a tap on a wallpaper image. It builds a Wallpaper from the entry's id and file name plus
 * the adapter's current showAds flag, and passes it to onWallpaperClick together with the day name
 * and the stored position.
 */
package app.gallery;

import android.view.View;

import com.evrenex.valentineday.model.Wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    public WallpaperClickListener(WallpaperAdapter wallpaperAdapter, int position) {
        this.adapter = wallpaperAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WallpaperAdapter wallpaperAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(wallpaperAdapter, "this$0");
        // String.valueOf turns a null day name into the text "null" rather than throwing.
        wallpaperAdapter.listener.onWallpaperClick(new Wallpaper(null, wallpaperAdapter.wallpapers.get(position).getWallpaperId(), wallpaperAdapter.wallpapers.get(position).getWallpaper(), Boolean.valueOf(wallpaperAdapter.showAds)), String.valueOf(wallpaperAdapter.wallpapers.get(position).getDayName()), position);
    }
}

/*
 * Passes a tap on a wallpaper image to the adapter's callback, with that wallpaper, the adapter's
 * category and the position captured at bind time.
 */
package app.gallery;

import android.view.View;

import com.evrenex.valentineday.model.Wallpaper;

public final class WallpaperClickListener2 implements View.OnClickListener {

    public final WallpaperAdapter2 adapter;
    public final int position;

    public WallpaperClickListener2(WallpaperAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {

            adapter.callback.onWallpaperClick((Wallpaper) adapter.wallpapers.get(position), adapter.category, position);

    }
}

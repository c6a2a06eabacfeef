/*
 * Click handler on the wallpaper preview that passes the holder's bitmap to saveWallpaper,
 * together with a fixed target package and share type 2.
 */
package app.ui;

import android.view.View;

import com.evrenex.valentineday.ui.activity.WallpaperPreviewActivity;
import app.holder.BitmapHolder;

public final class InstagramShareClickListener implements View.OnClickListener {

    public final WallpaperPreviewActivity activity;
    public final BitmapHolder bitmap;

    public InstagramShareClickListener(WallpaperPreviewActivity activity, BitmapHolder bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View v) {
        WallpaperPreviewActivity activity = this.activity;
        BitmapHolder bitmap = this.bitmap;
        // bitmap.value is read at click time, so the holder's contents at that moment are used,
        // not those at construction.
        activity.saveWallpaper("com.instagram.android", 2, bitmap.value);
    }
}

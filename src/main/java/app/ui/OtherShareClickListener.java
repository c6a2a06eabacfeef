/*
 * Click handler on the wallpaper preview that passes the holder's bitmap to saveWallpaper with
 * share type 3. Instead of a real package name, it passes a single-space string.
 */
package app.ui;

import android.view.View;

import com.evrenex.valentineday.ui.activity.WallpaperPreviewActivity;
import app.holder.BitmapHolder;

public final class OtherShareClickListener implements View.OnClickListener {

    public final WallpaperPreviewActivity activity;

    public final BitmapHolder bitmap;

    public OtherShareClickListener(WallpaperPreviewActivity activity, BitmapHolder bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View v) {
        WallpaperPreviewActivity activity = this.activity;
        BitmapHolder bitmap = this.bitmap;
        // bitmap.value is read when clicked, so the bitmap the holder has at that moment is used.
        activity.saveWallpaper(" ", 3, bitmap.value);
    }
}

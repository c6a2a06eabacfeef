/*
 * A click listener that passes the activity a fixed package name, share type 2 and the holder's
 * current bitmap through saveWallpaper.
 */
package app.ui;

import android.view.View;

import com.evrenex.valentineday.ui.activity.WallpaperPreviewActivity;
import app.holder.BitmapHolder;

public final class MessengerShareClickListener implements View.OnClickListener {

    public final WallpaperPreviewActivity activity;
    public final BitmapHolder bitmap;

    public MessengerShareClickListener(WallpaperPreviewActivity activity, BitmapHolder bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View v) {
        // Both fields are copied to locals first. bitmap.value can still be null at click time and
        // is passed on without a check.
        WallpaperPreviewActivity activity = this.activity;
        BitmapHolder bitmap = this.bitmap;
        // The bitmap is read from the holder at click time. Share type 2 is sent to the named
        // package.
        activity.saveWallpaper("com.facebook.orca", 2, bitmap.value);
    }
}

package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.evrenex.valentineday.ui.activity.WallpaperPreviewActivity;
import app.holder.BitmapHolder;

/**
 * Generic share click listener for {@link WallpaperPreviewActivity}.
 *
 * <p>Delegates to {@link WallpaperPreviewActivity#saveWallpaper(String, int, Bitmap)}
 * with a blank package name and mode {@code 1}, passing the bitmap held in
 * the shared reference.
 */
public final class GenericShareListener implements View.OnClickListener {

    public final WallpaperPreviewActivity activity;
    public final BitmapHolder bitmapHolder;

    public GenericShareListener(
            WallpaperPreviewActivity activity,
            BitmapHolder bitmapHolder
    ) {
        this.activity = activity;
        this.bitmapHolder = bitmapHolder;
    }

    @Override
    public void onClick(View v) {
        // The blank package " " with mode 1 selects the untargeted share. The bitmap is read from
        // the holder at click time, so later updates to it are picked up.
        activity.saveWallpaper(" ", 1, bitmapHolder.value);
    }
}

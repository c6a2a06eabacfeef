package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.evrenex.valentineday.ui.activity.WallpaperPreviewActivity;
import app.holder.BitmapHolder;

/**
 * WhatsApp-targeted share listener for {@link WallpaperPreviewActivity}.
 *
 * <p>Delegates to {@link WallpaperPreviewActivity#saveWallpaper(String, int, Bitmap)}
 * with the {@code com.whatsapp} package and mode {@code 2}, passing the bitmap
 * held in the shared reference.
 */
public final class WhatsappShareListener2 implements View.OnClickListener {

    public final WallpaperPreviewActivity activity;
    public final BitmapHolder bitmapHolder;

    public WhatsappShareListener2(
            WallpaperPreviewActivity activity,
            BitmapHolder bitmapHolder
    ) {
        this.activity = activity;
        this.bitmapHolder = bitmapHolder;
    }

    @Override
    public void onClick(View v) {
        // Mode 2 together with "com.whatsapp" targets that package. The bitmap is read from the
        // shared holder on each click, not captured when the listener is built.
        activity.saveWallpaper("com.whatsapp", 2, bitmapHolder.value);
    }

}

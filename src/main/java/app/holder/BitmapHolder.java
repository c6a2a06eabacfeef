/*
 * A mutable box passed around by reference; value stays null until something assigns it.
 */
package app.holder;

import android.graphics.Bitmap;

/**
 * The preview's bitmap once it has loaded; the share buttons read it at click time.
 */
public final class BitmapHolder {
    public Bitmap value;
}

/*
 * onWallpaperClick also passes the day name and the tile's adapter position, so the screen can
 * open the right preview.
 */
package listeners;

import com.evrenex.valentineday.model.Wallpaper;

/**
 * What a wallpaper tile asks of the screen that lists it: open it, or toggle its heart.
 */
public interface WallpaperActionListener {
    void onWallpaperClick(Wallpaper wallpaper, String dayName, int position);

    void onFavouriteClick(Wallpaper wallpaper);
}

/*
 * Shared placeholder message and wallpaper models and entities, built with zero ids, empty strings
 * and null last arguments.
 */
package app.core;

import com.evrenex.valentineday.database.entity.MessageET;
import com.evrenex.valentineday.database.entity.WallpaperET;
import com.evrenex.valentineday.model.Messages;
import com.evrenex.valentineday.model.Wallpaper;

public final class DefaultModels {
    public static final Messages defaultMessage = new Messages(0, "", "", null);
    public static final Wallpaper defaultWallpaper = new Wallpaper(0, "", "", null);
    public static final MessageET defaultMessageEntity = new MessageET("", "", "", "");
    public static final WallpaperET defaultWallpaperEntity = new WallpaperET("", "", "", "");

    /**
     * Returns the same static object on every call, so all callers share one instance.
     */
    public static MessageET getDefaultMessageEntity() {
        return defaultMessageEntity;
    }
}

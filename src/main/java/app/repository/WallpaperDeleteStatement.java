/*
 * Shared Room statement deleting WallpaperTable rows whose wallpaperId matches its one bound
 * parameter; ValentineDaoImpl.deleteWallpaper binds, runs and releases it.
 */
package app.repository;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WallpaperDeleteStatement extends SharedSQLiteStatement {
    public WallpaperDeleteStatement(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM WallpaperTable WHERE wallpaperId IN (?)";
    }
}

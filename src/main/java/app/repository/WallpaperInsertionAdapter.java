/*
 * Binds a WallpaperET into Room's pooled insert statement for WallpaperTable, filling placeholders
 * 1 to 4 in the column order of createQuery and using bindNull for absent fields.
 */
package app.repository;

import com.evrenex.valentineday.database.entity.WallpaperET;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WallpaperInsertionAdapter extends EntityInsertionAdapter {
    public WallpaperInsertionAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row conflicting on a unique or primary key is deleted before the new
        // row is inserted, so re-inserting an existing entity overwrites it.
        return "INSERT OR REPLACE INTO `WallpaperTable` (`wallpaperId`,`wallpaper`,`day_name`,`day_id`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Object entity) {
        // The entity must be a WallpaperET; anything else fails here with ClassCastException
        // before any value is bound.
        final WallpaperET value = (WallpaperET) entity;
        if (value.getWallpaperId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getWallpaperId());
        }
        if (value.getWallpaper() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getWallpaper());
        }
        if (value.getDayName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDayName());
        }
        if (value.getDayID() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getDayID());
        }
    }
}

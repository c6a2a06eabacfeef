package app.repository;

import coroutines.Database;
import coroutines.SqlStatement;

public final class WallpaperDeleteStatement extends SqlStatement {
    public WallpaperDeleteStatement(final Database __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // The single placeholder binds one id; a comma list counts as one string.
        return "DELETE FROM WallpaperTable WHERE wallpaperId IN (?)";
    }
}

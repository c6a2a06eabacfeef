/*
 * Supplies Room with the open helper, invalidation tracker and DAO for AppDatabase.
 * createOpenHelper wraps a version-1 delegate that creates or drops both tables and starts the
 * invalidation tracker when the database opens. The tracker watches MessageTable and
 * WallpaperTable so Room can notify observers after writes. valentineDao builds ValentineDaoImpl
 * lazily, once per database instance.
 */
package com.evrenex.valentineday.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.repository.ValentineDao;
import app.repository.ValentineDaoImpl;

import java.util.HashMap;

/**
 * The Room implementation that Room.databaseBuilder looks up for AppDatabase: it creates the two
 * tables the DAO's SQL names and hands out ValentineDaoImpl.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the double-checked creation in valentineDao publishes a fully built DAO to
     * other threads.
     */
    private volatile ValentineDao dao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets these run against a file that already has the tables. Each
                // primary key is the NOT NULL id text, so a second row with the same id conflicts
                // with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MessageTable` (`messageId` TEXT NOT NULL, `message` TEXT, `day_name` TEXT, `day_id` TEXT, PRIMARY KEY(`messageId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperTable` (`wallpaperId` TEXT NOT NULL, `wallpaper` TEXT, `day_name` TEXT, `day_id` TEXT, PRIMARY KEY(`wallpaperId`))");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `MessageTable`");
                db.execSQL("DROP TABLE IF EXISTS `WallpaperTable`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Always reports the schema as valid without querying the database's tables.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same string serves as both the identity hash and the legacy hash that Room compares
        // with the one stored in the database.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, "valentine-day-1", "valentine-day-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "MessageTable", "WallpaperTable");
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows but keeps both tables, unlike dropAllTables.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `MessageTable`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `WallpaperTable`");
    }

    @Override
    public ValentineDao valentineDao() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new ValentineDaoImpl(this);
                }
            }
        }
        return dao;
    }
}

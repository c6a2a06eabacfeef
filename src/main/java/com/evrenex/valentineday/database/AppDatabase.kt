/*
 * getInstance uses double-checked locking. The volatile field is read without a lock, and only
 * when it is null does the builder run inside synchronized, checking again so two threads can't
 * build two databases. The application context is passed, so the instance keeps no reference to
 * the calling activity.
 */
package com.evrenex.valentineday.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.repository.ValentineDao

/**
 * The favourites database: MessageTable and WallpaperTable, one instance per process.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun valentineDao(): ValentineDao

    companion object {
        @JvmField
        val companion = this

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "valentine_day.db")
                .build().also { instance = it }
        }
    }
}

/*
 * Row shape keyed by wallpaperId, holding the wallpaper value and an optional day name and id.
 */
package com.evrenex.valentineday.database.entity

import androidx.room.PrimaryKey

data class WallpaperET (
    @PrimaryKey val wallpaperId: String,
    val wallpaper: String?,
    val dayName: String? = null,
    val dayID: String? = null
)

/*
 * Response wrapper pairing an error flag with one page of wallpapers.
 */
package com.evrenex.valentineday.model

import com.google.gson.annotations.SerializedName

data class WallpaperModel(
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("data") var data: WallpaperData? = WallpaperData()
)

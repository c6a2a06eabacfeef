/*
 * One page of wallpapers with its page number and page total; the list starts empty rather than
 * null.
 */
package com.evrenex.valentineday.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class WallpaperData(
    @SerializedName("total_pages") var totalPages: Int? = null,
    @SerializedName("page_number") var pageNumber: Int? = null,
    @SerializedName("wallpapers") var wallpapers: ArrayList<Wallpaper> = arrayListOf()
)

/*
 * Gson fills one wallpaper record; isFavourites carries no key annotation, so it binds by its
 * field name.
 */
package com.evrenex.valentineday.model

import com.google.gson.annotations.SerializedName

data class Wallpaper(
    @SerializedName("favourite_count") var favouriteCount: Int? = null,
    @SerializedName("_id") var id: String? = null,
    @SerializedName("wallpaper") var wallpaper: String? = null,
    var isFavourites: Boolean? = null
)

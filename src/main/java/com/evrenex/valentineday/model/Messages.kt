/*
 * Gson maps one message record here; isFavourites has no key annotation, so it binds by field
 * name.
 */
package com.evrenex.valentineday.model

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("favourite_count") var favouriteCount: Int? = null,
    @SerializedName("_id") var id: String? = null,
    @SerializedName("message") var message: String? = null,
    var isFavourites: Boolean? = null
)

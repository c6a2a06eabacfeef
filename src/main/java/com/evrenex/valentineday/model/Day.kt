/*
 * Gson maps the JSON fields "_id", "day", "date" and "day_image" onto these nullable properties,
 * all of which default to null.
 */
package com.evrenex.valentineday.model

import com.google.gson.annotations.SerializedName

data class Day(
    @SerializedName("_id")
    var Id: String? = null,

    @SerializedName("day")
    var day: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("day_image")
    var dayImage: String? = null
)

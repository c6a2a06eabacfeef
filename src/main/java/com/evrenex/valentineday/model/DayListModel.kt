/*
 * Response wrapper with an error flag and a list of Day entries; the list defaults to empty.
 */
package com.evrenex.valentineday.model

import com.google.gson.annotations.SerializedName

data class DayListModel (
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("data")
    var data: ArrayList<Day> = arrayListOf()
)

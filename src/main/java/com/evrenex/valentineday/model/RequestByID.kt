/*
 * Request body naming a day and a paging position, serialized by Gson under snake_case keys.
 */
package com.evrenex.valentineday.model

import com.google.gson.annotations.SerializedName

data class RequestByID(
    @SerializedName("day_id") var dayId: String? = null,
    @SerializedName("total_pages") var totalPages: Int? = null,
    @SerializedName("page_number") var pageNumber: Int? = null
)

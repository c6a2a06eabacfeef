/*
 * One page of messages: Gson fills the total page count and the current page number from
 * snake_case keys, and the messages list defaults to empty.
 */
package com.evrenex.valentineday.model

import com.google.gson.annotations.SerializedName

data class MessageData (
    @SerializedName("total_pages")
    var totalPages: Int? = null,

    @SerializedName("page_number")
    var pageNumber: Int? = null,
    @SerializedName("messages")
    var messages: ArrayList<Messages> = arrayListOf()
)

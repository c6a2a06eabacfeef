/*
 * Response wrapper pairing the error flag with a MessageData page, which defaults to an empty
 * instance rather than null.
 */
package com.evrenex.valentineday.model

import com.google.gson.annotations.SerializedName

data class MessageModel (
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("data")
    var data: MessageData? = MessageData()
)

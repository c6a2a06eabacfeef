/*
 * Row shape keyed by messageId, holding the message text and an optional day name and id.
 */
package com.evrenex.valentineday.database.entity

import androidx.room.PrimaryKey

data class MessageET (
    @PrimaryKey val messageId: String,
    val message: String?,
    val dayName: String? = null,
    val dayID: String? = null
)

/*
 * State for the messages screen. Each value lives in one backing field, and the extra properties
 * are aliases over it, so every name reads and writes the same data.
 */
package com.evrenex.valentineday.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.ApiResult
import app.repository.ValentineDao
import com.evrenex.valentineday.database.entity.MessageET
import com.evrenex.valentineday.model.MessageModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * A day's messages page by page; the tasks reach the state, model and favourites under the names
 * they use.
 */
class MessagesViewModel(@JvmField val dao: ValentineDao) : ViewModel() {
    @JvmField
    val state = MutableLiveData<ApiResult<Any?>?>()
    /**
     * Both aliases return the same LiveData instance as state, so a value posted through any of
     * the three names reaches every observer.
     */
    val messages get() = state
    val result get() = state

    @JvmField
    val coroutineElement: CoroutineContext.Element = SupervisorJob()

    @JvmField
    var messageModel: MessageModel? = null
    /**
     * Forwards to messageModel, so setting model is the same as setting the field.
     */
    var model: MessageModel?
        get() = messageModel
        set(value) {
            messageModel = value
        }

    /**
     * Starts as an empty list, not null, so readers can iterate it before anything is loaded.
     */
    @JvmField
    var favouriteMessages: List<MessageET> = emptyList()
    /**
     * Forwards to favouriteMessages in both directions, with no copy of the list.
     */
    var favourites: List<MessageET>
        get() = favouriteMessages
        set(value) {
            favouriteMessages = value
        }
}

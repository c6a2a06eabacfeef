/*
 * State for the favourites screen. LoadFavouriteMessagesCoroutine and
 * LoadFavouriteWallpapersCoroutine read the DAO and post to messages and wallpapers, which the two
 * tabs observe.
 */
package com.evrenex.valentineday.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.ApiResult
import app.repository.ValentineDao
import com.evrenex.valentineday.database.entity.MessageET
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * The stored favourite messages and wallpapers.
 */
class FavouriteViewModel(@JvmField val dao: ValentineDao) : ViewModel() {
    @JvmField
    val messages = MutableLiveData<ApiResult<List<MessageET>>?>()

    @JvmField
    val wallpapers = MutableLiveData<ApiResult<Any>?>()

    /**
     * As a SupervisorJob, a child that fails doesn't cancel this job or its other children.
     */
    @JvmField
    val context: CoroutineContext.Element = SupervisorJob()
}

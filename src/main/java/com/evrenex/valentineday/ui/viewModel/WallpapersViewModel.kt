/*
 * State for the wallpapers screen. result carries each load outcome to observers, model keeps the
 * last loaded page data, and favourites holds the stored favourites that mark tiles.
 */
package com.evrenex.valentineday.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.ApiResult
import app.repository.ValentineDao
import com.evrenex.valentineday.database.entity.WallpaperET
import com.evrenex.valentineday.model.WallpaperModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * A day's wallpapers page by page, with the stored favourites that flag them.
 */
class WallpapersViewModel(@JvmField val dao: ValentineDao) : ViewModel() {
    @JvmField
    val result = MutableLiveData<ApiResult<Any?>?>()

    /**
     * A SupervisorJob: a failed child doesn't cancel the others.
     */
    @JvmField
    val job: CoroutineContext.Element = SupervisorJob()

    @JvmField
    var model: WallpaperModel? = null

    /**
     * The reference is final but the list is mutable, so callers refill it in place and never
     * replace it.
     */
    @JvmField
    val favourites: MutableList<WallpaperET> = ArrayList()
}

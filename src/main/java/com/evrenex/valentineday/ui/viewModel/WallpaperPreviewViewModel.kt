package com.evrenex.valentineday.ui.viewModel

import androidx.lifecycle.ViewModel
import app.repository.ValentineDao
import ja.y0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Adds and removes the previewed wallpaper in the favourites.
 */
class WallpaperPreviewViewModel(@JvmField val dao: ValentineDao) : ViewModel() {
    @JvmField
    val job: y0_2 = object : y0_2, Job by SupervisorJob() {}
}

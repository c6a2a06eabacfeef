/*
 * Holds only the DAO that reaches the favourites store and a supervisor job for the preview
 * screen's work.
 */
package com.evrenex.valentineday.ui.viewModel

import androidx.lifecycle.ViewModel
import app.repository.ValentineDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Adds and removes the previewed wallpaper in the favourites.
 */
class WallpaperPreviewViewModel(@JvmField val dao: ValentineDao) : ViewModel() {
    @JvmField
    val job: Job = SupervisorJob()
}

package app.viewmodel.tasks

import com.evrenex.valentineday.database.entity.WallpaperET
import com.evrenex.valentineday.ui.viewModel.WallpaperPreviewViewModel

internal suspend fun addPreviewFavourite(viewModel: WallpaperPreviewViewModel, wallpaper: WallpaperET) {
    // Only persists the row; in-memory lists and flags are untouched here.
    viewModel.dao.addWallpaper(wallpaper)
}

package app.viewmodel.tasks

import com.evrenex.valentineday.ui.viewModel.WallpaperPreviewViewModel

internal suspend fun removePreviewFavourite(viewModel: WallpaperPreviewViewModel, wallpaperId: String) {
    // Only the stored row is deleted; in-memory favourite flags are untouched here.
    viewModel.dao.removeWallpaper(wallpaperId)
}

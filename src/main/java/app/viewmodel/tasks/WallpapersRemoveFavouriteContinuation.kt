/*
 * Deletes the stored favourite with the given wallpaper id through the DAO.
 */
package app.viewmodel.tasks

import com.evrenex.valentineday.ui.viewModel.WallpapersViewModel

internal suspend fun removeWallpaperFavourite(viewModel: WallpapersViewModel, wallpaperId: String) {
    viewModel.dao.removeWallpaper(wallpaperId)
}

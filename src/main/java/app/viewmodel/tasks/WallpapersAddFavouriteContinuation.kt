/*
 * Saves a wallpaper as a favourite through the wallpapers view model's DAO.
 */
package app.viewmodel.tasks

import com.evrenex.valentineday.database.entity.WallpaperET
import com.evrenex.valentineday.ui.viewModel.WallpapersViewModel

internal suspend fun addWallpaperFavourite(viewModel: WallpapersViewModel, wallpaper: WallpaperET) {
    viewModel.dao.addWallpaper(wallpaper)
}

package app.viewmodel.tasks

import com.evrenex.valentineday.ui.viewModel.FavouriteViewModel

suspend fun FavouriteViewModel.removeWallpaperFromFavourite(cardID: String) {
    // A suspend call, so callers must run it inside a coroutine.
    dao.removeWallpaper(cardID)
}

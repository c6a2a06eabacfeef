/*
 * Loads the first wallpaper list for a category into the view model and reports it through result.
 * fetchWallpapers refreshes favourites from the DAO, calls the API, marks wallpapers whose ids
 * match a stored favourite and posts Success. It posts Error when the body is missing or flagged
 * as an error, or when an exception is thrown.
 */
package app.viewmodel.tasks

import com.evrenex.valentineday.model.RequestByID
import com.evrenex.valentineday.network.ApiInterface
import com.evrenex.valentineday.ui.viewModel.WallpapersViewModel
import app.core.ApiResult

internal suspend fun fetchWallpapers(viewModel: WallpapersViewModel, categoryId: String) {
    // Replaces what an earlier fetch held, so a removed favourite no longer flags its wallpaper.
    viewModel.favourites.clear()
    viewModel.favourites.addAll(viewModel.dao.getAllWallpapers())

    try {
        val apiService = ApiInterface.create()
        val categoryId = RequestByID(categoryId)
        val response = apiService.getWallpaperList(categoryId)
        // An unsuccessful HTTP status posts nothing, so observers get no result for this call.
        if (response.isSuccessful) {
            viewModel.model = response.body()
            // error is compared with true, so a null flag counts as no error.
            if (viewModel.model != null && viewModel.model!!.error != true) {
                // Flag wallpapers that are already stored as favourites
                viewModel.model?.data?.wallpapers?.let { wallpapers ->
                    for (wallpaper in wallpapers) {
                        for (fav in viewModel.favourites) {
                            if (wallpaper.id.equals(fav.wallpaperId, ignoreCase = false)) {
                                wallpaper.isFavourites = true
                            }
                        }
                    }
                }
                viewModel.result.postValue(ApiResult.Success(viewModel.model))
            } else {
                viewModel.result.postValue(ApiResult.Error("Response Error"))
            }
        }
    } catch (e: Exception) {
        viewModel.result.postValue(ApiResult.Error("Server Error"))
    }
}

/*
 * Appends the next page of wallpapers for a category to the list that fetchWallpapers stored in
 * viewModel.model. It returns at once when no model is loaded and requests page pageNumber + 1
 * only while pageNumber < totalPages. It then advances pageNumber, marks favourites and posts
 * Updated with that page's response.
 */
package app.viewmodel.tasks

import com.evrenex.valentineday.model.RequestByID
import com.evrenex.valentineday.model.Wallpaper
import com.evrenex.valentineday.network.ApiInterface
import com.evrenex.valentineday.ui.viewModel.WallpapersViewModel
import app.core.ApiResult

internal suspend fun nextPageWallpapers(viewModel: WallpapersViewModel, categoryId: String) {
    if (viewModel.model == null) return
    val pageNumber: Int = viewModel.model?.data?.pageNumber ?: 0
    val totalPages: Int = viewModel.model?.data?.totalPages ?: 0
    // For example page 1 of 3 requests page 2.
    if (pageNumber < totalPages) {
        val nextPage = pageNumber + 1
        val apiService = ApiInterface.create()
        val categoryReq = RequestByID(categoryId, totalPages, nextPage)
        val apiResponse = apiService.getWallpaperList(categoryReq)
        if (apiResponse.isSuccessful) {
            val response = apiResponse.body()
            val newWallpapers: ArrayList<Wallpaper>? = response?.data?.wallpapers
            if (newWallpapers != null) {
                viewModel.model?.data?.wallpapers?.addAll(newWallpapers)
                viewModel.model?.data?.pageNumber = nextPage

                // Flag wallpapers that are already stored as favourites
                for (wallpaper in newWallpapers) {
                    // Uses the favourites list loaded by the last fetchWallpapers; unlike the
                    // messages version, it does not reload favourites here.
                    for (fav in viewModel.favourites) {
                        if (wallpaper.id.equals(fav.wallpaperId, ignoreCase = false)) {
                            wallpaper.isFavourites = true
                        }
                    }
                }

                viewModel.result.postValue(ApiResult.Updated(response))

            }
        }
    }
}

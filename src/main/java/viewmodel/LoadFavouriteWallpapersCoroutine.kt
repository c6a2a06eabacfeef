/*
 * A suspend block over FavouriteViewModel. It reads every stored wallpaper through the DAO and
 * posts either the list or an Error to wallpapers.
 */
package viewmodel

import app.core.ApiResult
import com.evrenex.valentineday.ui.viewModel.FavouriteViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the stored favourite wallpapers, or an Error when there are none, so that the tab shows
 * its "no data" text.
 */
class LoadFavouriteWallpapersCoroutine(private val viewModel: FavouriteViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The DAO's result is copied into a fresh ArrayList before it is checked and posted.
        val wallpapers = ArrayList(viewModel.dao.getAllWallpapers())
        // Observers get the value on the main thread, even though postValue is called from this
        // coroutine's thread.
        if (wallpapers.isEmpty()) viewModel.wallpapers.postValue(ApiResult.Error("No Data"))
        else viewModel.wallpapers.postValue(ApiResult.Success(wallpapers))
    }
}

package app.viewmodel.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.evrenex.valentineday.ui.viewModel.FavouriteViewModel

suspend fun FavouriteViewModel.removeWallpaperFromFavourite(cardID: String) {
    // A suspend call, so callers must run it inside a coroutine.
    dao.removeWallpaper(cardID)
}

/** The launch block that runs removeWallpaperFromFavourite, as the Java screens hand it to launch. */
class RemoveWallpaperFromFavouriteCoroutine(private val viewModel: FavouriteViewModel, private val cardID: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeWallpaperFromFavourite(cardID)
}

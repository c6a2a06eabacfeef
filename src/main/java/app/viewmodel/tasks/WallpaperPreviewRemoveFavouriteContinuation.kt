package app.viewmodel.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.evrenex.valentineday.ui.viewModel.WallpaperPreviewViewModel

internal suspend fun removePreviewFavourite(viewModel: WallpaperPreviewViewModel, wallpaperId: String) {
    // Only the stored row is deleted; in-memory favourite flags are untouched here.
    viewModel.dao.removeWallpaper(wallpaperId)
}

/** The launch block that runs removePreviewFavourite, as the Java screens hand it to launch. */
class WallpaperPreviewRemoveFavouriteContinuation(private val viewModel: WallpaperPreviewViewModel, private val wallpaperId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removePreviewFavourite(viewModel, wallpaperId)
}

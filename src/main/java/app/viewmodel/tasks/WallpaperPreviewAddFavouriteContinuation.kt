/*
 * Stores a wallpaper as a favourite from the preview screen: addPreviewFavourite writes it through
 * the view model's DAO, and WallpaperPreviewAddFavouriteContinuation runs that call as a suspend
 * lambda.
 */
package app.viewmodel.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.evrenex.valentineday.database.entity.WallpaperET
import com.evrenex.valentineday.ui.viewModel.WallpaperPreviewViewModel

internal suspend fun addPreviewFavourite(viewModel: WallpaperPreviewViewModel, wallpaper: WallpaperET) {
    viewModel.dao.addWallpaper(wallpaper)
}

/** The launch block that runs addPreviewFavourite, as the Java screens hand it to launch. */
class WallpaperPreviewAddFavouriteContinuation(private val viewModel: WallpaperPreviewViewModel, private val wallpaper: WallpaperET, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = addPreviewFavourite(viewModel, wallpaper)
}

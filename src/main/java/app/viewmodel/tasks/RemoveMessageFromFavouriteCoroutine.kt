package app.viewmodel.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.evrenex.valentineday.ui.viewModel.FavouriteViewModel

suspend fun FavouriteViewModel.removeMessageFromFavourite(messageID: String) {
    // A suspend call, so callers must run it inside a coroutine.
    dao.removeMessage(messageID)
}

/** The launch block that runs removeMessageFromFavourite, as the Java screens hand it to launch. */
class RemoveMessageFromFavouriteCoroutine(private val viewModel: FavouriteViewModel, private val messageID: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeMessageFromFavourite(messageID)
}

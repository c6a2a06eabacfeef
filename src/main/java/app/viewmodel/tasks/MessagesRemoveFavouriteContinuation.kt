package app.viewmodel.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.evrenex.valentineday.ui.viewModel.MessagesViewModel

internal suspend fun removeMessageFavourite(viewModel: MessagesViewModel, messageId: String) {
    // Only the stored row is deleted; in-memory favourite flags are untouched here.
    viewModel.dao.removeMessageFavourite(messageId)
}

/** The launch block that runs removeMessageFavourite, as the Java screens hand it to launch. */
class MessagesRemoveFavouriteContinuation(private val viewModel: MessagesViewModel, private val messageId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeMessageFavourite(viewModel, messageId)
}

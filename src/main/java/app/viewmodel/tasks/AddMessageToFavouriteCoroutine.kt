package app.viewmodel.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.evrenex.valentineday.database.entity.MessageET
import com.evrenex.valentineday.ui.viewModel.MessagesViewModel

suspend fun MessagesViewModel.addMessageToFavourite(message: MessageET) {
    // A suspend call, so callers must run it inside a coroutine.
    dao.addMessage(message)
}

/** The launch block that runs addMessageToFavourite, as the Java screens hand it to launch. */
class AddMessageToFavouriteCoroutine(private val viewModel: MessagesViewModel, private val message: MessageET, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addMessageToFavourite(message)
}

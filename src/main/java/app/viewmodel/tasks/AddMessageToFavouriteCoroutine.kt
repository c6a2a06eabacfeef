package app.viewmodel.tasks

import com.evrenex.valentineday.database.entity.MessageET
import com.evrenex.valentineday.ui.viewModel.MessagesViewModel

suspend fun MessagesViewModel.addMessageToFavourite(message: MessageET) {
    // A suspend call, so callers must run it inside a coroutine.
    dao.addMessage(message)
}

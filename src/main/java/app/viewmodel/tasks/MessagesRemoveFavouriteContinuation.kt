package app.viewmodel.tasks

import com.evrenex.valentineday.ui.viewModel.MessagesViewModel

internal suspend fun removeMessageFavourite(viewModel: MessagesViewModel, messageId: String) {
    // Only the stored row is deleted; in-memory favourite flags are untouched here.
    viewModel.dao.removeMessageFavourite(messageId)
}

package app.viewmodel.tasks

import com.evrenex.valentineday.ui.viewModel.FavouriteViewModel

suspend fun FavouriteViewModel.removeMessageFromFavourite(messageID: String) {
    // A suspend call, so callers must run it inside a coroutine.
    dao.removeMessage(messageID)
}

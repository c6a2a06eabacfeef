/*
 * Loads the stored favourite messages, then fetches the message list for a RequestByID. It flags
 * each fetched message that is already a favourite and posts the result to the view model's
 * messages LiveData as Success or Error.
 */
package app.viewmodel.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.core.ApiResult
import com.evrenex.valentineday.model.MessageModel
import com.evrenex.valentineday.model.RequestByID
import com.evrenex.valentineday.network.ApiInterface
import com.evrenex.valentineday.ui.viewModel.MessagesViewModel
import logging.Log2
import retrofit2.Response

suspend fun MessagesViewModel.fetchMessages(requestByID: RequestByID) {
    // Read before the request so the favourite flags can be applied. This call sits outside the
    // try, so its exceptions reach the caller.
    favouriteMessages = dao.getAllMessages()
    try {
        val response: Response<MessageModel?> = ApiInterface.getInstance().getMessageList(requestByID)!!
        // An unsuccessful HTTP status posts nothing.
        if (response.isSuccessful) {
            Log2.log("response of messages:" + response.body())
            messageModel = response.body()
            if (messageModel == null || messageModel!!.error == true) messages.postValue(ApiResult.Error("Response Error")) else {
                // Compares each message against every favourite: a fetched id equal to a stored
                // messageId sets isFavourites true. The cost grows with messages times favourites.
                if (messageModel != null && messageModel!!.data != null && messageModel!!.data!!.messages != null) for (data in messageModel!!.data!!.messages) {
                    for (messageET in favouriteMessages) {
                        if (data.id == messageET.messageId) data.isFavourites = true
                    }
                }
                messages.postValue(ApiResult.Success(messageModel!!))
            }
        }
    } catch (e: Exception) {
        messages.postValue(ApiResult.Error("Server Error"))
    }
}

/** The launch block that runs fetchMessages, as the Java screens hand it to launch. */
class FetchMessagesCoroutine(private val viewModel: MessagesViewModel, private val requestByID: RequestByID, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchMessages(requestByID)
}

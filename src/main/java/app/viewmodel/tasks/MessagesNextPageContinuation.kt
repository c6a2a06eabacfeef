/*
 * Loads the next page of messages for a category and merges it into the view model's current
 * model. nextPageMessages reloads favourites from the DAO, requests page pageNumber + 1, appends
 * the messages, advances pageNumber and marks favourites before posting Updated;
 * MessagesNextPageContinuation runs it as a suspend lambda.
 */
package app.viewmodel.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.evrenex.valentineday.model.Messages
import com.evrenex.valentineday.model.RequestByID
import com.evrenex.valentineday.network.ApiInterface
import com.evrenex.valentineday.ui.viewModel.MessagesViewModel
import app.core.ApiResult
import app.util.Log

internal suspend fun nextPageMessages(viewModel: MessagesViewModel, categoryId: String) {
    viewModel.favourites = viewModel.dao.getAllMessages()
    if (viewModel.model == null) return
    // Missing counters count as 0, so with no paging data the check below fails and no request is
    // sent.
    val pageNumber: Int = viewModel.model?.data?.pageNumber ?: 0
    val totalPages: Int = viewModel.model?.data?.totalPages ?: 0
    // For example pageNumber 2 of totalPages 5 requests page 3, while 5 of 5 does nothing.
    if (pageNumber < totalPages) {
        val nextPage = pageNumber + 1
        val apiService = ApiInterface.create()
        val messageReq = RequestByID(categoryId, totalPages, nextPage)
        val apiResponse = apiService.getMessageList(messageReq)
        Log.d(apiResponse.body().toString())
        if (apiResponse.isSuccessful) {
            val response = apiResponse.body()
            val newMessages: ArrayList<Messages>? = response?.data?.messages
            if (newMessages != null) {
                viewModel.model?.data?.messages?.addAll(newMessages)
                // Advanced only once a page with messages arrives, so an unsuccessful response
                // leaves the same page to be requested on the next call.
                viewModel.model?.data?.pageNumber = nextPage

                // Flag messages that are already stored as favourites
                for (msg in newMessages) {
                    for (fav in viewModel.favourites) {
                        if (msg.id.equals(fav.messageId, ignoreCase = false)) {
                            msg.isFavourites = true
                        }
                    }
                }
                // Posts the single page response, not the merged model.
                viewModel.result.postValue(ApiResult.Updated(response))
            }
        }
    }
}

/** The launch block that runs nextPageMessages, as the Java screens hand it to launch. */
class MessagesNextPageContinuation(private val viewModel: MessagesViewModel, private val categoryId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = nextPageMessages(viewModel, categoryId)
}

/*
 * A suspend block over FavouriteViewModel. It reads every stored message through the DAO and posts
 * either the list or an Error to messages.
 */
package viewmodel

import app.core.ApiResult
import com.evrenex.valentineday.ui.viewModel.FavouriteViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Posts the stored favourite messages, or an Error when there are none, so that the tab shows its
 * "no data" text.
 */
class LoadFavouriteMessagesCoroutine(private val viewModel: FavouriteViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Copies the DAO's result into a new ArrayList, and this copy is what gets posted.
        val messages = ArrayList(viewModel.dao.getAllMessages())
        // postValue can run from a background thread, and observers receive the value on the main
        // thread.
        if (messages.isEmpty()) viewModel.messages.postValue(ApiResult.Error("No Data"))
        else viewModel.messages.postValue(ApiResult.Success(messages))
    }
}

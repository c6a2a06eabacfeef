/*
 * Bridges two callbacks through one untyped target: as a Play services Continuation it forwards a
 * finished task's result or exception into a TaskCompletionSource, and as a LiveData Observer it
 * drives a MessagesActivity's progress indicator, isLoading flag and message adapter from
 * ApiResult states. Each method casts target to its own type, so an instance works only through
 * the interface that matches what it was built with, and the other call throws ClassCastException.
 * Success builds and attaches a new MessageAdapter2, while Updated appends to the existing one, so
 * an Updated that reaches a null adapter only clears isLoading.
 */
package app.messages

import android.view.View
import androidx.lifecycle.Observer
import app.core.ApiResult
import app.gallery.MessageAdapter2
import com.evrenex.valentineday.model.MessageModel
import com.evrenex.valentineday.ui.activity.MessagesActivity
import logging.Log2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class MessagesObserver(private val target: Any) : Continuation<Any?, Any?>, Observer<ApiResult<Any?>?> {

    /**
     * The task's outcome is passed into the completion source and null is always returned. If
     * task.exception is null on this branch, !! throws.
     */
    override fun then(task: Task<Any?>): Any? {
        target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            target.setResult(task.result)
        } else {
            target.setException(task.exception!!)
        }
        return null
    }

    override fun onChanged(state: ApiResult<Any?>?) {
        target as MessagesActivity
        when (state) {
            is ApiResult.Loading -> {
                target.binding.progressIndicator.visibility = View.VISIBLE
                target.isLoading = true
            }
            is ApiResult.Updated -> {
                // Remove the last item and turn off the adapter's loading state
                target.adapter?.let { adapter ->
                    adapter.loading = false
                    // lastIndex points at the trailing entry, which is removed before the new page
                    // is appended, so the adapter must hold at least one item here.
                    val lastIndex = adapter.messageList.size - 1
                    val logger = Log2.logger
                    logger.d("After Removed BEFORE ${adapter.messageList[lastIndex]}")
                    adapter.messageList.removeAt(lastIndex)
                    adapter.notifyItemRemoved(lastIndex)
                    // Rebinds from the removed position to the end; itemCount already reflects the
                    // shortened list.
                    adapter.notifyItemRangeChanged(lastIndex, adapter.itemCount)
                    logger.d("After Removed ${adapter.messageList[lastIndex - 1]}")
                }
                target.isLoading = false
                // The cast expects Updated and Success to carry a MessageModel; a null data or
                // messages leaves the list as it is.
                val messageModel = state.response as MessageModel
                messageModel.data?.let {
                    it.messages?.let {
                        target.adapter?.addMessages(it)
                    }

                }
            }
            is ApiResult.Success -> {
                target.binding.progressIndicator.visibility = View.GONE
                target.isLoading = false
                val messageModel = state.response as MessageModel
                messageModel.data?.let {
                    it.messages?.let {
                        // Each Success replaces any earlier adapter and its contents instead of
                        // appending to them.
                        target.adapter = MessageAdapter2(target,target)
                        target.adapter!!.addMessages(it)
                        target.binding.recyclerView.adapter = target.adapter
                    }

                }
            }
            is ApiResult.Error -> {
                target.isLoading = true
                target.binding.progressIndicator.visibility = View.GONE
            }
            else -> Unit
        }
    }
}

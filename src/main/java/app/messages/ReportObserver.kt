/*
 * Pairs two unrelated callbacks on one untyped target: as a Continuation it handles a finished
 * Crashlytics report upload, and as an Observer it fills a FavouriteMessageFragment's list from
 * ApiResult states. then casts target to ReportUploadHolder but reads only the task, logging the
 * report id, deleting the report file on success and returning whether the task succeeded.
 * onChanged toggles the error text and, on Success, mixes default message entries into the loaded
 * list before wrapping it in a new MessageAdapter.
 */
package app.messages

import android.util.Log
import android.view.View
import com.google.firebase.crashlytics.internal.Logger
import androidx.lifecycle.Observer
import app.core.ApiResult
import app.core.DefaultModels
import app.gallery.MessageAdapter
import com.evrenex.valentineday.database.entity.MessageET
import favourite.FavouriteMessageFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class ReportObserver(private val target: Any) : Continuation<CrashReport, Boolean>, Observer<ApiResult<List<MessageET>>?> {

    override fun then(task: Task<CrashReport>): Boolean {
        target as ReportUploadHolder
            var succeeded = true

            val logger = Logger.getLogger()

            if (task.isSuccessful) {
                val report = task.result
                logger.d("Crashlytics report successfully enqueued to DataTransport: ${report.reportId}")

                val reportFile = report.reportFile
                // A failed delete only logs a warning; the result still counts as success because
                // it depends on the task alone.
                if (reportFile.delete()) {
                    logger.d("Deleted report file: ${reportFile.path}")
                } else {
                    logger.w("Crashlytics could not delete report file: ${reportFile.path}", null)
                }
            } else {
                Log.w("FirebaseCrashlytics","Crashlytics report could not be enqueued to DataTransport",task.exception)
                // Only a failed task yields false; its exception is logged, not rethrown.
                succeeded = false
            }
            return succeeded
    }

    override fun onChanged(state: ApiResult<List<MessageET>>?) {
        target as FavouriteMessageFragment
        when (state) {
            is ApiResult.Loading -> {
                target.binding.errorText.visibility = View.GONE
            }
            is ApiResult.Updated -> {

            }
            is ApiResult.Success -> {
                target.binding.errorText.visibility = View.GONE
                // The list is changed in place, so the insertions below also show in the list the
                // ApiResult holds.
                val messages = state.response as ArrayList<MessageET>
                // Insert default message entries between the loaded messages
                if (messages.size > 0){
                    // Short lists get one default entry before their last message, e.g. 3 messages
                    // become 4 with the default at index 2; an empty list gets none but still gets
                    // an adapter.
                    if (messages.size < 5) {
                                messages.add(
                                    messages.size - 1,
                                    DefaultModels.getDefaultMessageEntity()
                                )
                    }else{
                        messages.add(4,DefaultModels.getDefaultMessageEntity())

                        // The loop range is fixed from the size after the insertion at 4, so later
                        // insertions shift items without extending it; j counts iterations and
                        // every ninth adds a default. Example: 20 messages become 21, i runs 5 to
                        // 19, j reaches 9 at i = 13, giving defaults at 4 and 13 in 22 items.
                        var j = 0
                        for (i in 5 until messages.size-1){
                            if (++j == 9){
                                messages.add(i,DefaultModels.getDefaultMessageEntity())
                                j = 0
                            }
                        }
                    }
                }


                // A new adapter is built on every Success, replacing the previous one.
                target.adapter = MessageAdapter(messages,target,target.requireContext())
                target.binding.recyclerView.adapter = target.adapter
            }
            is ApiResult.Error -> {

                target.binding.errorText.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }
}

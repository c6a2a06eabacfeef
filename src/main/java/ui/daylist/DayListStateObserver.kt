/*
 * Maps day-list loading states onto the activity's progress, content and empty views. On success
 * it attaches a DayAdapter built from the returned days.
 */
package ui.daylist

import android.view.View
import androidx.lifecycle.Observer
import app.core.ApiResult
import app.gallery.DayAdapter
import com.evrenex.valentineday.model.DayListModel
import com.evrenex.valentineday.ui.activity.DayListActivity
import logging.Log2

class DayListStateObserver(private val activity: DayListActivity): Observer<ApiResult<Any>?> {
    override fun onChanged(it: ApiResult<Any>?) {
        // A null state matches no branch and changes nothing; Updated is also ignored.
        when (it) {
            is ApiResult.Error -> {
                Log2.log("dayList error : ${it.errorDesc}")
                activity.binding.progress.visibility = View.GONE
                // INVISIBLE keeps the content's layout space, and the empty view is left as it
                // was.
                activity.binding.content.visibility = View.INVISIBLE
            }
            is ApiResult.Loading -> {
                activity.binding.progress.visibility = View.VISIBLE
                activity.binding.emptyView.visibility = View.GONE
                activity.binding.content.visibility = View.INVISIBLE
            }
            is ApiResult.Success -> {
                activity.binding.progress.visibility = View.GONE
                activity.binding.content.visibility = View.VISIBLE
                activity.binding.emptyView.visibility = if ((it.response as DayListModel).data.isEmpty()) View.VISIBLE else View.GONE
                val dayListModel = it.response as DayListModel
                // With no days the adapter is not replaced, so an adapter from an earlier success
                // stays attached.
                if (dayListModel.data.isNotEmpty()) {
                    val dayAdapter = DayAdapter(dayListModel.data, activity, activity)
                    activity.binding.recycler.adapter = dayAdapter
                }
            }
            is ApiResult.Updated -> {
            }
        }
    }
}

/*
 * A plain state holder with no logic: days is the LiveData the day-list screen observes for the
 * load result, and dayList is a slot for the loaded model. Both start null.
 */
package com.evrenex.valentineday.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.ApiResult
import com.evrenex.valentineday.model.DayListModel

/**
 * The Valentine-week days from the API.
 */
class DayListViewModel : ViewModel() {
    @JvmField
    val days = MutableLiveData<ApiResult<Any>?>()

    @JvmField
    var dayList: DayListModel? = null
}

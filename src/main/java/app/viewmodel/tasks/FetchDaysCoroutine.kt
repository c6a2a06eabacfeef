/*
 * Fetches the day list and posts it to the view model's days LiveData as Success or Error.
 */
package app.viewmodel.tasks

import app.core.ApiResult
import com.evrenex.valentineday.network.ApiInterface
import com.evrenex.valentineday.ui.viewModel.DayListViewModel
import logging.Log2

suspend fun DayListViewModel.fetchDays() {
    try {
        val response = ApiInterface.getInstance().getDays()
        Log2.log(response.toString())
        // An unsuccessful HTTP status posts nothing, so observers keep their last state.
        if (response.isSuccessful) {
            dayList = response.body()
            if (dayList == null || dayList!!.error == true) {
                days.postValue(ApiResult.Error("Response Error"))
            } else {
                days.postValue(ApiResult.Success(dayList!!))
            }
        }
    } catch (e: Exception) {
        // Any exception, from the network or from parsing, is reported as Server Error.
        days.postValue(ApiResult.Error("Server Error"))
    }
}

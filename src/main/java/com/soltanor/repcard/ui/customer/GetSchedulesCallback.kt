/*
 * Loads scheduled texts into scheduleResponseList. It attaches the view model's current timezones
 * to each schedule and flags an empty result through apiError.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.network.response.customer.ScheduleResponseData
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.ui.BaseActivity

class GetSchedulesCallback(activity: BaseActivity, private val viewModel: CustomerViewModel): BaseCallback<BaseGenericResponse<ScheduleResponseData>>(activity) {

    override fun onSuccess(it: BaseGenericResponse<ScheduleResponseData>?) {
        viewModel.progressBarGetSchedule.value = false
        // This clears the old list in place, but a fresh list is always assigned below.
        viewModel.scheduleResponseList.value?.clear()
        val list: ArrayList<ScheduleTextModel> = arrayListOf()

        if (it?.result?.data.isNullOrEmpty().not()) {
            it?.result?.data!!.forEach { model ->
                model.timeZoneList = viewModel.timezones.value
                list.add(model)
            }
        }

        // A list is always published, even an empty one, so observers are cleared when there is no
        // data.
        viewModel.scheduleResponseList.value = list

        // A null reply, a null data list and a zero-size data list all post "Data not available".
        if ((it?.result?.data?.size ?: 0) == 0) {
            viewModel.apiError.postValue("Data not available")
        }
    }

    override fun onFail(errorMessage: String?) {
        // A failure only stops the schedule progress bar.
        viewModel.progressBarGetSchedule.value = false

    }

    override fun onSessionExpired() {
        viewModel.sessionExpired.postValue(true)
    }

}

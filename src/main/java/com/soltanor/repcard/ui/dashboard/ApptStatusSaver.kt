/*
 * Replaces the appointment status cache held on BaseActivity: it empties the title and subcategory
 * lists, stores the status data as apptStatusList, and saves it as JSON under
 * appt_status_data_list.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

@JvmName("apptStatusSaver")
internal fun saveApptStatus(status: ApptStatus?) {

    BaseActivity.apptStatusTitleList.clear()

    BaseActivity.apptStatusSubCategoryList.clear()

    val data = status?.data

    // A null status or null data throws here, after both lists have already been cleared.
    BaseActivity.apptStatusList = data!!

    PreferenceUtil.saveString("appt_status_data_list", with(Utils) { BaseActivity.apptStatusList!!.jsonToString() })
}

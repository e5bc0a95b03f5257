package com.soltanor.repcard.ui.appointmentCalendar

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.graphics.ColorUtils
import com.soltanor.repcard.network.request.auth.AppointmentData
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.convertEndTime
import com.soltanor.repcard.util.getUtcToLocal
import java.util.TimeZone
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows a loaded appointment and copies its fields into calendar preferences for the other
 * calendar screens.
 */
class AppointmentFinalScreenFragment : BaseFragment(), UpdateStatus {
    internal val TAG: String = this::class.java.simpleName
    private lateinit var viewModel: AppointmentViewModel
    private lateinit var customerViewModel: CustomerViewModel
    private var appointmentData: AppointmentData? = null
    private var appointmentId = -1
    private var isEnded = false
    private var isEditSuccess = false
    private lateinit var notesResultLauncherOne: ActivityResultLauncher<Intent>

    private fun observeApptData() {
        // The activity is the lifecycle owner here, so the subscription follows the activity's
        // lifecycle, not the fragment's view.
        viewModel.appointmentData.observe(requireActivity()) { res ->
            res?.let {
                this.appointmentData = it
                // Throws if the appointment arrives without an id. Every later step depends on a
                // non-null id.
                appointmentId = it.id!!
                Utils.showDebugLog(
                    151,
                    "checkLogRes",
                    " customer " + it.canEdit
                )
                // A missing canEdit is stored as false.
                PreferenceUtil.saveBoolean(
                    "can_edit_appt",
                    it.canEdit ?: false
                )
                // A missing isEnded is treated as ended. This also keeps the closer edit icon
                // hidden below, since that check needs an explicit false.
                isEnded = it.isEnded ?: true
                (requireActivity() as CalenderBaseActivity).canDelete = it.canDelete ?: false
                binding.parent.visibility = View.VISIBLE
                // The temporary keys list is replaced only when the response carries one.
                it.nativeCalendarKeys?.let { list ->
                    Log.e(TAG, "observeApptData310:$list ")
                    CalendarSettingActivity.setTempNativeCalendarKeysList(
                        list
                    )
                }
                val status = it.appointmentStatus
                // With a status, the status chip replaces the category label. Without one, only
                // the "Appt Outcome" label shows.
                if (status != null) {
                    binding.tvStatusCategory.visibility = View.GONE
                    binding.tvStatus.visibility = View.VISIBLE

                    binding.tvStatus.text = status.title ?: ""

                    // The category title is used when present. Otherwise the label falls back to
                    // "Appt Outcome", the same text shown when there is no status at all.
                    if (status.category?.title != null) {
                        binding.tvStatusCategory.text = status.category?.title ?: "Appt Outcome"
                    } else {
                        binding.tvStatusCategory.text = "Appt Outcome"
                    }
                    status.category?.categoryColour?.let { it1 ->
                        binding.tvStatus.setTextColor(
                            Color.parseColor(
                                it1
                            )
                        )
                        // Alpha 38 of 255 gives about 15% opacity. For example, "#FF0000" gives
                        // red text on a 0x26FF0000 tint. Color.parseColor throws on a string it
                        // cannot parse.
                        binding.tvStatus.backgroundTintList =
                            ColorStateList.valueOf(
                                ColorUtils.setAlphaComponent(
                                    Color.parseColor(
                                        it1
                                    ), 38
                                )
                            )
                    }
                } else {
                    binding.tvStatus.visibility = View.GONE
                    binding.tvStatusCategory.visibility = View.VISIBLE
                    binding.tvStatusCategory.text = "Appt Outcome"
                }

                // With no calendar on the appointment, the stored "d_id" value becomes the current
                // template id.
                val dTemplateId = it.calendar?.id ?: PreferenceUtil.getCalendarContent(
                    "d_id",
                    1
                )
                PreferenceUtil.setCalendarContent(
                    dTemplateId,
                    "id",
                    1
                )
                PreferenceUtil.setCalendarContent(
                    it.customerId,
                    "resource_id",
                    1
                )
                // With no calendar, 0 is stored, so an earlier appointment's value does not carry
                // over.
                val closerBeforeTime = it.calendar?.closerBeforeDateTime ?: 0
                PreferenceUtil.setCalendarContent(
                    closerBeforeTime,
                    "closerBeforeDateTime",
                    1
                )

                // Written only when calendar info is present. Otherwise the previous
                // "calendar_info" string stays.
                it.calendar?.calendarInfo?.let {
                    PreferenceUtil.saveString(
                        "calendar_info",
                        Utils.jsonToString(it)
                    )
                }

                PreferenceUtil.setCalendarContent(
                    it.canEditCloser,
                    "canEditCloser",
                    4
                )
                PreferenceUtil.setCalendarContent(
                    it.latitude?.toString(),
                    "cal_longitude",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.longitude?.toString(),
                    "cal_latitude",
                    2
                )
                Log.d(
                    "checkLogLatLng",
                    " remainingAttachmentLimit " + it.remainingAttachmentLimit
                )
                PreferenceUtil.setCalendarContent(
                    it.remainingAttachmentLimit,
                    "remaining_attachment",
                    1
                )

                // Unlike parseTime, this value is reformatted without the UTC-to-local conversion,
                // and the output pattern is 24-hour with a marker.
                PreferenceUtil.setCalendarContent(
                    it.remindAt?.changeDateFromOneToAnother(
                        "yyyy-MM-dd HH:mm:ss",
                        "HH:mm aa"
                    ),
                    "remind_time_long",
                    2
                )

                PreferenceUtil.setCalendarContent(
                    it.title,
                    "appointmentTitle",
                    2
                )
                // Same fallback pattern for the title, read from the stored "d_title".
                val title = it.calendar?.title ?: PreferenceUtil.getCalendarContent(
                    "d_title",
                    2
                )

                PreferenceUtil.setCalendarContent(title, "title", 2)


                PreferenceUtil.setCalendarContent(
                    it.appointmentLocation,
                    "address",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.calendar?.type,
                    "type",
                    1
                )
                PreferenceUtil.setCalendarContent(
                    it.calendar?.calendarType,
                    "typeName",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.date,
                    "date",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.closer?.name,
                    "closerName",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.type,
                    "closerTitle",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.closer?.id,
                    "closer_id",
                    1
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.firstName,
                    "firstName",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.lastName,
                    "lastName",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.email,
                    "emailId",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.phoneNumber,
                    "contactNumber",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.countryCode,
                    "countryCode",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.isoCountryCode,
                    "countryIsoCode",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.setter?.id,
                    "setterid",
                    1
                )
                PreferenceUtil.setCalendarContent(
                    it.setter?.name,
                    "settername",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.dispatcher?.name,
                    "dispatchername",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.notes,
                    "notes",
                    2
                )

                PreferenceUtil.setCalendarContent(
                    it.appointmentLink,
                    "zoomLink",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.calendar?.durationType,
                    "durationType",
                    2
                )
                PreferenceUtil.setCalendarContent(
                    it.durationTime,
                    "durationTime",
                    1
                )


                // A missing calendar type counts as 0. Types below 3 store the device zone id, and
                // all others store the appointment's own utc zone. Both keys always receive the
                // same value.
                if ((it.calendar?.type ?: 0) < 3) {
                    PreferenceUtil.setCalendarContent(
                        TimeZone.getDefault().id,
                        "time_zone",
                        2
                    )
                    PreferenceUtil.setCalendarContent(
                        TimeZone.getDefault().id,
                        "time_zone_api",
                        2
                    )
                } else {
                    PreferenceUtil.setCalendarContent(
                        it.timeZoneObject?.utc,
                        "time_zone",
                        2
                    )
                    PreferenceUtil.setCalendarContent(
                        it.timeZoneObject?.utc,
                        "time_zone_api",
                        2
                    )
                }


                // Start and end times go through parseTime, which stores both in local time and
                // splits off their AM/PM markers.
                parseTime(it.remindAt, it.endAt)
                (activity as CalenderBaseActivity).attachmentList =
                    it.attachments ?: arrayListOf()

                binding.ivInfoEdit.visibility = View.VISIBLE
                binding.ivCloserEdit.visibility = View.GONE
                // The closer edit icon needs both isEnded == false and canEditCloser == true. A
                // null in either keeps it hidden.
                if (it.isEnded == false) {
                    if (it.canEditCloser == true) {
                        binding.ivCloserEdit.visibility =
                            View.VISIBLE
                    }
                }
                // Runs after every calendar value above has been stored.
                setData()

                // Runs only when an edit has already succeeded, after the screen has been
                // refreshed with the new data.
                if (isEditSuccess) {
                    GlobalScope.launch { appointmentEditSuccessAction(this@AppointmentFinalScreenFragment) }
                }
            }
        }
    }

    private fun parseTime(time: String?, endAT: String?) {
        Utils.showDebugLog(848, "checkLogAm", " time $time")
        // A null or empty start time returns before any write, so start_time, end_time and both
        // marker keys keep whatever was stored before.
        if (time.isNullOrEmpty())
            return
        var time1 = time?.getUtcToLocal()?.changeDateFromOneToAnother(
            "yyyy-MM-dd HH:mm:ss",
            "hh:mm aa"
        )

        val time2 = endAT?.getUtcToLocal()?.changeDateFromOneToAnother(
            "yyyy-MM-dd HH:mm:ss",
            "hh:mm aa"
        )

        // time part without the am/pm marker
        val data = time1?.split("am")?.get(0)?.split("pm")?.get(0)
            ?.split("PM")?.get(0)?.split("AM")?.get(0)?.trim()
        val data1 =
            time2?.split("am")?.get(0)?.split("pm")?.get(0)
                ?.split("PM")?.get(0)?.split("AM")?.get(0)?.trim()


        // pick the AM/PM marker of the start time and store it
        var valueAmAndPm = ""
        // The checks ignore case, and "am" is tested first. If neither marker is found, the stored
        // am_pm_format is left unchanged and an empty marker is passed on.
        if (time1?.contains("am", true) == true) {
            valueAmAndPm = "AM"
            PreferenceUtil.setCalendarContent(
                "AM",
                "am_pm_format",
                2
            )
        } else if (time1?.contains("pm", true) == true) {
            valueAmAndPm = "PM"
            PreferenceUtil.setCalendarContent(
                "PM",
                "am_pm_format",
                2
            )
        }

        if (time1?.contains("am", true) == true) {
            valueAmAndPm = "AM"
            PreferenceUtil.setCalendarContent(
                "AM",
                "am_pm_format",
                2
            )
        } else if (time1?.contains("pm", true) == true) {
            valueAmAndPm = "PM"
            PreferenceUtil.setCalendarContent(
                "PM",
                "am_pm_format",
                2
            )
        }

        val f1 =
            data?.convertEndTime(valueAmAndPm)

        // A null end time, or one without "am", falls back to PM for the conversion.
        // end_time_format is written only when a marker is actually present.
        val valueEndTime = if (time2?.contains("am", true) == true) {
            "AM"
        } else {
            "PM"
        }

        PreferenceUtil.setCalendarContent(f1, "start_time", 2)
        if (time2 != null) {
            if (time2.contains("am", true)) {
                PreferenceUtil.setCalendarContent(
                    "AM",
                    "end_time_format",
                    2
                )
            } else if (time2.contains("pm", true)) {
                PreferenceUtil.setCalendarContent(
                    "PM",
                    "end_time_format",
                    2
                )
            }
        }
        PreferenceUtil.setCalendarContent(
            data1?.convertEndTime(valueEndTime),
            "end_time",
            2
        )
    }

    private fun observeCustomer() {
        customerViewModel.customer.observe(requireActivity()) { result ->
            result?.let { custData ->
                val intent = Intent(requireActivity(), CustomContactDetailActivity::class.java)
                // The detail screen receives the customer's id and type, and its result comes back
                // through notesResultLauncherOne.
                intent.putExtra(Constants.CUSTOMER_ID, custData.id)
                intent.putExtra(Constants.CUSTOMER_TYPE_VALUE, custData.type)
                notesResultLauncherOne.launch(intent)
            } ?: run {
                // Reached when the observed customer is null. The detail screen is not opened.
                Toast.makeText(requireActivity(), "CustId not available", Toast.LENGTH_LONG).show()
            }
        }
    }
}

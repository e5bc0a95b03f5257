package com.soltanor.repcard.ui.cardEditor.appintment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentBinding
import com.soltanor.repcard.network.response.appointment.AppintmentData
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.AppointmentCloserActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.UpdateStatus
import com.soltanor.repcard.ui.appointmentCalendar.dialog.StatusDialogFragment
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import java.util.TimeZone

/**
 * Lists appointments as groups held in the view model's paginatedMoreList. Each group is an
 * AppintmentData holding its own appointments. Row taps are routed here by view id, and status
 * changes come back through UpdateStatus.
 */
class AppointmentListActivity : BaseActivity(), AppointmentItemClickListener, UpdateStatus {
    lateinit var binding: FragmentAppointmentBinding
    private var parentId: Int? = null
    private var appointmentId: Int? = null
    var isPagination: Int? = 1
    private lateinit var appointmentData: AppintmentData
    var currentPage = 0
    private lateinit var callMapResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var sendCardResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var closerActivityResultLauncher: ActivityResultLauncher<Intent>
    var searchValue:String?=null
    /**
     * parentItemId indexes the group in paginatedMoreList and appointmentItemPosition indexes the
     * appointment inside it. appointmentid is the appointment's own id. An id of -2 is handled as
     * a date pick rather than an appointment tap.
     */
    override fun onClick(appointmentid: Int, viewID: Int, view: View, parentItemId: Int, appointmentItemPosition: Int, canDelete: Boolean,date:String) {
        Log.e("AppointmentListActivity","$appointmentid")
        Log.e("AppointmentListActivity","$viewID")
        Log.e("AppointmentListActivity","$view")
        Log.e("AppointmentListActivity","$parentItemId")
        Log.e("AppointmentListActivity","$canDelete")

        // Selecting a date disables the calendar icon, narrows the range to that single day and
        // reloads the list.
        if (appointmentid==-2){
            binding.ivCalendar.isClickable = false
            binding.ivCalendar.isEnabled = false
            binding.ivCalendar.alpha = 0.3f
            Log.e("onClick:1275 ", date)
            if(getViewModel().isCalendarWeekViewSelectOne().value==true){
                // Converts text in the "EEEE, MMM dd yyyy" pattern to "yyyy-MM-dd", so from and to
                // are the same day.
                getViewModel().setFromDate(changeDateFromOneToAnother(date,"EEEE, MMM dd yyyy","yyyy-MM-dd").trim().toString())
                getViewModel().setToDate(changeDateFromOneToAnother(date,"EEEE, MMM dd yyyy","yyyy-MM-dd").trim().toString()   )
            }else{
                getViewModel().setFromDate(changeDateFromOneToAnother(date,"EEEE, MMM dd yyyy","yyyy-MM-dd").trim().toString())
                getViewModel().setToDate(changeDateFromOneToAnother(date,"EEEE, MMM dd yyyy","yyyy-MM-dd").trim().toString() )
            }

            Log.e("onClick:1275 ", getViewModel().getFromDate() ?: "datr")
            // Paging state is reset before the fetch so the reload starts at page 1 instead of
            // appending to earlier pages.
            isPagination=null
            getViewModel().isCalendarScheduleViewSelectOne().value=true
            getViewModel().isCalendarScheduleViewSelectOne().value=true
            currentPage=1
            launchGetAppointmentList(searchValue )
        }else{

            when(viewID){
                R.id.ivCard ->{

                    val intent = Intent(this, AppointmentCloserActivity::class.java)
                    val bundle = Bundle()
                    bundle.putBoolean("isEditCloser", true)
                    bundle.putInt("apptId", appointmentid)
                    bundle.putInt(Constants.CUSTOMER_ID, appointmentid)
                    intent.putExtras(bundle)
                    // The cast throws if the entry at parentItemId is not an AppintmentData, so
                    // the index must point at a group entry.
                    appointmentData = getViewModel().paginatedMoreList[parentItemId] as AppintmentData
                    saveData((appointmentData.appointments[appointmentItemPosition] as Appointment))

                    parseTime((appointmentData.appointments[appointmentItemPosition] as Appointment))


                    val list = appointmentData.appointments
                    // appointmentId and parentId hold list positions, not the appointment id. They
                    // let the row be found again after the launched screen returns.
                    appointmentId = appointmentItemPosition
                    parentId = parentItemId
                    closerActivityResultLauncher.launch(intent)

                }

                R.id.closerLine ->{


                    appointmentData = getViewModel().paginatedMoreList[parentItemId] as AppintmentData

                    // Ended appointments are ignored here. Only editable ones open the closer, and
                    // the rest get a permission alert.
                    if ((appointmentData.appointments[appointmentItemPosition] as Appointment).isEnded != true) {
                        if ((appointmentData.appointments[appointmentItemPosition] as Appointment).canEdit == true) {
                            Log.e("onClick:1045 ", "closerLine" )

                            PreferenceUtil.setCalendarContent((appointmentData.appointments[appointmentItemPosition] as Appointment).calendar?.type,"type",1)
                            // Falls back to the device's default time zone id when the appointment
                            // carries no UTC zone.
                            PreferenceUtil.setCalendarContent((appointmentData.appointments[appointmentItemPosition] as Appointment).timeZoneObject?.utc?: TimeZone.getDefault().id, "time_zone_api", 2)
                            val list = appointmentData.appointments
                            saveData((appointmentData.appointments[appointmentItemPosition] as Appointment))
                            parseTime((appointmentData.appointments[appointmentItemPosition] as Appointment))

                            // A value of 1 routes to CalenderBaseActivity along with the calendar
                            // info. Any other value opens AppointmentCloserActivity.
                            if ((appointmentData.appointments[appointmentItemPosition] as Appointment).calendar?.closerBeforeDateTime == 1) {
                                val intent = Intent(this, CalenderBaseActivity::class.java)
                                val bundle = Bundle()
                                bundle.putBoolean("isEditCloser", true)
                                bundle.putInt("apptId", appointmentid)
                                bundle.putInt(Constants.CUSTOMER_ID, appointmentid)
                                bundle.putBoolean("isAppt", true)
                                bundle.putBoolean("fromAppt", true)
                                bundle.putParcelable("calendar_info", (appointmentData.appointments[appointmentItemPosition] as Appointment).calendar?.calendarInfo)
                                intent.putExtras(bundle)
                                appointmentId = appointmentItemPosition
                                parentId = parentItemId
                                closerActivityResultLauncher.launch(intent)
                            } else {

                                val intent = Intent(this, AppointmentCloserActivity::class.java)
                                val bundle = Bundle()
                                bundle.putBoolean("isEditCloser", true)
                                bundle.putInt("apptId", appointmentid)
                                bundle.putInt(Constants.CUSTOMER_ID, appointmentid)
                                bundle.putBoolean("isAppt", true)
                                intent.putExtras(bundle)
                                appointmentId = appointmentItemPosition
                                parentId = parentItemId
                                closerActivityResultLauncher.launch(intent)

                            }
                        } else {
                            SingleButtonAlertDialog("Alert!", "You do not have permission to update the Appointment.") { dialog ->

                            }
                        }

                    }
                }

                R.id.lineSendCard -> {
                    // Acts only when the row is swiped open. The row is closed before the
                    // send-card screen is launched.
                    if(view.parent.parent is SwipeRevealLayout) {
                        if (((view.parent.parent) as SwipeRevealLayout).isOpened) {
                            (view.parent.parent as SwipeRevealLayout).close(true)

                            appointmentId = appointmentItemPosition
                            parentId = parentItemId

                            val customer = ((getViewModel().paginatedMoreList[parentItemId] as AppintmentData).appointments[appointmentItemPosition] as Appointment).customer
                            openSendCardForAutoFill(customer!!)

                        }
                    }
                }

                R.id.timeLinear -> {
                    // A typed location takes priority over coordinates; the meeting link is the fallback
                    val appt = ((getViewModel().paginatedMoreList[parentItemId] as AppintmentData).appointments[appointmentItemPosition] as Appointment)
                    val destString = when {
                        appt.appointmentLocation != null && appt.appointmentLocation!!.isNotEmpty() -> {
                            "google.navigation:q=" + appt.appointmentLocation
                        }
                        // Coordinates are used only when the latitude is above zero. Otherwise the
                        // code falls through to the meeting link.
                        appt.latitude != null && appt.latitude!!.toDouble() > 0.0 -> {
                            "http://maps.google.com/maps?q=loc:" + appt.latitude + "," + appt.longitude
                        }
                        else -> ""
                    }
                    // An empty string means neither a location nor coordinates were usable. If
                    // there is no link either, the tap does nothing.
                    if (destString.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(destString))
                        callMapResultLauncher.launch(intent)
                    } else {
                        if (appt.appointmentLink != null && appt.appointmentLink!!.isNotEmpty()) {
                            if (appt.appointmentLink != null && appt.appointmentLink!!.isNotEmpty()) {
                                openWebPage(appt.appointmentLink!!)
                            }
                        }
                    }
                }

                R.id.imageDelete -> {

                    // On an open row this handles deletion. A closed row or a view outside a
                    // SwipeRevealLayout opens the detail page instead.
                    if(view.parent.parent is SwipeRevealLayout) {

                        if (((view.parent.parent) as SwipeRevealLayout).isOpened) {
                            // The row is closed before the confirmation dialog appears, whatever
                            // the user then chooses.
                            if (canDelete) {

                                appointmentData = getViewModel().paginatedMoreList[parentItemId] as AppintmentData
                                appointmentData.appointments
                                appointmentId = appointmentItemPosition
                                parentId = parentItemId

                                (view.parent.parent as SwipeRevealLayout).close(true)

                                val msg: String?
                                val title:String?
                                msg = resources?.getString(R.string.delete_app_confirmation)

                                title = resources?.getString(R.string.delete_appt_title)
                                deleteApptConfirmDialogue(title,msg,appointmentid)
                            } else {
                                // Without delete rights, the server-provided global message is
                                // shown and the row closes when the dialog is dismissed.
                                SingleButtonAlertDialog(msg = PreferenceUtil.getGlobalMsg("CAN_DELETE_APPOINTMENTS")) { dialog ->
                                    (view.parent.parent as SwipeRevealLayout).close(true)
                                }
                            }

                        }
                        else {
                            goToDetailPage(appointmentid)
                        }
                    }else{
                        goToDetailPage(appointmentid,canDelete)
                    }

                }

                R.id.statusTitle -> {
                // Statuses come from a JSON list cached in preferences. An empty list shows an
                // alert and returns without opening the dialog.
                val gsonValue = PreferenceUtil.getString("appt_status_data_list")
                val type = object : TypeToken<List<ApptStatusData>>() {}.type
                apptStatusList = Gson().fromJson(gsonValue, type) as List<ApptStatusData>
                if (apptStatusList.isEmpty()) {
                    SingleButtonAlertDialog(msg = "No Status found") { dialog -> }
                    return
                }
                val statusFrg = StatusDialogFragment(this@AppointmentListActivity)
                appointmentId = appointmentItemPosition
                parentId = parentItemId
                Utils.showErrorLog(848, "statusText", "" + appointmentid + parentId)

                val args = Bundle()
                // The dialog gets the appointment id, while appointmentId and parentId keep the
                // row's positions.
                args.putInt("appointmentId", appointmentid)
                statusFrg.arguments = args
                statusFrg.show(supportFragmentManager, "scheduled_text_dialog")

            }

                else -> {
                    goToDetailPage(appointmentid,canDelete)
                }
            }
        }


    }
    /**
     * Prefills the send-card screen from the appointment's customer and marks it as coming from
     * appointments. A null customer launches nothing.
     */
    private fun openSendCardForAutoFill(customer: com.soltanor.repcard.network.response.appointment.upcoming.Customer?=null) {
        if (customer !=null) {
            val gotoSendCard = Intent(this, SendCardActivity::class.java)
            gotoSendCard.putExtra("SENDCARD_FIRST_NAME", customer.firstName)
            gotoSendCard.putExtra("SENDCARD_LAST_NAME", customer.lastName)
            gotoSendCard.putExtra("SENDCARD_PHONE_NUMBER", customer.phoneNumber)
            gotoSendCard.putExtra("SENDCARD_COUNTRY_CODE", customer.countryCode)
            gotoSendCard.putExtra("ISO_COUNTRY_CODE", customer.isoCountryCode)
            gotoSendCard.putExtra("SENDCARD_EMAIL", customer.email)
            gotoSendCard.putExtra("resourceId", customer.id)
            gotoSendCard.putExtra("Is_FROM_APPT_SCREEN", true)
            sendCardResultLauncher.launch(gotoSendCard)
        }
    }

}

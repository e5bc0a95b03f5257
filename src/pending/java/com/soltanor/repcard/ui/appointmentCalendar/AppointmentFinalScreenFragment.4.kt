package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log
import android.widget.Toast
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppointmentFinalScreenFragment : BaseFragment(), UpdateStatus {

    private lateinit var viewModel: AppointmentViewModel
    private var appointmentId: Int = 0
    private var isEmail: Boolean? = null
    private var isText: Boolean? = null
    private var is844Select: Boolean = false
    private var isEditSuccess: Boolean = false
    private var isDateTimeEditSuccess: Boolean = false
    private lateinit var userName: String

    var toastContent: String = ""

    /**
     * Does nothing when reminderModel is null. The Outlook-sync flag picks between the send and
     * edit follow-ups. Within each, branch order sets precedence: text or email first, then the
     * 844 selection, then a successful edit.
     */
    private fun afterSuccess(reminderModel: ReminderModel?) {
        Log.e("afterSuccess: ","at line 897 "+reminderModel?.messageBody)

        if (reminderModel != null) {
            val isOutlookSynced =
                getBooleanCredential("is_outlook_sync", userName)

            if (!isOutlookSynced) {
                Log.e("afterSuccess: ","at line 899 "+isText +" "+isEmail+" "+is844Select)

                when {
                    // isText and isEmail are nullable, so only an explicit true takes this branch;
                    // null counts as not chosen.
                    isText == true || isEmail == true -> {
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                afterSuccessSendMain(reminderModel)
                            }
                        }
                    }

                    is844Select -> {
                        // The second argument is true only when the edit did not succeed.
                        viewModel.sentAppointmentInfo(appointmentId, isEditSuccess.not(),isDateTimeEditSuccess)
                    }

                    isEditSuccess -> {

                    }

                    else -> {
                        // The toast shows here only when the host is a CalenderBaseActivity whose
                        // isShowToastBottom() is false. Any other host, or a true result, leaves
                        // the toast to CustomContactDetailActivity through its static flag.
                        if ((requireActivity() as? CalenderBaseActivity) != null && !((requireActivity() as? CalenderBaseActivity)?.isShowToastBottom() ?: true)){
                            (requireActivity() as CalenderBaseActivity).showCustomToast(
                                toastContent,
                                isError = 912
                            )
                        }else{
                            CustomContactDetailActivity.isSHowBottom = true
                        }
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                afterSuccessToastMain()
                            }
                        }
                    }
                }
            } else {
                Log.e("afterSuccess: ","at line 949 "+isText +" "+isEmail)

                when {
                    isText == true || isEmail == true -> {
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                afterSuccessSendEditMain(reminderModel)
                            }
                        }
                    }

                    is844Select -> {
                        viewModel.sentAppointmentInfo(appointmentId, isEditSuccess.not(), isDateTimeEditSuccess)
                    }

                    isEditSuccess -> {
                        Toast.makeText(requireContext(), "else of edit", Toast.LENGTH_LONG).show()
                    }

                    else -> {
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                               afterSuccessEditMain()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread. With neither a contact number nor an email stored, it shows the
     * toast and closes the activity. Otherwise it may offer the send-info dialogue.
     */
    internal fun show844Dialogue() {
        CoroutineScope(Dispatchers.Main).launch {
            val contactNumber =
                PreferenceUtil.getCalendarContent("contactNumber", 2).toString()
            val emailId =
                PreferenceUtil.getCalendarContent("emailId", 2).toString()

            if (contactNumber.isEmpty() && emailId.isEmpty()) {
                if ((requireActivity() as? CalenderBaseActivity) != null && !((requireActivity() as? CalenderBaseActivity)?.isShowToastBottom() ?: true)){
                    (requireActivity() as? CalenderBaseActivity)?.showCustomToast(
                        toastContent,
                        isError = 1002
                    )
                }else{
                    CustomContactDetailActivity.isSHowBottom = true
                }
                (requireActivity() as? CalenderBaseActivity)?.finish()
               }
            else {
                if (isEditSuccess){
                   Log.d("checkLogPapa"," show844Dialogue  ${ CalenderBaseActivity.tempReminderModel?.result}")
                    // Only an explicit false opens the dialogue; true or null leaves the activity
                    // open.
                    if(CalenderBaseActivity.tempReminderModel?.result?.sendConfirmationToParticipents == false){
                        showSendInfoDialogue()
                    }
                }
                else {
                    Log.d("checkLogPapa"," show844Dialogue else ${  viewModel.reminderResponseData?.value}")
                    // With no response yet, nothing happens. A confirmation flag of true or null
                    // finishes the activity.
                    if (viewModel.reminderResponseData?.value != null) {
                        if (viewModel.reminderResponseData?.value?.result?.sendConfirmationToParticipents == false) {
                            showSendInfoDialogue()
                        } else {
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }
}

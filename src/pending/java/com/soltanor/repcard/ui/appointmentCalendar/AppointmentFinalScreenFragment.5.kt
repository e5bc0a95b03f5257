package com.soltanor.repcard.ui.appointmentCalendar

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.SettingsViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppointmentFinalScreenFragment : BaseFragment(), UpdateStatus {

    private var isEditSuccess: Boolean =false
    private lateinit var viewModel: AppointmentViewModel
    private lateinit var customerViewModel: CustomerViewModel
    lateinit var settingsViewModel: SettingsViewModel

    private var toastContent: String? = null

    var isEmail: Boolean? = null
    var isText: Boolean? = null


    private var appointmentId: Int = 0
    private var responsereminderModel: ReminderModel? = null


    private fun observeSuccess() {
        viewModel.reminderResponseData.observe(requireActivity(), Observer {
            if (it.statusCode == 200) {

                it.result?.let { it1 -> addRequestTask(it1) }


                // Once a reminder is saved, the finish button is disabled and dimmed so it cannot
                // be pressed again on this screen.
                binding.buttonFinish.isEnabled = false
                binding.buttonFinish.alpha = 0.3f
                PreferenceUtil.setCalendarContent(1, "editorcreate", 1)

                responsereminderModel = it.result
                // Falls back to -1 when the response has no result, so -1 means a save without a
                // body and 0 means nothing was saved yet. Both values reach closer editing as
                // "apptId".
                appointmentId = it.result?.id ?: -1

                // The stored remind-at value is cleared only when the two temporary user names
                // differ. The reminder id is saved either way.
                if (BaseActivity.tempFirstUserName != BaseActivity.tempSecondUserName)
                    PreferenceUtil.saveString(
                        "update_remind_at", ""
                    )
                PreferenceUtil.saveInt("update_remind_id", responsereminderModel?.id)
                Utils.showErrorLog(848,"clearLog 247","clcl")
                // The server message wins. These texts are used only when it is null, and the
                // wording depends on whether this was an edit.
                if (isEditSuccess==false){
                    toastContent = it.message ?: "Appointment created successfully."
                }else{
                    toastContent = it.message ?: "Appointment updated successfully."
                }
            }
        })

        settingsViewModel.outlookCalendarEvent.observe(requireActivity()) {
            it?.let { it1 ->
                Log.e("outlookCalendarEvent652","area")
                GlobalScope.launch {
                    // An Outlook event arriving before a reminder has been saved is dropped. It is
                    // not queued.
                    responsereminderModel?.let { it2->
                        syncOutlookCalendarEvent(
                            it1,
                            this@AppointmentFinalScreenFragment)
                    }
                }
            }
        }

        settingsViewModel.outlookCalendarEventError.observe(requireActivity()) {
            outlookCalendarEventErrorHandler(it)
        }

    }

    /**
     * opens the SMS app with the given number and a prefilled message
     */
    fun messageIntentWithMessage(number: String, message: String?) {
        val sendIntent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null))
        sendIntent.putExtra("sms_body", message)
        someActivityResultLauncher.launch(sendIntent)
    }

    /**
     * sends the follow-up SMS or e-mail if one was chosen, otherwise closes the appointment flow
     */
    fun actionPerformAfterAppointments(
        emailSub: String = "",
        msgBody: String = "",
        isMailChecked: Boolean,
        isMsgChecked: Boolean,
        contactNumber: String,
        email: String
    ) {
        Log.e("action ", "data ")
        Log.e("actionP ", ""+isMsgChecked+" "+isMailChecked+" "+emailSub+" "+msgBody)
        // SMS takes precedence, so when both boxes are checked no e-mail is composed.
        if (isMsgChecked) {
            messageIntentWithMessage(contactNumber, msgBody)
        } else if (isMailChecked) {
            messageIntentWithEmail(
                requireActivity() as BaseActivity,
                email,
                emailSub,
                msgBody
            )
        } else {

            // In edit mode with neither box checked, this method does nothing: preferences stay
            // and the activity is not finished.
            if (!isEditSuccess) {
                PreferenceUtil.clearCalendarPreferenceSetting()
                if (isEmail==true) {

                }else if (isText==true){

                }else
                    if ((requireActivity() as? CalenderBaseActivity)?.isShowToastBottom() == false) {
                        (requireActivity() as CalenderBaseActivity).showCustomToast(toastContent, 1175)
                    } else {
                        CustomContactDetailActivity.sHowBottom = true
                    }
                (requireActivity() as CalenderBaseActivity).finish()
            }
        }
    }

    /**
     * message intent for sending mail
     */
    private fun messageIntentWithEmail(
        activity: BaseActivity,
        email: String,
        subject: String,
        sendCardText: String
    ) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            // ACTION_SENDTO with a bare "mailto:" limits the chooser to e-mail apps. The recipient
            // travels in EXTRA_EMAIL instead.
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, sendCardText)
                someActivityResultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            activity.showCustomToast("There are no email client installed on your device.")
        }

    }

    private fun observeError() {
        viewModel.apiError.observe(requireActivity(), Observer {
            // Null or empty messages are ignored, so no blank dialog appears.
            if (it.isNullOrEmpty().not()) {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    null,
                    it,
                    null,
                    ApiErrorDialogListener()
                )
            }

        })

        customerViewModel.apiError.observe(requireActivity(), Observer {
            if (it.isNullOrEmpty().not()) {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    null,
                    it,
                    null,
                    CustomerErrorDialogListener()
                )
            }
        })

        customerViewModel.paymentReqired.observe(requireActivity(), Observer {
            if (it.isNullOrEmpty().not()) {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    null,
                    it,
                    null,
                    PaymentRequiredDialogListener()
                )
            }
        })
    }

    /**
     * All three loaders drive the same progress indicator, so whichever source emits last decides
     * whether it is shown.
     */
    private fun observeProgressData() {
        customerViewModel.apiCallLoaderObservable.observe(requireActivity()) {
            Log.d("checkLogProgress","inside customerViewModel.apiCallLoaderObservable "+it)
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        viewModel.apiCallLoaderObservable.observe(requireActivity(), Observer {
            Log.d("checkLogProgress","inside viewModel.apiCallLoaderObservable "+it)
            if (it) {
                showProgress()
            } else
                hideProgress()
        })
        // Observed only when the LiveData exists.
        viewModel.isScreenLoading?.observe(requireActivity()) {
            Log.d("checkLogProgress","inside viewModel.isScreenLoading "+it)
            if (it) {
                showProgress()
            } else
                hideProgress()
        }

    }



    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var closerActivityResultLauncher: ActivityResultLauncher<Intent>



    /*
    *  opens closer editing inside the calendar flow for direct-assign appointments with a
    *  closer-before time, otherwise in AppointmentCloserActivity
    */
    private fun closerEditClicked() {
        // Blocked right away so repeated taps do not open closer editing twice.
        binding.ivCloserEdit.isClickable = false
        // A stored value of 1 marks a closer-before-appointment time.
        val closerBeforeApptTime = PreferenceUtil.getCalendarContent("closerBeforeDateTime", 1) as Int?
        val typeValue = PreferenceUtil.getCalendarContent("typeName", 2) as String?
        if (closerBeforeApptTime == 1 && typeValue.equals(CalenderTypeListFragment.FilterType.DIRECT_ASSIGN.apiValue, false)) {

            // Both flags tell the calendar activity that the closer screen was opened from the
            // summary for editing.
            CalenderBaseActivity.editCloser = true
            CalenderBaseActivity.toCloserFromSummary = true
            ((activity as CalenderBaseActivity).intent).putExtra("editSuccess", false)
            ((activity as CalenderBaseActivity).intent).putExtra("isEdit", false)
            (activity as CalenderBaseActivity).navigateCloserFragment()
        } else {
            CalenderBaseActivity.toCloserFromSummary = false
            ((activity as CalenderBaseActivity).intent).putExtra("editSuccess", false)
            val intent = Intent(requireContext(), AppointmentCloserActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isEditCloser", true)
            // Holds the id from the last successful save, or 0 if none happened in this fragment.
            bundle.putInt("apptId", appointmentId)
            bundle.putBoolean("isAppt", false)
            intent.putExtras(bundle)
            closerActivityResultLauncher.launch(intent)
        }
    }

}

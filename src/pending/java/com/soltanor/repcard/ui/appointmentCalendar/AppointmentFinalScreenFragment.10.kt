package com.soltanor.repcard.ui.appointmentCalendar

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.common.GoogleApiAvailability
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.CalendarScopes
import com.soltanor.repcard.R
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppointmentFinalScreenFragment : BaseFragment(), UpdateStatus {

    private lateinit var viewModel: AppointmentViewModel

    private var is844Select = false

    var isEmail : Boolean? = null
    var isText: Boolean? = null
     var deleteDialog: AlertDialog? = null

    var conmtactNumber: String?=null

    /**
     * Shows the Google Play services error dialog for the given status code,
     * if one is available.
     */
    fun showGooglePlayServicesAvailabilityErrorDialog(
        connectionStatusCode: Int
    ) {
        val apiAvailability = GoogleApiAvailability.getInstance()
        // getErrorDialog returns null when the status has no resolution dialog, so show() is only
        // called through a safe call.
        val dialog = apiAvailability.getErrorDialog(
            this,
            connectionStatusCode,
            1002
        )
        dialog?.show()

    }

    private fun initCredentials() {
        mCredential =
            GoogleAccountCredential.usingOAuth2(
                requireActivity(),
                listOf(CalendarScopes.CALENDAR)
            )
                .setBackOff(ExponentialBackOff())

        // The account name is stored per user name, so each user keeps their own Google account
        // for calendar access.
        val credentialKey =
            PreferenceUtil.getUser().name + "google_auth_account"
        mCredential?.selectedAccountName = PreferenceUtil.getString(credentialKey)
        initCalendarBuild(mCredential)
    }

    private var mService: com.google.api.services.calendar.Calendar? = null
    private fun initCalendarBuild(credential: GoogleAccountCredential?) {
        val transport: HttpTransport = AndroidHttp.newCompatibleTransport()
        val jsonFactory: JsonFactory = JacksonFactory.getDefaultInstance()
        mService = com.google.api.services.calendar.Calendar.Builder(
            transport, jsonFactory, credential
        )
            .setApplicationName("RepCard")
            .build()
    }

    private var isEditSuccess = false

    private var mCredential: GoogleAccountCredential? = null


    private fun allowPermission(){
        // The 844 flag is read from the binding's by844 checkbox at call time, overriding the
        // value set by the dialog listeners.
        is844Select = binding.by844.isChecked

        // An is_edit value of 1 edits the stored customer_id. Any other value creates a new
        // appointment. Both casts throw if the stored value is not an Int or the host is not a
        // CalenderBaseActivity.
        if ((PreferenceUtil.getCalendarContent("is_edit", 1)as Int) == 1){
            viewModel.editAppointment(PreferenceUtil.getCalendarContent(
                "customer_id",
                1
            ) as Int,0,is844Select,(requireActivity() as CalenderBaseActivity).createArray())
        } else{
            viewModel.createAppointment(is844Select,(requireActivity() as CalenderBaseActivity).createArray())
        }
    }

    fun getBooleanCredential(key: String, userName: String): Boolean {
        Log.e("getBooleanCredential: ", "$userName $key")
        // The stored credential flag defaults to false when no value is found.
        return Ext.getCalendarCredential<Boolean>(false, key, userName)
    }

    companion object{
        /**
         * Companion members are shared by every instance of this fragment.
         */
        public  var isUpdate: Boolean = false
        var fragInstance: AppointmentFinalScreenFragment? =null
    }


    override fun updateStatus(appointmentStatus: AppointmentStatus) {
        Utils.showErrorLog(848, "updateStatus1185", "updateStatus")
        hideProgress()
        // Without a title, only the category label is shown, with the fixed "Appt Outcome" text.
        if (appointmentStatus.title!=null){
            binding.tvStatus.visibility=View.VISIBLE
            binding.tvStatusCategory.visibility=View.GONE
            binding.tvStatus.text=appointmentStatus.title?:""
            if (appointmentStatus.category!=null){
                if (appointmentStatus.category?.title!=null){
                    binding.tvStatusCategory.text=appointmentStatus.category?.title?:"Appt Outcome"

                }
                else{
                    binding.tvStatusCategory.text="Appt Outcome"

                }


            }
            else{
                binding.tvStatusCategory.text="Appt Outcome"

            }
            //category colour for the text, and the same colour with 0.15 alpha as background tint

            if (appointmentStatus.category!=null){
                if (appointmentStatus.category?.categoryColour!=null){
                    binding.tvStatus.setTextColor(Color.parseColor(appointmentStatus.category?.categoryColour?:"#000000"))
                    // 38 of 255 is about 0.15 alpha. Color.parseColor throws
                    // IllegalArgumentException on a malformed colour string.
                    binding.tvStatus.backgroundTintList= ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(appointmentStatus.category?.categoryColour),38))
                }
            }

        }
        else{
            //category title
            binding.tvStatus.visibility=View.GONE
            binding.tvStatusCategory.visibility=View.VISIBLE
            binding.tvStatusCategory.text="Appt Outcome"

        }
        PreferenceUtil.setCalendarContent(1, "editorcreate",1)

    }

    internal fun showSendInfoDialogue() {

        // The dialog and its listeners are built once. Later calls show the same instance again,
        // with its earlier checkbox states.
        if (deleteDialog != null) {
            deleteDialog?.dismiss()
            deleteDialog?.show()
        } else {
            // The safe cast yields null when result is not a ReminderModel, so the log then shows
            // "null".
            Log.d("checkLogPapa", " CalenderBaseActivity.tempReminderModel showdialogue "+(CalenderBaseActivity.tempReminderModel?.result as? ReminderModel?).toString())

            val mView =
                LayoutInflater.from(requireContext()).inflate(R.layout.appt_inform_dialogue_layout, null)
            deleteDialog =
                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()
            deleteDialog?.setView(mView)
            deleteDialog?.setCancelable(false)
            deleteDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            deleteDialog?.setCanceledOnTouchOutside(false)

            val tvTitile = mView.findViewById<TextView>(R.id.attentionTitle)
            val tvDescription = mView.findViewById<TextView>(R.id.tvHWInform)
            val byTextCheckbox = mView.findViewById<CheckBox>(R.id.byText)
            val by844Checkbox = mView.findViewById<CheckBox>(R.id.by844)
            val byMailCheckbox = mView.findViewById<CheckBox>(R.id.byEmail)

            val finishBtn = mView.findViewById<AppCompatButton>(R.id.buttonFinish)

            // Kotlin's toString() on a null value yields "null", so the isEmpty() checks below
            // treat only a stored empty string as missing.
            val fNamePref = PreferenceUtil.getCalendarContent("firstName", 2).toString()
            val lNamePref = PreferenceUtil.getCalendarContent("lastName", 2).toString()


            // Finish stays disabled at 0.3 alpha until a contact channel is selected.
            finishBtn.isEnabled = false
            finishBtn.alpha = .3f


            tvTitile.text = "${requireActivity().resources.getString(R.string.appointment_inform_one)} $fNamePref $lNamePref?"

            val cross = mView.findViewById<ImageView>(R.id.crossImageview)

            Utils.setFont(tvTitile, requireActivity(), R.font.sf_pro_text_medium)
            Utils.setFont(tvDescription, requireActivity(), R.font.sf_pro_text_medium)
            Utils.setFont(byTextCheckbox, requireActivity(), R.font.sf_pro_text_semibold)
            Utils.setFont(by844Checkbox, requireActivity(), R.font.sf_pro_text_semibold)
            Utils.setFont(byMailCheckbox, requireActivity(), R.font.sf_pro_text_semibold)
            Utils.setFont(finishBtn, requireActivity(), R.font.sf_pro_text_medium)


            // The listeners are attached further down, so the isChecked values set here do not
            // fire them, and the flags are set by hand. If both email and contact number exist,
            // text is preselected. If neither exists, every box is disabled and finish stays
            // disabled.
            if (PreferenceUtil.getCalendarContent("emailId",2).toString().isEmpty()) {
                byMailCheckbox.isEnabled = false
                isEmail = false
            }
            else {
                if (PreferenceUtil.getCalendarContent("contactNumber",2).toString().isEmpty()) {
                    finishBtn.isEnabled = true
                    finishBtn.alpha = 1f
                    byMailCheckbox.isChecked = true
                    isEmail = true
                }
            }
            if (PreferenceUtil.getCalendarContent("contactNumber",2).toString().isEmpty()) {
                byTextCheckbox.isEnabled = false
                by844Checkbox.isEnabled = false
            } else {
                finishBtn.isEnabled = true
                finishBtn.alpha = 1f
                byTextCheckbox.isChecked = true
                isText = true
            }

            cross.setOnClickListener {
                deleteDialog?.dismiss()
                // When the edit has not succeeded, a second dismiss runs 500 ms later in
                // GlobalScope, which is not tied to this fragment's lifecycle.
                if (!isEditSuccess)
                GlobalScope.launch { delay(500); deleteDialog?.dismiss() }
            }

            finishBtn.setOnClickListener {
                deleteDialog?.dismiss()


                // Only a successful edit reads the activity's shared tempReminderModel, and
                // nothing happens if that model is null. Otherwise the view model's current
                // reminder response is used.
                if (isEditSuccess) {
                    Log.d("checkLogPapa", " CalenderBaseActivity.tempReminderModel isEditSuccess "+(CalenderBaseActivity.tempReminderModel?.result as? ReminderModel).toString())
                    CalenderBaseActivity.tempReminderModel?.let {
                            afterSuccess(it.result)
                    }
                } else {
                    Log.d("checkLogPapa", " CalenderBaseActivity.tempReminderModel isEditSuccess else "+(CalenderBaseActivity.tempReminderModel?.result as? ReminderModel).toString())
                    afterSuccess(viewModel.reminderResponseData?.value?.result)
                }
            }

            byTextCheckbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    isEmail = false
                    is844Select = false
                    isText = true
                    // Unchecking the other boxes fires their own listeners, whose unchecked
                    // branches disable the finish button, so the button is re-enabled only after
                    // both are unchecked.
                    by844Checkbox.isChecked = false
                    byMailCheckbox.isChecked = false
                    finishBtn.isEnabled = true
                    finishBtn.alpha = 1f
                } else {
                    isText = false
                    finishBtn.isEnabled = false
                    finishBtn.alpha = 0.3f
                }

                Log.e("showogue:3079 ", "$isText $isChecked")
            }
            by844Checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    is844Select = true
                    isEmail = false
                    isText = false
                    // Same order as the text box: the other boxes are unchecked first, and the
                    // button is enabled last so their unchecked listeners cannot leave it
                    // disabled.
                    byTextCheckbox.isChecked = false
                    byMailCheckbox.isChecked = false
                    finishBtn.isEnabled = true
                    finishBtn.alpha = 1f
                } else {
                    is844Select = false
                    isEmail = false
                    isText = false
                    finishBtn.isEnabled = false
                    finishBtn.alpha = 0.3f
                }
                Log.e("showogue:3100 ", "$is844Select $isChecked")

            }

            byMailCheckbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    isText = false
                    isEmail = true
                    is844Select = false
                    // Same order as the text box: the other boxes are unchecked first, and the
                    // button is enabled last.
                    byTextCheckbox.isChecked = false
                    by844Checkbox.isChecked = false
                    finishBtn.isEnabled = true
                    finishBtn.alpha = 1f

                    Log.e("showogue:3104 ", "$isEmail $isChecked")
                } else {
                    isText = false
                    isEmail = false
                    finishBtn.isEnabled = false
                    finishBtn.alpha = 0.3f
                    Log.e("showogue:3113 ", "$isEmail $isChecked")
                }

                Log.e("showogue:3123 ", "$isEmail $isChecked")

            }


            deleteDialog?.show()

        }
    }

    fun makeReminder(mainReminderModel: ReminderModel?) {


        // A null model or null reminders list falls to the else branch, where every safe-call
        // chain yields null. Sizes 1 and 2 read only index 0. Sizes 3, 5 and the else branch also
        // read index 1. The day prefix is a fixed literal per branch.
        val stt: NextSteps? = when (mainReminderModel?.reminders?.size) {
            0 -> {

                null
            }
            2 -> {

                NextSteps(
                    mainReminderModel?.reminders?.get(0)?.appointmentId,
                    "Sat, ${
                        Utils.displayFormat(
                            requireActivity(),
                            mainReminderModel?.reminders?.get(0)?.dateTime,mainReminderModel?.reminder?.timezone
                        )
                    } ",
                    ""
                )

            }
            3, 5 -> {
                NextSteps(
                    mainReminderModel?.reminders?.get(0)?.appointmentId,
                    "Sat, ${
                        Utils.displayFormat(
                            requireActivity(),
                            mainReminderModel?.reminders?.get(0)?.dateTime,mainReminderModel?.reminder?.timezone
                        )
                    } ",
                    "Sat, ${
                        Utils.displayFormat(
                            requireActivity(),
                            mainReminderModel?.reminders?.get(1)?.dateTime,mainReminderModel?.reminder?.timezone
                        )
                    } "
                )

            }
            1 -> {
                NextSteps(
                    mainReminderModel?.reminders?.get(0)?.appointmentId,
                    "Sat, ${
                        Utils.displayFormat(
                            requireActivity(),
                            mainReminderModel?.reminders?.get(0)?.dateTime,mainReminderModel?.reminder?.timezone
                        )
                    }",
                    ""
                )

            }
            else -> {
                NextSteps(
                    mainReminderModel?.reminders?.get(0)?.appointmentId,
                    "Tues, ${
                        Utils.displayFormat(
                            requireActivity(),
                            mainReminderModel?.reminders?.get(0)?.dateTime,mainReminderModel?.reminder?.timezone
                        )
                    } ",
                    "Tues, ${
                        Utils.displayFormat(
                            requireActivity(),
                            mainReminderModel?.reminders?.get(1)?.dateTime,mainReminderModel?.reminder?.timezone
                        )
                    } "
                )

            }
        }
    }

    /**
     * onClick does nothing here, so subclasses override it for the click action. The span draws in
     * colorAccent without an underline.
     */
    open class NoUnderlineClickSpan(val context: Context) :
        ClickableSpan() {
        override fun onClick(widget: View) {}
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.colorAccent)
        }
    }

}

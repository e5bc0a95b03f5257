/*
 * Hosts the appointment booking and editing screens of a navigation graph and drives the header
 * controls they share. onCreate inflates the binding, registers the view-model observers, reads
 * intent extras and stored calendar preferences, and then picks the first screen: the summary for
 * an edit, the closer screen for a closer edit, or the graph's start screen for a new booking.
 * Fragments call the public methods to change the header, the attachment list and the next screen.
 * The companion flags are process-wide and onDestroy resets only some of them. onBackPressed maps
 * the current fragment plus these flags and preferences to the previous step, or finishes with
 * RESULT_OK.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.app.Activity
import android.content.BroadcastReceiver
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.databinding.ActivityCalenderBaseBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.AttachmentItemData
import com.soltanor.repcard.model.CalendarInfo
import com.soltanor.repcard.network.request.auth.AppointmentData
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.util.Arrays

class CalenderBaseActivity : BaseActivity() {
    /**
     * These values live in the companion, so every instance and any other code in the process sees
     * the same copy; onDestroy resets only isEditCloser, toCloserFromSummary and
     * toCalendarFromSummary, so the rest keep their values into the next launch.
     */
    companion object {
        /**
         * Set from the "isEditCloser" extra in onCreate; when true, onBackPressed uses its closer
         * branch and setDiscard hides the Discard button.
         */
        var isEditCloser:Boolean=false
        var tempReminderModel: BaseGenericResponse<ReminderModel>? = null
        /**
         * Read once by onBackPressed and then cleared, so the next back press follows the normal
         * closer path.
         */
        var toCloserFromSummary= false
        var toCalendarFromSummary= false
        var closerId=0
        var isBackRestorePreviousPreference=false
        var closerName = ""
        var closerTitle = ""
        var closerColor = ""
        var closerImage = ""
        /** Result extra of a finished edit, read by the dashboard. */
        const val CALENDER_KEY = "calender_key"
        /** Preference flag: the flow was opened over the home screen. */
        const val HOME_OPEN = "home_open"
    }

    private lateinit var activityCalenderBaseBinding: ActivityCalenderBaseBinding
    private lateinit var viewModel: AppointmentViewModel
    /**
     * Read from the Constants.CUSTOMER_ID extra, with -1 when the extra is absent; used as the id
     * for deletion and stored as "customer_id" in closer edits.
     */
    var apptId: Int? = null
    /**
     * When true, the stored calendar preferences survive a save, a back press from customer
     * detail, and onDestroy.
     */
    var showUserData: Boolean = false;
    var isShowToastBottom: Boolean = false;
    /**
     * Chooses between the delete confirmation dialog and a single-button refusal message.
     */
    var canDelete: Boolean = false
    private var isEdit: Boolean = false

    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null
    /**
     * Loaded from the stored "closerBeforeDateTime" value; only the value 1 makes
     * getDataFromIntent read the "calendar_info" extra.
     */
    var closerBeforeDateTime:Int=0
    var typeName=""
    /**
     * Attachment list shared with the flow's screens; it is cleared on discard and on going back
     * from customer detail, and createArray and setAttachmentCount read it.
     */
    var attachmentList: ArrayList<AttachmentItemData> = java.util.ArrayList()
    /**
     * Filled only by getDataFromIntent, so it stays null unless closerBeforeDateTime is 1 and the
     * extra is present.
     */
    private var calendarInfo: CalendarInfo? = null
    /** Receiver registered while the flow runs over the home screen; null when none is. */
    var calenderUpdateIntentReceiver: BroadcastReceiver? = null

    /**
     * The order of steps matters: the binding must exist before any helper, because each one is
     * skipped while it is uninitialized. Observers are registered before any navigation, and
     * closerBeforeDateTime is read before getDataFromIntent because it gates that read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCalenderBaseBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_calender_base)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as? NavHostFragment
        navController = navHostFragment?.navController

        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)

        setListener()
        observeEditSuccess()
        observeDeleteSuccess()
        observeProgressData()
        setFont()

        // If the extra is missing, apptId becomes -1 rather than null, so the delete call still
        // receives a value.
        apptId = intent.getIntExtra(Constants.CUSTOMER_ID, -1);
        showUserData = intent.getBooleanExtra("showUserData", false);
        isShowToastBottom = intent.getBooleanExtra("isShowToastBottom", false);
        canDelete = intent.getBooleanExtra("canDelete", false);
        isEditCloser = intent.getBooleanExtra("isEditCloser", false);

        closerBeforeDateTime=PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int
        typeName=PreferenceUtil.getCalendarContent("typeName", PreferenceUtil.OBJECT_TYPE_STRING) as String

        getDataFromIntent()

        // The "isEdit" extra is checked before isEditCloser, so if both are true the summary
        // screen opens. If neither is true, the navigation graph's own start destination stays on
        // screen.
        if(intent.getBooleanExtra("isEdit", false)){
            isEdit=true;
            makeDeleteVisible()
            makeEditInVisible()
            setTitle("Appt Summary")
            navController?.navigate(R.id.appointmentFinalFragment)
        }else if(isEditCloser){
            // The appointment id is stored as the customer id before navigating, so the closer
            // screen finds it in preferences.
            PreferenceUtil.setCalendarContent(apptId, "customer_id", PreferenceUtil.OBJECT_TYPE_INT);
            makeDeleteVisible()
            makeEditInVisible()
            setTitle("Edit Appt")
            // navigateCloserFragment may fall back to the "Set Appointment" state, which overrides
            // the delete and title settings made just above.
            navigateCloserFragment()
        }else{
            makeDeleteInVisible()
            isEdit=false;
            setTitle("Set Appointment")
        }
    }

    private fun setFont() {
        checkActivityCalenderBaseBindingInitialized {
            Utils.setFont(activityCalenderBaseBinding.tvEdit, this, R.font.sf_pro_text_medium)
        }
    }

    /** Set edit button visibility **/
    fun setDiscard() {
        // makeEditVisible first shows the button with the label "Discard". It is then hidden again
        // for an edit extra, for a stored "is_edit" equal to 1, or for a closer edit. For example,
        // is_edit == 1 gives GONE.
        var isEditCalendar= PreferenceUtil.getCalendarContent("is_edit", PreferenceUtil.OBJECT_TYPE_INT)
        makeEditVisible()
        checkActivityCalenderBaseBindingInitialized {
            if (intent.getBooleanExtra("isEdit", false) ||isEditCalendar==1 || isEditCloser) activityCalenderBaseBinding.tvEdit.visibility =
                View.GONE
            else {
                activityCalenderBaseBinding.tvEdit.text = "Discard"
                activityCalenderBaseBinding.tvEdit.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the closer screen only when the stored flag is 1 and the stored type name equals the
     * DIRECT_ASSIGN API value. The calendarInfo passed in the bundle may be null. Otherwise it
     * resets the header to the new-appointment state.
     */
    fun navigateCloserFragment(){
        val storedCloserBeforeDateTime=PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int?
        val apptType=PreferenceUtil.getCalendarContent("typeName", PreferenceUtil.OBJECT_TYPE_STRING) as String?

        if (storedCloserBeforeDateTime==1 && apptType== CalenderTypeListFragment.FilterType.DIRECT_ASSIGN.apiValue) {
            val bundle = Bundle().apply {
                putParcelable("calendar_info", calendarInfo)
            }
            navController?.navigate(R.id.closerFragment, bundle)
        } else {
            makeDeleteInVisible()
            isEdit=false;
            setTitle("Set Appointment")
        }
    }

    /**
     * Typed getParcelableExtra exists from API 33 (TIRAMISU), so older devices use the deprecated
     * untyped form.
     */
    private fun getDataFromIntent() {
        if (closerBeforeDateTime == 1) {
            // Read the calendar info passed as a parcelable extra
            intent?.let {
                calendarInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("calendar_info", CalendarInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<CalendarInfo>("calendar_info")
                }

                Log.e("onCreate: ",""+ calendarInfo)
                // Store as JSON string
                calendarInfo?.let { info ->
                    PreferenceUtil.saveString("calendar_info", with(weldevia.util.Utils) { info.jsonToString() })
                }

            }
        }
    }

    /**
     * makeEditVisible sets the label to "Discard" and this method then overwrites it with "Done".
     * The tvEdit click listener reacts only to "Discard", so tapping "Done" does nothing here.
     */
    fun setDoneFromCloser() {
        makeEditVisible()
        checkActivityCalenderBaseBindingInitialized {
            activityCalenderBaseBinding.tvEdit.text = "Done"
        }
    }

    private fun observeDeleteSuccess() {
        // Only the value "1" counts as success. Any other value just hides the progress bar and
        // leaves the screen open.
        viewModel.deleteApiSuccess.observe(this, {
            hideProgressBar()
            if (it == "1") {
                showCustomToast("Appointment deleted successfully.")
                // Writes 1 under "editorcreate" and returns RESULT_OK, so the caller can tell that
                // the appointment list changed.
                PreferenceUtil.setCalendarContent(1, "editorcreate", PreferenceUtil.OBJECT_TYPE_INT)
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /**
     * The delete dialog calls deleteAppointmentById only after confirmation and only when apptId
     * is non-null. The result comes back through observeDeleteSuccess.
     */
    private fun setListener() {
        checkActivityCalenderBaseBindingInitialized {
            activityCalenderBaseBinding.deleteRelative.setOnClickListener {
                if (canDelete) {
                    SweetAlertDialog(
                        this,
                        SweetAlertDialog.NORMAL_TYPE
                    )
                        .setTitleText(resources.getString(R.string.app_name))
                        .setContentText("Are you sure you want to delete this appointment?")
                        .setCancelText("Cancel")
                        .setConfirmText("Confirm")
                        .setConfirmClickListener {
                            it.dismiss()
                            apptId?.let { id -> viewModel.deleteAppointmentById(id) }
                        }
                        .show()
                } else {
                    // Without delete permission, a single-button alert shows the stored global
                    // message for "CAN_DELETE_APPOINTMENTS", and dismissing it does nothing.
                    SingleButtonAlertDialog(message = PreferenceUtil.getGlobalMsg("CAN_DELETE_APPOINTMENTS")) { }
                }
            }
        }

        activityCalenderBaseBinding.backRelative.setOnClickListener {
            onBackPressed()
        }

        checkActivityCalenderBaseBindingInitialized {
            // Only the exact label "Discard" opens the confirmation, so the same view labelled
            // "Done" ignores taps.
            activityCalenderBaseBinding.tvEdit.setOnClickListener { view ->
                if (activityCalenderBaseBinding.tvEdit.text?.let { it -> it.isNotEmpty() && it.equals("Discard") } == true) confirmDialogue(
                    view
                )
            }
        }
    }

    /**
     * Converts attachment ids to strings in list order. For example, attachments with ids 5 and 9
     * give ["5", "9"], and an empty list gives an empty array.
     */
    fun createArray(): Array<String> {
        val array = Array(attachmentList.size) { "" }
        for (i in 0 until attachmentList.size) {
            array[i] = attachmentList[i].id.toString()
        }
        println(Arrays.toString(array))
        return array
    }

    /** Show discard confirmation dialogue **/
    private fun confirmDialogue(view: View) {
        showAlertDialogDiscard(getString(R.string.alert_discard),
            getString(R.string.discard_clear),
            getString(R.string.discard),
            getString(R.string.cancel),
            object : AppDialogListener {

                // Only the "yes" action resets the flow. It clears the attachments and the stored
                // calendar details, returns to the calendar type screen, and hides the button with
                // INVISIBLE, which keeps its layout space.
                override fun performAction(data: Bundle?, action: String) {
                    if (action == "yes") {
                        attachmentList.clear();
                        PreferenceUtil.clearCalendarPreferenceSetting() //clear stored calendar details
                        navController?.navigate(R.id.CalenderTypeFragment)
                        view.visibility = View.INVISIBLE
                    }
                }
            })
    }

    /** Observe progress data **/
    private fun observeProgressData() {
        // Each loading value maps directly onto showing or hiding the progress bar.
        viewModel._loading.observe(this, { loading ->
            if (loading) showProgressBar() else hideProgressBar()
        })
    }

    private fun observeEditSuccess() {
        // Only a statusCode of 200 counts as a successful save. The result id is stored under
        // "update_remind_id" for later use, and the stored calendar details are cleared unless
        // showUserData is set.
        viewModel.reminderResponseData.observe(this, { baseResponse ->
            if (baseResponse.statusCode == 200) {
                Utils.showErrorLog(848, "clearLog 292","clcl123")
                val remindId=baseResponse?.result?.id
                PreferenceUtil.saveInt("update_remind_id",remindId);
                if(!showUserData) {
                    PreferenceUtil.clearCalendarPreferenceSetting()
                }
                // A custom toast layout is inflated and shown at the top of the screen. It uses
                // the server message, or a default text when the message is null.
                val layout: View = layoutInflater.inflate(
                    R.layout.calendar_toast,
                    findViewById<View>(R.id.toast_layout) as ViewGroup?
                )

                val toast = Toast(this)
                val text = layout.findViewById<TextView>(R.id.toastTV)
                text.text = baseResponse?.message ?: "Appointment created successfully"
                toast.duration = Toast.LENGTH_LONG
                toast.view = layout
                toast.setGravity(Gravity.TOP, 1, 0)
                toast.show()
            }
        })
    }

    /**
     * Shows the attachment row only when the list is non-empty. For example, 3 attachments give "3
     * " followed by the attachments string; 0 attachments hide the row with GONE.
     */
    fun setAttachmentCount(textView: TextView, mLinear: LinearLayout) {
        if (attachmentList.size > 0) {
            mLinear.visibility = View.VISIBLE
            textView.text =
                attachmentList.size.toString() + " " + getString(R.string.attachments)
        } else {
            mLinear.visibility = View.GONE
        }
    }

    /** Set title text change **/
    fun setTitle(title: String) {
        // The font is applied again on every title change, together with the new text.
        checkActivityCalenderBaseBindingInitialized {
            Utils.setFont(activityCalenderBaseBinding.tvHeader, this, R.font.sf_pro_text_medium)
            activityCalenderBaseBinding.tvHeader.text = title
        }
    }

    /**
     * Always resets the label to "Discard", so callers that need another label must set it
     * afterwards, as setDoneFromCloser does.
     */
    private fun makeEditVisible() {
        checkActivityCalenderBaseBindingInitialized {
            activityCalenderBaseBinding.tvEdit.visibility = View.VISIBLE
            activityCalenderBaseBinding.tvEdit.text = "Discard"
        }
    }

    fun makeDeleteVisible() = checkActivityCalenderBaseBindingInitialized {
        activityCalenderBaseBinding.deleteRelative.visibility = View.VISIBLE
    }

    fun makeEditInVisible() = checkActivityCalenderBaseBindingInitialized {
        activityCalenderBaseBinding.tvEdit.visibility = View.GONE
    }

    fun makeDeleteInVisible() = checkActivityCalenderBaseBindingInitialized {
        activityCalenderBaseBinding.deleteRelative.visibility = View.GONE
    }

    /**
     * Resets the three navigation flags so the next launch starts clean. The stored calendar
     * details are kept only when showUserData is set.
     */
    override fun onDestroy() {
        super.onDestroy()
        isEditCloser=false
        toCloserFromSummary=false
        toCalendarFromSummary=false
        if(!showUserData) {
            PreferenceUtil.clearCalendarPreferenceSetting()
        }
    }

    /**
     * The appointment's timezone object is copied onto its calendar info before that info is
     * bundled, so the calendar screen receives it inside the parcelable.
     */
    fun navigateToCalender(appointmentData: AppointmentData? = null) {
        val bundle = Bundle().apply {
            appointmentData?.calendar?.calendarInfo?.timezone = appointmentData?.timeZoneObject
            appointmentData?.calendar?.calendarInfo?.let {
                putParcelable("calendar_info", it)
            }
        }

        // A calendar info with calendar type 3 opens the appointment calendar with the bundle. A
        // missing info, or any other type, opens the default calendar without arguments.
        if(appointmentData?.calendar?.calendarInfo == null) {
            navController?.navigate(R.id.defaultCalenderAppointmentFragment)
        } else {
            if (appointmentData?.calendar?.type != null && appointmentData?.calendar?.type == 3) {
                navController?.navigate(R.id.appointmentCalenderFragment, bundle)
            } else {
                navController?.navigate(R.id.defaultCalenderAppointmentFragment)
            }
        }
    }

    fun navigateToFinalScreen() {
        navController?.navigate(R.id.appointmentFinalFragment)
    }

    fun navigateToCustomer() {
        navController?.navigate(R.id.customerDetailFragment)
    }

    override fun onBackPressed() {
        // The first child of the nav host's fragment manager is treated as the screen on display;
        // every branch below dispatches on its type.
        var fragment: Fragment? = navHostFragment?.childFragmentManager?.fragments?.get(0)
        Utils.showDebugLog(848, "checkBackLog", "inside back pressed .." + fragment)
        val isEditCalendar= PreferenceUtil.getCalendarContent("is_edit", PreferenceUtil.OBJECT_TYPE_INT)
        var storedCloserBeforeDateTime= PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int
        var host_apptType= PreferenceUtil.getCalendarContent("typeName", PreferenceUtil.OBJECT_TYPE_STRING) as String?
        val DIRECT_ASSIGN=CalenderTypeListFragment.FilterType.DIRECT_ASSIGN.apiValue
        // In a closer edit, back from the calendar returns to the summary if it was entered from
        // there, and otherwise to the closer screen. From other screens, back returns to the
        // summary or finishes.
        if(isEditCloser){
            if(fragment is AppointmentCalendarFragment){
                if(toCalendarFromSummary){
                    toCalendarFromSummary=false
                    navController?.navigate(R.id.appointmentFinalFragment)
                }else {
                    navController?.navigate(R.id.closerFragment)
                }
            }else if(toCloserFromSummary){
                toCloserFromSummary=false
                toCalendarFromSummary=false
                // The activity finishes only when the closer-before flag is 1, the type is
                // DIRECT_ASSIGN and the intent carries "editSuccess". Otherwise back returns to
                // the summary.
                if(storedCloserBeforeDateTime==1 && host_apptType.equals(DIRECT_ASSIGN) && (intent.getBooleanExtra("editSuccess", false))){
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else navController?.navigate(R.id.appointmentFinalFragment)

            }else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }else{
            // Editing an existing appointment: go back to its summary
            if (intent.getBooleanExtra("isEdit", false) || isEditCalendar==1) {
                if (fragment is AppointmentFinalScreenFragment) {
                    // A visible preview overlay is closed first and the finish button is shown
                    // again, so one back press dismisses only the preview.
                    if (fragment.binding?.clPreview?.visibility == View.VISIBLE) {
                        fragment.binding?.clPreview?.visibility = View.GONE
                        fragment.binding?.buttonFinish?.visibility = View.VISIBLE
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else if (fragment is AppointmentCustomerDetailFragment) {
                    if (fragment.binding?.clPreview?.visibility == View.VISIBLE) {
                        fragment.binding?.clPreview?.visibility = View.GONE
                        fragment.binding?.buttonSignUp?.visibility = View.VISIBLE
                    } else {
                        // "is_edit" is set to -1 and the "isEdit" extra is set to true, so later
                        // checks treat this as an edit from the intent rather than from
                        // preferences.
                        if(isEditCalendar==1)
                            PreferenceUtil.setCalendarContent(-1, "is_edit", PreferenceUtil.OBJECT_TYPE_INT)
                        intent.putExtra("isEdit",true)
                        navController?.navigate(R.id.appointmentFinalFragment)
                    }
                } else {
                    if(isEditCalendar==1)
                        PreferenceUtil.setCalendarContent(-1, "is_edit", PreferenceUtil.OBJECT_TYPE_INT)
                    intent.putExtra("isEdit",true)
                    navController?.navigate(R.id.appointmentFinalFragment)
                }
            }else when (fragment) {
                // Creating a new appointment: step back through the flow
                is AppointmentFinalScreenFragment -> {
                    if (fragment.binding?.clPreview?.visibility == View.VISIBLE) {
                        fragment.binding?.clPreview?.visibility = View.GONE
                        fragment.binding?.buttonFinish?.visibility = View.VISIBLE
                    } else {
                        setTitle("Set Appointment")
                        navController?.navigate(R.id.customerDetailFragment)
                    }
                }
                is AppointmentCustomerDetailFragment ->

                    if (fragment.binding?.clPreview?.visibility == View.VISIBLE) {
                        fragment.binding?.clPreview?.visibility = View.GONE
                        fragment.binding?.buttonSignUp?.visibility = View.VISIBLE
                    } else {
                        // A positive stored closer id means a closer was picked, so back goes to
                        // the closer step or to the DIRECT_ASSIGN calendar. Otherwise the stored
                        // calendar type decides the screen.
                        val closerId= PreferenceUtil.getCalendarContent("closer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
                        attachmentList.clear();
                        if(!showUserData) {
                          // Only the customer-detail part of the stored settings is cleared, and
                          // only when showUserData is false.
                          PreferenceUtil.clearCalendarUserDetailPreferenceSetting()
                        }
                        if(closerId>0) {
                            if (storedCloserBeforeDateTime == 1 && host_apptType.equals(DIRECT_ASSIGN))
                                navController?.navigate(R.id.appointmentCalenderFragment)
                            else navController?.navigate(R.id.customerCloserFragment)
                        }else{

                            // Calendar type 3 leads back to the appointment calendar, or to the
                            // type list for DIRECT_ASSIGN with flag 1. Any other type leads to the
                            // default calendar.
                            val host_type= PreferenceUtil.getCalendarContent("type", PreferenceUtil.OBJECT_TYPE_INT) as Int

                            if (host_type != 3) {

                                navController?.navigate(R.id.defaultCalenderAppointmentFragment)

                            } else {
                                if (storedCloserBeforeDateTime==1 && host_apptType.equals(DIRECT_ASSIGN)) navController?.navigate(R.id.CalenderTypeFragment)
                                else navController?.navigate(R.id.appointmentCalenderFragment)

                            }
                        }
                     }
                is AppointmentCloserFragment -> {
                    val host_type= PreferenceUtil.getCalendarContent("type", PreferenceUtil.OBJECT_TYPE_INT) as Int

                    if (host_type != 3) {
                        navController?.navigate(R.id.defaultCalenderAppointmentFragment)

                    } else {
                        if (storedCloserBeforeDateTime==1 && host_apptType.equals(DIRECT_ASSIGN)) navController?.navigate(R.id.CalenderTypeFragment)
                        else navController?.navigate(R.id.appointmentCalenderFragment)

                    }
                }
                is AppointmentCalendarFragment,is DefaultCalendarAppointmentFragment -> {
                    // On the calendar screens the Discard button is hidden before navigating,
                    // because the previous step is the type list or the customer closer screen.
                    makeEditInVisible();
                    if (storedCloserBeforeDateTime == 1 && host_apptType.equals(DIRECT_ASSIGN))
                        navController?.navigate(R.id.customerCloserFragment)
                    else navController?.navigate(R.id.CalenderTypeFragment)
                }
                else -> {
                    // Any other screen is the first step, so back ends the flow with RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            }

    }

    /**
     * Runs the block only after onCreate has assigned the lateinit binding, so calls made earlier
     * are skipped instead of throwing.
     */
    private fun checkActivityCalenderBaseBindingInitialized(callBack: () -> Unit) {
        if (::activityCalenderBaseBinding.isInitialized) {
            callBack()
        }
    }
}

/*
 * Drives the appointment summary screen in two modes: a new booking, shown straight from the
 * calendar preference store, and an existing appointment, fetched by id and copied into that store
 * before display. Loaded data flows from AppointmentViewModel LiveData through observeApptData and
 * parseTime into preferences, and setData renders it. A booking goes from the finish button
 * through allowPermission, observeSuccess, addRequestTask and show844Dialogue, then to the
 * send-info dialog and afterSuccess. Observers are attached before any fetch, and initCredentials
 * must run before a Google insert or update. State is shared through the activity's intent extras,
 * CalenderBaseActivity and CalendarSettingActivity companion fields, and the preference store.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import at.obteto.amcalendar.enums.CalendarTypeKey
import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.DateTime
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.CalendarScopes
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventDateTime
import com.google.api.services.calendar.model.EventReminder
import com.soltanor.repcard.R
import com.soltanor.repcard.calendarEvent.fragment.util.executeAsyncTask
import com.soltanor.repcard.databinding.FragmentAppointmentFinalScreenBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AttachmentItemData
import com.soltanor.repcard.network.request.CalenderSyncRequest
import com.soltanor.repcard.network.request.EventLocation
import com.soltanor.repcard.network.request.EventTime
import com.soltanor.repcard.network.request.OutLookCalendarRequest
import com.soltanor.repcard.network.request.RequestBody
import com.soltanor.repcard.network.request.auth.AppointmentData
import com.soltanor.repcard.network.request.auth.MSGraphRequestWrapper
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSettingActivity.Companion.tempNativeCalendarKeysList
import com.soltanor.repcard.ui.appointmentCalendar.adapter.AttachmentFinalScreenAdapter
import com.soltanor.repcard.ui.appointmentCalendar.dialog.StatusDialogFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.DownloadAttachment
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.convertEndTime
import com.soltanor.repcard.util.getEndDate
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getEndTimeFormat
import com.soltanor.repcard.util.getFormatedDate
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.ReminderViewModel
import com.soltanor.repcard.view_model.SettingsViewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows a loaded appointment and copies its fields into calendar preferences for the other
 * calendar screens.
 *
 * Fills the appointment summary screen from values read through PreferenceUtil.getCalendarContent.
 * setData only reads these values and never writes them back.
 *
 * Pushes a reminder to the device calendar, Google and Outlook, each only when its per-user sync
 * flag is set.
 */
class AppointmentFinalScreenFragment : BaseFragment(), UpdateStatus {

    lateinit var binding: FragmentAppointmentFinalScreenBinding
    lateinit var calendarId:String
    /**
     * Set from the by844 checkbox when booking and from the send-info dialog; afterSuccess reads
     * it to choose viewModel.sentAppointmentInfo over an SMS or e-mail hand-off.
     */
    private var is844Select = false
    private lateinit var viewModel: AppointmentViewModel
    private lateinit var mediaViewModel: AddMediaViewModel
    private lateinit var customerViewModel: CustomerViewModel
    private lateinit var baseViewModel: BaseViewModel
    internal lateinit var settingsViewModel: SettingsViewModel
    internal var calenderSyncList: MutableList<CalenderSyncRequest> = ArrayList()
    private var appointmentData: AppointmentData? = null
    private var reminderModel: ReminderModel? = null
    /**
     * Result of the last successful create or edit, stored by observeSuccess; the Outlook event
     * observer only acts while it is non-null.
     */
    private var responsereminderModel: ReminderModel? = null
    /**
     * Built once by showSendInfoDialogue and then kept, so later calls show the same dialog with
     * its checkbox state and the isText, isEmail and is844Select flags left as they were.
     */
    private var sendInfoDialog: AlertDialog? = null
    /**
     * mCredential and mService are both set by initCredentials from onCreateView;
     * insertCalendarEvent and updateCalendarEvent dereference mService with !!, so they must not
     * run before the view is created.
     */
    private var mCredential: GoogleAccountCredential? = null
    private var mService: com.google.api.services.calendar.Calendar? = null
    /**
     * Read from the activity's editSuccess extra in onCreateView. When true the screen stays open
     * after sending info and uses update wording; when false most completion paths clear the
     * calendar preferences and finish the activity.
     */
    private var isEditSuccess = false
    /**
     * Taken from the datetimeedit extra and passed unchanged as the third argument of
     * viewModel.sentAppointmentInfo.
     */
    private var isDateTimeEditSuccess = false
    /**
     * True when the screen shows an existing appointment, through the isEdit extra or
     * CalenderBaseActivity.isEditCloser. It decides text colours, whether the name, call and
     * e-mail rows get click handlers, and which time zone setData shows.
     */
    private var isEditable = false
    /**
     * isEmail and isText are nullable, so every check that reads them treats null the same as
     * false, as in isEmail == null || !isEmail!! in observeInfoSentUpdate.
     */
    var isEmail: Boolean? = false
    val TAG = "AppointmentFinalScreenF"
    var isText: Boolean? = false
    /**
     * Starts as true and becomes it.isEnded ?: true when data arrives, so a missing flag keeps the
     * closer edit icon hidden in setData's fallback branch.
     */
    private var isEnded = true
    /**
     * Stays -1 until set from the intent or from server data; observeSuccess replaces it with the
     * created id or -1, and it is sent to the status dialog, the closer editor and
     * sentAppointmentInfo.
     */
    private var appointmentId = -1
    private lateinit var userName: String
    /**
     * Both Outlook values are read once in onCreateView through Ext.getCalendarCredential for the
     * current user; the create and update Outlook calls pass these copies, so a credential stored
     * later is only picked up when the view is created again.
     */
    private var outLookAccessToken = ""
    private var outLookCalendarId = ""
    /**
     * Replaced by the update text in onCreateView for edits and by the server message in
     * observeSuccess; every completion toast shows whatever it holds at that moment.
     */
    internal var toastContent: String = "Appointment created successfully."

    private lateinit var attachmentAdapter: AttachmentFinalScreenAdapter

    private lateinit var notesResultLauncherOne: ActivityResultLauncher<Intent>
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var callMapResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var closerActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Reports the device, Google and Outlook event ids of the appointment to the server.
     */
    private val centralApiInterface: CentralApiInterface? by lazy {
        RequestControllerKtx.INSTANCE.createService(CentralApiInterface::class.java, true)
    }
    /**
     * Created lazily on first use and scoped to this fragment; insertCalendarEvent calls it on the
     * UI thread after a Google insert.
     */
    private val reminderViewModel: ReminderViewModel? by lazy {
        ViewModelProvider(this)[ReminderViewModel::class.java]
    }

    // Result launchers have to be registered before the fragment is created.
    init {
        // Returning from the customer detail screen reloads the appointment, so edited customer
        // fields reach the preference store through observeApptData, and marks the calendar
        // content as edited by storing editorcreate as 1.
        notesResultLauncherOne =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                binding.custNameText.isClickable = true
                viewModel.getAppointmentById(appointmentId)
                Log.e("notesResultLauncher", "${result.resultCode} ${result.data}")
                PreferenceUtil.setCalendarContent(1, "editorcreate", PreferenceUtil.OBJECT_TYPE_INT)
            }
        // Handles the return from the SMS and e-mail apps started by messageIntentWithMessage and
        // messageIntentWithEmail. Only RESULT_CANCELED or RESULT_OK reach the toast step, while
        // the clear-and-finish step below runs for any result code outside edit mode.
        someActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_CANCELED || result.resultCode == Activity.RESULT_OK) {
                    // Drops the reminder kept for the edit flow, which show844Dialogue and the
                    // send-info finish button read.
                    CalenderBaseActivity.tempReminderModel = null
                    // A toast is shown in this activity only when isShowToastBottom is false;
                    // otherwise CustomContactDetailActivity's bottom flag is set. If the activity
                    // is not a CalenderBaseActivity, the safe cast yields null, null == false is
                    // false, and the else branch runs.
                    if ((requireActivity() as? CalenderBaseActivity)?.isShowToastBottom == false) {
                        (requireActivity() as CalenderBaseActivity).showCustomToast(
                            toastContent,
                            1125
                        )
                    } else {
                        CustomContactDetailActivity.setSHowBottom(true)
                    }
                }
                if (!isEditSuccess) {
                    PreferenceUtil.clearCalendarPreferenceSetting()
                    getBooleanCredential("is_outlook_sync", userName)
                    (requireActivity() as CalenderBaseActivity).finish()
                }
            }

        callMapResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            }

        closerActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Log.d("checkLogCloser", " inside closerActivityResultLauncher ")
                // Only RESULT_OK from AppointmentCloserActivity reloads the appointment; the
                // closer icon is made clickable again for any result because closerEditClicked
                // switched its clicks off before launching.
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.getAppointmentById(appointmentId)
                    PreferenceUtil.setCalendarContent(
                        1,
                        "editorcreate", PreferenceUtil.OBJECT_TYPE_INT)
                }
                binding.ivCloserEdit.isClickable = true
            }
    }

    /**
     * The adapter and the click listener both use CalenderBaseActivity.attachmentList, which
     * observeApptData replaces before calling setData; the listener looks the item up by position
     * at click time, so it sees the list the activity holds at that moment.
     */
    private fun initAttachmentAdapter() {
        val listener = object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                if (view.id == R.id.cvParent) {
                    Log.d("checkLogClick", "inside cvParent")
                    val data = (activity as CalenderBaseActivity).attachmentList[position]
                    // Images open in the in-screen preview and hide the finish button until
                    // clPreview is tapped again; videos go to the browser when a URL exists; every
                    // other type is handed to previewDoc.
                    if (data.type == "image") {
                        binding.clPreview.isVisible = true
                        binding.buttonFinish.isVisible = false
                        Glide.with(requireContext())
                            .load(data.attachmentUrl)
                            .into(binding.ivPreview)
                    } else if (data.type == "video") {
                        data.attachmentUrl?.let { Utils.openBrowserWithUrl(requireContext(), it) }
                    } else {
                        previewDoc(data)
                    }
                }
            }
        }

        val list = (activity as CalenderBaseActivity).attachmentList
        attachmentAdapter = AttachmentFinalScreenAdapter(list, listener, requireActivity())
        binding.rvAttachment.apply {
            adapter = attachmentAdapter
            this.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Starts a download only when mediaViewModel.canWriteInMediaStore is true, so otherwise the
     * tap has no effect; an ActivityNotFoundException from the download becomes a toast.
     */
    private fun previewDoc(attachment: AttachmentItemData) {
        try {
            if (mediaViewModel.canWriteInMediaStore) {
                DownloadAttachment(requireContext(), attachment).startDownload()
            }
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.no_application_found))
        }

    }

    /**
     * Resets the editSuccess extra on the activity's intent, so the next onCreateView, which reads
     * that extra, neither repeats the update toast nor keeps edit-mode completion behaviour.
     */
    override fun onPause() {
        super.onPause()
        (activity as CalenderBaseActivity).intent.putExtra("editSuccess", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_appointment_final_screen,
            container,
            false
        )
        // The user name prefixes the per-user keys read for the Outlook token and calendar id
        // here, by getBooleanCredential and by the sync tasks; a null name falls back to an empty
        // prefix here.
        userName = PreferenceUtil.getUser().name ?: ""
        outLookAccessToken =
            with(Ext) { ("").getCalendarCredential(key = "outlook_access_token",
                userName = userName) }
        outLookCalendarId =
            with(Ext) { ("").getCalendarCredential(key = "outlook_calendar_id",
                userName = userName) }
        // ViewModels are created before the observe calls below, each of which subscribes to their
        // LiveData with the view lifecycle owner.
        viewModel = ViewModelProvider(this)[AppointmentViewModel::class.java]
        mediaViewModel = ViewModelProvider(this)[AddMediaViewModel::class.java]
        settingsViewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        customerViewModel = ViewModelProvider(this)[CustomerViewModel::class.java]
        baseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        calendarId = PreferenceUtil.getString(PreferenceUtil.getUser().name+"google_calendar_id")
        observeProgressData()
        observeError()
        observeSuccess()
        observeCustomer()
        observeInfoSentUpdate()
        observeApptData()
        observeStatusChangeMsg()

        isEditSuccess = (activity as CalenderBaseActivity).intent.getBooleanExtra(
            "editSuccess",
            false
        )

        isDateTimeEditSuccess = (activity as CalenderBaseActivity).intent.getBooleanExtra(
            "datetimeedit",
            false
        )

        // An edit that has just returned from another screen shows the update toast at once and
        // switches toastContent so later toasts use the update wording.
        if (isEditSuccess) {
            toastContent = "Appointment updated successfully."
            (requireActivity() as CalenderBaseActivity).showCustomToast(
                toastContent,
                234
            )
        }

        // Create mode: with neither the isEdit extra nor CalenderBaseActivity.isEditCloser set,
        // the booking gathered in earlier steps is shown straight from preferences, with the Book
        // button and no edit icons.
        if (!(activity as CalenderBaseActivity).intent.getBooleanExtra(
                "isEdit",
                false
            ) && !CalenderBaseActivity.isEditCloser
        ) {
            isEditable = false
            binding.relativeStatus.isVisible = false

            binding.buttonFinish.isVisible = true
            binding.buttonFinish.text = requireActivity().getString(R.string.book_appointment)
            binding.lineEditSentLinear.isVisible = false
            (activity as CalenderBaseActivity).makeDeleteInVisible()
            setData()
            showHideEdit(isShow = false)
        } else {
            // Edit mode: the id comes from the CUSTOMER_ID extra, -1 when absent, and is used as
            // the appointment id and saved under customer_id, which allowPermission later passes
            // to editAppointment. The content stays hidden until observeApptData makes it visible.
            isEditable = true

            val appointmentId =
                (activity as CalenderBaseActivity).intent.getIntExtra(
                    Constants.CUSTOMER_ID,
                    -1
                )
            PreferenceUtil.setCalendarContent(appointmentId, "customer_id", PreferenceUtil.OBJECT_TYPE_INT)
            Log.d("checkLogOneTwo", "appt id $appointmentId")
            binding.relativeStatus.isVisible = true
            binding.parent.isVisible = false
            this.appointmentId = appointmentId
            viewModel.getAppointmentById(appointmentId)
            binding.buttonFinish.isVisible = false
            binding.lineEditSentLinear.isVisible = false
            binding.relativeStatus.isVisible = true
            showHideEdit(isShow = true)
            (activity as CalenderBaseActivity).makeDeleteVisible()
        }

        (activity as CalenderBaseActivity).setTitle("Appt Summary")
        (activity as CalenderBaseActivity).setDiscard()
        setTextColor(isEditable)
        // Underlines the whole read-more label by spanning from index 0 to its length.
        val content = SpannableString(binding.tvReadMore.text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.tvReadMore.text = content
        setFont()
        // initCredentials builds the Google Calendar service the sync tasks use; setListener runs
        // after isEditable is settled because it only installs the name, call and e-mail handlers
        // in edit mode.
        initCredentials()
        setListener()
        return binding.root
    }

    /**
     * Every observer here uses the view's lifecycle owner, so it is removed with the view and a
     * recreated view does not add a second one.
     */
    private fun observeInfoSentUpdate() {
        // After sentAppointmentInfo succeeds, a toast appears only when neither e-mail nor text
        // was chosen, since those paths finish through someActivityResultLauncher after the
        // messaging app returns. The activity closes unless this is an edit.
        viewModel.sentInfoApiSuccess.observe(viewLifecycleOwner)
        {
            if (it) {
                if (isEmail == null || !isEmail!!) {
                    if (isText == null || !isText!!) {
                        if ((requireActivity() as? CalenderBaseActivity)?.isShowToastBottom == false){
                            (requireActivity() as CalenderBaseActivity).showCustomToast(
                                toastContent,
                                299
                            )
                        }else{
                            CustomContactDetailActivity.setSHowBottom(true)
                        }
                    }
                }
                if (!isEditSuccess) {
                    (requireActivity() as CalenderBaseActivity).finish()
                }
            }
        }
        // Only the value "1" keeps the finish button disabled at 0.3 alpha; "0" and every other
        // value, null included, enable it at full alpha.
        viewModel.apiSuccess.observe(viewLifecycleOwner) {

            if (it == "0") {
                binding.buttonFinish.isEnabled = true
                binding.buttonFinish.alpha = 1.0f
            } else if (it == "1"){
                binding.buttonFinish.isEnabled = false
                binding.buttonFinish.alpha = 0.3f
            }else {
                binding.buttonFinish.isEnabled = true
                binding.buttonFinish.alpha = 1.0f
            }
        }
        // Failure is signalled by false: only a false value shows the view model's apiError text,
        // or the fallback message, and then closes the activity when not editing.
        viewModel.sentInfoApiFailed.observe(viewLifecycleOwner)
        {
            if (!it) {
                (requireActivity() as CalenderBaseActivity).showCustomToast(
                    viewModel.apiError.value ?: "Appointment updated failed."
                )
                if (!isEditSuccess) {
                    (requireActivity() as CalenderBaseActivity).finish()
                }

            }
        }
    }

    /**
     * Toggles the delete action together with the date, closer and info edit icons;
     * observeApptData and setData can change ivCloserEdit again afterwards.
     */
    private fun showHideEdit(isShow: Boolean) {
        if (isShow) {
            (requireActivity() as CalenderBaseActivity).makeDeleteVisible()
            binding.ivDateEdit.visibility = View.VISIBLE
            binding.ivCloserEdit.visibility = View.VISIBLE
            binding.ivInfoEdit.visibility = View.VISIBLE
        } else {
            (requireActivity() as CalenderBaseActivity).makeDeleteInVisible()
            binding.ivDateEdit.visibility = View.GONE
            binding.ivCloserEdit.visibility = View.GONE
            binding.ivInfoEdit.visibility = View.GONE
        }
    }

    /**
     * Editable mode uses txt_color for the customer and zoom text and create mode base_black; the
     * title header stays base_black and mail, phone and address stay txt_color in both modes.
     */
    private fun setTextColor(isColor: Boolean) {
        if (isColor) {
            binding.custNameText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.mailText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.phoneText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.addressText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.zoomText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.tvCustomerName.setTextColor(requireActivity().getColor(R.color.base_black))
        } else {
            binding.custNameText.setTextColor(requireActivity().getColor(R.color.base_black))
            binding.mailText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.phoneText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.addressText.setTextColor(requireActivity().getColor(R.color.txt_color))
            binding.zoomText.setTextColor(requireActivity().getColor(R.color.base_black))
            binding.tvCustomerName.setTextColor(requireActivity().getColor(R.color.base_black))
        }
    }

    private fun setFont() {
        Utils.setFont(binding.tvCustomerName, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.custNameText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.mailText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.phoneText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.addressText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.zoomText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.editTextNotes, requireActivity(), R.font.sf_pro_text_medium)

        Utils.setFont(binding.setterNameText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.closerNameText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.dispatcherNameText, requireActivity(), R.font.sf_pro_text_medium)

        Utils.setFont(binding.calenderStartDateText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.calenderStartTimeText, requireActivity(), R.font.sf_pro_text_medium)
        Utils.setFont(binding.calenderZoneText, requireActivity(), R.font.sf_pro_text_regular)
        Utils.setFont(binding.appointmentStatusText, requireActivity(), R.font.sf_bold)

        Utils.setFont(binding.tvNotesTitle, requireActivity(), R.font.sf_bold)
        Utils.setFont(binding.tvAttachmentTitle, requireActivity(), R.font.sf_bold)
    }

    /**
     * Null or empty messages are ignored, so only a non-empty server message produces a toast.
     */
    private fun observeStatusChangeMsg() {
        viewModel.changeStatusMessage.observe(viewLifecycleOwner)
        {
            if (it != null && it.isNotEmpty()) {
                (requireActivity() as CalenderBaseActivity).showToast(it ?: "Status updated successfully.")
            }
        }

    }

    private fun observeApptData() {
        // The view is the lifecycle owner here, so the subscription ends with the fragment's view.
        viewModel.appointmentData.observe(viewLifecycleOwner) { res ->
            res?.let {
                // it.id!! throws when the server sends no id; the loaded id replaces the one taken
                // from the intent and is what later status, closer and info actions use.
                this.appointmentData = it
                appointmentId = it.id!!
                Utils.showDebugLog(
                    151,
                    "checkLogRes",
                    " customer " + it.canEdit
                )
                // can_edit_appt is a plain boolean preference outside the calendar content store;
                // setData reads it to decide closer visibility for round-robin calendars and for
                // calendar types other than 1 and 3.
                PreferenceUtil.saveBoolean(
                    "can_edit_appt",
                    it.canEdit ?: false
                )
                isEnded = it.isEnded ?: true
                (requireActivity() as CalenderBaseActivity).canDelete = it.canDelete ?: false
                binding.parent.visibility = View.VISIBLE
                // The server's native calendar keys replace the shared CalendarSettingActivity
                // list, which addEvent, updateEvent, updateCalendarEvent and
                // updateOutLookCalendarEvent iterate; a null list leaves the previous keys in
                // place.
                it.nativeCalendarKeys?.let { list ->
                    Log.e(TAG, "observeApptData310:$list ")
                    CalendarSettingActivity.tempNativeCalendarKeysList = (
                        list
                    )
                }
                // With a status, the status chip is shown and the category chip hidden, though its
                // text is still set; without one, only the category chip shows, reading Appt
                // Outcome. updateStatus applies the same rules after a change.
                val status = it.appointmentStatus
                if (status != null) {
                    binding.tvStatusCategory.visibility = View.GONE
                    binding.tvStatus.visibility = View.VISIBLE

                    binding.tvStatus.text = status.title ?: ""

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
                        // Alpha 38 of 255 is about 15 percent, giving a pale tint of the category
                        // colour behind the text. Color.parseColor throws IllegalArgumentException
                        // on a colour string it cannot read.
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

                // The calendar template id falls back to the stored d_id when the appointment
                // carries no calendar; the title below uses the same fallback with d_title.
                val dTemplateId = it.calendar?.id ?: PreferenceUtil.getCalendarContent(
                    "d_id",
                    PreferenceUtil.OBJECT_TYPE_INT
                )
                PreferenceUtil.setCalendarContent(
                    dTemplateId,
                    "id",
                    PreferenceUtil.OBJECT_TYPE_INT
                )
                PreferenceUtil.setCalendarContent(
                    it.customerId,
                    "resource_id",
                    PreferenceUtil.OBJECT_TYPE_INT
                )
                // A missing closerBeforeDateTime is stored as 0; closerEditClicked and the date
                // edit handler compare the stored value with 1 to choose in-flow editing.
                val closerBeforeTime = it.calendar?.closerBeforeDateTime ?: 0
                PreferenceUtil.setCalendarContent(
                    closerBeforeTime,
                    "closerBeforeDateTime",
                    PreferenceUtil.OBJECT_TYPE_INT
                )

                // calendar_info is written only when present, so an appointment without it leaves
                // the previously stored JSON string unchanged.
                it.calendar?.calendarInfo?.let {
                    PreferenceUtil.saveString(
                        "calendar_info",
                        with(Utils) { it.jsonToString() }
                    )
                }

                PreferenceUtil.setCalendarContent(
                    it.canEditCloser,
                    "canEditCloser",
                    PreferenceUtil.OBJECT_TYPE_BOOLEAN
                )
                PreferenceUtil.setCalendarContent(
                    it.latitude?.toString(),
                    "cal_longitude",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.longitude?.toString(),
                    "cal_latitude",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                Log.d(
                    "checkLogLatLng",
                    " remainingAttachmentLimit " + it.remainingAttachmentLimit
                )
                PreferenceUtil.setCalendarContent(
                    it.remainingAttachmentLimit,
                    "remaining_attachment",
                    PreferenceUtil.OBJECT_TYPE_INT
                )

                // Unlike parseTime, this value is reformatted without the UTC-to-local conversion,
                // and the output pattern is 12-hour with a marker.
                PreferenceUtil.setCalendarContent(
                    it.remindAt?.changeDateFromOneToAnother(
                        "yyyy-MM-dd HH:mm:ss",
                        "hh:mm aa"
                    ),
                    "remind_time_long",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )

                // These writes fill the keys that setData, the click handlers, show844Dialogue and
                // showSendInfoDialogue read back: title, customer names, contact fields, setter,
                // closer, dispatcher, notes and link.
                PreferenceUtil.setCalendarContent(
                    it.title,
                    "appointmentTitle",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                val title = it.calendar?.title ?: PreferenceUtil.getCalendarContent(
                    "d_title",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )

                PreferenceUtil.setCalendarContent(title, "title", PreferenceUtil.OBJECT_TYPE_STRING)

                PreferenceUtil.setCalendarContent(
                    it.appointmentLocation,
                    "address",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                // type is the calendar's number and typeName its string form; setData branches on
                // type 1 and 3, and the closer and date edit routing compare typeName with
                // FilterType.DIRECT_ASSIGN.apiValue.
                PreferenceUtil.setCalendarContent(
                    it.calendar?.type,
                    "type",
                    PreferenceUtil.OBJECT_TYPE_INT
                )
                PreferenceUtil.setCalendarContent(
                    it.calendar?.calendarType,
                    "typeName",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.date,
                    "date",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.closer?.name,
                    "closerName",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.type,
                    "closerTitle",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.closer?.id,
                    "closer_id",
                    PreferenceUtil.OBJECT_TYPE_INT
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.firstName,
                    "firstName",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.lastName,
                    "lastName",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.email,
                    "emailId",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.phoneNumber,
                    "contactNumber",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.countryCode,
                    "countryCode",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.customer?.isoCountryCode,
                    "countryIsoCode",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.setter?.id,
                    "setterid",
                    PreferenceUtil.OBJECT_TYPE_INT
                )
                PreferenceUtil.setCalendarContent(
                    it.setter?.name,
                    "settername",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.dispatcher?.name,
                    "dispatchername",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.notes,
                    "notes",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )

                PreferenceUtil.setCalendarContent(
                    it.appointmentLink,
                    "zoomLink",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.calendar?.durationType,
                    "durationType",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
                PreferenceUtil.setCalendarContent(
                    it.durationTime,
                    "durationTime",
                    PreferenceUtil.OBJECT_TYPE_INT
                )

                // Calendar types below 3, and a missing type counted as 0, store the device time
                // zone under both keys; other types store the appointment's timeZoneObject.utc,
                // which may be null.
                if ((it.calendar?.type ?: 0) < 3) {
                    PreferenceUtil.setCalendarContent(
                        TimeZone.getDefault().id,
                        "time_zone",
                        PreferenceUtil.OBJECT_TYPE_STRING
                    )
                    PreferenceUtil.setCalendarContent(
                        TimeZone.getDefault().id,
                        "time_zone_api",
                        PreferenceUtil.OBJECT_TYPE_STRING
                    )
                } else {
                    PreferenceUtil.setCalendarContent(
                        it.timeZoneObject?.utc,
                        "time_zone",
                        PreferenceUtil.OBJECT_TYPE_STRING
                    )
                    PreferenceUtil.setCalendarContent(
                        it.timeZoneObject?.utc,
                        "time_zone_api",
                        PreferenceUtil.OBJECT_TYPE_STRING
                    )
                }

                // parseTime has to run before setData, which reads start_time, end_time,
                // am_pm_format and end_time_format from the store.
                parseTime(it.remindAt, it.endAt)
                (activity as CalenderBaseActivity).attachmentList =
                    it.attachments ?: arrayListOf()

                // Info edit is shown once data arrives; the closer icon appears only for an
                // appointment not yet ended whose canEditCloser is true, and setData then
                // overrides that choice for type 1 and for types other than 3.
                binding.ivInfoEdit.visibility = View.VISIBLE
                binding.ivCloserEdit.visibility = View.GONE
                if (it.isEnded == false) {
                    if (it.canEditCloser == true) {
                        binding.ivCloserEdit.visibility =
                            View.VISIBLE
                    }
                }
                setData()

                // While isEditSuccess is true, each data delivery launches ObserveApptDataAction
                // on GlobalScope, outside this fragment's lifecycle scope.
                if (isEditSuccess) {
                    GlobalScope.launch { ObserveApptDataAction(this@AppointmentFinalScreenFragment)() }
                }
            }
        }
    }

    /**
     * Turns server start and end strings of the form yyyy-MM-dd HH:mm:ss into the clock parts and
     * markers setData shows: each passes through getUtcToLocal and is reformatted to hh:mm aa. A
     * null or empty start returns before any key is written, leaving earlier values in place.
     */
    private fun parseTime(time: String?, endAT: String?) {
        Utils.showDebugLog(848, "checkLogAm", " time $time")
        if (time.isNullOrEmpty())
            return
        var localStartTime = time?.getUtcToLocal()?.changeDateFromOneToAnother(
            "yyyy-MM-dd HH:mm:ss",
            "hh:mm aa"
        )

        val localEndTime = endAT?.getUtcToLocal()?.changeDateFromOneToAnother(
            "yyyy-MM-dd HH:mm:ss",
            "hh:mm aa"
        )

        // time part without the am/pm marker
        val startClockTime = localStartTime?.split("am")?.get(0)?.split("pm")?.get(0)
            ?.split("PM")?.get(0)?.split("AM")?.get(0)?.trim()
        val endClockTime =
            localEndTime?.split("am")?.get(0)?.split("pm")?.get(0)
                ?.split("PM")?.get(0)?.split("AM")?.get(0)?.trim()

        // pick the AM/PM marker of the start time and store it
        var valueAmAndPm = ""
        // A local start of 09:30 am gives startClockTime 09:30 and marker AM; the splits and the
        // case-insensitive checks treat 09:30 AM the same way.
        if (localStartTime?.contains("am", true) == true) {
            valueAmAndPm = "AM"
            PreferenceUtil.setCalendarContent(
                "AM",
                "am_pm_format",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        } else if (localStartTime?.contains("pm", true) == true) {
            valueAmAndPm = "PM"
            PreferenceUtil.setCalendarContent(
                "PM",
                "am_pm_format",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        }

        if (localStartTime?.contains("am", true) == true) {
            valueAmAndPm = "AM"
            PreferenceUtil.setCalendarContent(
                "AM",
                "am_pm_format",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        } else if (localStartTime?.contains("pm", true) == true) {
            valueAmAndPm = "PM"
            PreferenceUtil.setCalendarContent(
                "PM",
                "am_pm_format",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        }

        // convertEndTime receives the bare clock part and the start marker; its result is what
        // setData later reads as start_time.
        val convertedStartTime =
            startClockTime?.convertEndTime(valueAmAndPm)

        // The end marker defaults to PM whenever the end has no am, a null end included;
        // end_time_format below is written only when an end exists and contains a marker, so
        // otherwise it keeps its previous value.
        val valueEndTime = if (localEndTime?.contains("am", true) == true) {
            "AM"
        } else {
            "PM"
        }

        PreferenceUtil.setCalendarContent(convertedStartTime, "start_time", PreferenceUtil.OBJECT_TYPE_STRING)
        if (localEndTime != null) {
            if (localEndTime.contains("am", true)) {
                PreferenceUtil.setCalendarContent(
                    "AM",
                    "end_time_format",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
            } else if (localEndTime.contains("pm", true)) {
                PreferenceUtil.setCalendarContent(
                    "PM",
                    "end_time_format",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )
            }
        }
        PreferenceUtil.setCalendarContent(
            endClockTime?.convertEndTime(valueEndTime),
            "end_time",
            PreferenceUtil.OBJECT_TYPE_STRING
        )
    }

    /**
     * A loaded customer opens CustomContactDetailActivity through notesResultLauncherOne, whose
     * callback reloads the appointment on return; a null result shows a toast instead.
     */
    private fun observeCustomer() {
        customerViewModel.customer.observe(viewLifecycleOwner) { result ->
            result?.let { custData ->
                val intent = Intent(requireActivity(), CustomContactDetailActivity::class.java)
                intent.putExtra(Constants.CUSTOMER_ID, custData.id)
                intent.putExtra(Constants.CUSTOMER_TYPE_VALUE, custData.type)
                notesResultLauncherOne.launch(intent)
            } ?: run {
                Toast.makeText(requireActivity(), "CustId not available", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Chooses the follow-up after the send-info dialog's finish button; a null model does nothing.
     * The per-user is_outlook_sync flag splits the cases: the unsynced side hands text or e-mail
     * to sendAfterAppointmentActions and shows the completion toast itself before
     * AfterSuccessFinishAction, while the synced side uses AfterSuccessContactAction and goes
     * straight to AfterSuccessFinishAction.
     */
    private fun afterSuccess(reminderModel: ReminderModel?) {
        Log.e("afterSuccess: ","at line 897 "+reminderModel?.messageBody)

        if (reminderModel != null) {
            val isOutlookSynced =
                getBooleanCredential("is_outlook_sync", userName)

            if (!isOutlookSynced) {
                Log.e("afterSuccess: ","at line 899 "+isText +" "+isEmail+" "+is844Select)

                // when takes the first true case, so a chosen text or e-mail wins over
                // is844Select, and an edit with none of the three flags ends here without further
                // action.
                when {
                    isText == true || isEmail == true -> {
                        // The coroutine switches to the main dispatcher at once so the hand-off
                        // runs on the UI thread, but it is launched on GlobalScope and is not
                        // cancelled with the fragment.
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                sendAfterAppointmentActions(reminderModel)
                            }
                        }
                    }

                    is844Select -> {
                        viewModel.sentAppointmentInfo(appointmentId, isEditSuccess.not(),isDateTimeEditSuccess)
                    }

                    isEditSuccess -> {

                    }

                    else -> {
                        if ((requireActivity() as? CalenderBaseActivity) != null && !((requireActivity() as? CalenderBaseActivity)?.isShowToastBottom ?: true)){
                            (requireActivity() as CalenderBaseActivity).showCustomToast(
                                toastContent,
                                lineCount = 912
                            )
                        }else{
                            CustomContactDetailActivity.isSHowBottom = true
                        }
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                AfterSuccessFinishAction(this@AppointmentFinalScreenFragment)()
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
                                AfterSuccessContactAction(this@AppointmentFinalScreenFragment, reminderModel)()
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
                               AfterSuccessFinishAction(this@AppointmentFinalScreenFragment)()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides whether the send-info dialog is needed. With neither phone nor e-mail stored, the
     * screen shows the completion toast or sets the bottom flag and closes. Otherwise the dialog
     * opens only when the server result has sendConfirmationToParticipents false; a true or null
     * flag closes the activity in create mode and does nothing in edit mode, and create mode with
     * no response yet does nothing.
     */
    internal fun show844Dialogue() {
        // A new main-dispatcher scope per call lets the body run on the UI thread even when called
        // from the background task's catch blocks; the scope is tied to no lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            val contactNumber =
                PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING).toString()
            val emailId =
                PreferenceUtil.getCalendarContent("emailId", PreferenceUtil.OBJECT_TYPE_STRING).toString()

            if (contactNumber.isEmpty() && emailId.isEmpty()) {
                if ((requireActivity() as? CalenderBaseActivity) != null && !((requireActivity() as? CalenderBaseActivity)?.isShowToastBottom ?: true)){
                    (requireActivity() as? CalenderBaseActivity)?.showCustomToast(
                        toastContent,
                        lineCount = 1002
                    )
                }else{
                    CustomContactDetailActivity.isSHowBottom = true
                }
                (requireActivity() as? CalenderBaseActivity)?.finish()
               }
            else {
                if (isEditSuccess){
                   Log.d("checkLogPapa"," show844Dialogue  ${ CalenderBaseActivity.tempReminderModel?.result}")
                    if(CalenderBaseActivity.tempReminderModel?.result?.sendConfirmationToParticipents == false){
                        showSendInfoDialogue()
                    }
                }
                else {
                    Log.d("checkLogPapa"," show844Dialogue else ${  viewModel.reminderResponseData?.value}")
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

    /**
     * A 200 response first starts calendar sync through addRequestTask, then keeps the finish
     * button disabled so the booking is not sent again. Any other status code changes nothing
     * here.
     */
    private fun observeSuccess() {
        viewModel.reminderResponseData.observe(viewLifecycleOwner, Observer {
            if (it.statusCode == 200) {

                it.result?.let { it1 -> addRequestTask(it1) }

                binding.buttonFinish.isEnabled = false
                binding.buttonFinish.alpha = 0.3f
                PreferenceUtil.setCalendarContent(1, "editorcreate", PreferenceUtil.OBJECT_TYPE_INT)

                responsereminderModel = it.result
                // The created id, or -1 when absent, becomes appointmentId for sentAppointmentInfo
                // and the status dialog.
                appointmentId = it.result?.id ?: -1

                // update_remind_at is cleared only when BaseActivity.tempFirstUserName and
                // tempSecondUserName differ; update_remind_id always receives the new reminder id,
                // which may be null.
                if (BaseActivity.tempFirstUserName != BaseActivity.tempSecondUserName)
                    PreferenceUtil.saveString(
                        "update_remind_at", ""
                    )
                PreferenceUtil.saveInt("update_remind_id", responsereminderModel?.id)
                Utils.showErrorLog(848,"clearLog 247","clcl")
                if (isEditSuccess==false){
                    toastContent = it.message ?: "Appointment created successfully."
                }else{
                    toastContent = it.message ?: "Appointment updated successfully."
                }
            }
        })

        // A created Outlook event is handed to OutlookEventSyncAction only after observeSuccess
        // has stored responsereminderModel; an event that arrives before that is dropped.
        settingsViewModel.outlookCalendarEvent.observe(viewLifecycleOwner) {
            it?.let { it1 ->
                Log.e("outlookCalendarEvent652","area")
                GlobalScope.launch {
                    responsereminderModel?.let { it2->
                        OutlookEventSyncAction(
                            it1,
                            this@AppointmentFinalScreenFragment)()
                    }
                }
            }
        }

        settingsViewModel.outlookCalendarEventError.observe(viewLifecycleOwner) {
            outlookCalendarEventErrorHandler(it)
        }

    }

    /**
     * An Outlook event that could not be written leaves the saved appointment as it is; only the
     * progress indicator stops.
     */
    private fun outlookCalendarEventErrorHandler(isError: Boolean?) {
        if (isError == true) hideProgress()
    }

    /**
     * opens the SMS app with the given number and a prefilled message
     */
    fun messageIntentWithMessage(number: String, message: String?) {
        val sendIntent = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null))
        sendIntent.putExtra("sms_body", message)
        try {
            // Launching through someActivityResultLauncher sends the return from the messaging app
            // to that callback, which shows the completion toast and closes the activity outside
            // edit mode.
            someActivityResultLauncher.launch(sendIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "There is no messaging app installed on your device.", Toast.LENGTH_SHORT).show()
        }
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
        // isMsgChecked is tested first, so with both boxes checked only the SMS is prepared. With
        // neither, the non-edit case clears the calendar preferences and always finishes the
        // activity, skipping the toast and bottom flag when isEmail or isText is already true.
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

            if (!isEditSuccess) {
                PreferenceUtil.clearCalendarPreferenceSetting()
                if (isEmail==true) {

                }else if (isText==true){

                }else
                    if ((requireActivity() as? CalenderBaseActivity)?.isShowToastBottom == false) {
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
            // ACTION_SENDTO with a bare mailto: URI limits the target to e-mail apps; recipient,
            // subject and body travel as extras, and the return again goes to
            // someActivityResultLauncher.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, sendCardText)
                someActivityResultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            activity.showCustomToast("There are no email client installed on your device.")
        }

    }

    /**
     * Non-empty errors from the appointment and customer view models, and payment-required
     * messages from the customer view model, each open a single-button alert with its own
     * listener; null or empty strings are ignored.
     */
    private fun observeError() {
        viewModel.apiError.observe(viewLifecycleOwner, Observer {
            if (it.isNullOrEmpty().not()) {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    null,
                    it,
                    null,
                    ApiErrorDialogListener()
                )
            }

        })

        customerViewModel.apiError.observe(viewLifecycleOwner, Observer {
            if (it.isNullOrEmpty().not()) {
                (activity as BaseActivity).showAlertDialogWithSingleBtn(
                    null,
                    it,
                    null,
                    CustomerErrorDialogListener()
                )
            }
        })

        customerViewModel.paymentReqired.observe(viewLifecycleOwner, Observer {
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
     * Three loading streams drive the same progress indicator and each value acts alone: a false
     * from any stream hides the indicator even when another stream last reported true.
     */
    private fun observeProgressData() {
        customerViewModel.apiCallLoaderObservable.observe(viewLifecycleOwner) {
            Log.d("checkLogProgress","inside customerViewModel.apiCallLoaderObservable "+it)
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner, Observer {
            Log.d("checkLogProgress","inside viewModel.apiCallLoaderObservable "+it)
            if (it) {
                showProgress()
            } else
                hideProgress()
        })
        viewModel.isScreenLoading?.observe(viewLifecycleOwner) {
            Log.d("checkLogProgress","inside viewModel.isScreenLoading "+it)
            if (it) {
                showProgress()
            } else
                hideProgress()
        }

    }

    /*
    *  opens closer editing inside the calendar flow for direct-assign appointments with a
    *  closer-before time, otherwise in AppointmentCloserActivity
    */
    private fun closerEditClicked() {
        // Clicks are switched off before anything else; closerActivityResultLauncher switches them
        // back on when AppointmentCloserActivity returns.
        binding.ivCloserEdit.isClickable = false
        // The value is cast with as Int?, so a stored value of another type throws
        // ClassCastException; the typeName comparison below is case-sensitive.
        val closerBeforeApptTime = PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int?
        val typeValue = PreferenceUtil.getCalendarContent("typeName", PreferenceUtil.OBJECT_TYPE_STRING) as String?
        if (closerBeforeApptTime == 1 && typeValue.equals(CalenderTypeListFragment.FilterType.DIRECT_ASSIGN.apiValue, false)) {

            // Setting isEditCloser and clearing the isEdit and editSuccess extras means that when
            // this fragment is created again, onCreateView takes the edit branch through
            // isEditCloser.
            CalenderBaseActivity.isEditCloser = true
            CalenderBaseActivity.toCloserFromSummary = true
            ((activity as CalenderBaseActivity).intent).putExtra("editSuccess", false)
            ((activity as CalenderBaseActivity).intent).putExtra("isEdit", false)
            (activity as CalenderBaseActivity).navigateCloserFragment()
        } else {
            CalenderBaseActivity.toCloserFromSummary = false
            ((activity as CalenderBaseActivity).intent).putExtra("editSuccess", false)
            // The closer screen receives isEditCloser true, the appointment id as apptId and
            // isAppt false in one bundle.
            val intent = Intent(requireContext(), AppointmentCloserActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isEditCloser", true)
            bundle.putInt("apptId", appointmentId)
            bundle.putBoolean("isAppt", false)
            intent.putExtras(bundle)
            closerActivityResultLauncher.launch(intent)
        }
    }

    private fun setListener() {
        binding?.apply {
            // Tapping the preview overlay closes it and brings back the finish button that opening
            // an image hid.
            clPreview.setOnClickListener {
                clPreview.isVisible = false
                buttonFinish.isVisible = true
            }
            // Editing needs loaded data with canEdit true; otherwise the global
            // CAN_EDIT_APPOINTMENTS message is shown. The icon stops taking clicks before
            // navigation.
            ivDateEdit.setOnClickListener {
                if (appointmentData != null && appointmentData!!.canEdit == true) {
                    (requireActivity() as CalenderBaseActivity).makeDeleteInVisible()
                    (requireActivity() as CalenderBaseActivity).makeEditInVisible()
                    ivDateEdit.isClickable = false
                    val closerBeforeDateTime =
                        PreferenceUtil.getCalendarContent("closerBeforeDateTime", PreferenceUtil.OBJECT_TYPE_INT) as Int?
                    val typeName =
                        PreferenceUtil.getCalendarContent("typeName", PreferenceUtil.OBJECT_TYPE_STRING) as String?
                    if (closerBeforeDateTime != null && closerBeforeDateTime == 1 && typeName.equals(
                            CalenderTypeListFragment.FilterType.DIRECT_ASSIGN.apiValue,
                            false
                        )
                    ) {
                        CalenderBaseActivity.isEditCloser = true
                        CalenderBaseActivity.toCalendarFromSummary = true
                        (activity as CalenderBaseActivity).intent.putExtra("editSuccess", false)
                        (activity as CalenderBaseActivity).intent.putExtra("isEdit", false)
                    } else {
                        CalenderBaseActivity.toCalendarFromSummary = false
                        (activity as CalenderBaseActivity).intent.putExtra("editSuccess", false)
                        (activity as CalenderBaseActivity).intent.putExtra("isEdit", true)
                    }
                    (requireActivity() as CalenderBaseActivity).navigateToCalender(
                        appointmentData
                    )
                } else {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = PreferenceUtil.getGlobalMsg("CAN_EDIT_APPOINTMENTS")
                    ) {}
                }
            }
            // Opens customer editing with the isEdit extra true and editSuccess false, under the
            // same canEdit rule as the date edit.
            ivInfoEdit.setOnClickListener {
                if (appointmentData != null && appointmentData!!.canEdit == true) {
                    (requireActivity() as CalenderBaseActivity).makeDeleteInVisible()
                    (requireActivity() as CalenderBaseActivity).makeEditInVisible()
                    ivInfoEdit.isClickable = false
                    (activity as CalenderBaseActivity).intent.putExtra("editSuccess", false)
                    (activity as CalenderBaseActivity).intent.putExtra("isEdit", true)
                    (requireActivity() as CalenderBaseActivity).navigateToCustomer()
                } else {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = PreferenceUtil.getGlobalMsg("CAN_EDIT_APPOINTMENTS")
                    ) {}
                }
            }
            // The whole closer row acts like its icon, but only while the icon is visible, so a
            // hidden icon leaves the row without effect.
            closerEditSection.setOnClickListener {
                if (ivCloserEdit.isVisible) {
                    if (appointmentData != null && appointmentData!!.canEdit == true) {
                        closerEditClicked()
                    } else {
                        (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                            message = PreferenceUtil.getGlobalMsg("CAN_EDIT_APPOINTMENTS")
                        ) {}
                    }
                }
            }
            ivCloserEdit.setOnClickListener {
                if (appointmentData != null && appointmentData!!.canEdit == true) {
                    closerEditClicked()
                } else {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = PreferenceUtil.getGlobalMsg("CAN_EDIT_APPOINTMENTS")
                    ) {}
                }
            }

            // The dialog shows the full stored notes; setData shows this read-more label only when
            // the notes exceed 250 characters.
            tvReadMore.setOnClickListener {
                showNoteDetailDialogue(PreferenceUtil.getCalendarContent("notes",PreferenceUtil.OBJECT_TYPE_STRING).toString())
            }

            // The customer name, call and e-mail handlers are installed only for an existing
            // appointment; in create mode those rows get no handlers here.
            if (this@AppointmentFinalScreenFragment.isEditable) {
                custNameText.setOnClickListener {
                    // resource_id holds the customer id saved by observeApptData; the as Int cast
                    // throws when no number is stored, and a negative id shows the CustId toast
                    // instead of a lookup.
                    val customerId: Int =
                        PreferenceUtil.getCalendarContent("resource_id",PreferenceUtil.OBJECT_TYPE_INT) as Int
                    Log.d("checkLogOneTwo", "customer id $customerId")

                    if (customerId >= 0) {
                        customerViewModel.getCustomerDetail(
                            requireActivity() as BaseActivity,
                            customerId,
                            false
                        )
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            "CustId not available",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
                callLine.setOnClickListener {
                    // The call starts only when hasCallPermission is true; the stored number loses
                    // its country code prefix when it begins with it and is dialled directly with
                    // ACTION_CALL through callMapResultLauncher, whose callback does nothing.
                    if (hasCallPermission()) {
                        var number = PreferenceUtil.getCalendarContent("contactNumber",PreferenceUtil.OBJECT_TYPE_STRING).toString()
                        number = phoneNumberWithOutCountryCode(
                            number,
                            PreferenceUtil.getCalendarContent("countryCode",PreferenceUtil.OBJECT_TYPE_STRING).toString()
                        ) ?: number
                        if (number.isNotEmpty()) {
                            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
                            callMapResultLauncher.launch(intent)
                        }
                    }
                }
                emailLine.setOnClickListener {
                    var email = PreferenceUtil.getCalendarContent("emailId",PreferenceUtil.OBJECT_TYPE_STRING).toString()
                    if (email.isNotEmpty()) {
                        try {
                            val uri = Uri.parse("mailto:$email")
                            val intent = Intent(Intent.ACTION_SENDTO).setData(uri)
                            callMapResultLauncher.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                requireActivity(),
                                "There is no email client installed.", Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
            }
            // Installed in both modes; a non-empty stored address is placed in a navigation URI
            // and opened with ACTION_VIEW.
            addressLine.setOnClickListener {
                val completeAddress = PreferenceUtil.getCalendarContent("address",PreferenceUtil.OBJECT_TYPE_STRING).toString()
                if (completeAddress.isNotEmpty()) {
                    Log.e("setListener:1170 ", completeAddress)
                    val gmmIntentUri = Uri.parse("google.navigation:q=$completeAddress")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    callMapResultLauncher.launch(mapIntent)

                }
            }
            // Disabling the button at once stops repeated taps from starting a second create or
            // edit; observeSuccess keeps it disabled after a 200 response, and apiSuccess enables
            // it again for any value other than "1".
            buttonFinish.setOnClickListener {
                buttonFinish.isEnabled = false
                buttonFinish.alpha = .3f
                allowPermission()
            }
            // With an empty BaseActivity.apptStatusList there is nothing to pick, so an alert is
            // shown; otherwise StatusDialogFragment gets this fragment as its UpdateStatus and the
            // appointment id as an argument.
            tvStatusCategory.setOnClickListener {
                if (BaseActivity.apptStatusList.isEmpty()) {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = "No Status found"
                    ) { }
                } else {
                    val statusDialogFragment = StatusDialogFragment(this@AppointmentFinalScreenFragment)
                    val args = Bundle()
                    args.putInt("appointmentId", appointmentId)
                       statusDialogFragment.arguments = args
                    statusDialogFragment.show(
                        requireActivity().supportFragmentManager, "scheduled_text_dialog"
                    )
                }
            }
            // Same as the category chip, so both chips open the status picker.
            tvStatus.setOnClickListener {
                if (BaseActivity.apptStatusList.isEmpty()) {
                    (requireActivity() as BaseActivity).SingleButtonAlertDialog(
                        message = "No Status found"
                    ) { }
                } else {
                    val statusDialogFragment = StatusDialogFragment(this@AppointmentFinalScreenFragment)
                    val args = Bundle()
                    args.putInt("appointmentId", appointmentId)
                    statusDialogFragment.arguments = args
                    statusDialogFragment.show(
                        requireActivity().supportFragmentManager, "scheduled_text_dialog"
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reuses the notes popup layout but hides its name, date, time, format and divider views,
     * leaving only the title and the notes text.
     */
    private fun showNoteDetailDialogue(notes: String) {

        val mDialogBuilder = AlertDialog.Builder(requireActivity(), R.style.AlertDialog)
        val customerDetailPopupView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.items_notes_layout_popup, null, false)
        mDialogBuilder.setView(customerDetailPopupView)

        val internalNotes: TextView = customerDetailPopupView.findViewById(R.id.etInternalNotes)
        val tvTitle: TextView = customerDetailPopupView.findViewById(R.id.tvTitle)
        val tvName: TextView = customerDetailPopupView.findViewById(R.id.tvName)
        val tvDate: TextView = customerDetailPopupView.findViewById(R.id.tvDate)
        val tvTime: TextView = customerDetailPopupView.findViewById(R.id.tvTime)
        val view: View = customerDetailPopupView.findViewById(R.id.view)
        val tvFormat:TextView = customerDetailPopupView.findViewById(R.id.tvTimeFormat)

        tvName.isVisible = false
        tvDate.isVisible = false
        tvTime.isVisible = false
        tvFormat.isVisible = false
        view.isVisible = false

        internalNotes.text = notes

        //set fonts
        Utils.setFont(
            tvTitle,
            requireActivity(),
            R.font.sf_bold
        )
        Utils.setFont(
            internalNotes,
            requireActivity(),
            R.font.sf_pro_text_regular
        )

        val alertDialog = mDialogBuilder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
    }

    /**
     * Turns a date stored as EEEE, MMM dd yyyy, parsed in Locale.US, into the same date with the
     * full month name, formatted in the device's default locale. After a parse failure it swaps
     * sept for sep, or sep for sept, ignoring case, and parses again; if that fails or neither
     * appears, the input comes back unchanged.
     */
    private fun formatDate(input: String): String {
        return try {
            val inputFormat = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
            val originalDate: Date? = inputFormat.parse(input)

            val outputFormat = SimpleDateFormat("EEEE, MMMM dd yyyy")
            Log.e("formatDate 785: ", outputFormat.format(originalDate))
            outputFormat.format(originalDate)

        } catch (e: Exception) {
            // Retry with the other abbreviation for September
            try {
                if (input.contains("sept", true)) {
                    val inputFormat = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
                    val originalDate: Date? = inputFormat.parse(input.replace("sept", "sep", true))
                    val outputFormat = SimpleDateFormat("EEEE, MMMM dd yyyy")
                    return outputFormat.format(originalDate)
                } else if (input.contains("sep", true)) {
                    val inputFormat = SimpleDateFormat("EEEE, MMM dd yyyy", Locale.US)
                    val originalDate: Date? = inputFormat.parse(input.replace("sep", "sept", true))
                    val outputFormat = SimpleDateFormat("EEEE, MMMM dd yyyy")
                    Log.e("formatDate 785: ", outputFormat.format(originalDate))
                    return outputFormat.format(originalDate)
                }
            } catch (e1: Exception) {
                // falls back to the unformatted input below
            }
            Log.e("formatDate 789: ", "$input ${e.message}")
            input
        }
    }
    private fun setData() {
        // appointmentTitle is cast with as String, so a missing or non-string value throws before
        // anything is shown; an empty title hides the header.
        val name: String = PreferenceUtil.getCalendarContent("appointmentTitle", PreferenceUtil.OBJECT_TYPE_STRING) as String
        binding.parent.visibility = View.VISIBLE
        if (name.isNotEmpty()) {
            binding.tvCustomerName.visibility = View.VISIBLE
            binding.tvCustomerName.text = name
        } else {
            binding.tvCustomerName.visibility = View.GONE
        }
        binding.custNameText.text = PreferenceUtil.getCalendarContent("firstName", PreferenceUtil.OBJECT_TYPE_STRING).toString() + " " + PreferenceUtil.getCalendarContent("lastName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        PreferenceUtil.getCalendarContent("cal_longitude", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        PreferenceUtil.getCalendarContent("cal_latitude", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        val endTimeFormat = PreferenceUtil.getCalendarContent("end_time_format", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        val amOrPm = PreferenceUtil.getCalendarContent("am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING).toString()

        val dateAppointment = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        Log.d("checkLogLatLng1483", " latlng " + endTimeFormat + " ")
        // A PM start with an AM end takes the end date from getEndDate applied to the stored date
        // converted to yyyy-MM-dd, shown as EEE, MMM dd; every other case shows formatDate of the
        // stored date, with full weekday and month.
        if(amOrPm.contains("pm",true) && endTimeFormat.contains("am",true)){

            val endTimeCalndrData = getEndDate(changeDateFromOneToAnother(dateAppointment,
                "EEEE, MMM dd yyyy", "yyyy-MM-dd"))
            val endDate = changeDateFromOneToAnother(endTimeCalndrData, "yyyy-MM-dd", "EEE, MMM dd")
            binding.calenderEndDateText.text =endDate
        }else{
            val endDate = formatDate(PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING).toString())
            binding.calenderEndDateText.text =endDate
        }
        // The as String cast throws when the date key holds no string; getFormatedDate receives
        // the stored date with its input pattern.
        val dateFomate = getFormatedDate(
            PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING) as String,"EEEE, MMM dd yyyy"
        )
        binding.calenderStartDateText.text = dateFomate
        val startTime = PreferenceUtil.getCalendarContent("start_time", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        val endTimeCalndrData = PreferenceUtil.getCalendarContent("end_time", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        val startTimeFormat = getEndTimeFormat(startTime)
        // substring(0, 8) keeps the first eight characters of getEndTimeFormat's result and throws
        // when that string is shorter; the line then reads start, a dash, getEndTime12HrFormat of
        // end_time and the stored end marker.
        val subString = startTimeFormat.substring(0, 8)
        binding.calenderStartTimeText.text = "$subString - ${getEndTime12HrFormat(endTimeCalndrData)} $endTimeFormat"
        val calenderTimeZone = PreferenceUtil.getCalendarContent("time_zone", PreferenceUtil.OBJECT_TYPE_STRING) as String
        var newTimeZone = "($calenderTimeZone)"
        // The stored time_zone is cast with as String; edit mode replaces it with the device zone
        // id, both shown in parentheses.
        if (isEditable) {
            val timeZone = TimeZone.getDefault()
            newTimeZone = "(${timeZone.id})"
            binding.calenderZoneText.text = newTimeZone
        } else {
            binding.calenderZoneText.text = newTimeZone
        }
        val emailId = PreferenceUtil.getCalendarContent("emailId", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        val linkZoom = PreferenceUtil.getCalendarContent("zoomLink", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        val address: String = PreferenceUtil.getCalendarContent("address", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        val notes = PreferenceUtil.getCalendarContent("notes", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        binding.mailText.text = emailId
        binding.addressText.text = address
        // Contact defaults: an e-mail alone checks byEmail and sets isEmail, while any phone
        // number checks byText and unchecks byEmail, so the phone wins when both exist. A missing
        // number disables both byText and by844.
        if (emailId.isEmpty()) {
            binding.emailLine.visibility = View.GONE
            binding.byEmail.isEnabled = false
        } else {
            binding.emailLine.visibility = View.VISIBLE
            binding.byEmail.isEnabled = true
            binding.byEmail.isChecked = true
            isEmail = true
        }
        if (address.isEmpty()) {
            binding.addressLine.visibility = View.GONE
        } else {
            binding.addressLine.visibility = View.VISIBLE
        }
        if (PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING).toString().isEmpty()) {
            binding.callLine.visibility = View.GONE
            binding.byText.isEnabled = false
            binding.by844.isEnabled = false
        } else {
            binding.callLine.visibility = View.VISIBLE
            binding.byText.isEnabled = true
            binding.byText.isChecked = true
            binding.byEmail.isChecked = false
            isEmail = false
        }
        if (linkZoom.isEmpty()) {
            binding.videoLine.visibility = View.GONE
        } else {
            binding.videoLine.visibility = View.VISIBLE
        }

        if (notes.isEmpty()) {
            binding.lineEditNotesLinear.visibility = View.GONE
        } else {
            binding.lineEditNotesLinear.visibility = View.VISIBLE
            // Notes longer than 250 characters get the read-more label that opens
            // showNoteDetailDialogue; empty notes hide the whole notes row.
            if (notes.length > 250) {
                binding.tvReadMore.visibility = View.VISIBLE
            } else {
                binding.tvReadMore.visibility = View.GONE
            }
        }
        // With the isEdit extra, the country code is stripped from the number and shown as (code)
        // number, so code 1 and number 15550100 read (1) 5550100. With is_edit 1 or otherwise, a +
        // is prefixed to the stored code and the stored number is shown as is; only the last case
        // shows the signed-in user as setter.
        val isEdit =  PreferenceUtil.getCalendarContent("is_edit", PreferenceUtil.OBJECT_TYPE_INT) as? Int ?: 0
            if((activity as CalenderBaseActivity).intent.getBooleanExtra("isEdit",false)){
                binding.setterNameText.text ="Setter : "+PreferenceUtil.getCalendarContent("settername", PreferenceUtil.OBJECT_TYPE_STRING)
                val phoneNumber : String = PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                val countryCode : String = PreferenceUtil.getCalendarContent("countryCode", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                val nationalNumber = phoneNumberWithOutCountryCode(phoneNumber,countryCode)
                val phoneNumberLineData = "($countryCode) " + (nationalNumber ?: phoneNumber)
                binding.phoneText.text = phoneNumberLineData
            }else if (isEdit == 1){
                binding.setterNameText.text ="Setter : "+PreferenceUtil.getCalendarContent("settername", PreferenceUtil.OBJECT_TYPE_STRING)
                val phoneNumberLineData = "(+"+PreferenceUtil.getCalendarContent("countryCode", PreferenceUtil.OBJECT_TYPE_STRING).toString() + ") " + PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                binding.phoneText.text = phoneNumberLineData
            }else{
                binding.setterNameText.text ="Setter : "+ PreferenceUtil.getUser().name
                val phoneNumberLineData = "(+"+PreferenceUtil.getCalendarContent("countryCode", PreferenceUtil.OBJECT_TYPE_STRING).toString() + ") " + PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                binding.phoneText.text = phoneNumberLineData
            }

        // type 1 hides closer, dispatcher and closer edit. type 3 branches on typeName:
        // ROUND_ROBIN, compared case-sensitively, shows the closer row only with can_edit_appt;
        // DISPATCHER, compared ignoring case, always shows it; other names show the closer or the
        // closer_asign placeholder. Any other type shows the closer row only when a closer name
        // exists.
        if((PreferenceUtil.getCalendarContent("type", PreferenceUtil.OBJECT_TYPE_INT) == 1)) {
            Log.d("checkiLogDispatcher"," inside if 1 ")
            binding.closerLinear.visibility = View.GONE
            binding.dispatcherLinear.visibility = View.GONE
            binding.ivCloserEdit.visibility = View.GONE
        }else if((PreferenceUtil.getCalendarContent("type", PreferenceUtil.OBJECT_TYPE_INT) == 3)){
            val type = PreferenceUtil.getCalendarContent("typeName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
            Log.d("checkiLogDispatcher"," outside  CALENDER_TYPE_BY_NAME "+type)
            if(type == CalenderTypeListFragment.FilterType.ROUND_ROBIN.apiValue ){
                Log.d("checkiLogDispatcher"," inside else if ROUND_ROBIN")
                binding.dispatcherLinear.visibility = View.GONE
                if (PreferenceUtil.getBoolean("can_edit_appt")) {
                    binding.closerLinear.visibility = View.VISIBLE
                } else {
                    binding.closerLinear.visibility = View.GONE
                }
                if(PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING).toString().isNotEmpty()) {
                        binding.closerNameText.text ="Closer : "+PreferenceUtil.getCalendarContent(
                            "closerName", PreferenceUtil.OBJECT_TYPE_STRING
                        )
                }
            }else if(type.equals(CalenderTypeListFragment.FilterType.DISPATCHER.apiValue,true)) {
                // canEditCloser is cast with as Boolean, so a missing value throws once a
                // dispatcher calendar reaches this branch; with no closer name it picks assign or
                // yet-to-be-assigned text.
                val canEdit =  PreferenceUtil.getCalendarContent("canEditCloser", PreferenceUtil.OBJECT_TYPE_BOOLEAN) as Boolean
                binding.closerLinear.visibility = View.VISIBLE
                if(PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING).toString().isNotEmpty()){
                    binding.closerNameText.text ="Closer : "+PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING)
                    if(PreferenceUtil.getCalendarContent("dispatchername", PreferenceUtil.OBJECT_TYPE_STRING).toString().isNotEmpty()){
                        binding.dispatcherLinear.visibility = View.VISIBLE
                        binding.dispatcherNameText.text ="Dispatcher : "+PreferenceUtil.getCalendarContent("dispatchername", PreferenceUtil.OBJECT_TYPE_STRING)
                    }else{
                        binding.dispatcherLinear.visibility = View.GONE
                    }
                } else {
                    binding.dispatcherLinear.visibility = View.GONE
                    val closerText = if (canEdit) {
                        resources.getString(R.string.assign_closer)
                    } else {
                        resources.getString(R.string.yet_to_be_assigned)
                    }
                    binding.closerNameText.text = "Closer : $closerText"
                }
            }
            else {
                    binding.closerLinear.visibility = View.VISIBLE
                Log.d("checkiLogDispatcher"," inside else Dispatcher ")
                binding.dispatcherLinear.visibility = View.GONE
                if(PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING).toString().isNotEmpty()){
                    binding.closerNameText.text ="Closer : "+PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING)
                }else{
                    binding.closerNameText.text ="Closer : "+resources.getString(R.string.closer_asign)
                }
            }
        } else {
            Log.d("checkiLogDispatcher"," inside else 2 ")
            // For types other than 1 and 3 the closer icon depends on can_edit_appt and isEnded,
            // overriding the choice observeApptData made from canEditCloser.
            if (PreferenceUtil.getBoolean("can_edit_appt") &&
                !isEnded) {
                binding.ivCloserEdit.visibility = View.VISIBLE
            } else {
                binding.ivCloserEdit.visibility = View.GONE
            }
            binding.dispatcherLinear.visibility = View.GONE
            if (PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING).toString().isNotEmpty()) {
                binding.closerLinear.visibility = View.VISIBLE
                binding.closerNameText.text =
                    "Closer : " + PreferenceUtil.getCalendarContent("closerName", PreferenceUtil.OBJECT_TYPE_STRING)
            } else {
                binding.closerLinear.visibility = View.GONE
            }
        }

        binding.zoomText.text = linkZoom

        // Both modes make web URLs in the link tappable in txt_color, and links longer than 35
        // characters also get a click handler that opens showAlertWithMeetLink; create mode
        // additionally sets the plain text to base_black.
        if(isEditable){
            binding.zoomText.movementMethod = LinkMovementMethod.getInstance()
            if(linkZoom.length>35){
                Linkify.addLinks(binding.zoomText, Linkify.WEB_URLS)
                binding.zoomText.setLinkTextColor( ContextCompat.getColor(requireActivity(), R.color.txt_color))
                binding.zoomText.setOnClickListener {
                    showAlertWithMeetLink(linkZoom)
                }
            }else{
                Linkify.addLinks(binding.zoomText, Linkify.WEB_URLS)
                binding.zoomText.setLinkTextColor( ContextCompat.getColor(requireActivity(), R.color.txt_color))

            }
        }else{
            binding.zoomText.setTextColor(requireActivity().getColor(R.color.base_black))
            binding.zoomText.movementMethod = LinkMovementMethod.getInstance()
            if(linkZoom.length>35) {
                Linkify.addLinks(binding.zoomText, Linkify.WEB_URLS)
                binding.zoomText.setLinkTextColor( ContextCompat.getColor(requireActivity(), R.color.txt_color))

                binding.zoomText.setOnClickListener {
                    showAlertWithMeetLink(linkZoom)
                }
            }else{
                Linkify.addLinks(binding.zoomText, Linkify.WEB_URLS)
                binding.zoomText.setLinkTextColor( ContextCompat.getColor(requireActivity(), R.color.txt_color))

            }
        }
        binding.editTextNotes.setText(notes)
        binding.infoAppointment.visibility = View.VISIBLE

        (activity as CalenderBaseActivity).setAttachmentCount(
            textView = binding.tvAttachmentCount,
            mLinear = binding.llAttachmentLinear
        )

        // initAttachmentAdapter runs at the end of every setData call, so each data delivery
        // builds a new adapter over the activity's current attachment list.
        initAttachmentAdapter()
    }

    /**
     * Builds a non-cancelable dialog in code: a vertical LinearLayout holding one linkified
     * TextView with the full link, closed only by OK. Padding and margin numbers are pixels, not
     * dp, and a failure to show is only printed.
     */
    private fun showAlertWithMeetLink(meetLink:String?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity as Context)
        val linearLayout = LinearLayout(activity as Context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.VERTICAL // set orientation to vertical
        linearLayout.layoutParams = layoutParams
        linearLayout.gravity = Gravity.CLIP_VERTICAL
        linearLayout.setPadding(10, 20, 10, 20)

        val textView = TextView(activity as Context)
        textView.text = meetLink
        textView.setPadding(60, 20, 20, 20)
        textView.gravity = Gravity.CENTER
        textView.textSize = 14f
        textView.gravity = Gravity.LEFT
        Linkify.addLinks(textView, Linkify.WEB_URLS)
        activity?.let { helper ->
            helper.resources?.let {
                textView.setTextColor(
                    it.getColor(R.color.base_black)
                )
            }  }
        textView.setLinkTextColor( ContextCompat.getColor(requireActivity(), R.color.blue))

        val textViewParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textViewParams.bottomMargin = 5 // set bottom margin to 5 pixels
        linearLayout.addView(textView, textViewParams)

        builder.setView(linearLayout)
        builder.setTitle("Meeting Details")
        builder.setCancelable(false)
        builder.setPositiveButton(
            "OK"
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        try {
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Removes a leading country code: number 15550100 with code 1 gives 5550100. A number that
     * does not start with the code, or a null code, comes back unchanged, and a null number
     * returns null.
     */
    private fun phoneNumberWithOutCountryCode(phoneNumberWithCountryCode: String?, countryCode: String?): String? {
        return if (countryCode != null && true == phoneNumberWithCountryCode?.startsWith(countryCode)) {
            phoneNumberWithCountryCode?.substring(countryCode.length, phoneNumberWithCountryCode.length)
        } else {
            phoneNumberWithCountryCode
        }
    }
    /**
     * Collapses text to maxLines with a trailing read-more label, or shows it whole with a
     * read-less label, toggling through the label's span. Until the view has a width it reposts
     * itself to run after layout. Measuring uses a StaticLayout with this view's paint, content
     * width and spacing, so the cut matches what the view draws.
     */
    fun TextView.setResizableText(
        fullText: String, maxLines: Int, viewMore: Boolean,
        applyExtraHighlights: ((Spannable) -> Spannable)?
    ) {
        if (width <= 0) {
            post { setResizableText(fullText, maxLines, viewMore, applyExtraHighlights) }
            return
        }
        movementMethod = LinkMovementMethod.getInstance()
        var fullTextFormatted = fullText.replace("\r\n", "\n")

        val textLayout = StaticLayout(
            fullTextFormatted, paint, width - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
            lineSpacingExtra, includeFontPadding
        )
        // The label is only added when the text needs more than maxLines lines; shorter text is
        // shown whole and without a label in the final else.
        if (textLayout.lineCount > maxLines && fullTextFormatted.isNotEmpty()) {
            val endIndexShort = textLayout.getLineEnd(maxLines - 1)
            val clickableText = resources.getString(
                if (viewMore) R.string.resizable_text_read_more
                else R.string.resizable_text_read_less
            )

            // The search starts at the end of the last allowed line minus half the label length: a
            // last line ending at 120 with a 10-character label starts at 115. A start at or below
            // 0 shows the whole text without a label.
            var endIndexAdjusted = endIndexShort - clickableText.length / 2

            if (endIndexAdjusted <= 0) {
                text =
                    addClickablePartTextResizable(
                        this,
                        fullText,
                        maxLines,
                        HtmlCompat.fromHtml(
                            fullTextFormatted.replace("\n", "<br/>"),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        ),
                        null, viewMore, applyExtraHighlights
                    )
                return

            } else if (!viewMore) {
                text =
                    addClickablePartTextResizable(
                        this,
                        fullText,
                        maxLines,
                        HtmlCompat.fromHtml(
                            fullTextFormatted.replace("\n", "<br/>"),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        ),
                        clickableText, viewMore, applyExtraHighlights
                    )
                return
            } else {
                val lastText = fullTextFormatted.substring(
                    textLayout.getLineStart(maxLines - 1), textLayout.getLineEnd(maxLines - 1)
                )
                // Newlines on the last visible line are replaced by non-breaking spaces
                if (lastText.contains("\n")) {
                    // Estimates how many non-breaking spaces fill one line: the character count of
                    // the first line divided by the fraction of the width it uses. A first line
                    // ending at character 40 that fills 0.8 of the width gives 50. That run
                    // replaces each newline on the last visible line, and the cut index moves
                    // forward by the count minus one.
                    val canvasWidth = textLayout.getLineEnd(0)
                    val nbspWidth = textLayout.getLineWidth(0) / textLayout.ellipsizedWidth
                    val newlineNbspWidth = canvasWidth.toFloat() / nbspWidth.toFloat()
                    val newlineNbspCount = newlineNbspWidth.roundToInt()
                    val newlineNbsp = "\u00A0".repeat(newlineNbspCount)

                    endIndexAdjusted += newlineNbsp.length - 1
                    val firstPartFormatted = fullTextFormatted.take(textLayout.getLineStart(maxLines - 1))
                    val lastPartFormatted = fullTextFormatted.substring(
                        textLayout.getLineStart(maxLines - 1), textLayout.getLineEnd(maxLines - 1)
                    ).replace("\n", newlineNbsp)
                        .plus(fullTextFormatted.substring(textLayout.getLineEnd(maxLines - 1)))
                    fullTextFormatted = firstPartFormatted + lastPartFormatted
                }

                var dynamicMaxLength = fullTextFormatted.take(endIndexAdjusted) + clickableText
                var dynamicMaxLengthFormatted = dynamicMaxLength
                var dynamicTextLayout = StaticLayout(
                    dynamicMaxLength, paint, width - paddingLeft - paddingRight,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                    lineSpacingExtra, includeFontPadding
                )

                // Move the cut-off index until the clickable text just fits on the last line
                var modifier = -1
                // If text plus label already fits within maxLines, the loop grows the cut one
                // character at a time until it no longer fits; otherwise it shrinks until it fits.
                // The extra -1 here is undone by the first +1 step.
                if (dynamicTextLayout.getLineEnd(maxLines - 1) >= dynamicMaxLengthFormatted.length) {
                    endIndexAdjusted -= 1
                    modifier = 1
                }
                do {
                    endIndexAdjusted += modifier
                    dynamicMaxLength = fullTextFormatted.take(endIndexAdjusted) + clickableText
                    dynamicMaxLengthFormatted = dynamicMaxLength
                    dynamicTextLayout = StaticLayout(
                        dynamicMaxLength, paint, width - paddingLeft - paddingRight,
                        Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                        lineSpacingExtra, includeFontPadding
                    )
                } while (modifier < 0 && dynamicTextLayout.getLineEnd(maxLines - 1) < dynamicMaxLengthFormatted.length ||
                    modifier > 0 && dynamicTextLayout.getLineEnd(maxLines - 1) >= dynamicMaxLengthFormatted.length)

                // A growing search stops one character past the last fitting length, so one
                // character is taken back; a shrinking search stops on a fitting length and keeps
                // it.
                val expandedText = fullTextFormatted.take(
                    if (modifier > 0) endIndexAdjusted - 1
                    else endIndexAdjusted
                )
                text = addClickablePartTextResizable(
                    this,
                    fullText,
                    maxLines,
                    HtmlCompat.fromHtml(
                        expandedText.replace(
                            "\n",
                            "<br/>"
                        ), HtmlCompat.FROM_HTML_MODE_COMPACT
                    ),
                    clickableText, viewMore, applyExtraHighlights
                )
                return
            }
        } else {
            text =
                addClickablePartTextResizable(
                    this, fullText, maxLines,
                    HtmlCompat.fromHtml(
                        fullTextFormatted.replace("\n", "<br/>"),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ),
                    null, viewMore, applyExtraHighlights
                )
        }
    }

    /**
     * Appends the label to the shortened text and makes it clickable; a tap calls setResizableText
     * again with viewMore flipped, switching between collapsed and expanded forms. When
     * applyExtraHighlights is given, its return value is what the view shows.
     */
    private fun addClickablePartTextResizable(
        view: TextView, fullText: String, maxLines: Int, shortenedText: Spanned,
        clickableText: String?, viewMore: Boolean,
        applyExtraHighlights: ((Spannable) -> Spannable)? = null
    ): Spannable {
        val builder = SpannableStringBuilder(shortenedText)
        if (clickableText != null) {
            builder.append(clickableText)
            // A read-more span starts four characters into the label, so those leading characters
            // are not clickable, while a read-less label is clickable over its whole length.
            // indexOf finds the first occurrence, so label text repeated earlier in the content
            // moves the span there.
            val extraOffset = when (viewMore) {
                true -> 4
                false -> 0
            }
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        view.setResizableText(fullText, maxLines, !viewMore, applyExtraHighlights)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                builder.indexOf(clickableText) + extraOffset,
                builder.indexOf(clickableText) + clickableText.length, 0
            )
        }
        if (applyExtraHighlights != null) {
            return applyExtraHighlights(builder)
        } else {
            return builder
        }
    }

    /**
     * Runs on Dispatchers.IO and returns at once, so addRequestTask's background step does not
     * wait for it. For each GOOGLE key it either posts ADD and ADD_UPDATED_DATA requests to
     * CalendarSettingActivity.upsertToGoogleCalendarLiveData, when the reminder has no end and the
     * key has a calendar id, or falls back to the device calendar when the key has none. Other
     * keys are skipped.
     */
    private fun addEvent(reminderData: ReminderModel) {

        CoroutineScope(Dispatchers.IO).launch {

            if (tempNativeCalendarKeysList.isNotEmpty()) {
                for (item in tempNativeCalendarKeysList) {

                    if (item.typeName == CalendarTypeKey.GOOGLE.toString()) {

                        if (reminderData.endAt.isNullOrEmpty() && !item.calendar_id.isNullOrEmpty()) {

                            val addEventObject = UpsertToGoogleCalendarModel()
                            addEventObject.apply {
                                this.action = UpdatedGoogleCalendarEvent.ADD.toString()
                            }

                            val updatedEventObject = UpsertToGoogleCalendarModel()
                            updatedEventObject.apply {
                                this.action = UpdatedGoogleCalendarEvent.ADD_UPDATED_DATA.toString()
                            }

                            CalendarSettingActivity.upsertToGoogleCalendarLiveData.postValue(addEventObject)
                            CalendarSettingActivity.upsertToGoogleCalendarLiveData.postValue(updatedEventObject)

                        } else if (item.calendar_id.isNullOrEmpty()) {

                            // A key with no calendar id falls back to the device calendars: the
                            // event is written to the one flagged native primary, else the first.
                            val listOfCalendarIds =
                                CalenderEvents.getCalendarIds(requireContext())
                            if (listOfCalendarIds.isNotEmpty()) {
                                val primaryCalendarId =
                                    listOfCalendarIds.find {
                                        it.isNativePrimaryCalenderKey == true
                                    } ?: listOfCalendarIds.first()
                                println("insertCalendarEvent: id" + primaryCalendarId.id)
                                addCalendarEvent(reminderData, primaryCalendarId.id)

                                // TODO UPDATE SERVER CALENDAR KEY'S ACTUAL CALENDAR ID
                                item.calendar_id = primaryCalendarId.id.toString()
                                // The key is changed in memory first, then the whole shared list
                                // is sent with updateNativeCalendarKey in its own coroutine; a
                                // failure only reads the error message.
                                CoroutineScope(Dispatchers.IO).launch {
                                    centralApiInterface?.updateNativeCalendarKey(
                                        UpdateNativeCalendarBody(tempNativeCalendarKeysList)
                                    )?.subscribe({

                                    }, {
                                        it.localizedMessage
                                    })
                                }
                            }
                        }
                    }
                }

                LogUtil.showErrorLog(
                    keyTitle = "Complete the view",
                    param = "",
                    keyMessage = ""
                )
            }
        }
    }

    /**
     * Blocking insert through the Google Calendar service built in initCredentials, so it must run
     * off the main thread; addRequestTask and updateRequestTask call it from doInBackground. The
     * calendarId argument is saved under the user's google_calendar_id key first, and a null
     * reminder stops after that save.
     */
    @Throws(IOException::class)
    private fun insertCalendarEvent(
        reminderResponseData: ReminderModel? = null,
        calendarId: String?
    ) {

        PreferenceUtil.saveString(
            PreferenceUtil.getUser().name + "google_calendar_id",
            calendarId
        )

        if (reminderResponseData != null) {

            Utils.showErrorLog(
                976, "calendar",
                "" + reminderResponseData.id + " " + reminderResponseData.remindText +
                        " " + reminderResponseData.remindAt
            )

            var addEvent = Event()
                .setSummary(reminderResponseData.remindText)

            if (!reminderResponseData.appointmentLocation.isNullOrEmpty()) {
                addEvent.location = reminderResponseData.appointmentLocation
            }
            if (!reminderResponseData.appointmentLink.isNullOrEmpty()) {
                addEvent.description = reminderResponseData.appointmentLink
            }
            // The description becomes the notes, a newline and then the appointment link; with
            // only one of the two it is that value alone.
            if (!reminderResponseData.notes.isNullOrEmpty()) {
                addEvent.description =
                    if (addEvent.description == null) reminderResponseData.notes else reminderResponseData.notes + "\n" + addEvent.description
            }

            // remindAt is reformatted to yyyy-MM-dd'T'HH:mm:ss.SSS'Z'; the literal Z makes
            // DateTime read it as UTC, and the device zone id is attached as the event's time
            // zone.
            val startDate =
                DateTime(
                    reminderResponseData.remindAt?.changeDateFromOneToAnother(
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                )
            Log.e("insertCalendarEvent: ", startDate.toString())
            val start = EventDateTime()
                .setDateTime(startDate)
                .setTimeZone(TimeZone.getDefault().id)

            addEvent.start = start

            val endDate =
                DateTime(
                    reminderResponseData.endAt?.changeDateFromOneToAnother(
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                )
            val end = EventDateTime()
                .setDateTime(endDate)
                .setTimeZone(TimeZone.getDefault().id)
            addEvent.end = end

            // One popup override 10 minutes before the start replaces the calendar's default
            // reminders, because useDefault is false.
            val reminderArray = arrayOf<EventReminder>(
                EventReminder().setMethod("popup")
                    .setMinutes(10)
            )
            var reminders =
                Event.Reminders()
                    .setUseDefault(false)
                    .setOverrides(
                        listOf(
                            *reminderArray
                        )
                    )
            addEvent.reminders = reminders
            // execute() performs the network call and returns the stored event, whose id then
            // replaces the local object; failures throw, including UserRecoverableAuthIOException,
            // and the calling task catches them.
            addEvent = mService!!.events().insert(calendarId, addEvent).execute()

            // With the new event id, updateNativeCalAppointment updates the server record, and on
            // the UI thread the local reminder is updated with appointmentId replaced by the
            // Google event id; apply changes the passed model itself.
            GlobalScope.launch {

                withContext(Dispatchers.IO) {

                    centralApiInterface?.updateNativeCalAppointment(
                        UpdateNativeCalAppointmentBody(
                            reminderResponseData.id, addEvent.id,
                            reminderResponseData
                        )
                    )
                        ?.subscribe({
                            println("syncNativeCalBtnTxt: $it")
                        }, {
                            println("UpsertAppointmentError: ${it.localizedMessage}")
                        })

                    activity?.runOnUiThread {
                        reminderViewModel?.updateReminderData(
                            requireContext(),
                            reminderResponseData.apply {

                                this.appointmentId = addEvent.id
                            }
                        )
                    }
                }
            }

            Log.e(
                "insertCalendarEvent: ",
                addEvent.id + " other " + reminderResponseData.remindText + " time " + addEvent.start
            )
        }
    }

    /**
     * Edit counterpart of addEvent, also on Dispatchers.IO: GOOGLE keys with a calendar id post
     * UPDATE and UPDATE_UPDATED_DATA requests, and keys without one fall back to the device
     * primary calendar through updateEventDelayed. Inside the first branch the local
     * updatedEventObject shadows the parameter, while the fallback branch uses the ReminderModel
     * parameter.
     */
    fun updateEvent(updatedEventObject: ReminderModel) {

        CoroutineScope(Dispatchers.IO).launch {

            if (tempNativeCalendarKeysList.isNotEmpty()) {

                for (item in tempNativeCalendarKeysList) {

                    if (item.typeName == CalendarTypeKey.GOOGLE.toString()) {
                        if (!item.calendar_id.isNullOrEmpty()) {

                            val addEventObject = UpsertToGoogleCalendarModel()
                            addEventObject.apply {
                                this.action = UpdatedGoogleCalendarEvent.UPDATE.toString()
                            }

                            val updatedEventObject = UpsertToGoogleCalendarModel()
                            updatedEventObject.apply {
                                this.action = UpdatedGoogleCalendarEvent.UPDATE_UPDATED_DATA.toString()
                            }

                            CalendarSettingActivity.upsertToGoogleCalendarLiveData.postValue(addEventObject)
                            CalendarSettingActivity.upsertToGoogleCalendarLiveData.postValue(updatedEventObject)

                        } else if (item.calendar_id.isNullOrEmpty()) {

                            //TODO Update Local Calender
                            val listOfCalendarIds =
                                CalenderEvents.getCalendarIds(requireContext())
                            if (listOfCalendarIds.isNotEmpty()) {
                  val primaryCalendarId =
                                    listOfCalendarIds.find {
                                        it.isNativePrimaryCalenderKey == true
                                    } ?: listOfCalendarIds.first()
                                updateEventDelayed(
                                    updatedEventObject, this@AppointmentFinalScreenFragment, primaryCalendarId.id
                                )

                                // TODO UPDATE SERVER CALENDAR KEY'S ACTUAL CALENDAR ID
                                item.calendar_id = primaryCalendarId.id.toString()
                                CoroutineScope(Dispatchers.IO).launch {

                                    // Unlike addEvent, the server call names the key by its id, 0
                                    // when null, and its new calendar id, along with the whole
                                    // list.
                                    centralApiInterface?.updateNativeCalenderKey(
                                        item.id ?: 0, item.calendar_id ?: "",
                                        UpdateNativeCalendarBody(tempNativeCalendarKeysList)
                                    )?.subscribe({

                                    }, {
                                        it.localizedMessage
                                    })

                                }
                            }
                        }
                    }
                }

                LogUtil.showErrorLog(
                    keyTitle = "Complete the view",
                    param = "",
                    keyMessage = ""
                )
            }
        }
    }

    /**
     * Builds the replacement Google event from the reminder, setting start, end and each
     * description part only when present. hangoutLink is read from the zoom text view, so the
     * binding must still exist when the background task runs. The calendar id is saved before the
     * null check, as in insertCalendarEvent.
     */
    @Throws(IOException::class)
    fun updateCalendarEvent(
        reminderResponseData: ReminderModel? = null,
        calendarId: String?
    ) {

        PreferenceUtil.saveString(
            PreferenceUtil.getUser().name + "google_calendar_id",
            calendarId
        )

        if (reminderResponseData != null) {

            Utils.showErrorLog(
                976, "calendar",
                "" + reminderResponseData.id + " " + reminderResponseData.remindText +
                        " " + reminderResponseData.remindAt
            )

            var addEvent = Event()
                .setSummary(reminderResponseData.remindText)

            if (!reminderResponseData.appointmentLocation.isNullOrEmpty()) {
                addEvent.location = reminderResponseData.appointmentLocation
            }
            if (!reminderResponseData.notes.isNullOrEmpty()) {
                addEvent.description = reminderResponseData.notes
            }

            if (!reminderResponseData.remindAt.isNullOrEmpty()) {
                val startDate =
                    DateTime(
                        reminderResponseData.remindAt?.changeDateFromOneToAnother(
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    )
                val start = EventDateTime()
                    .setDateTime(startDate)
                    .setTimeZone(TimeZone.getDefault().id)

                addEvent.start = start
            }

            if (!reminderResponseData.appointmentLink.isNullOrEmpty()) {
                addEvent.description =
                    if (addEvent.description == null) reminderResponseData.appointmentLink else addEvent.description + "\n" + reminderResponseData.appointmentLink
            }
            if (!binding.zoomText.text.isNullOrEmpty()) {
                addEvent.hangoutLink = binding.zoomText.text.toString()
            }

            if (!reminderResponseData.endAt.isNullOrEmpty()) {
                val endDate =
                    DateTime(
                        reminderResponseData.endAt?.changeDateFromOneToAnother(
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    )
                val end = EventDateTime()
                    .setDateTime(endDate)
                    .setTimeZone(TimeZone.getDefault().id)
                addEvent.end = end
            }

            val reminderArray = arrayOf<EventReminder>(
                EventReminder().setMethod("popup")
                    .setMinutes(10)
            )
            val reminders =
                Event.Reminders()
                    .setUseDefault(false)
                    .setOverrides(
                        listOf(
                            *reminderArray
                        )
                    )
            addEvent.reminders = reminders
            // Each GOOGLE key's calendar_id is passed as the event id argument of events().update,
            // and the returned event replaces addEvent, so with two such keys the second request
            // sends the first response.
            for (item in tempNativeCalendarKeysList) {

                if (item.typeName == CalendarTypeKey.GOOGLE.name) {

                    addEvent =
                        mService!!.events().update(
                            calendarId, item.calendar_id, addEvent
                        )
                            .execute()

                    Log.e(
                        "updateCalendarEvent:1723 ",
                        item.calendar_id + addEvent.id
                    )
                }
            }
            Log.e(
                "updateCalendarEvent: ",
                addEvent.id + " other " + reminderResponseData.remindText + " time " + addEvent.start
            )
        }
    }

    /**
     * Sends one new event to Microsoft Graph through Volley: times pass through getUtcToLocal and
     * are reformatted without a zone suffix, zone names come from startAtTimezone and
     * endAtTimezone with empty text when null, and notes become the body. Responses and errors are
     * only logged.
     */
    private fun createOutLookCalendarEvent(
        accessToken: String,
        calederID: String,
        reminderResponseData: ReminderModel?
    ) {
        if (reminderResponseData == null) return
        val start = reminderResponseData.remindAt?.let { getUtcToLocal(it) }
            ?.changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
        val startEvent = DateTime(start)
        Log.e("insertCalendarEvent: ", startEvent.toString())
        val end = reminderResponseData.endAt?.let { getUtcToLocal(it) }
            ?.changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
        val endEvent = DateTime(end)
        Log.e("insertCalendarEvent: ", startEvent.toString())
        var eventLocation = EventLocation("")
        if (!reminderResponseData.appointmentLocation.isNullOrEmpty()) {
            eventLocation = EventLocation(reminderResponseData.appointmentLocation!!)
        }
        val requestBodyContent = RequestBody()
        if (reminderResponseData.notes != null) {
            requestBodyContent.content = reminderResponseData.notes!!
        }
        val eventStart = EventTime(startEvent.toString(), reminderResponseData.startAtTimezone ?: "")
        val eventEnd = EventTime(endEvent.toString(), reminderResponseData.endAtTimezone ?: "")
        val calendarEvent =
            OutLookCalendarRequest(subject = reminderResponseData.remindText ?: "",
                body = requestBodyContent,
                start = eventStart,
                end = eventEnd,
                location = eventLocation
            )
        MSGraphRequestWrapper.createCalendarEventVolley(requireActivity(), "https://graph.microsoft.com/v1.0/me/" + "/calendars/" + calederID + "/events",
            accessToken,
            calendarEvent,
            { responses -> Log.d("", "Response: $responses") }
        ) { error ->
            Log.d(
                "",
                "Error: $error"
            )
        }
    }

    /**
     * Sends one update per OUTLOOK key through settingsViewModel, with the key's calendar_id, the
     * token and calendar id read in onCreateView, and the reminder id or -1. A missing reminder
     * zone falls back to the device zone, and remindAt and endAt must be non-null or !! throws.
     */
    fun updateOutLookCalendarEvent(reminderResponseData: ReminderModel?) {
        if (reminderResponseData == null) return
        for (nativeCalendarKeyItem in CalendarSettingActivity.tempNativeCalendarKeysList) {
            if (nativeCalendarKeyItem.typeName ==
                CalendarTypeKey.OUTLOOK.name) {
                val start = getUtcToLocal(reminderResponseData.remindAt!!)
                    .changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
                Log.e("insertCalendarEvent: ", start)
                val end = getUtcToLocal(reminderResponseData.endAt!!)
                    .changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
                Log.e("insertCalendarEvent: ", start)
                var eventLocation = EventLocation("")
                if (!reminderResponseData.appointmentLocation.isNullOrEmpty()) {
                    eventLocation = EventLocation(reminderResponseData.appointmentLocation!!)
                }
                val requestBodyContent = RequestBody()
                if (reminderResponseData.notes != null) {
                    requestBodyContent.content = reminderResponseData.notes!!
                }
                var timeZone = TimeZone.getDefault().id
                // Asia/Calcutta is the older IANA name for Asia/Kolkata; the device id is
                // rewritten, ignoring case, before it is offered as the fallback zone.
                if ((TimeZone.getDefault()
                        .id.contains("Asia/calcutta", ignoreCase = true))
                ) {
                    timeZone = timeZone.replace("Asia/calcutta", "Asia/Kolkata", ignoreCase = true)
                }
                val eventStart = EventTime("${start}", reminderResponseData.startAtTimezone ?: timeZone)
                val eventEnd = EventTime("${end}", reminderResponseData.endAtTimezone ?: timeZone)
                val calendarEvent =
                    OutLookCalendarRequest(subject = reminderResponseData.remindText ?: "",
                        body = requestBodyContent,
                        start = eventStart,
                        end = eventEnd,
                        location = eventLocation
                    )
                settingsViewModel.updateOutLookCalendarEvent(outLookAccessToken, outLookCalendarId, (nativeCalendarKeyItem.calendar_id?:""),calendarEvent,reminderResponseData.id?:-1)
            }
        }
    }

    /**
     * Pushes a newly created reminder to each calendar whose per-user sync flag is set, in the
     * order device, Google, Outlook, inside executeAsyncTask on lifecycleScope. Google is skipped
     * when no account name is stored under the user's google_auth_account key. The Outlook result
     * returns through outlookCalendarEvent or outlookCalendarEventError. Both catch blocks,
     * onPostExecute and onCancelled hide progress and call show844Dialogue while attached.
     */
    private fun addRequestTask(reminderModel: ReminderModel) {
        var mLastError: Exception? = null
        val googleCalendarAuthKey = "${PreferenceUtil.getUser().name}google_auth_account"
        Log.e("addRequestTask: ", "add")
        lifecycleScope.executeAsyncTask(
            onStart = {
                showProgress()
                // ... runs in Main Thread
            },
            doInBackground = {
                try {
                    if (getBooleanCredential("is_native_sync", userName)) {
                        Log.e("addRequestTask: ", "addEvent")
                        addEvent(reminderModel)
                    }
                    if (getBooleanCredential("is_google_sync", userName)) {
                        val credential = PreferenceUtil.getString(googleCalendarAuthKey)
                        if (credential.isNotEmpty()) {
                            Log.e("addRequestTask: ", "insertCalendarEvent")
                            insertCalendarEvent(reminderModel, calendarId)
                        }
                    }
                    if (getBooleanCredential("is_outlook_sync", userName)) {
                        Log.e("addRequestTask: ", "outlook")
                        // remindAt and endAt must be non-null here; a null makes !! throw
                        // NullPointerException, which the generic catch below handles.
                        val start = getUtcToLocal(reminderModel.remindAt!!)
                            .changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
                        Log.e("insertCalendarEvent: ", "${start}")
                        val end = getUtcToLocal(reminderModel.endAt!!)
                            .changeDateFromOneToAnother("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
                        Log.e("insertCalendarEvent: ", "${start}")
                        var eventLocation = EventLocation("")
                        if (!reminderModel.appointmentLocation.isNullOrEmpty()) {
                            eventLocation = EventLocation(reminderModel.appointmentLocation!!)
                        }
                        val requestBodyContent = RequestBody()
                        if (reminderModel.notes != null) {
                            requestBodyContent.content = reminderModel.notes!!
                        }
                        var timeZone = TimeZone.getDefault().id
                        if ((TimeZone.getDefault()
                                .id.contains("Asia/calcutta", ignoreCase = true))
                        ) {
                            timeZone = timeZone.replace("Asia/calcutta", "Asia/Kolkata", ignoreCase = true)
                        }
                        val eventStart = EventTime("${start}", reminderModel.startAtTimezone ?: timeZone)
                        val eventEnd = EventTime("${end}", reminderModel.endAtTimezone?:timeZone)
                        val calendarEvent =
                            OutLookCalendarRequest(subject = reminderModel.remindText ?: "",
                                body = requestBodyContent,
                                start = eventStart,
                                end = eventEnd,
                                location = eventLocation
                            )

                        settingsViewModel.createOutLookCalendarEvent(reminderModel.id?:0, outLookAccessToken, outLookCalendarId, calendarEvent)
                    }

                } catch (e: UserRecoverableAuthIOException) {
                    if (isAdded) {
                        hideProgress()
                        show844Dialogue()
                    }
                    // Relaunches the consent intent with request code 342 while attached. The
                    // onCancelled path uses 1001 for the same exception type.
                    if (isAdded) startActivityForResult(e.intent, 342)
                } catch (e: Exception) {
                    if (isAdded) {
                        hideProgress()
                        show844Dialogue()
                    }
                    Log.d("Google 226", e.message ?: "null")
                    // mLastError is a local captured by the onCancelled lambda, which reads it to
                    // choose the Play services dialog, the consent screen or a log line.
                    mLastError = e
                    // Cancels the coroutines running in lifecycleScope; the scope stays usable.
                    lifecycleScope.coroutineContext.cancelChildren()
                }
            },
            onPostExecute = {
                // ... runs in Main Thread
                if (isAdded) {
                    hideProgress()
                    show844Dialogue()
                }
            },
            onCancelled = {
                // ... runs in Main Thread
                if (isAdded) {
                    hideProgress()
                    show844Dialogue()
                }
                if (mLastError != null) {
                    if (mLastError is GooglePlayServicesAvailabilityIOException) {
                        showGooglePlayServicesAvailabilityErrorDialog(
                            (mLastError as GooglePlayServicesAvailabilityIOException).connectionStatusCode
                        )
                    } else if (mLastError is UserRecoverableAuthIOException) {
                        startActivityForResult(
                            (mLastError as UserRecoverableAuthIOException).intent,
                            1001
                        )
                    } else {
                        Log.e("makeRequestTask: ", "The following error occurred:\n${mLastError!!.message}")
                    }
                } else {
                    Log.e("makeRequestTask: ", "Request cancelled.")
                }
            }
        )

    }

    /**
     * Edit counterpart of addRequestTask. Sync flags are read with the one-argument
     * getBooleanCredential under keys built as user name plus flag name, whereas addRequestTask
     * uses the two-argument form through Ext. The device path replaces the event: it deletes the
     * old one by reminder id, title and time, and only after a successful delete adds a new one.
     */
    fun updateRequestTask(reminderModel: ReminderModel?) {
        var mLastError: Exception? = null
        val outlook_sync_status_key = "${PreferenceUtil.getUser().name}" + "is_outlook_sync"
        val google_sync_status_key = "${PreferenceUtil.getUser().name}" + "is_google_sync"
        val native_sync_status_key = "${PreferenceUtil.getUser().name}" + "is_native_sync"
        val auth_name = PreferenceUtil.getUser().name
        val googleCalendarAuthKey = "${auth_name}google_auth_account"
        Log.e("addRequestTask: ", "update")
        lifecycleScope.executeAsyncTask(
            onStart = {
                showProgress()
                // ... runs in Main Thread
            },
            doInBackground = {
                try {
                    // The device branch also runs when the fragment has no activity; remindAt must
                    // have a value, pass isServerDateTime and differ from the Unix epoch text
                    // 1970-01-01 00:00:00.
                    if (getBooleanCredential(native_sync_status_key)||(activity==null)) {
                        if (((reminderModel!!.remindAt!!.hasValue() &&
                                    reminderModel.remindAt!!.isServerDateTime()) &&
                                    reminderModel.remindAt!="1970-01-01 00:00:00")
                        ) {
                            if (reminderModel.id!!.toString().hasValue()) {
                                // CalenderApi's calendar id is reset to null before the delete;
                                // the new event then uses CalenderApi.getCalendarId for the
                                // activity.
                                CalenderApi.setCalendarId(null)
                                val afterDeleteEvent = CalenderApi.deleteEventLite(
                                    activity!!, Integer.valueOf(reminderModel.id!!),
                                    reminderModel.remindText ?: "-", reminderModel.remindAt ?: "-"
                                )
                                if (afterDeleteEvent) {
                                    // Start and end are built from the local time formatted as
                                    // yyyy,MM,dd,HH,mm,ss and split on commas, giving six values
                                    // in the order year, month, day, hour, minute, second.
                                    val addCalendarEvent = AddCalendarEvent(
                                        activity,
                                        AddCalendarEvent.CalendarEventBuilder().withCalendarId(
                                            CalenderApi.getCalendarId(
                                                activity
                                            )
                                        ).withEventTitle(reminderModel.remindText ?: "-")
                                            .withEventLocation("")
                                            .withState(2).withDescription(
                                                reminderModel.remindText ?: "-"
                                            )
                                            .withEventStartDate(
                                                getUtcToLocal(reminderModel.remindAt!!)
                                                    .changeDateFromOneToAnother(
                                                        "yyyy-MM-dd HH:mm:ss",
                                                        "yyyy,MM,dd,HH,mm,ss"
                                                    ).split(",").toIntArray()
                                            ).withEventEndDate(
                                                getUtcToLocal(reminderModel.endAt!!)
                                                    .changeDateFromOneToAnother(
                                                        "yyyy-MM-dd HH:mm:ss",
                                                        "yyyy,MM,dd,HH,mm,ss"
                                                    ).split(",").toIntArray()
                                            ).withOrganizer(getString(R.string.app_name))
                                            .build()
                                    )
                                    addCalendarEvent.setOnEventAddListener(object :
                                        OnEventAddListener {
                                        override fun onEventSuccessAdded(result: Int) {

                                        }

                                        override fun onEventAddFailure(message: String) {
                                        }
                                    })
                                    addCalendarEvent.execute()
                                } else {
                                    // A failed delete ends the device path and goes straight to
                                    // the dialog; the Google and Outlook branches below still run.
                                    if (isAdded) {
                                        hideProgress()
                                        show844Dialogue()
                                    }
                                }
                            }
                        }
                    }
                    // A Google update changes the appointment's Google event when a GOOGLE key
                    // holds its id; otherwise it goes through insertCalendarEvent, the same call
                    // the add path uses.
                    if (getBooleanCredential(google_sync_status_key)) {
                        val credential = PreferenceUtil.getString(googleCalendarAuthKey)
                        if (credential.isNotEmpty()) {
                            if (tempNativeCalendarKeysList.any {
                                    it.typeName == CalendarTypeKey.GOOGLE.name && !it.calendar_id.isNullOrEmpty()
                                }) {
                                updateCalendarEvent(reminderModel!!, calendarId)
                            } else {
                                insertCalendarEvent(reminderModel!!, calendarId)
                            }

                        }
                    }
                    if (getBooleanCredential(outlook_sync_status_key)) {
                        updateOutLookCalendarEvent(reminderModel)
                    }

                } catch (e: UserRecoverableAuthIOException) {
                    if (isAdded) {
                        hideProgress()
                        show844Dialogue()
                    }
                    if (isAdded) startActivityForResult(e.intent, 342)
                } catch (e: Exception) {
                    if (isAdded) {
                        hideProgress()
                        show844Dialogue()
                    }
                    Log.d("Google 226", e.message ?: "null")
                    mLastError = e
                    // Cancels the coroutines running in lifecycleScope; the scope stays usable.
                    lifecycleScope.coroutineContext.cancelChildren()
                }
            },
            onPostExecute = {
                // ... runs in Main Thread
                if (isAdded) {
                    hideProgress()
                    show844Dialogue()
                }
            },
            onCancelled = {
                // ... runs in Main Thread
                if (isAdded) {
                    hideProgress()
                    show844Dialogue()
                }

                if (mLastError != null) {
                    if (mLastError is GooglePlayServicesAvailabilityIOException) {
                        showGooglePlayServicesAvailabilityErrorDialog(
                            (mLastError as GooglePlayServicesAvailabilityIOException).connectionStatusCode
                        )
                    } else if (mLastError is UserRecoverableAuthIOException) {
                        startActivityForResult(
                            (mLastError as UserRecoverableAuthIOException).intent,
                            1001
                        )
                    } else {
                        Log.e("makeRequestTask: ", "The following error occurred:\n${mLastError!!.message}")
                    }
                } else {
                    Log.e("makeRequestTask: ", "Request cancelled.")
                }
            }
        )
    }

    var conmtactNumber: String?=null

    /**
     * Shows the Google Play services error dialog for the given status code,
     * if one is available.
     */
    fun showGooglePlayServicesAvailabilityErrorDialog(
        connectionStatusCode: Int
    ) {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val dialog = apiAvailability.getErrorDialog(
            this,
            connectionStatusCode,
            1002
        )
        dialog?.show()

    }

    /**
     * The credential asks for the full Calendar scope with exponential back-off and selects the
     * account stored under user name plus google_auth_account, the same key the sync tasks check
     * before a Google insert.
     */
    private fun initCredentials() {
        mCredential =
            GoogleAccountCredential.usingOAuth2(
                requireActivity(),
                listOf(CalendarScopes.CALENDAR)
            )
                .setBackOff(ExponentialBackOff())

        val credentialKey =
            PreferenceUtil.getUser().name + "google_auth_account"
        mCredential?.selectedAccountName = PreferenceUtil.getString(credentialKey)
        initCalendarBuild(mCredential)
    }
    /**
     * Builds the Calendar client on Android's compatible HTTP transport and Jackson JSON; mService
     * is rebuilt on every onCreateView.
     */
    private fun initCalendarBuild(credential: GoogleAccountCredential?) {
        val transport: HttpTransport = AndroidHttp.newCompatibleTransport()
        val jsonFactory: JsonFactory = JacksonFactory.getDefaultInstance()
        mService = com.google.api.services.calendar.Calendar.Builder(
            transport, jsonFactory, credential
        )
            .setApplicationName("RepCard")
            .build()
    }

    /**
     * Reads the by844 box into is844Select, then edits when the stored is_edit value is 1 and
     * creates otherwise, passing the activity's createArray() either way. is_edit is cast with as
     * Int, which throws when it is missing, and the edit call uses the customer_id saved in
     * onCreateView.
     */
    private fun allowPermission(){
        is844Select = binding.by844.isChecked

        if ((PreferenceUtil.getCalendarContent("is_edit", PreferenceUtil.OBJECT_TYPE_INT)as Int) == 1){
            viewModel.editAppointment(PreferenceUtil.getCalendarContent(
                "customer_id",
                PreferenceUtil.OBJECT_TYPE_INT
            ) as Int,0,is844Select,(requireActivity() as CalenderBaseActivity).createArray())
        } else{
            viewModel.createAppointment(is844Select,(requireActivity() as CalenderBaseActivity).createArray())
        }
    }

    /**
     * Reads a per-user boolean through Ext.getCalendarCredential called on false, in the same way
     * onCreateView reads the Outlook strings on an empty string.
     */
    fun getBooleanCredential(key: String, userName: String): Boolean {
        Log.e("getBooleanCredential: ", "$userName $key")
        return with(Ext) { (false).getCalendarCredential(key, userName) }
    }

    /**
     * Reads a sync flag stored under a key that already starts with the user name.
     */
    fun getBooleanCredential(key: String): Boolean {
        return PreferenceUtil.getBoolean(key)
    }

    companion object{
        public  var isUpdate: Boolean = false
        var fragInstance: AppointmentFinalScreenFragment? =null
    }

    /**
     * Receives a changed status; StatusDialogFragment is constructed with this fragment as its
     * UpdateStatus in setListener. It applies the chip rules of observeApptData to the new status
     * and marks the calendar content edited with editorcreate 1. Color.parseColor throws on a
     * colour string it cannot read.
     */
    override fun updateStatus(appointmentStatus: AppointmentStatus) {
        Utils.showErrorLog(848, "updateStatus1185", "updateStatus")
        hideProgress()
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
        PreferenceUtil.setCalendarContent(1, "editorcreate",PreferenceUtil.OBJECT_TYPE_INT)

    }

    /**
     * The finish button starts disabled and is enabled when a default box is checked: e-mail when
     * only an e-mail exists, text whenever a phone number exists, so with both the text box is the
     * default. Without a number, the text and by844 boxes are disabled.
     */
    internal fun showSendInfoDialogue() {

        if (sendInfoDialog != null) {
            sendInfoDialog?.dismiss()
            sendInfoDialog?.show()
        } else {
            Log.d("checkLogPapa", " CalenderBaseActivity.tempReminderModel showdialogue "+(CalenderBaseActivity.tempReminderModel?.result as? ReminderModel?).toString())

            val mView =
                LayoutInflater.from(requireContext()).inflate(R.layout.appt_inform_dialogue_layout, null)
            sendInfoDialog =
                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).create()
            sendInfoDialog?.setView(mView)
            sendInfoDialog?.setCancelable(false)
            sendInfoDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            sendInfoDialog?.setCanceledOnTouchOutside(false)

            val tvTitile = mView.findViewById<TextView>(R.id.attentionTitle)
            val tvDescription = mView.findViewById<TextView>(R.id.tvHWInform)
            val byTextCheckbox = mView.findViewById<CheckBox>(R.id.byText)
            val by844Checkbox = mView.findViewById<CheckBox>(R.id.by844)
            val byMailCheckbox = mView.findViewById<CheckBox>(R.id.byEmail)

            val finishBtn = mView.findViewById<AppCompatButton>(R.id.buttonFinish)

            val fNamePref = PreferenceUtil.getCalendarContent("firstName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
            val lNamePref = PreferenceUtil.getCalendarContent("lastName", PreferenceUtil.OBJECT_TYPE_STRING).toString()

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

            if (PreferenceUtil.getCalendarContent("emailId",PreferenceUtil.OBJECT_TYPE_STRING).toString().isEmpty()) {
                byMailCheckbox.isEnabled = false
                isEmail = false
            }
            else {
                if (PreferenceUtil.getCalendarContent("contactNumber",PreferenceUtil.OBJECT_TYPE_STRING).toString().isEmpty()) {
                    finishBtn.isEnabled = true
                    finishBtn.alpha = 1f
                    byMailCheckbox.isChecked = true
                    isEmail = true
                }
            }
            if (PreferenceUtil.getCalendarContent("contactNumber",PreferenceUtil.OBJECT_TYPE_STRING).toString().isEmpty()) {
                byTextCheckbox.isEnabled = false
                by844Checkbox.isEnabled = false
            } else {
                finishBtn.isEnabled = true
                finishBtn.alpha = 1f
                byTextCheckbox.isChecked = true
                isText = true
            }

            // Closing does not call afterSuccess, so nothing is sent and the activity stays open;
            // outside edit mode a second dismiss runs 500 ms later on GlobalScope.
            cross.setOnClickListener {
                sendInfoDialog?.dismiss()
                if (!isEditSuccess)
                GlobalScope.launch { delay(500); sendInfoDialog?.dismiss() }
            }

            // Edit mode uses the reminder kept in CalenderBaseActivity.tempReminderModel and
            // create mode the latest reminderResponseData; either way afterSuccess reads the flags
            // set by the checkboxes, and a null edit reminder sends nothing.
            finishBtn.setOnClickListener {
                sendInfoDialog?.dismiss()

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

            // The three boxes act as a single choice: checking one sets its flag, clears the other
            // two flags and unchecks the other boxes, while unchecking one disables finish and
            // clears at least its own flag.
            byTextCheckbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    isEmail = false
                    is844Select = false
                    isText = true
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

            sendInfoDialog?.show()

        }
    }

    /**
     * Chooses how many reminder dates to format from the size of reminders: none for 0, the first
     * for 1 or 2, the first two for 3 or 5, and the first two with a Tues prefix for any other
     * size, a null list included. Dates go through Utils.displayFormat with the reminder's
     * timezone; size 2 leaves a trailing space after the date, size 1 does not.
     */
    fun makeReminder(mainReminderModel: MainReminderModel?) {

        val nextSteps: NextSteps? = when (mainReminderModel?.reminders?.size) {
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
     * Colours its text with colorAccent and drops the underline; onClick is empty here, and the
     * class is open, so a subclass can override it.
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

package com.soltanor.repcard.ui.appointmentCalendar

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.services.calendar.Calendar
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentAppointmentFinalScreenBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AttachmentItemData
import com.soltanor.repcard.network.request.CalenderSyncRequest
import com.soltanor.repcard.network.request.auth.AppointmentData
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.adapter.AttachmentFinalScreenAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.DownloadAttachment
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.SettingsViewModel

class AppointmentFinalScreenFragment : BaseFragment(), UpdateStatus {

    lateinit var binding: FragmentAppointmentFinalScreenBinding
    lateinit var calendarId:String
    private var is844Select = false
    private lateinit var viewModel: AppointmentViewModel
    private lateinit var mediaViewModel: AddMediaViewModel
    private lateinit var customerViewModel: CustomerViewModel
    private lateinit var baseViewModel: BaseViewModel
    internal lateinit var settingsViewModel: SettingsViewModel
    internal var calenderSyncList: List<CalenderSyncRequest> = ArrayList()
    private var appointmentData: AppointmentData? = null
    private var reminderModel: ReminderModel? = null
    private var responsereminderModel: ReminderModel? = null
    private var deleteDialog: AlertDialog? = null
    private var mCredential: GoogleAccountCredential? = null
    private var mService: com.google.api.services.calendar.Calendar? = null
    private var isEditSuccess = false
    private var isDateTimeEditSuccess = false
    private var isEditable = false
    private var isEmail: Boolean? = false
    private val TAG = "AppointmentFinalScreenF"
    private var isText: Boolean? = false
    private var isEnded = true
    /**
     * Stays -1 in create mode; the result launchers reload using this value.
     */
    private var appointmentId = -1
    private lateinit var userName: String
    private var outLookAccessToken = ""
    private var outLookCalendarId = ""
    /**
     * Default message for the create flow; the edit flow replaces it in onCreateView.
     */
    internal var toastContent: String = "Appointment created successfully."

    private lateinit var attachmentAdapter: AttachmentFinalScreenAdapter

    private lateinit var notesResultLauncherOne: ActivityResultLauncher<Intent>
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var callMapResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var closerActivityResultLauncher: ActivityResultLauncher<Intent>

    // Result launchers have to be registered before the fragment is created.
    init {
        // The callback re-enables the customer-name click and reloads the appointment by the
        // current appointmentId, whatever the result code.
        notesResultLauncherOne =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                binding.custNameText.isClickable = true
                viewModel.getAppointmentById(appointmentId)
                Log.e("notesResultLauncher", "${result.resultCode} ${result.data}")
                PreferenceUtil.setCalendarContent(1, "editorcreate", type = 1)
            }
        someActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 0 || result.resultCode == Activity.RESULT_OK) {
                    CalenderBaseActivity.setTempReminderModel(null)
                    // The toast shows here only when the host is a CalenderBaseActivity whose
                    // isShowToastBottom is false; otherwise the bottom flag is handed to
                    // CustomContactDetailActivity.
                    if ((requireActivity() as? CalenderBaseActivity)?.isShowToastBottom == false) {
                        (requireActivity() as CalenderBaseActivity).showCustomToast(
                            toastContent,
                            1125
                        )
                    } else {
                        CustomContactDetailActivity.setSHowBottom(true)
                    }
                }
                // Outside an edit, returning from the launched screen clears the calendar
                // preferences and closes the host activity.
                if (!isEditSuccess) {
                    PreferenceUtil.clearCalendarPreferenceSetting()
                    getBooleanCredential("is_outlook_sync", userName)
                    (requireActivity() as CalenderBaseActivity).finish()
                }
            }

        callMapResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            }

        // The appointment reloads only on RESULT_OK, but the closer edit icon becomes clickable
        // again for every result.
        closerActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Log.d("checkLogCloser", " inside closerActivityResultLauncher ")
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.getAppointmentById(appointmentId)
                    PreferenceUtil.setCalendarContent(
                        1,
                        "editorcreate",
                        type = 1
                    )
                }
                binding.ivCloserEdit.isClickable = true
            }
    }

    private fun initAttachmentAdapter() {
        val listener = object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                if (view.id == R.id.cvParent) {
                    Log.d("checkLogClick", "inside cvParent")
                    // The position indexes the activity's attachmentList, the same list given to
                    // the adapter below, so positions match while that list is shared.
                    val data = (activity as CalenderBaseActivity).attachmentList[position]
                    // Images preview inside this screen and hide the finish button, videos open in
                    // a browser, and any other type is downloaded.
                    if (data.type == "image") {
                        binding.clPreview.isVisible = true
                        binding.buttonFinish.isVisible = false
                        Glide.with(requireContext())
                            .load(data.attachmentUrl)
                            .into(binding.ivPreview)
                    } else if (data.type == "video") {
                        // A video without a URL does nothing.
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

    private fun previewDoc(attachment: AttachmentItemData) {
        try {
            // Without MediaStore write access the click does nothing; a missing viewer app shows a
            // toast instead of crashing.
            if (mediaViewModel.canWriteInMediaStore) {
                DownloadAttachment(requireContext(), attachment).startDownload()
            }
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.no_application_found))
        }

    }


    /**
     * Clearing the extra keeps the "updated" toast from showing again when onCreateView reads it
     * after the view is recreated.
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
        // A missing user name becomes an empty string, so the Outlook credentials below are looked
        // up under an empty user name.
        userName = PreferenceUtil.getUser().name ?: ""
        outLookAccessToken =
            Ext.getCalendarCredential(
                default = "",
                key = "outlook_access_token",
                userName = userName
            )
        outLookCalendarId =
            Ext.getCalendarCredential(
                default = "",
                key = "outlook_calendar_id",
                userName = userName
            )
        // These ViewModels are scoped to this fragment, not shared with the host activity.
        viewModel = ViewModelProvider(this)[AppointmentViewModel::class.java]
        mediaViewModel = ViewModelProvider(this)[AddMediaViewModel::class.java]
        settingsViewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
        customerViewModel = ViewModelProvider(this)[CustomerViewModel::class.java]
        baseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]
        calendarId = PreferenceUtil.getString(PreferenceUtil.getUser().name+"google_calendar_id")
        // The observers are attached before the edit branch requests the appointment below.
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

        if (isEditSuccess) {
            // Changing toastContent also changes the message the result launcher shows later.
            toastContent = "Appointment updated successfully."
            (requireActivity() as CalenderBaseActivity).showCustomToast(
                toastContent,
                234
            )
        }

        // Create mode applies only when the intent has no isEdit flag and the closer is not being
        // edited.
        if (!(activity as CalenderBaseActivity).intent.getBooleanExtra(
                "isEdit",
                false
            ) && !CalenderBaseActivity.isEditCloser()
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
            isEditable = true

            // The appointment id comes from the CUSTOMER_ID extra and is -1 when the extra is
            // absent.
            val appointmentId =
                (activity as CalenderBaseActivity).intent.getIntExtra(
                    Constants.CUSTOMER_ID,
                    -1
                )
            PreferenceUtil.setCalendarContent(appointmentId, "customer_id", type = 1)
            Log.d("checkLogOneTwo", "appt id $appointmentId")
            binding.relativeStatus.isVisible = true
            binding.parent.isVisible = false
            // Copying the local id into the field lets the result launchers reload the same
            // appointment.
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
        // The underline spans the whole current text, from 0 to its length.
        val content = SpannableString(binding.tvReadMore.text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.tvReadMore.text = content
        setFont()
        initCredentials()
        setListener()
        return binding.root
    }

}

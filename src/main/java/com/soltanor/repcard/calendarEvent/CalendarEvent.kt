package com.soltanor.repcard.calendarEvent

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.OpenableColumns
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.contextaware.withContextAvailable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.CalendarScopes
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.ConnectorActivity
import com.soltanor.repcard.calendarEvent.fragment.util.executeAsyncTask
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.AttachmentMetaData
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.databinding.ActivityContactDetailBinding
import com.soltanor.repcard.databinding.DialogChangeUserTypeBinding
import com.soltanor.repcard.databinding.DialogPhoneActionsBinding
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.listener.UpdateDialogContent
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.model.Solo
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.ConnectorRequest
import com.soltanor.repcard.network.request.ConvertToCustomerRequest
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.Constants.CUSTOMER_ID
import com.soltanor.repcard.ui.Constants.IS_EDIT
import com.soltanor.repcard.ui.Constants.SEND_CARD_CUSTOMER
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.ui.contactTransfer.fragment.ContactTransferDialogFragment
import com.soltanor.repcard.ui.customer.AllCampaignListActivity
import com.soltanor.repcard.ui.customer.ChooseUsageTypeDialogFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.customer.DeleteDialogFragment
import com.soltanor.repcard.ui.customer.EditDeleteDialogFragment
import com.soltanor.repcard.ui.customer.EverBrightLinksAdapter
import com.soltanor.repcard.ui.customer.EverBrightViewAllDialog
import com.soltanor.repcard.ui.customer.ProposalLinksAdapter
import com.soltanor.repcard.ui.customer.ProposalLinksDialog
import com.soltanor.repcard.ui.customer.ScheduledTextAdapter
import com.soltanor.repcard.ui.customer.ScheduledTextDialogFragment
import com.soltanor.repcard.ui.customer.UploadUtilityBillDialogFragment
import com.soltanor.repcard.ui.customer.UserTextCampaignsAdapter
import com.soltanor.repcard.ui.customer.UserTextCampaignsDialog
import com.soltanor.repcard.ui.customer.adapter.ReminderAppointmentAdapter
import com.soltanor.repcard.ui.customer.fragment.EditDeleteReminderDialogFragment
import com.soltanor.repcard.ui.customer.fragment.ReminderDeleteDialogFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.notes.NotesListActivity
import com.soltanor.repcard.ui.notes.adapter.NotesListReadMoreAdapter
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.DownloadFile
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.FileUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.StringUtils
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.util.setAttachmentImageThumb
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.SettingsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Contact detail screen. It also acts as the click listener for NotesModel items.
 *
 * Details screen for one customer from viewModel.customer. It toggles between read-only and edit
 * mode, and in edit mode it can fill an empty address from the device location.
 *
 * Activity for a customer's attachments, text campaigns and device-calendar reminders, with server
 * work routed through CustomerViewModel.
 */
// Handles appointment follow-up actions, campaign and message sending, and
// the deletion of calendar events from Google, Outlook and native calendars.
@Deprecated(message = "not in use")
@Suppress("DEPRECATION")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {
    /**
     * Launched from onItemClick when a note's edit icon is tapped, with the note passed as
     * EDIT_CONTENT; the callback logs the result code and the returned intent.
     */
    var notesResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.e(
                "notesResultLauncher",
                result.resultCode.toString() + " " + result.data
            )
            if (result.resultCode == RESULT_OK) {

            }
        }
    /**
     * Launched by openSendCardForAutoFill. On RESULT_OK it copies any id, name and phone number
     * returned by SendCardActivity back into this screen, then asks for the customer's text
     * campaigns again.
     */
    var sendCardResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    if (data.hasExtra("resourceId")) {
                        // The default argument customerID!! is evaluated before getIntExtra runs,
                        // so customerID must already be non-null whenever the returned intent
                        // carries resourceId.
                        customerID = data.getIntExtra("resourceId", customerID!!)
                    }
                    if (data.hasExtra("firstName")) {
                        // The name field shows the first and last name joined by one space;
                        // lastName is read only when a firstName extra is present.
                        binding.tvName.setText(
                            data.getStringExtra(
                                "firstName"
                            ) + " " + data.getStringExtra("lastName")
                        )
                    }
                    if (data.hasExtra("phoneNumber")) {
                        // setPhoneNumber strips a leading "+" plus the next character before
                        // showing the number.
                        setPhoneNumber(data.getStringExtra("phoneNumber"))
                    }
                }
                // This refresh runs for every RESULT_OK, even when no data intent came back, as
                // long as a customer with an id is loaded.
                val customer: Customer? = viewModel.customer.value
                customer?.id?.let { viewModel.getUserTextCampaigns(this, it) }
            }
        }
    lateinit var binding: ActivityContactDetailBinding
    private lateinit var sendCardViewModel: SendCardViewModel
    lateinit var viewModel: CustomerViewModel
    private lateinit var mediaViewModel: AddMediaViewModel
    /**
     * Set from the shouldOpenBusinessProfile extra in getArgs; the customer observer opens the
     * contact's business profile URL whenever this is true.
     */
    private var shouldOpenWebProfile = false
    /**
     * Written by createCustomer and read by the contactCreatedSuccessfully observer, so it carries
     * the intent of the last save to its response; when true, a successful save posts connector
     * data.
     */
    private var callSoloProposal = false
    /**
     * Also written by createCustomer; when true, the upload-bill request goes out with an empty
     * URL list and a successful save hides the bill image.
     */
    private var deleteSoloBill = false
    /**
     * Null until getArgs finds the CUSTOMER_ID extra; if the extra is present but holds no int,
     * getInt gives -1. While null, getContactUserDetail loads nothing.
     */
    private var customerID: Int? = null
    /**
     * URL of the current utility bill image. The soloImageFile and contactAttachmentItem observers
     * set it, a change of usage type clears it, and createCustomer sends it only for the
     * upload-bill type.
     */
    private var soloImage: String? = null
    /**
     * When true, enableEditMode keeps company, title, email, phone and the country picker
     * read-only and shows viewPhone, and tapping the profile picture opens webProfile.
     */
    private var isUserRepCardUser = false
    var profileImage: String? = null
    /**
     * Passed to CalenderBaseActivity as isEdit; only the reminderItemPositionEdit observer sets it
     * to true, and every "add reminder" click resets it to false first.
     */
    private var isEdit = false
    /**
     * Shared by the phone field's key listener and its text watcher: true after a DEL key event,
     * false after any other key, so dots are added only while typing forward.
     */
    private var isDelete = false
    /**
     * Set when an attachment option is picked; getContactUserDetail then skips its reload once and
     * clears the flag.
     */
    private var pickingFile = false
    /**
     * Set just before the storage permission request; onRequestPermissionsResult calls
     * onPermissionReceived for code 4 only while this is true, and clears it there.
     */
    private var askingForPermission = false
    /**
     * Value of the ExperienceRecruit entry chosen in showDialogForExperience; createCustomer sends
     * it as experience for recruits only.
     */
    private var recruitExperience = 0
    private var listner: UpdateDialogContent? = null
    /**
     * zipCode, state, city and address are scratch results filled by getAddressProperty and
     * getAddressNameFromLatLong and then copied into the inputs by their callers.
     */
    var zipCode = ""
    var state = ""
    var city = ""
    var address = ""
    /**
     * The business URL tip window from displayPopup; onPause dismisses it.
     */
    var popup: PopupWindow? = null
    private var viewID = 0
    /**
     * The contact's business profile URL, stored by setPageData when contactUser has one.
     */
    private var webProfile: String? = null
    /**
     * From the BUSINESS_URL extra; when set, each customer update shows the tip popup and a touch
     * on it opens this URL.
     */
    private var businessUrl: String? = null
    private lateinit var scheduledTextAdapter: ScheduledTextAdapter
    private lateinit var proposalLinksAdapter: ProposalLinksAdapter
    private lateinit var everBrightAdapter: EverBrightLinksAdapter
    private lateinit var userTextCampaignsAdapter: UserTextCampaignsAdapter
    private lateinit var notesListAdapter: NotesListReadMoreAdapter
    private var actionFrom: String? = null
    /**
     * Written by createCustomer and convertUser; the save and type-change observers read it to
     * decide whether to leave for DashboardActivity.
     */
    private var exitPage = false
    /**
     * Attachment count captured in checkAttachementsOption just before the option sheet opens;
     * pickMultipleMedia compares new picks against it.
     */
    private var attachmentsSize = 0
    var userName: String? = null
    /**
     * From the ACCOUNT_SWITCHING extra. When true, onBackPressed and a successful exiting save
     * start DashboardActivity with isAccountSwitching.
     */
    private var handleBackEvent = false
    private var attachmentDialog: BottomOptionsDialog? = null
    lateinit var reminderAppointmentAdapter: ReminderAppointmentAdapter
    /**
     * Holds the attachment whose download was deferred because previewDoc found no MediaStore
     * write access; cleared once a download starts.
     */
    private var previewingDoc: ContactAttachment? = null
    /**
     * Used by onPermissionReceived for RECORD_VIDEO_REQUEST; a successful recording is handed to
     * handleRecordVideoIntent with a callback bound to this activity.
     */
    private val recordVideoResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                handleRecordVideoIntent(result, RecordVideoResultCallback(this@CalendarEvent))
            }
        }
    /**
     * From the isOpenAppointment extra; while true, each customer update opens the reminder
     * screen.
     */
    private var showAppointmentDialog: Boolean? = false
    /**
     * Id of the reminder being edited, or -1 when none is.
     */
    private var reminderId = -1
    /**
     * Read in onCreate from the calendar credentials stored under userName.
     */
    var outlookAccessToken = ""
    /**
     * scheduleTextList, proposalLinksList, everBrightList and userTextCampaignList are the lists
     * handed to the adapters; the observers clear and refill them and then call setList.
     */
    private var scheduleTextList = ArrayList<ScheduleTextModel>()
    private var proposalLinksList = ArrayList<ProposalLinksModel>()
    private var everBrightList = ArrayList<EverBrightSites>()
    var userTextCampaignList = ArrayList<Campaign>()
    /**
     * Text from the EXTRA_NOTES intent extra; when non-empty, the customer observer replaces the
     * customer's notes with one note holding this text.
     */
    private var notesFromSalesRabbit = ""
    /**
     * -1 means no recruiting status is chosen. The customer observer loads it from statusId,
     * showDialogForStatus changes it, checkValidation rejects recruits while it is -1, and
     * createCustomer sends it as statusId.
     */
    private var recruitingStatus = -1

    /**
     * Handles a tap in the attachment option sheet. Position 0 opens the system photo picker for
     * images only, 1 opens CropImageActivity with file_type 1, and any other position goes to
     * document picking, after a storage permission request when MediaStore is not writable.
     */
    private val attachmentListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            // The sheet is dismissed and forgotten first so a later checkAttachementsOption builds
            // a fresh one.
            attachmentDialog?.let {
                it.dismiss()
                attachmentDialog = null
            }
            // Marks that a picker is about to open, so getContactUserDetail skips one customer
            // reload.
            pickingFile = true
            when (position) {
                0 -> {
                    pickMultipleMedia.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                }

                1 -> {
                    val intent = Intent(this@CalendarEvent, CropImageActivity::class.java)
                    intent.putExtra("file_type", 1)
                    imageResultLauncher.launch(intent)
                }

                else -> {
                    // The position is stored in the static PERMISSION_REQUEST_CODE so the
                    // permission callback knows which action to resume; actionRequestPermission
                    // acts only on code 2, so position 2 picks documents once the dialog closes.
                    if (mediaViewModel.canWriteInMediaStore) {
                        PERMISSION_REQUEST_CODE = position
                        pickDocuments()
                    } else {
                        askingForPermission = true
                        PERMISSION_REQUEST_CODE = position
                        actionRequestPermission.launch(storagePermissions)
                    }
                }
            }
        }
    }

    /**
     * PickMultipleVisualMedia(MAX_LIMIT) lets the picker return at most five items; an empty list
     * means the picker was closed.
     */
    val pickMultipleMedia = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(MAX_LIMIT)
    ) { uris ->
        // Callback is invoked after the user selects media items or closes the
        // photo picker.
        if (uris.isNotEmpty()) {
            // Warns only when more than MAX_LIMIT attachments already existed and the remaining
            // room out of 10 is smaller than the pick. Example: 7 existing and 4 picked gives 10 -
            // 7 = 3 < 4, so the warning shows; with 3 existing the first test fails and the upload
            // goes ahead.
            if (attachmentsSize > MAX_LIMIT && 10 - attachmentsSize < uris.size) {
                var text: String = getString(R.string.attachment_limit_reached)
                // The "####" placeholder in the string resource is replaced by
                // maxAttachmentsPerCustomer from the attachment metadata.
                text = text.replace(
                    "####", (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.maxAttachmentsPerCustomer
                        .toString()
                )
                showAlertDialog(
                    getString(R.string.warning),
                    text,
                    getString(R.string.ok), null,
                    null
                )
            } else if (uris.size <= MAX_LIMIT) {
                // Each URI is resolved to a file path and uploaded on its own.
                uploadImages(uris)
                // now upload the multiple images
            }
        }
    }
    /**
     * Code 2 (documents) runs whatever isGranted holds, and code 555 (location) runs only when a
     * permission was granted; any other code does nothing.
     */
    private val actionRequestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        // 2: document picking, 555: customer location
        if (PERMISSION_REQUEST_CODE == 2) {
            pickDocuments()
        } else if (PERMISSION_REQUEST_CODE == 555 && isGranted.values.any { it }) {
            // Reached when setCurrentAddress stored 555 before asking for coarse location.
            getUserLastLocation()
        }
    }
    /**
     * Launched from attachment option 1 and from onPermissionReceived for GALLERY. The cropped
     * image URI is named via getFileName and uploaded with uploadPic.
     */
    var imageResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val uri = CropImage.getActivityResult(result.data).uri
            uploadPic(getFileName(uri), uri)
        }
    }
    /**
     * Bound to the layout as reminderTextListener; only taps on an item's ivOption open the
     * edit/delete sheet for that position.
     */
    private val recyclerViewClickReminder = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            if (view.id == R.id.ivOption) {
                //Open Dialog to notify user about deletion
                openEditDeleteReminderPopup(position)
            }
        }
    }
    /**
     * Chooses what a tap on an attachment does: llMore opens the edit/delete menu, and the
     * thumbnail previews images in place, opens videos in the browser and downloads anything else.
     * attachmentUrl must be non-null, as the !! shows.
     */
    private val attachmentRecyclerListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            val attachment: ContactAttachment = viewModel.contactAttachmentList.get(position) as ContactAttachment
            if (view.id == R.id.llMore) {
                showPopupMenu(view, attachment)
            } else if (view.id == R.id.ivAttachment) {
                if (Utils.isImageUrl(attachment.attachmentUrl!!)) {
                    previewImage(attachment)
                } else if (Utils.isVideoUrl(attachment.attachmentUrl)) {
                    Utils.openBrowserWithUrl(this@CalendarEvent, attachment.attachmentUrl)
                } else {
                    previewDoc(attachment)
                }
            }
        }
    }
    /**
     * Result of pickDocuments. The chosen document URI is resolved to a real path by HandlePathOz,
     * which reports to an EasyPathListener bound to this activity.
     */
    private var mediaResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val uri = data!!.data
                if (uri != null) HandlePathOz(
                    this,
                    EasyPathListener(this@CalendarEvent)
                ).getRealPath(uri)
            }
        }
    /**
     * Reloads the customer after ConnectorActivity returns, whatever the result code, as long as
     * customerID is set.
     */
    var someActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            customerID?.let {
                viewModel.getCustomerDetail(this@CalendarEvent, it)
            }
        }
    /**
     * Launched by the uploadType observer. The cropped bill image goes to viewModel.uploadBill as
     * a File, or null when the result URI has no path.
     */
    private var uploadBillLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val uri = CropImage.getActivityResult(result.data).uri
                viewModel.uploadBill(this, uri?.path?.let { File(it) })
            }
        }
    /**
     * Result of initializeAutoComplete. getAddressProperty writes the place's parts into the
     * shared address fields, which are then copied into the inputs; a part the place lacks keeps
     * the value it held before.
     */
    private var placesResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    getAddressProperty(place)
                    binding.tvAddress.setText(address)
                    binding.tvCity.setText(city)
                    binding.tvState.setText(state)
                    binding.tvZip.setText(zipCode)
                }
            }
        }

    /**
     * Updated by the country picker's validity listener that enableEditMode registers; starts
     * true, so a number counts as valid until that listener reports otherwise. checkValidation
     * looks at it only when the phone field is not empty.
     */
    private var isPhoneNumberValid = true
    /**
     * -1 until a usage type is known; setSoloView and the usageRadioType observer set it, and it
     * is passed to the usage type chooser and sent as solo.type.
     */
    private var soloUsageType = -1

    //get the best and most recent location of the device, which may be null in rare
    //cases when a location is not available.
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * The 4-second timeout started by checkLocationUpdateTime; locationUpdater cancels it when a
     * location arrives first.
     */
    var locationUpdateJob: Job? = null
    /**
     * Timer that auto-dismisses the business URL popup; cancelled on dismiss, on a touch and in
     * onPause.
     */
    var job: Job? = null
    /**
     * One-shot callback for live location updates: it cancels the timeout, geocodes the first
     * location in the result and then unregisters itself, so only one update is used per request.
     */
    var locationUpdater: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            locationUpdateJob?.cancel()

            if (locationResult.locations.isNotEmpty()) {
                // get latest location, the first one in array list
                val lastLocation: Location = locationResult.locations.first()

                getAddressNameFromLatLong(
                    lastLocation.latitude, lastLocation
                        .longitude
                )

                hideProgressBarTest(483)
            } else {
                hideProgressBarTest(485)
                showToast(resources.getString(R.string.location_error))
            }

            // Removing itself here stops further updates, including after an empty result.
            fusedLocationClient?.removeLocationUpdates(this)
        }
    }

    /**
     * Built in initCredentials with the calendar scope and exponential back-off; mService is the
     * Calendar client built from it and used by deleteGoogleCalendarEvent.
     */
    private var mCredential: GoogleAccountCredential? = null
    private var mService: Calendar? = null

    /**
     * PERMISSION_REQUEST_CODE and listItemPosition live in the companion object, so they are
     * shared by every instance of this activity rather than kept per screen.
     */
    companion object {
        /**
         * Upper bound for one photo-picker selection.
         */
        private const val MAX_LIMIT = 5
        var PERMISSION_REQUEST_CODE = -1
        /**
         * Set by openReminderTextDialog: the edited item's position when isEdit is true, -1 for a
         * new reminder.
         */
        var listItemPosition = 0
        /**
         * GALLERY and RECORD_VIDEO_REQUEST are values of PERMISSION_REQUEST_CODE that
         * onPermissionReceived handles; any other value there picks documents.
         */
        const val GALLERY = 0
        const val RECORD_VIDEO_REQUEST = 1
    }

    /**
     * Order matters: the binding and view models must exist before setViewListeners and
     * registerViewModel use them, and the observers are in place before handleIntentDataAndProceed
     * requests the customer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_detail)
        // userName keys the stored calendar credentials read here and in
        // deleteGoogleCalendarEvent; a fixed fallback name is used when no user is saved.
        userName = PreferenceUtil.getUser()?.name ?: "Jordan"
        outlookAccessToken = with(Ext) { ("").getCalendarCredential("outlook_access_token", userName) }

        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        sendCardViewModel = ViewModelProvider(this).get(SendCardViewModel::class.java)
        mediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)
        binding.viewModel = viewModel
        // Resets the shared-contact flag and the campaign flag on every creation, so onResume only
        // rebuilds the campaign list after another screen sets that flag again.
        PreferenceUtil.saveBoolean("is_share_contact_tag", false)
        binding.reminderTextListener = recyclerViewClickReminder
        binding.attachmentRecyclerListener = attachmentRecyclerListener
        PreferenceUtil.setCampaign(null)

            setViewListeners()
        registerViewModel()
        // Runs on GlobalScope, so it is not cancelled when this activity is destroyed.
        GlobalScope.launch { onCreateCoroutine() }

        handleIntentDataAndProceed(intent)
        // timeZoneId comes from the base activity.
        viewModel.parseTimeZones(this, timeZoneId)
        val handler = Handler(Looper.getMainLooper())
        // Filling the address from the device location waits 2 seconds; setCurrentAddress returns
        // early if the address field has text by then.
        handler.postDelayed({ setCurrentAddress() }, 2000)
        checkIdBackModeRequired()
        initCredentials()
    }

    /**
     * Rebuilds the campaign list when the campaign flag is set and clears the flag so this runs
     * once per change; it also refreshes the attachment icons, runs a pending reminder update and
     * reloads the notes strip on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (PreferenceUtil.getCampaign()) {
            userTextCampaignList.clear()
            // globalCampaignLIst is the shared list that openCampaignList fills before starting
            // AllCampaignListActivity.
            userTextCampaignList.addAll(globalCampaignLIst)
            hideProgressBarTest(217)
            PreferenceUtil.setCampaign(false)
            /* REFRESH CAMPAIGNS LIST AFTER ADD CAMPAIGN */
            userTextCampaignsAdapter.setList(userTextCampaignList)
            binding.rvCampaigns.visibility = View.VISIBLE
            binding.ivTextCampaignsLayout.visibility = View.GONE
            binding.ivTextCampaigns.visibility = View.VISIBLE
            // "View all" appears only for more than three entries: 4 campaigns show it, 3 hide it.
            // The proposal and everBright lists use the same rule.
            if (userTextCampaignList.size > 3)
                binding.tvTextCampaignsViewAll.visibility = View.VISIBLE
            else
                binding.tvTextCampaignsViewAll.visibility = View.GONE
        }

        /* FOR ATTACHMENTS SHOW AFTER ADD ATTACHMENTS */
        if (viewModel.contactAttachmentList.isEmpty()) {
            binding.ivAddAttachments.visibility = View.VISIBLE
            binding.ivAttachments.visibility = View.GONE
        } else {
            binding.ivAddAttachments.visibility = View.GONE
            binding.ivAttachments.visibility = View.VISIBLE
        }

        /* pending reminder update */
        val remindAt = PreferenceUtil.getString("update_remind_at")
        val remindId = PreferenceUtil.getInt("update_remind_id")
        if(remindAt.isNotEmpty()){
            GlobalScope.launch { OnResumeCoroutine(remindAt, remindId, this@CalendarEvent).run() }
        }

        fetchNotes()
    }

    /**
     * Always shows exactly two default-constructed NotesModel items in a horizontal list with the
     * View all link, hides etNotes, and builds a new adapter on each call.
     */
    private fun fetchNotes() {
        binding.notesAvailableRelative.visibility = View.VISIBLE
        binding.etNotes.visibility = View.GONE
            var notes = ArrayList<NotesModel>()
        for (i in 0..1){
            notes.add(NotesModel())
        }
        binding.tvNotesViewAll.visibility = View.VISIBLE
        notesListAdapter = NotesListReadMoreAdapter( notes, this)
        binding.notesRecycler.apply {
            adapter = notesListAdapter
            layoutManager = LinearLayoutManager(this@CalendarEvent, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Resolves the URI to a real file path and uploads it with the file's own name as title; when
     * resolution fails the callback returns and nothing is uploaded.
     */
    private fun uploadVideo(resultUri: Uri) {
        val handlePathOz = HandlePathOz(this, object : HandlePathOzListener.SingleUri {
            override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                if (tr != null) return
                val file = File(pathOz.path)
                uploadPic(file.name, Uri.fromFile(file))
            }
        })
        handlePathOz.getRealPath(resultUri)

    }

    /**
     * Creates one HandlePathOz per URI, so each picked image is resolved and uploaded
     * independently; a null list does nothing.
     */
    private fun uploadImages(resultUri: List<Uri>?) {
        resultUri?.forEachIndexed { _, element ->
            val handlePathOz = HandlePathOz(this, object : HandlePathOzListener.SingleUri {
                override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                    if (tr != null) return
                    val file = File(pathOz.path)
                    uploadPic(file.name, Uri.fromFile(file))
                }
            })
            handlePathOz.getRealPath(element)

        }
    }

    /**
     * The position is added to the arguments only when given; the sheet is shown under the tag
     * "edit_delete_dialog", the same tag the reminder variant uses.
     */
    private fun openEditDeletePopup(position: Int? = null) {
        // Create an instance of the DialogFragment
        val dialogFragment = EditDeleteDialogFragment()

        val bundle = Bundle()
            if (position != null) {
                bundle.putInt("position", position)
            }

        // Pass the data to the fragment
        dialogFragment.arguments = bundle

        // Show the fragment
        dialogFragment.show(supportFragmentManager, "edit_delete_dialog")

    }

    /**
     * Same as openEditDeletePopup but with EditDeleteReminderDialogFragment; it is opened from
     * reminder taps on ivOption.
     */
    private fun openEditDeleteReminderPopup(position: Int? = null) {
        // Create an instance of the DialogFragment
        val dialogFragment = EditDeleteReminderDialogFragment()

        val bundle = Bundle()
        if (position != null) {
            bundle.putInt("position", position)
        }

        // Pass the data to the fragment
        dialogFragment.arguments = bundle

        // Show the fragment
        dialogFragment.show(supportFragmentManager, "edit_delete_dialog")

    }

    /** Reads the intent arguments and loads the contact details.
     *
     */
    private fun handleIntentDataAndProceed(intent: Intent) {
        // Args are read first so customerID is set before getContactUserDetail uses it, and the
        // form starts read-only.
        getArgs(intent)
        disableEditMode()
        getContactUserDetail()
    }

    /**
     * Handles requests made with requestPermissions using codes 4 and 123; requests launched
     * through actionRequestPermission arrive in that launcher's callback instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Code 4: a grant resumes the pending attachment action only if askingForPermission
            // was set; a denial records the camera rationale state with setShouldShowStatus.
            4 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (askingForPermission) {
                    askingForPermission = false
                    onPermissionReceived()
                }
            } else {
                setShouldShowStatus(this, Manifest.permission.CAMERA)
            }

            // Code 123: a grant tries to fill the address from the device location; a denial shows
            // a toast.
            123 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setCurrentAddress()
                } else {
                    showToast("You didn't give permission to access device location")
                }
            }
        }

    }

    /**
     * Leaving always saves first: the current binding data goes to customerDetailForMap and
     * createCustomer(false) sends the form. With account switching the dashboard is started before
     * this activity finishes.
     */
    override fun onBackPressed() {
        customerDetailForMap = binding.data
        createCustomer(false)
        if (handleBackEvent) {
            val dashboardIntent = Intent(this, DashboardActivity::class.java)
            Log.e("onResume","contact detail")
            dashboardIntent.putExtra("isAccountSwitching", handleBackEvent)
            startActivity(dashboardIntent)
        }

        finish()
    }

    // Wires up the click, key, text and list listeners of the screen.
    private fun setViewListeners() {
        addTextChangedListener(binding.etNotes)
        addTextChangedListener(binding.tvAddress)
        addTextChangedListener(binding.tvCity)
        addTextChangedListener(binding.tvState)
        addTextChangedListener(binding.tvZip)
        addTextChangedListener(binding.editTextOfficeLocation)
        addTextChangedListener(binding.editTextManageBy)
        addTextChangedListener(binding.etAddress)

        // Saves the form, then opens ConnectorActivity for this customer;
        // someActivityResultLauncher reloads the customer when it returns.
        binding.ivConnector.setOnClickListener {
            createCustomer(false)
            val intent = Intent(this@CalendarEvent, ConnectorActivity::class.java)
            intent.putExtra(CUSTOMER_ID, customerID)
            someActivityResultLauncher.launch(intent)
        }

        // Opens the notes list read-only; ivAdd below opens it in edit mode. Both use the request
        // code 1005 through startActivityForResult.
        binding.tvNotesViewAll.setOnClickListener {
            Log.e("setViewListeners: ","tvViewAll")
            startActivityForResult(
                Intent(this, NotesListActivity::class.java).putExtra(IS_EDIT, false),
                1005
            )
        }

        binding.ivAdd.setOnClickListener {
            Log.e("setViewListeners: ","tvViewAll")
            startActivityForResult(
                Intent(this, NotesListActivity::class.java).putExtra(IS_EDIT, true),
                1005
            )
        }
        binding.ivTextCampaignsLayout.setOnClickListener {
            openCampaignList()
        }
        binding.ivTextCampaigns.setOnClickListener {
            openCampaignList()
        }
        Utils.showErrorLog(
            848, "canTransferContact", binding.data?.canTransferContact.toString()
        )

        // Contact transfer is wired only for users with a company id; otherwise the owner label's
        // drawable is removed. The dialog opens only when the contact can be transferred and
        // customerID is above 0; a customerID of 0 or less shows the permission message and a null
        // one does nothing.
        val companyID = PreferenceUtil.getUser()?.companyId ?: ""
        if (companyID.length > 0) {
            binding.tvOwnerName.setOnClickListener {
                if (binding.data?.canTransferContact ?: false) {
                    customerID?.let {
                        if ((customerID ?: 0) > 0) {
                            val contactTransferDialogFragment = ContactTransferDialogFragment()
                            val bundle = Bundle()
                            bundle.putInt("customerID", customerID!!)
                            bundle.putBoolean("isFromActivity", true)
                            contactTransferDialogFragment.arguments = bundle
                            contactTransferDialogFragment.show(
                                supportFragmentManager,
                                "contact_transferDialog"
                            )
                        } else {
                            showAlertDialogWithSingleBtn(
                                message = "You don't have permission to share this contact"
                            )
                        }
                    }
                }
            }
        } else {
            binding.tvOwnerName.setCompoundDrawables(null, null, null, null)
        }

        // Opens the business profile only when the flag above is true and webProfile is set.
        binding.ivProfilePic.setOnClickListener {
            if (isUserRepCardUser) {
                webProfile?.run { showExternalWebView(webProfile!!) }
            }
        }
        // Starts navigation to the address text through a google.navigation URI; an empty address
        // does nothing.
        binding.ivNavigation.setOnClickListener {
            if (binding.tvAddress.text.toString().isNotEmpty()) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("google.navigation:q=" + binding.tvAddress.text)
                    )
                )
            }
        }

        // Writes the customer as a vCard 2.1 file and shares it through FileProvider. Optional
        // lines are written only for non-blank values; the phone line joins countryCode and number
        // with no separator, e.g. "+1" and "5551234567" give "+15551234567". name and the created
        // file must be non-null.
        binding.ivShare.setOnClickListener {
            viewModel.customer.value?.let {
                val context = this
                val file =
                    Utils.createVcfFile(context, it.name!!)
                val writer = FileWriter(file)
                writer.write("BEGIN:VCARD\n")
                writer.write("VERSION:2.1\n")
                writer.write("N:${it.lastName};${it.firstName};;\n")
                writer.write("FN:${it.firstName} ${it.lastName}\n")
                if (!it.companyName.isNullOrBlank()) {
                    writer.write("ORG:${it.companyName}\n")
                }
                if (!it.title.isNullOrBlank()) {
                    writer.write("TITLE:${it.title}\n")
                }
                if (!it.phoneNumber.isNullOrBlank()) {
                    val formattedNumber = "${it.countryCode}${it.phoneNumber}"
                    writer.write("TEL;TYPE=WORK,VOICE:${formattedNumber}\n")
                }
                if (!it.address.isNullOrBlank()) {
                    writer.write("ADR;TYPE=WORK:;;${it.address}\n")
                }
                if (!it.email.isNullOrBlank()) {
                    writer.write("EMAIL;TYPE=PREF,EMAIL:${it.email}\n")
                }
                writer.write("END:VCARD\n")
                writer.close()
                val fileURI =
                    FileProvider.getUriForFile(context, "com.soltanor.repcard.fileprovider", file!!)
                fileURI?.let { fileUri ->
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        setDataAndType(fileUri, contentResolver.getType(fileUri))
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                    }
                    startActivity(Intent.createChooser(intent, "Choose an app"))
                }
            }
        }

        // Saves the contact to the phone's address book. With a profile image, Glide loads it as a
        // bitmap, which is PNG-encoded and passed to saveContactDetails on the main thread;
        // without one the contact is saved with no photo.
        binding.relSave.setOnClickListener {
            var loadedBitmap: Bitmap? = null
            var saveTask: Runnable? = null
            val handler = Handler(Looper.getMainLooper())
            when {
                !viewModel.customer.value?.image.isNullOrEmpty() -> {
                    Glide.with(this as FragmentActivity).asBitmap()
                        .load(viewModel.customer.value?.image)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                loadedBitmap = resource
                                saveTask = Runnable { saveContactDetails(ByteArrayOutputStream().also { resource.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()) }
                                handler.post(saveTask!!)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
                else -> saveContactDetails(null)
            }
        }
        // isEdit is reset so the reminder screen opens for a new reminder.
        binding.relAppt.setOnClickListener {
            isEdit = false
            openReminderTextDialog(binding.data)
        }
        // Statuses are fetched for the customer's type only when the loaded list is non-null and
        // empty; the mStatus observer then opens the dialog once the list arrives.
        binding.llCurrentStatusValue.setOnClickListener {
            if (viewModel.mStatus.value != null && viewModel.mStatus.value!!.size == 0) {
                viewModel.customer.value?.let {
                    viewModel.getRecruitStatusList(this, it.type)
                }
            } else {
                showDialogForStatus()
            }
        }
        binding.tvExperienceValue.setOnClickListener {
            showDialogForExperience()
        }
        binding.ivEdit.setOnClickListener {
            enableEditMode()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Tapping the full-size preview hides it.
        binding.clPreview.setOnClickListener {
            binding.clPreview.visibility = View.GONE
        }
        // Needs location permission first. With an empty address the place search opens at once;
        // otherwise the user confirms overwriting, and "yes" is matched ignoring case.
        binding.llPickLocation.setOnClickListener {
            if (checkLocationPermission()) {
                if (binding.tvAddress.text.toString().isEmpty()) {
                    initializeAutoComplete()
                } else {
                    showAlertDialog(
                        null,
                        getString(R.string.address_override_confirmation),
                        getString(R.string.yes),
                        getString(R.string.no),
                        object : AppDialogListener {
                            override fun performAction(data: Bundle?, action: String) {
                                if (action.equals("yes", true)) {
                                    initializeAutoComplete()
                                }
                            }
                        })
                }
            } else {
                rationalPermission()
            }
        }
        // Pairs with the watcher below. DEL pressed (not released) at length 4 or 8 removes the
        // trailing dot, so the field's own delete then takes the digit before it. isDelete stops the
        // watcher from adding a dot again once the text shrinks back to 3 or 7. The listener
        // returns false, so the field's own delete still runs after this removal.
        binding.tvPhoneNumber.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                isDelete = true
                val pos = binding.tvPhoneNumber.text?.length ?: 0
                // Example: "555.123." has length 8, so DEL down removes the dot, and the field's
                // own delete then removes the "3", leaving "555.12".
                if (event.action == KeyEvent.ACTION_DOWN && (pos == 4 || pos == 8)) {
                    binding.tvPhoneNumber.text?.delete(pos - 1, pos)
                }
            } else {
                isDelete = false
            }
            false
        }
        // Inserts the "." separators while the phone number is typed
        binding.tvPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Example: typing "555" reaches length 3 and a dot is appended, "555.123" reaches 7
            // and gets another, giving the form 555.123.4567. Appending fires this watcher again
            // with length 4 or 8, which adds nothing, so it does not loop.
            override fun afterTextChanged(s: Editable) {
                val pos = binding.tvPhoneNumber.text?.length ?: 0
                if (!isDelete) {
                    if (pos == 3 || pos == 7) {
                        binding.tvPhoneNumber.append(".")
                    }
                }
                // Editable implements Spannable, so this cast always holds. The cursor goes after
                // any appended dot.
                Selection.setSelection(binding.tvPhoneNumber.text as Spannable, binding.tvPhoneNumber.text?.length ?: 0)
            }
        })
        // Opened for a sent card, Continue behaves like back, which saves without validation;
        // otherwise the form must pass checkValidation and is saved with exitPage set.
        binding.btnContinue.setOnClickListener {
            if (intent.extras != null && intent.extras!!.containsKey(SEND_CARD_CUSTOMER)) {
                onBackPressed()
            } else {
                if (checkValidation()) {
                    createCustomer(true)
                }
            }

        }
        // Works only in read-only mode, when the email field is disabled, and only for a non-null,
        // non-empty email; it opens a mail chooser with a mailto URI.
        binding.rlEmail.setOnClickListener {
            if (!binding.tvEmail.isEnabled)
                if (viewModel.customer.value?.email != null && !viewModel.customer.value?.email.equals(
                        "", true
                    )
                ) {
                    val email =
                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + viewModel.customer.value?.email))
                    startActivity(Intent.createChooser(email, "Send Email"))
                }
        }
        // enableEditMode makes this row unclickable and disableEditMode restores it, so Send Card
        // is available only in read-only mode.
        binding.relSendCard.setOnClickListener {
            openSendCardForAutoFill()
        }

        binding.ivAddSchedule.setOnClickListener {
            openScheduledTextDialog()
        }
        binding.ivAddSchedule2Layout.setOnClickListener {
            openScheduledTextDialog()
        }
        binding.ivAddReminder2Layout.setOnClickListener {
            isEdit = false
            openReminderTextDialog(binding.data)
        }
        binding.ivAddReminder.setOnClickListener {
            isEdit = false
            openReminderTextDialog(binding.data)
        }
        binding.ivAttachments.setOnClickListener {
            checkAttachementsOption()
        }
        binding.tvAddAttachment.setOnClickListener {
            checkAttachementsOption()
        }
        binding.ivAddAttachments2Layout.setOnClickListener {
            checkAttachementsOption()
        }
        binding.relAttach.setOnClickListener {
            checkAttachementsOption()
        }
        binding.llCustomerType.setOnClickListener {
            viewModel.customer.value?.let {
                openPromptContactTypePopup(it)
            }
        }

        // Scheduled text items open the edit/delete sheet from their ivOption button; editing and
        // deleting then come back through the itemPositionEdit and itemPositionDelete observers.
        scheduledTextAdapter = ScheduledTextAdapter(scheduleTextList, object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                when (view.id) {
                    R.id.ivOption -> {
                        openEditDeletePopup(position)
                    }
                }
            }
        })
        // Shares viewModel.reminderResponseList with the adapter, so observers that change that
        // list only need setList. Non-premium users get the subscription prompt instead of the
        // edit/delete sheet.
        reminderAppointmentAdapter =
            ReminderAppointmentAdapter(viewModel.reminderResponseList, object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    when (view.id) {
                        R.id.ivOption -> {
                            val user = PreferenceUtil.getUser() ?: User()
                            if (!user.isPremium) {
                                showSubscription(
                                    PreferenceUtil.getGlobalMsg(
                                        "GO_PREMIUM_APPOINTMENT_MESSAGE"
                                    )
                                )
                            } else {
                                openEditDeleteReminderPopup(position)
                            }
                        }
                    }
                }
            })
        binding.recyclerScheduledTexts.adapter = scheduledTextAdapter
        binding.recyclerScheduledTexts.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.recyclerReminders.adapter = reminderAppointmentAdapter
        binding.recyclerReminders.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // A delete tap passes the list position together with the campaign owner's id and name; a
        // missing id becomes 0 and a missing name an empty string.
        userTextCampaignsAdapter =
            UserTextCampaignsAdapter(userTextCampaignList, object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    when (view.id) {
                        R.id.llDelete -> {
                            openDeletePopup(
                                position,
                                userTextCampaignList[position].userId ?: 0,
                                userTextCampaignList[position].ownerName ?: ""
                            )
                        }
                    }
                }
            }, false)
        binding.rvCampaigns.adapter = userTextCampaignsAdapter
        binding.rvCampaigns.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The dialog receives the whole campaign list, not just the visible rows.
        binding.tvTextCampaignsViewAll.setOnClickListener {
            val textCampaignsDialog = UserTextCampaignsDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("campaign_list", userTextCampaignList)
            textCampaignsDialog.arguments = bundle
            textCampaignsDialog.show(supportFragmentManager, "user_text_campaign_dialog")
        }
        // Validates, then saves with callSoloProposal set, so a successful save posts connector
        // data and proposals are fetched again.
        binding.tvSoloProposal.setOnClickListener {
            if (checkValidation()) {
                createCustomer(false, true)
            }
        }
        proposalLinksAdapter =
            ProposalLinksAdapter(proposalLinksList, object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    openUrl(position)
                }
            })
        binding.recyclerProposalLinks.adapter = proposalLinksAdapter
        binding.recyclerProposalLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        everBrightAdapter =
            EverBrightLinksAdapter(everBrightList, object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    openUrlOne(position)
                }
            })
        binding.recyclerEverBrightLinks.adapter = everBrightAdapter
        binding.recyclerEverBrightLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.ebViewAll.setOnClickListener {
            val proposalLinksDialog = EverBrightViewAllDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("proposal_list", everBrightList)
            proposalLinksDialog.arguments = bundle
            proposalLinksDialog.show(supportFragmentManager, "proposal_Links_dialog")
        }
        binding.tvViewAll.setOnClickListener {
            val proposalLinksDialog = ProposalLinksDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("proposal_list", proposalLinksList)
            proposalLinksDialog.arguments = bundle
            proposalLinksDialog.show(supportFragmentManager, "proposal_Links_dialog")
        }
        // The chooser receives the current usage type, -1 when none is chosen.
        binding.chooseUsageTypeLayout.setOnClickListener {
            val chooseUsageDialog = ChooseUsageTypeDialogFragment()
            val bundle = Bundle()
            bundle.putInt("soloUsageType", soloUsageType)
            chooseUsageDialog.arguments = bundle
            chooseUsageDialog.show(supportFragmentManager, "choose_usage_dialog")
        }
        binding.ivUpload.setOnClickListener {
            val uploadUtilityBillDialog = UploadUtilityBillDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "attachment_list",
                viewModel.contactAttachmentList as java.util.ArrayList<out Parcelable>
            )
            uploadUtilityBillDialog.arguments = bundle
            uploadUtilityBillDialog.show(supportFragmentManager, "upload_utility_bill_dialog")
        }
        // Saves with deleteSoloBill set, so the bill URL is left out of the request and a
        // successful save hides the bill image.
        binding.ivBillDelete.setOnClickListener {
            createCustomer(false, deleteSoloBill = true)
        }

    }

    /**
     * Decides whether a new attachment may be added, in three checks. Non-premium users need free
     * slots: available counts only when it does not exceed the maximum, e.g. 3 of 5 leaves 3,
     * while 7 of 5 counts as 0 and blocks. Anyone at or above maxAttachmentsPerCustomer gets a
     * warning. Otherwise the current count is recorded and the option sheet opens.
     */
    private fun checkAttachementsOption() {
        val availableAttachments =
            (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.availableFreemiumAttachments
                ?: 0
        val maxFreemiumAttachment =
            (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.maxFreemiumAttachments ?: 0
        val availableFreemiumAttachments = if (availableAttachments <= maxFreemiumAttachment)
            (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.availableFreemiumAttachments
                ?: 0 else 0

        if (!(PreferenceUtil.getUser() ?: User()).isPremium && availableFreemiumAttachments <= 0) {
            showAlertDialog(
                getString(R.string.app_name),
                getString(R.string.upload_limit_reached),
                getString(R.string.go_premium),
                getString(R.string.may_be_later), object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {
                        // This dialog's action is compared case-sensitively with "yes".
                        if (action == "yes") {
                            showSubscription()
                        }
                    }
                }
            )
        } else if (viewModel.contactAttachmentList.size >= (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.maxAttachmentsPerCustomer!!) {
            val message = getString(R.string.attachment_limit_reached).replace(
                "####",
                (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.maxAttachmentsPerCustomer.toString()
            )
            showAlertDialog(
                getString(R.string.warning),
                message,
                getString(R.string.ok),
                null,
                null
            )

        } else {
            attachmentsSize = viewModel.contactAttachmentList.size
            showAttachmentOptions()
        }
    }

    /**
     * Callers pass the campaign's list position as id. Deleting one's own campaign and another
     * user's campaign show different warnings and run different actions; the customer's firstName
     * must be non-null for the first message.
     */
    private fun openDeletePopup(id: Int, userId: Int, name: String?) {
        viewModel.customer.value?.let {
            if (userId == PreferenceUtil.getUser()?.id) {
                val message = getString(R.string.note_delete_user_campaign, it.firstName!!)
                openDeleteDialog(
                    getString(R.string.app_name),
                    message,
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            if (action.equals("yes", true)) {
                                // The delete runs on GlobalScope, outside this activity's
                                // lifecycle.
                                GlobalScope.launch {
                                    DeletePopupFirstPerformAction(this@CalendarEvent, id).run()
                                }
                            }
                        }
                    })
            } else {
                val message = getString(R.string.note_delete_other_user_campaign, name)
                openDeleteDialog(
                    getString(R.string.app_name),
                    message,
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            if (action.equals("yes", true)) {
                                GlobalScope.launch {
                                    DeletePopupSecondPerformAction(this@CalendarEvent, id).run()
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Does nothing when the link at that position has no URL; openUrlOne below does the same for
     * everBrightList.
     */
    private fun openUrl(position: Int) {
        proposalLinksList[position].proposalUrl?.let {
            Utils.openBrowserWithUrl(this, it)
        }
    }

    private fun openUrlOne(position: Int) {
        everBrightList[position].siteLink?.let {
            Utils.openBrowserWithUrl(this, it)
        }
    }

    /**
     * Premium only. Without a model the dialog opens as a new form; with one, the model is passed
     * as schedule_obj and form_edit becomes true.
     */
    private fun openScheduledTextDialog(
        scheduledTextModel: ScheduleTextModel? = null
    ) {
        if (!(PreferenceUtil.getUser() ?: User()).isPremium) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE"))
        } else {
            val dialog = ScheduledTextDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean("form_edit", false)
            scheduledTextModel?.let {
                bundle.putSerializable("schedule_obj", it)
                bundle.putBoolean("form_edit", true)
            }
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "scheduled_text_dialog")
        }
    }

    /**
     * Premium only. The customer's details are stored in the calendar preferences first, and the
     * bundle carries isEdit and reminderId under CUSTOMER_ID, which is 0 by default and -1 when
     * null.
     */
    private fun openReminderTextDialog(
        customerDetail: Customer? = null,
        reminderId: Int? = 0,
        remindAt: String? = "",
        itemPosition: Int = 0,
        reminderText: String? = ""
    ) {
        if (!(PreferenceUtil.getUser() ?: User()).isPremium) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_APPOINTMENT_MESSAGE"))
        } else {
            storeApptCalUser(customerDetail)

            val intent = Intent(this, CalenderBaseActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("showUserData", true)
            bundle.putBoolean("isEdit", isEdit)
            // tempFirstUserName is a shared value set here to "first last", with empty parts for
            // missing names.
            tempFirstUserName =
                "${customerDetail?.firstName ?: ""} ${customerDetail?.lastName ?: ""}"
            bundle.putInt(Constants.CUSTOMER_ID, reminderId ?: -1)

            intent.putExtras(bundle)
            listItemPosition = if (isEdit) itemPosition else -1
            startActivity(intent)
        }

    }

    //popup to contact business url
    private fun displayPopup(anchorView: View) {
        val window = PopupWindow(this)
        popup = window
        val layout: View =
            layoutInflater.inflate(R.layout.popup_contact_tip, null)
        popup?.contentView = layout
        // Set content width and height
        popup?.height = WindowManager.LayoutParams.WRAP_CONTENT
        popup?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Closes the popup window when touch outside of it - when looses focus
        popup?.isOutsideTouchable = true
        popup?.isFocusable = true
        val desc: TextView = layout.findViewById<View>(R.id.description) as TextView
        // The contact_popup string is formatted with the customer's first name.
        desc.text = getString(R.string.contact_popup, viewModel.customer.value?.firstName)

        val dismiss: ImageButton = layout.findViewById<View>(R.id.ivDismiss) as ImageButton
        dismiss.setOnClickListener {
            window.dismiss()
            job?.cancel()
        }

        popup?.setBackgroundDrawable(BitmapDrawable())
        popup?.showAsDropDown(anchorView)
        layout.setOnTouchListener { v, event ->
            if (businessUrl != null) {
                job?.cancel()
                showExternalWebView(businessUrl!!)
            }
            return@setOnTouchListener true
        }
        initAutoCancelPopup()
    }

    /**
     * Cancels any earlier timer so only one dismissal is pending, then waits 8 seconds on
     * GlobalScope and dismisses on the main thread.
     */
    private fun initAutoCancelPopup() {
        job?.cancel()
        job = GlobalScope.launch {
            delay(8000)
            withContext(Dispatchers.Main) {
                dismissAutoCancelPopup(this@CalendarEvent)
            }
        }
        job?.start()
    }

    /**
     * Opens the system "insert contact" screen prefilled from the customer, with optional photo
     * bytes; nothing is written until the user saves there.
     */
    fun saveContactDetails(imageData: ByteArray?) {
        val contactIntent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
            putExtra(
                ContactsContract.Intents.Insert.NAME,
                "${viewModel.customer.value?.firstName} ${viewModel.customer.value?.lastName}"
            )
            putExtra(
                ContactsContract.Intents.Insert.PHONE,
                "${viewModel.customer.value?.countryCode} ${viewModel.customer.value?.phoneNumber}"
            )
            putExtra(ContactsContract.Intents.Insert.EMAIL, viewModel.customer.value?.email)
            putExtra(ContactsContract.Intents.Insert.COMPANY, viewModel.customer.value?.companyName)
            putExtra(ContactsContract.Intents.Insert.JOB_TITLE, viewModel.customer.value?.title)
            // Each part is kept only when it is non-empty and does not contain "null"; kept
            // address, city and state get ", " and zip gets a trailing space, and the parts are
            // joined with spaces. Example: address "12 Main St", state null, zip "62701" give "12
            // Main St,     62701 ".
            val address: String =
                "${if (viewModel.customer.value?.address != null) {
                    if (viewModel.customer.value?.address?.isNotEmpty() == true && !viewModel.customer.value?.address?.contains(
                            "null"
                        )!!
                    ) "${viewModel.customer.value?.address}, " else ""
                } else {
                    ""
                }} ${if (viewModel.customer.value?.city != null) {
                    if (viewModel.customer.value?.city?.isNotEmpty() == true && !viewModel.customer.value?.city?.contains(
                            "null"
                        )!!
                    ) "${viewModel.customer.value?.city}, " else ""
                } else {
                    ""
                }} ${if (viewModel.customer.value?.state != null) {
                    if (viewModel.customer.value?.state?.isNotEmpty() == true && !viewModel.customer.value?.state?.contains(
                            "null"
                        )!!
                    ) "${viewModel.customer.value?.state}, " else ""
                } else {
                    ""
                }} ${if (viewModel.customer.value?.zip != null) {
                    if (viewModel.customer.value?.zip?.isNotEmpty() == true && !viewModel.customer.value?.zip?.contains(
                            "null"
                        )!!
                    ) "${viewModel.customer.value?.zip} " else ""
                } else {
                    ""
                }}"
            putExtra(ContactsContract.Intents.Insert.POSTAL, "$address ")

            // Notes go out only when the first entry has a non-null note, and only that note's
            // text is sent.
            viewModel.customer.value?.notesList?.let {
                if (it.size > 0)
                    it[0]?.note?.let {
                        putExtra(ContactsContract.Intents.Insert.NOTES, it)
                    }
            }

            // The photo is passed as a list of ContentValues rows in the DATA extra, one row with
            // the photo MIME type and the bytes.
            if (imageData != null) {
                val photoData = ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                val data = ArrayList<ContentValues>().apply {
                    val values = ContentValues().apply {
                        put(ContactsContract.Data.MIMETYPE, photoData)
                        put(ContactsContract.CommonDataKinds.Photo.PHOTO, imageData)
                    }
                    add(values)
                }
                putExtra(ContactsContract.Intents.Insert.DATA, data as Serializable)
            }
        }
        hideProgressBarTest(1249)
        startActivity(contactIntent)
    }

    /**
     * Offers the contact types other than the current one, hiding the current one's option. Each
     * choice converts the contact and closes the dialog; recruit needs premium and otherwise shows
     * the subscription prompt.
     */
    private fun openChangeContactTypePopup(customer: Customer) {
        val binding = DataBindingUtil.inflate<DialogChangeUserTypeBinding>(
            LayoutInflater.from(this), R.layout.dialog_change_user_type, null, false
        )

        if (customer.type == RecruiterConstants.CustomerContactType.recruit.type)
            binding.tvRecruit.visibility = View.GONE
        else if (customer.type == RecruiterConstants.CustomerContactType.lead.type)
            binding.tvLead.visibility = View.GONE
        else if (customer.type == RecruiterConstants.CustomerContactType.client.type)
            binding.tvCustomer.visibility = View.GONE
        else if (customer.type == RecruiterConstants.CustomerContactType.other.type)
            binding.tvContact.visibility = View.GONE

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(binding.root)

        val dialog = dialogBuilder.create()
        dialog.show()

        binding.tvContact.setOnClickListener {
            convertUser(customer, RecruiterConstants.CustomerContactType.other.type)
            dialog.dismiss()
        }

        binding.tvCustomer.setOnClickListener {
            convertUser(customer, RecruiterConstants.CustomerContactType.client.type)
            dialog.dismiss()
        }

        binding.tvLead.setOnClickListener {
            convertUser(customer, RecruiterConstants.CustomerContactType.lead.type)
            dialog.dismiss()
        }

        binding.tvRecruit.setOnClickListener {
            val user: User = PreferenceUtil.getUser() ?: User()
            if (!user.isPremium) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE"))
            } else {
                convertUser(customer, RecruiterConstants.CustomerContactType.recruit.type)
            }
            dialog.dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows a warning that the type change applies to every user the contact is shared with; only
     * OK opens the type chooser.
     */
    private fun openPromptContactTypePopup(customer: Customer) {
        SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).apply {
            setTitleText(getString(R.string.change_contact_type))
            setContentText(
                getString(R.string.changing_the_contact_type_would_reflect_to_all_users_whom_this_contact_is_shared)
            )
            setConfirmText(getString(R.string.ok))
            setCancelText(getString(R.string.cancel))
            setCancelClickListener { dialog ->
                dialog.dismiss()
            }
            setConfirmClickListener { dialog ->
                openChangeContactTypePopup(customer)
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * Sets exitPage so a successful change makes the typeChangedSuccessfully observer leave for
     * the dashboard; a customer without an id sends nothing.
     */
    private fun convertUser(customer: Customer, newType: Int) {
        val user = PreferenceUtil.getUser() ?: User()

        val convertToCustomerRequest = ConvertToCustomerRequest()
        convertToCustomerRequest.type = newType
        customer.id?.let { customerID ->

            exitPage = true
            viewModel.convertToCustomer(
                this,
                user.id,
                customerID,
                convertToCustomerRequest
            )
        }
    }

    internal fun initializeAutoComplete() {
        val intent = getAutoCompleteAddressIntent(this)
        placesResultLauncher.launch(intent)
    }

    /**
     * Shows the phone actions layout in a dialog where only the cancel button is wired.
     */
    private fun openOptionsForPhone() {
        val binding = DataBindingUtil.inflate<DialogPhoneActionsBinding>(
            LayoutInflater.from(this), R.layout.dialog_phone_actions, null, false
        )

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(binding.root)

        val dialog = dialogBuilder.create()
        dialog.show()

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Reads each extra only when it is present. A hidden contact only triggers the subscription
     * prompt for non-premium users and still loads; shouldOpenBusinessProfile is read only
     * together with BUSINESS_URL.
     */
    private fun getArgs(intent: Intent?) {

        if (null != intent) {
            if (intent.extras != null) {
                if (intent.extras!!.containsKey("actionFrom")) {
                    actionFrom = intent.extras!!.getString("actionFrom")
                }
                if (intent.extras!!.containsKey(Constants.CUSTOMER_ID)) {
                    customerID = intent.extras!!.getInt(Constants.CUSTOMER_ID, -1)
                }

                if (intent.extras!!.containsKey(Constants.isOpenAppointment)) {
                    showAppointmentDialog =
                        intent.extras!!.getBoolean(Constants.isOpenAppointment)
                }
                intent.extras?.let { extras ->
                    if (extras.containsKey(Constants.IS_HIDDEN)) {
                        val isHiddenContact = extras.getBoolean(Constants.IS_HIDDEN, false)
                        if (!(PreferenceUtil.getUser() ?: User()).isPremium && isHiddenContact) {
                            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE"))
                        }
                    }
                }

                if (intent.extras!!.containsKey(Constants.BUSINESS_URL)) {
                    businessUrl = intent.extras!!.getString(Constants.BUSINESS_URL)
                    if (intent.extras?.containsKey("shouldOpenBusinessProfile") == true) {
                        shouldOpenWebProfile =
                            intent.extras!!.getBoolean("shouldOpenBusinessProfile")
                    }
                }

                if (intent.extras!!.containsKey(Constants.ACCOUNT_SWITCHING)) {
                    // switchAccount runs whenever the ACCOUNT_SWITCHING key is present, even when
                    // its value is false; only the toast and handleBackEvent depend on the value.
                    PreferenceUtil.getInt("receiver_id").let {
                        Constants.switchAccount(it)
                    }
                    handleBackEvent = intent.extras!!.getBoolean(Constants.ACCOUNT_SWITCHING, false)
                    if (handleBackEvent) {
                        val loggedInUser = PreferenceUtil.getUser() ?: User()
                        showToast("You have been now switched to ${loggedInUser.firstName ?: ""} | ${loggedInUser.jobTitle ?: ""}")

                    }
                }
            }

            // EXTRA_NOTES is checked with hasExtra outside the extras block.
            if (intent.hasExtra("EXTRA_NOTES")) {
                notesFromSalesRabbit = intent.getStringExtra("EXTRA_NOTES").orEmpty()

            }
        }
    }

    /**
     * Skips the reload once after a picker was opened and clears that flag; otherwise requests the
     * customer and its attachment metadata and shows the attachment list icon.
     */
    private fun getContactUserDetail() {
        if (!pickingFile && customerID != null) {
            viewModel.getCustomerDetail(this, customerID!!)
            viewModel.getAttachmentMetaData(customerID!!)
            binding.ivAddAttachments.isVisible = false
            binding.ivAttachments.isVisible = true
        } else if (pickingFile) {
            pickingFile = false
        }
    }

    private fun registerViewModel() {
        viewModel.apiCallLoaderObservable.observe(this) { isCompleted: Boolean? ->
            isCompleted?.let {
                if (it) {
                    hideProgressBarTest(1421)
                }
            }
        }
        // The emitted Int is passed to deleteEvent as the device calendar event id after the
        // reminder list is refreshed; the add-reminder icon switches when the list becomes empty.
        viewModel.deleteReminder.observe(this) { itemPosition: Int? ->
            itemPosition?.let {
                reminderAppointmentAdapter.setList(viewModel.reminderResponseList)
                deleteEvent(it)
                if (viewModel.reminderResponseList.isEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                }
            }

        }
        viewModel.campaignListCount.observe(this) { campaignList ->
            userTextCampaignList.clear()
            userTextCampaignList.addAll(campaignList.orEmpty())
            userTextCampaignsAdapter.setList(userTextCampaignList)
        }
        // A String error opens a dialog; any other value is treated as an Int string resource for
        // a toast.
        viewModel.connectionError.observe(this) {
            hideProgressBarTest(1440)
            if (it is String) {
                SingleButtonAlertDialog(message = it, confirmButton = null) { }
            } else {
                Toast.makeText(this, it as Int, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty())
                SingleButtonAlertDialog(message = it, confirmButton = null) { }
        }
        // The backend message shows only when data_sent_from_backend is true, but proposals are
        // fetched again after every response.
        viewModel.connectorClickResponse.observe(this) { response ->
            if (response.result?.data_sent_from_backend == true) {
                if (!response?.message.isNullOrEmpty())
                    SingleButtonAlertDialog(message = response?.message, confirmButton = null) { }
            }
            viewModel.getProposals(this, customerID)
        }
        // A null value is ignored, an empty list shows the "no proposals" layout, and otherwise
        // the list is copied in and View all shows for more than three items.
        viewModel.proposalResponseList.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.recyclerProposalLinks.visibility = View.VISIBLE
                    binding.noProposalLinksLayout.visibility = View.GONE
                    proposalLinksList.clear()
                    val size = viewModel.proposalResponseList.value!!.size
                    for (x in 0 until size) {
                        proposalLinksList.add(viewModel.proposalResponseList.value!![x])
                    }
                    proposalLinksAdapter.setList(proposalLinksList)

                    if (proposalLinksList.size > 3) {
                        binding.tvViewAll.visibility = View.VISIBLE
                    } else {
                        binding.tvViewAll.visibility = View.GONE
                    }
                } else {
                    binding.recyclerProposalLinks.visibility = View.GONE
                    binding.noProposalLinksLayout.visibility = View.VISIBLE
                }
            }
        }
        // The emitted position indexes scheduleTextList, so that list must still match the adapter
        // when this fires.
        viewModel.itemPositionEdit.observe(this) { position ->
            position?.let {
                openScheduledTextDialog(scheduleTextList[it])
            }
        }
        viewModel.userTextCampaignsList.observe(this) { userTextCampaignsList ->
            if (userTextCampaignsList != null) {
                if (userTextCampaignsList.isNotEmpty()) {
                    binding.rvCampaigns.visibility = View.VISIBLE
                    binding.ivTextCampaignsLayout.visibility = View.GONE
                    binding.ivTextCampaigns.visibility = View.VISIBLE
                    userTextCampaignList.clear()
                    userTextCampaignList.addAll(userTextCampaignsList)
                    Utils.showErrorLog(848, "campaign", " 1497 " + userTextCampaignList.toString())
                    userTextCampaignsAdapter.setList(userTextCampaignList)
                    hideProgressBarTest(1510)

                    if (userTextCampaignList.size > 3) {
                        binding.tvTextCampaignsViewAll.visibility = View.VISIBLE
                    } else {
                        binding.tvTextCampaignsViewAll.visibility = View.GONE
                    }
                } else {
                    hideProgressBarTest(1518)
                    binding.rvCampaigns.visibility = View.GONE
                    binding.ivTextCampaignsLayout.visibility = View.VISIBLE
                    binding.ivTextCampaigns.visibility = View.GONE
                }
            }
        }
        // Opens the delete confirmation with the scheduled text's id and the customer id, each
        // added only when non-null.
        viewModel.itemPositionDelete.observe(this) { position ->
            position?.let {
                val scheduleTextModel = scheduleTextList[it]
                val dialogFragment = DeleteDialogFragment()
                val args = Bundle()
                scheduleTextModel.id?.let { it1 -> args.putInt("id", it1) }

                viewModel.customer.value?.id?.let { it1 -> args.putInt("customer_id", it1) }

                dialogFragment.arguments = args
                dialogFragment.show(supportFragmentManager, "delete_dialog")
            }
        }

        // isEdit is set before openReminderTextDialog so the screen opens in edit mode and
        // listItemPosition keeps this position.
        viewModel.reminderItemPositionEdit.observe(this) { position ->
            position?.let {
                val id = viewModel.reminderResponseList[it].id
                val remindAt = viewModel.reminderResponseList[it].remindAt
                val remindText = viewModel.reminderResponseList[it].remindText
                reminderId = viewModel.reminderResponseList[it].id ?: -1
                isEdit = true
                openReminderTextDialog(binding.data, id, remindAt, it, remindText)
            }
        }

        // Only a reminder whose canDelete is exactly true can be deleted; false or null shows the
        // CAN_DELETE_APPOINTMENTS message.
        viewModel.reminderItemPositionDelete.observe(this) { position ->
            if (viewModel.reminderResponseList[position].canDelete == true) {
                val reminderModel = viewModel.reminderResponseList[position]
                val dialogFragment = ReminderDeleteDialogFragment()
                val args = Bundle()
                reminderModel.id?.let { args.putInt("id", it) }

                viewModel.customer.value?.id?.let { args.putInt("customer_id", it) }

                dialogFragment.arguments = args
                dialogFragment.show(supportFragmentManager, "delete_dialog")
            } else {
                showAlertDialogWithSingleBtn(message = PreferenceUtil.getGlobalMsg("CAN_DELETE_APPOINTMENTS"))
            }
        }
        // Pairs with the status row click: once a non-empty list arrives the picker opens.
        viewModel.mStatus.observe(this) {
            if (it != null && it.isNotEmpty())
                showDialogForStatus()
        }
        mediaViewModel.apiError.observe(this) {
            if (!it.isNullOrEmpty()) {
                SingleButtonAlertDialog(message = it, confirmButton = null) {

                }
            }
        }
        // After a removal, non-premium users with attachments left get one free slot back locally,
        // so checkAttachementsOption allows another upload. The value is then reset to null so the
        // same event is not handled twice.
        viewModel.attachmentRemoved.observe(this) {
            if (it != null) {
                if (it) {
                    if (!viewModel.attachmentResponseList.value?.data.isNullOrEmpty()) {
                        if (!(PreferenceUtil.getUser() ?: User()).isPremium) {
                            viewModel.attachmentMetaData.get()?.availableFreemiumAttachments =
                                (viewModel.attachmentMetaData.get()?.availableFreemiumAttachments
                                    ?: 0) + 1
                        }
                    }
                }
                viewModel.attachmentRemoved.value = null
            }
        }

        viewModel.progressBarForAdd.observe(this) {
            if (!it)
                hideProgressBarTest(1609)
        }

        viewModel.progressBarDelete.observe(this) {
            if (!it)
                hideProgressBarTest(1617)
        }

        // Main refresh path when the customer changes: attachment icons, everBright links, the tip
        // popup, profile link, status, notes, phone actions, reminder icons and the form via
        // setPageData, then campaigns, schedules and, for solo customers, proposals are requested.
        // The edit and back checks after the block run even for a null customer.
        viewModel.customer.observe(this) {
            it?.let {
                if (viewModel.contactAttachmentList.isEmpty()) {
                    binding.ivAddAttachments.visibility = View.VISIBLE
                    binding.ivAttachments.visibility = View.GONE
                } else {
                    binding.ivAddAttachments.visibility = View.GONE
                    binding.ivAttachments.visibility = View.VISIBLE
                }

                //Everbright Links
                if (it.everbrightSites != null) {
                    everBrightList.clear()
                    it.everbrightSites?.let { it1 -> everBrightList.addAll(it1) }
                    everBrightAdapter.setList(everBrightList)

                    if (everBrightList.size > 3) {
                        binding.ebViewAll.visibility = View.VISIBLE

                    } else {
                        binding.ebViewAll.visibility = View.GONE
                    }

                    if (everBrightList.size > 0) {
                        binding.recyclerEverBrightLinks.visibility = View.VISIBLE
                        binding.noEverBrightLinksLayout.visibility = View.GONE

                    } else {
                        binding.recyclerEverBrightLinks.visibility = View.GONE
                        binding.noEverBrightLinksLayout.visibility = View.VISIBLE
                    }
                }
                // The tip popup opens on every customer update while businessUrl is set.
                businessUrl?.let { displayPopup(binding.ivProfilePic) }
                //open the contact's business profile when requested
                it.contactUser?.contactBusinessProfileUrl?.let {
                    if (shouldOpenWebProfile)
                        showExternalWebView(it)
                }

                //check recruiting status
                recruitingStatus = it.statusId ?: -1

                // Replaces the customer's notes with the note from the launching intent before the
                // binding sees the customer.
                if (notesFromSalesRabbit.isNotEmpty()) {
                    val notes = NotesModel(note = notesFromSalesRabbit)
                    val notesList = ArrayList<NotesModel>()
                    notesList.add(notes)
                    it.notesList = notesList
                }
                binding.data = it

                if (binding.data?.canTransferContact != true) {
                    binding.tvOwnerName.setCompoundDrawables(null, null, null, null)
                }

                // True for a non-empty number, false for an empty one and null when there is no
                // number; only true enables calling and messaging.
                val hasPhone = binding.data?.phoneNumber.let { c ->
                    c?.length.let { length ->
                        if (length != null) {
                            length > 0
                        } else null
                    }
                }

                Utils.showErrorLog(
                    848,
                    "phone",
                    binding.data?.phoneNumber.toString()
                )

                if (hasPhone == true) {
                    binding.ivCallEvent.isClickable = true
                    binding.ivCallEvent.alpha = 1.0f
                    binding.ivMsg.isClickable = true
                    binding.ivMsg.alpha = 1.0f

                    // ACTION_CALL places the call directly, so it runs only after
                    // hasCallPermission passes.
                    binding.ivCallEvent.setOnClickListener { _ ->
                        if (hasCallPermission()) {
                            val customer = viewModel.customer.value
                            customer?.phoneNumber?.let { phoneNumber ->
                                val intent = Intent(Intent.ACTION_CALL)
                                intent.data = Uri.parse("tel:$phoneNumber")
                                startActivity(intent)
                            }
                        }
                    }

                    // The message is "Hey <name>", a blank line, then the user's business profile
                    // URL.
                    binding.ivMsg.setOnClickListener {
                        viewModel.customer.value?.phoneNumber?.let { phoneNumber ->
                            val name = viewModel.customer.value?.nameCombined()
                            var message = StringBuilder("Hey ")
                                .append("$name")
                            val user = PreferenceUtil.getUser()
                            message.append("\n")
                                .append("\n")
                                .append("${user?.businessProfileUrl}")
                            Utils.messageIntentWithMessage(this, phoneNumber, message.toString())
                        }
                    }
                }
                if (showAppointmentDialog == true) {
                    openReminderTextDialog(binding.data)
                }
                if (binding.data?.reminders.isNullOrEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                } else {
                    binding.ivAddReminder.visibility = View.VISIBLE
                    binding.ivAddReminder2Layout.visibility = View.GONE
                }

                if (binding.data?.reminders.isNullOrEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                } else {
                    binding.ivAddReminder.visibility = View.VISIBLE
                    binding.ivAddReminder2Layout.visibility = View.GONE
                }
                setPageData()
                // Campaigns and schedules are always requested for a customer with an id;
                // proposals only when showSoloField is true.
                it.id?.let { it1 ->
                    viewModel.getUserTextCampaigns(this, it1)
                    viewModel.getSchedules(this, it1)
                    if (it.showSoloField) {
                        viewModel.getProposals(this, it1)
                    }
                }

                // The shared reminder list is replaced only when the customer has reminders.
                if (!it.reminders.isNullOrEmpty()) {
                    viewModel.reminderResponseList.clear()
                    viewModel.reminderResponseList.addAll(it.reminders!!)
                    reminderAppointmentAdapter.setList(viewModel.reminderResponseList)
                }
                // The owner label is shown as HTML with a bold "Owner:" prefix; from Android N the
                // FROM_HTML_MODE_LEGACY overload is used.
                it.ownerName?.let { owner ->
                    @Suppress("DEPRECATION")
                    binding.tvOwnerName.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml("<b>Owner: </b>$owner", Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml("<b>Owner: </b>$owner")
                    }
                }
            }
            checkIdEditModeRequired()
            checkIdBackModeRequired()
        }

        // Only status 200 is handled. A message containing "update" updates the device calendar
        // event, any other message adds one; message and result must be non-null.
        viewModel.reminderResponseData.observe(this) { response ->
            if (response.statusCode == 200) {
                reminderAppointmentAdapter.setList(viewModel.reminderResponseList)
                if (viewModel.reminderResponseList.isNullOrEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                } else {
                    binding.ivAddReminder.visibility = View.VISIBLE
                    binding.ivAddReminder2Layout.visibility = View.GONE
                }
                if (response.message!!.contains("update")) {
                    updateEvent(response.result!!)
                } else {
                    addEvent(response.result!!)
                }
                viewModel.reminderResponseData.observe(this) { }
            }
        }

        // On a referral event the user settings update runs, then a dialog shows the global
        // message or a built-in text when that message is empty.
        viewModel.exhaustReferral.observe(this) {
            it?.let {
                if (it) {
                    updateUserMessage()
                    var msg: String =
                        PreferenceUtil.getGlobalMsg("GO_PREMIUM_FIRST_REFERRAL_MESSAGE")
                    if (msg.isEmpty()) {
                        msg =
                            "Congrats! You just received a referral. Upgrade to premium to enjoy unlimited access to your referral list."
                    }
                    SingleButtonAlertDialog(message = msg, confirmButton = null) {
                        hideProgressBar()
                    }
                }
            }
        }

        viewModel.paymentReqired.observe(this) {
            it?.let {
                hideProgressBar()
                showSubscription(it)
            }
        }

        // The message is shown once: "yes" closes this screen and the value is reset to null.
        viewModel.userNotExist.observe(this) {
            it?.let {
                showAlertDialog(
                    getString(R.string.warning), it,
                    getString(R.string.ok), null, object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            if (action.equals("yes", true)) finish()
                        }
                    }
                )
                viewModel.userNotExist.value = null
            }
        }

        // The value is reset to null before it is handled, so a redelivered value does not run
        // this twice. An exiting save leaves only during account switching; otherwise the typed
        // note becomes the customer's only note. The bill and proposal flags set by createCustomer
        // then act.
        viewModel.contactCreatedSuccessfully.observe(this) {
            hideProgressBar()
            it?.let {

                viewModel.contactCreatedSuccessfully.value = null
                if (it) {
                    if (exitPage) {
                        exitPage = false
                        val i = Intent(this, DashboardActivity::class.java)
                        if (handleBackEvent) {
                            i.putExtra("isAccountSwitching", true)
                            startActivity(i)
                            finish()
                        }
                    } else {
                        val notes = NotesModel(note = binding.etNotes.text.toString().trim())
                        viewModel.customer.value?.notesList = ArrayList()
                        viewModel.customer.value?.notesList!!.add(notes)
                    }
                    if (deleteSoloBill) {
                        binding.imageLayout.visibility = View.GONE
                        binding.ivUpload.visibility = View.VISIBLE
                    }
                    if (callSoloProposal) {
                        // The connector response lands in the connectorClickResponse observer,
                        // which fetches proposals again.
                        viewModel.postConnectorsData(
                            ConnectorRequest(
                                customerID, viewModel.customer.value?.soloConnectorId
                            )
                        )
                    }
                }
            }
        }

        // A type change made with exitPage always goes to the dashboard and finishes, passing
        // either the account switching flag or the new type with typeChange.
        viewModel.typeChangedSuccessfully.observe(this) {
            it?.let {
                viewModel.typeChangedSuccessfully.value = null
                if (it) {
                    if (exitPage) {
                        exitPage = false
                        val i = Intent(this, DashboardActivity::class.java)
                        if (handleBackEvent) {
                            i.putExtra("isAccountSwitching", true)
                        } else {
                            i.putExtra("type", viewModel.customer.value?.userType)
                            i.putExtra("typeChange", true)
                        }
                        startActivity(i)
                        finish()
                    } else {
                        val notes = NotesModel(note = binding.etNotes.text.toString().trim())
                        viewModel.customer.value?.notesList = ArrayList()
                        viewModel.customer.value?.notesList!!.add(notes)
                    }
                }
            }
        }

        // The flag is reset before logging out so the action runs once.
        viewModel.sessionExpired.observe(this) {
            if (it) {
                viewModel.sessionExpired.value = false
                takeUserLogoutActionAfterTokenExpire()
            }
        }
        viewModel.attachmentPreview.observe(this) { attachment ->
            attachment?.let {
                binding.clPreview.visibility = View.VISIBLE
                Glide.with(this).load(it.attachmentUrl).into(binding.ivPreview)
            }
        }
        viewModel.timezones.observe(this) { }
        // A null list is ignored; an empty list shows the "add schedule" layout instead of the
        // list.
        viewModel.scheduleResponseList.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.recyclerScheduledTexts.visibility = View.VISIBLE
                    binding.ivAddSchedule.visibility = View.VISIBLE
                    binding.ivAddSchedule2Layout.visibility = View.GONE
                    scheduleTextList.clear()
                    scheduleTextList.addAll(it)
                    scheduledTextAdapter.setList(scheduleTextList)
                } else {
                    binding.recyclerScheduledTexts.visibility = View.GONE
                    binding.ivAddSchedule.visibility = View.GONE
                    binding.ivAddSchedule2Layout.visibility = View.VISIBLE
                }
            }
        }
        viewModel.textCampaignList.observe(this) { }
        // A new usage type clears both usage inputs and the bill image, updates the view and saves
        // at once; for the upload-bill type the upload dialog opens with the current attachments.
        viewModel.usageRadioType.observe(this) {
            it?.let {
                binding.etYearlyUsage.setText("")
                binding.etAverageMonthlyBill.setText("")
                soloImage = null
                setSoloView(it)
                soloUsageType = it
                createCustomer(false)
                if (soloUsageType == Constants.SoloUsageType.UPLOAD_BILL.type) {
                    val dialog = UploadUtilityBillDialogFragment()
                    val args = Bundle()
                    args.putParcelableArrayList("attachment_list", viewModel.contactAttachmentList)
                    dialog.arguments = args
                    dialog.show(supportFragmentManager, "upload_utility_bill_dialog")
                }
            }
        }
        // The chosen file type is passed to CropImageActivity; the cropped result goes to
        // uploadBillLauncher.
        viewModel.uploadType.observe(this) { fileType ->
            fileType?.let {
                val intent = Intent(this, CropImageActivity::class.java)
                intent.putExtra("file_type", it)
                uploadBillLauncher.launch(intent)
            }
        }
        // Empty URLs are ignored, so the current bill image stays.
        viewModel.soloImageFile.observe(this) { fileUrl ->
            fileUrl?.let {
                if (it.isNotEmpty()) {
                    soloImage = it
                    setSoloImage(it)
                }
            }
        }
        // The attachment picked as the bill becomes the bill image.
        viewModel.contactAttachmentItem.observe(this) { contactAttachment ->
            contactAttachment?.let {
                it.attachmentUrl?.let { url ->
                    setSoloImage(url)
                    soloImage = url
                }
            }
        }
    }

    private fun setSoloImage(soloImageUrl: String?){
        setAttachmentImageThumb(binding.ivBill, soloImageUrl)
        binding.imageLayout.visibility = View.VISIBLE
        binding.ivUpload.visibility = View.GONE
    }

    /**
     * Shows only the input section for the given type and sets the chooser text. Only the
     * upload-bill case resets the image and upload button; any other value shows the "choose usage
     * type" state.
     */
    private fun setSoloView(type: Int) {
        when {
            type == Constants.SoloUsageType.YEARLY_USAGE.type -> {
                //Show Yearly Usage
                binding.tvChooseUsageType.text = getText(Constants.SoloUsageTypeText.YEARLY_USAGE.typeName)
                binding.yearlyUsageLayout.visibility = View.VISIBLE
                binding.averageMonthlyBillLayout.visibility = View.GONE
                binding.uploadBillLayout.visibility = View.GONE
            }
            type == Constants.SoloUsageType.AVERAGE_MONTHLY.type -> {
                //Show Average Monthly
                binding.tvChooseUsageType.text = getText(Constants.SoloUsageTypeText.AVERAGE_MONTHLY.typeName)
                binding.yearlyUsageLayout.visibility = View.GONE
                binding.averageMonthlyBillLayout.visibility = View.VISIBLE
                binding.uploadBillLayout.visibility = View.GONE
            }
            type == Constants.SoloUsageType.UPLOAD_BILL.type -> {
                //Show Upload Bill
                binding.tvChooseUsageType.text = getText(Constants.SoloUsageTypeText.UPLOAD_BILL.typeName)
                binding.yearlyUsageLayout.visibility = View.GONE
                binding.averageMonthlyBillLayout.visibility = View.GONE
                binding.uploadBillLayout.visibility = View.VISIBLE
                binding.imageLayout.visibility = View.GONE
                binding.ivUpload.visibility = View.VISIBLE
            }
            else -> {
                //Show Choose Usage Type View
                binding.tvChooseUsageType.text = getText(Constants.SoloUsageTypeText.CHOOSE_USAGE_TYPE.typeName)
                binding.yearlyUsageLayout.visibility = View.GONE
                binding.averageMonthlyBillLayout.visibility = View.GONE
                binding.uploadBillLayout.visibility = View.GONE
            }
        }
        soloUsageType = type
    }

    fun getUploadBillLauncher(): ActivityResultLauncher<Intent>? {
        return uploadBillLauncher
    }

    /**
     * Replacing the launcher changes what the uploadType observer launches.
     */
    fun setUploadBillLauncher(uploadBillLauncher: ActivityResultLauncher<Intent>) {
        this.uploadBillLauncher = uploadBillLauncher
    }

    /**
     * Fills the form from the loaded customer. The profile image loads only for a non-blank URL;
     * the country picker uses the customer's ISO code or the device's country; a contact with a
     * business profile gets a locked phone field; solo data chooses the usage view and the first
     * bill URL.
     */
    private fun setPageData() {
        viewModel.customer.value?.let { customerData ->
            if (customerData.isRecruiter()){
                binding.tvTitle.text = getString(R.string.recruit_detail)
            }else{
                binding.tvTitle.text = getString(R.string.contact_details)
            }

            val imageUrl = customerData.image
            if (imageUrl.isNullOrBlank().not()) {
                profileImage = customerData.image
                customerData.image?.let {
                    Glide.with(this)
                        .load(customerData.image)
                        .into(binding.ivProfilePic)
                    binding.tvFirstLetter.visibility = View.INVISIBLE
                }
            }
            binding.tvEmail.setText(customerData.email)
            binding.tvAddress.setText(customerData.address)
            binding.tvState.setText(customerData.state)
            binding.tvCity.setText(customerData.city)
            binding.tvZip.setText(customerData.zip)
            if ((customerData.notesList?.size ?: 0) > 0)
                customerData.notesList?.get(0)?.note?.let {
                    binding.etNotes.setText(it)
                }
            binding.tvCompanyName.setText(customerData.companyName)
            binding.tvDesignation.setText(customerData.title)
            if (customerData.isoCountryCode != null && !customerData.isoCountryCode.isNullOrEmpty()) {
                binding.editTextCountryCode.setCountryForNameCode(customerData.isoCountryCode)
            } else {
                binding.editTextCountryCode.setDefaultCountryUsingNameCode(getUserCountry(this))
            }
            setPhoneNumber(customerData.phoneNumber)
            if (customerData.contactUser != null && (customerData.contactUser?.contactBusinessProfileUrl?.isNotEmpty() == true)) {
                binding.ivWebProfile.visibility = View.VISIBLE
                binding.tvPhoneNumber.isEnabled = false
                webProfile = customerData.contactUser?.contactBusinessProfileUrl
            } else {
                binding.ivWebProfile.visibility = View.GONE
            }

            if (customerData.showSoloField && customerData.solo?.type != null) {
                customerData.solo?.let { soloData ->
                    soloData.type?.let { type ->
                        setSoloView(type)
                        if (type == Constants.SoloUsageType.UPLOAD_BILL.type){
                            if (!customerData.solo?.usage_bill_url.isNullOrEmpty()){
                                customerData.solo?.usage_bill_url?.let {
                                    // Only the first bill URL is shown.
                                    it.first()?.let { url -> setSoloImage(url) }
                                }
                            }else{
                                binding.imageLayout.visibility = View.GONE
                                binding.ivUpload.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: "+15551234567" becomes "5551234567". A lone "+" makes the second delete throw, and
     * the catch leaves the field unchanged; null does nothing.
     */
    private fun setPhoneNumber(phoneNumber: String?) {
        phoneNumber?.let {
            try {
                var phoneNum = StringBuilder(it)
                if (it.isNotEmpty() && phoneNum.get(0).toString() == "+") {
                    //Drop the leading '+' and one more digit
                    phoneNum.deleteCharAt(0)
                    phoneNum.deleteCharAt(0)
                }
                binding.tvPhoneNumber.setText(phoneNum)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkIdEditModeRequired() {
        // Opens in edit mode only when CUSTOMER_EDITABLE is present and true.
        if (intent.extras?.containsKey(Constants.CUSTOMER_EDITABLE) == true && intent.extras?.getBoolean(Constants.CUSTOMER_EDITABLE) == true) {
            enableEditMode()
        }
    }

    /**
     * The back arrow shows only when the screen was opened for a sent card.
     */
    private fun checkIdBackModeRequired() {
        if (intent.extras?.containsKey(Constants.SEND_CARD_CUSTOMER) == true)
            binding.ivBack.visibility = View.VISIBLE
        else
            binding.ivBack.visibility = View.GONE
    }

    /**
     * Unlocks the form. The phone field is registered with the country picker here, so
     * isPhoneNumberValid only updates after edit mode has been entered once. An empty address may
     * be filled from the device location, and Send Card is disabled while editing.
     */
    private fun enableEditMode() {
        binding.etAddress.isEnabled = true
        binding.tvCompanyName.isEnabled = !isUserRepCardUser
        binding.tvDesignation.isEnabled = !isUserRepCardUser
        binding.tvEmail.isEnabled = !isUserRepCardUser
        binding.tvAddress.isEnabled = true
        binding.tvCity.isEnabled = true
        binding.tvState.isEnabled = true
        binding.tvZip.isEnabled = true
        binding.tvName.isEnabled = true
        binding.llCurrentStatusValue.isEnabled = true
        binding.tvPhoneNumber.isEnabled = !isUserRepCardUser
        binding.editTextOfficeLocation.isEnabled = true
        binding.editTextManageBy.isEnabled = true
        binding.editTextCountryCode.setCcpClickable(!isUserRepCardUser)

        binding.editTextCountryCode.registerCarrierNumberEditText(binding.tvPhoneNumber)
        binding.editTextCountryCode.setPhoneNumberValidityChangeListener { isValid ->
            isPhoneNumberValid = isValid
        }
        setCurrentAddress()
        binding.btnContinue.visibility = View.VISIBLE
        binding.viewPhone.visibility = if (isUserRepCardUser) View.VISIBLE else View.GONE
        binding.ivEdit.visibility = View.INVISIBLE
        binding.relSendCard.isClickable = false
        binding.tvOpenSendCard.alpha = 0.6f
    }

    /**
     * Locks every field and restores the read-only controls; createCustomer also calls this, so
     * each save returns the form to read-only.
     */
    private fun disableEditMode() {
        binding.etAddress.isEnabled = false
        binding.tvCompanyName.isEnabled = false
        binding.tvDesignation.isEnabled = false
        binding.tvEmail.isEnabled = false
        binding.tvAddress.isEnabled = false
        binding.tvCity.isEnabled = false
        binding.tvState.isEnabled = false
        binding.tvZip.isEnabled = false
        binding.tvName.isEnabled = false
        binding.llCurrentStatusValue.isEnabled = false
        binding.tvPhoneNumber.isEnabled = false
        binding.editTextOfficeLocation.isEnabled = false
        binding.editTextManageBy.isEnabled = false
        binding.editTextCountryCode.setCcpClickable(false)
        binding.viewPhone.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.GONE
        binding.ivEdit.visibility = View.VISIBLE
        binding.relSendCard.isClickable = true
        binding.tvOpenSendCard.alpha = 1F
    }

    /**
     * Runs from onCreate, enableEditMode and the code 123 grant. It does nothing unless location
     * updates are enabled in preferences and the address is empty; without permission it requests
     * coarse location under code 555 and resumes in actionRequestPermission.
     */
    private fun setCurrentAddress() {
        val isLocationUpdated = PreferenceUtil.getLocationUpdate()
        if (!isLocationUpdated) {
            return
        }
        // do not update address again and again every
        // time user goes to the edit mode
        if (binding.tvAddress.text.toString().trim().isNotEmpty()) return
        if (AppPermission.isLocationPermissionGranted(this).not()) {
            PERMISSION_REQUEST_CODE = 555
            actionRequestPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            return
        }
        getUserLastLocation()
    }

    /**
     * Tries the cached last location first. If that is null, it starts the 4-second timeout and
     * requests high-accuracy updates every 5 seconds, and locationUpdater uses the first one that
     * arrives.
     */
    private fun getUserLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val locationRequest = LocationRequest().setInterval(5000).setFastestInterval(5000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        fusedLocationClient?.lastLocation?.addOnSuccessListener(this) { location ->
            if (location == null) {
                checkLocationUpdateTime()
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    locationUpdater,
                    Looper.getMainLooper()
                )
            } else {
                getAddressNameFromLatLong(latitude = location.latitude, longitude = location.longitude)
                hideProgressBarTest(2336)
            }
        }?.addOnFailureListener(this) {
            hideProgressBarTest(2252)
        }
    }

    /**
     * After 4 seconds without a location the updates are stopped and a toast says location is off;
     * locationUpdater cancels this job when a location arrives first.
     */
    private fun checkLocationUpdateTime() {
        locationUpdateJob?.cancel()
        locationUpdateJob = GlobalScope.launch(Dispatchers.Main) {
            delay(4000)
            fusedLocationClient?.removeLocationUpdates(locationUpdater)
            hideProgressBarTest(2264)
            withContextAvailable {
                // safe to perform UI work knowing your
                // context is available
                showToast("Location service not enabled")
            }
        }
    }

    /**
     * Reverse-geocodes one result. City is subAdminArea, or locality when that is empty. The
     * address line is cut where the city, else the state, else the zip first appears: "12 Main St,
     * Springfield, IL 62701" with city "Springfield" becomes "12 Main St," and then "12 Main St".
     * The inputs are filled only when the address field is still empty.
     */
    private fun getAddressNameFromLatLong(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())

        try {
            // Any exception, including an empty result list, ends in the catch, which only hides
            // the progress indicator.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)!!
            zipCode = addresses[0].postalCode
            city = addresses[0].subAdminArea
            if (city.isNullOrEmpty()) {
                city = addresses[0].locality
            }

            state = addresses[0].adminArea

            address = addresses[0].getAddressLine(0)
            if (!address.isNullOrEmpty()) {
                try {
                    if (!city.isNullOrEmpty() && address!!.contains(city!!)) {
                        address = address!!.substring(0, address!!.indexOf(city!!))
                        address = address!!.trim()
                    } else if (!state.isNullOrEmpty() && address!!.contains(state!!)) {
                        address = address!!.substring(0, address!!.indexOf(state!!))
                        address = address!!.trim()
                    } else if (!zipCode.isNullOrEmpty() && address!!.contains(zipCode!!)) {
                        address = address!!.substring(0, address!!.indexOf(zipCode!!))
                        address = address!!.trim()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            if (!address.isNullOrEmpty()) {
                if (address!!.endsWith(",")) {
                    address = address!!.substring(0, address!!.lastIndexOf(","))
                }

            }

            if (binding.tvAddress.text.toString().isEmpty()) {
                binding.tvAddress.setText(address)
                binding.tvCity.setText(city)
                binding.tvZip.setText(zipCode)
                binding.tvState.setText(state)
            }
            // The progress indicator is hidden both on success and on any exception.
            binding.progressAddress.visibility = View.GONE

        } catch (e: Exception) {
            binding.progressAddress.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * attachmentListener receives the option position when the user taps an entry.
     */
    private fun showAttachmentOptions() {
        attachmentDialog = BottomOptionsDialog("attachments", attachmentListener)
        attachmentDialog?.show(supportFragmentManager, "bottom_options")
    }

    /**
     * Walks the place's address components. postal_code sets zipCode, administrative_area_level_1
     * sets state, and administrative_area_level_2 sets city, with locality used only when city is
     * still empty. Street number, route and locality build the address, e.g. "12", "Main St" and a
     * locality equal to city give "12,  Main St,  ". address is replaced only when one of those
     * parts was found.
     */
    private fun getAddressProperty(place: Place) {
        val addressComponent = place.addressComponents
        val iterator = addressComponent?.asList()?.listIterator()
        val addressMap = HashMap<String, String>()
        while (iterator != null && iterator.hasNext()) {
            val civicNumberDesc = iterator.next()
            val type = civicNumberDesc.types
            val typeName = civicNumberDesc.name
            // Checking for and setting zipCode value
            if (type.contains("postal_code")) {
                zipCode = typeName
            }

            // Checking for and setting state value
            if (type.contains("administrative_area_level_1")) {
                state = typeName
            }

            if (type.contains("administrative_area_level_2"))
                city = typeName
            else if (type.contains("locality"))
                if (city.isNullOrEmpty())
                    city = typeName

            // Getting full address details
            if (type.contains("street_number")) {
                addressMap["street"] = typeName
            }

            if (type.contains("route")) {
                addressMap["route"] = typeName
            }
            if (type.contains("locality")) {
                addressMap["locality"] = typeName
            }

        }

        if (!addressMap.isNullOrEmpty()) {
            address = ((if (addressMap.containsKey("street")) addressMap["street"] + ", " else "") + " "
                    + (if (addressMap.containsKey("route")) addressMap["route"] + ", " else "") + " "
                    + (if (addressMap.containsKey("locality") && !addressMap["locality"].equals(
                    city
                )) addressMap["locality"] + ", " else ""))

        }

    }

    /**
     * Resumes the action stored in PERMISSION_REQUEST_CODE after a grant and then resets it to -1,
     * so a later grant cannot repeat it.
     */
    private fun onPermissionReceived() {
        when (PERMISSION_REQUEST_CODE) {
            GALLERY -> {
                val intent = Intent(this, CropImageActivity::class.java)
                imageResultLauncher.launch(intent)

            }
            RECORD_VIDEO_REQUEST -> {
                recordVideo(recordVideoResultLauncher)
            }
            else -> {
                pickDocuments()
            }
        }
        PERMISSION_REQUEST_CODE = -1
    }

    private fun pickDocuments() {
        val mimeTypes = arrayOf(
            "application/vnd.ms-excel",
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/vnd.oasis.opendocument.text",
            "application/vnd.oasis.opendocument.spreadsheet"
        )
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        mediaResultLauncher.launch(intent)
    }

    /**
     * Passes the customer's name, phone, country codes, email, type and id to SendCardActivity;
     * nothing opens until a customer is loaded.
     */
    private fun openSendCardForAutoFill() {
        val customer = viewModel.customer.value
        if (customer != null) {
            val intent = Intent(this, SendCardActivity::class.java).apply {
                putExtra("SENDCARD_FIRST_NAME", customer.firstName)
                putExtra("SENDCARD_LAST_NAME", customer.lastName)
                putExtra("SENDCARD_PHONE_NUMBER", customer.phoneNumber)
                putExtra("SENDCARD_COUNTRY_CODE", customer.countryCode)
                putExtra("ISO_COUNTRY_CODE", customer.isoCountryCode)
                putExtra("SENDCARD_EMAIL", customer.email)
                putExtra("USER_TYPE", customer.userType)
                putExtra("resourceId", customer.id)

            }
            sendCardResultLauncher.launch(intent)
        }
    }

    /**
     * Three checks in order: a non-blank name, a recruiting status for recruits, and a valid
     * number when one is entered. The first failure shows a snackbar and returns false.
     */
    private fun checkValidation(): Boolean {
        if (StringUtils.isNullOrEmpty(binding.tvName.text.toString().trim())) {
            Utils.displaySnackBar(
                binding.tvName, getString(R.string.name_err_msg)
            )
            return false
        }

        var customer = viewModel.customer.value
        if (customer != null && customer.isRecruiter() && recruitingStatus == -1) {
            Utils.displaySnackBar(binding.tvName, getString(R.string.text_select_recruiting_status))
            return false
        }
        if (binding.tvPhoneNumber.text!!.isNotEmpty()) {
            if (!this.isPhoneNumberValid) {
                Utils.displaySnackBar(
                    binding.tvName,
                    getString(R.string.valid_phone)
                )
                return false
            }
        }
        return true;
    }

    /**
     * Saves the form. It stores the three flags for the save observer, returns the form to
     * read-only, enables or disables call and message for the current number, builds the request
     * from the inputs and sends it. When viewModel.customer has no value, the request goes out
     * with none of its fields set.
     */
    private fun createCustomer(
        exitPage: Boolean = false,
        callSoloProposal: Boolean = false,
        deleteSoloBill: Boolean = false
    ) {
        this.exitPage = exitPage
        this.callSoloProposal = callSoloProposal
        this.deleteSoloBill = deleteSoloBill
        val user = PreferenceUtil.getUser() ?: User()
        disableEditMode()
        binding.btnContinue.visibility = View.GONE
        binding.relSendCard.isClickable = true
        binding.tvOpenSendCard.alpha = 1.0f

        binding.ivEdit.visibility = View.VISIBLE

        Utils.showErrorLog(848, "phone number", binding.data?.phoneNumber.toString())

        binding.data?.let {
            it.phoneNumber?.let { phone ->
                if (phone.isNotEmpty()) {
                    binding.ivCallEvent.isClickable = true
                    binding.ivCallEvent.alpha = 1.0f

                    binding.ivMsg.isClickable = true
                    binding.ivMsg.alpha = 1.0f

                    binding.ivCallEvent.setOnClickListener {
                        if (hasCallPermission()) {
                            viewModel.customer.value?.let { customer ->
                                customer.phoneNumber?.let { phone ->
                                    val intent = Intent(Intent.ACTION_CALL)
                                    intent.data = Uri.parse("tel:$phone")
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                    binding.ivMsg.setOnClickListener {
                        viewModel.customer.value?.let {
                            it.phoneNumber?.let {

                                val message =
                                    "Hey ${viewModel.customer.value?.nameCombined()}\n\n${PreferenceUtil.getUser()?.businessProfileUrl}"
                                Utils.messageIntentWithMessage(this, it, message)

                            }
                        }
                    }
                } else {

                    binding.ivCallEvent.isClickable = false
                    binding.ivCallEvent.alpha = 0.6f

                    binding.ivMsg.isClickable = false
                    binding.ivMsg.alpha = 0.6f
                }
            }
        }

        val request = CreateCustomerRequest()

        viewModel.customer.value?.let {
            request.email = binding.tvEmail.text.toString()

            request.phoneNumber = binding.tvPhoneNumber.text.toString()

            // Example: selected code "1" is sent as "+1"; the ISO name code is sent with any "+"
            // removed.
            request.countryCode = "+" + binding.editTextCountryCode.selectedCountryCode

            var code = binding.editTextCountryCode.selectedCountryNameCode
            if (code != null && code.contains("+")) {
                code = code.replace("+", "")
            }

            request.isoCountryCode = code

            request.statusId = recruitingStatus

            // Recruits send manager, office location, experience and the recruit type; other
            // contacts send company, title, their user type, coordinates, the text campaign flag
            // and the user id. Both send the typed address parts.
            if (it.isRecruiter()) {
                request.manager = binding.editTextManageBy.text.toString()
                request.address = binding.data?.address
                request.address = binding.tvAddress.text.toString()

                request.state = binding.data?.state
                request.state = binding.tvState.text.toString()

                request.city = binding.data?.city
                request.city = binding.tvCity.text.toString()

                request.zip = binding.data?.zip
                request.zip = binding.tvZip.text.toString()

                request.officeLocation = binding.editTextOfficeLocation.text.toString()

                request.experience = recruitExperience

                request.type =
                    RecruiterConstants.CustomerContactType.recruit.type
            } else {
                request.companyName = binding.tvCompanyName.text.toString().trim()

                request.title = binding.tvDesignation.text.toString().trim()

                request.type = it.userType

                request.address = binding.data?.address
                request.address = binding.tvAddress.text.toString()

                request.state = binding.data?.state
                request.state = binding.tvState.text.toString()

                request.city = binding.data?.city
                request.city = binding.tvCity.text.toString()

                request.zip = binding.data?.zip
                request.zip = binding.tvZip.text.toString()

                request.latitude = it.latitude

                request.longitude = it.longitude

                // Only a textCampaign of exactly 1 is sent as 1; null or any other value is sent
                // as 0.
                if (it.textCampaign != null && it.textCampaign == 1) {
                    request.setTextCampaign(1)
                } else {
                    request.setTextCampaign(0)
                }

                request.setUserId(user.id)
            }

            // For solo customers only the value of the chosen usage type is filled; the other
            // values are sent as 0 or an empty list, and an empty input gives 0.
            if (it.showSoloField) {

                val soloModel = Solo()
                soloModel.type = soloUsageType
                if (soloUsageType == Constants.SoloUsageType.YEARLY_USAGE.type) {
                    soloModel.annual_usage =
                        if (binding.etYearlyUsage.text.toString().trim().length > 0
                        ) Integer.parseInt(
                            binding.etYearlyUsage.text.toString().trim()
                        ) else 0
                    soloModel.average_monthly_cost = 0
                    soloModel.usage_bill_url = ArrayList()
                } else if (soloUsageType == Constants.SoloUsageType.AVERAGE_MONTHLY.type) {
                    soloModel.annual_usage = 0
                    soloModel.average_monthly_cost =
                        if (binding.etAverageMonthlyBill.text.toString().trim().length > 0
                        ) Integer.parseInt(
                            binding.etAverageMonthlyBill.text.toString().trim()
                        ) else 0
                    soloModel.usage_bill_url = ArrayList()

                } else if (soloUsageType == Constants.SoloUsageType.UPLOAD_BILL.type) {
                    soloModel.annual_usage = 0
                    soloModel.average_monthly_cost = 0
                    val imagesList = mutableListOf<String>()
                    // The bill URL is included only when an image exists and this save is not
                    // deleting it.
                    if (!soloImage.isNullOrEmpty() && !deleteSoloBill) {
                        imagesList.add(this.soloImage!!)
                    }
                    soloModel.usage_bill_url = imagesList
                } else {
                    soloModel.annual_usage = 0
                    soloModel.average_monthly_cost = 0
                    soloModel.usage_bill_url = ArrayList()
                }
                soloModel.utility_company = binding.etUtilityCompanyName.text.toString().trim()
                soloModel.notes = binding.etSoloNotes.text.toString().trim()
                request.solo = soloModel
            }

            // The first word is the first name, the remaining words form the last name.
            val fullName: List<String> =
                binding.tvName.text.toString().trim().split(" ".toRegex())
            val name = fullName.toTypedArray()
            val nameLength = name.size

            // Example: "Mary Ann Lee" gives firstName "Mary" and lastName "Ann Lee"; a single word
            // leaves lastName empty.
            request.firstName = name[0]

            var lastName = ""
            if (nameLength > 1) {
                for (i in 1 until nameLength) {
                    lastName += name[i] + " "
                }
            }
            request.lastName = lastName.trim { it <= ' ' }

            request.notes = binding.etNotes.text.toString()
        }

        viewModel.createContact(this@CalendarEvent, request)
    }

    /**
     * Content URIs take their display name from the provider; any other URI uses the last path
     * segment, and a null path gives null.
     */
    fun getFileName(uri: Uri): String? {
        return when (uri.scheme) { // URI scheme
            ContentResolver.SCHEME_CONTENT -> getContentFileName(uri)
            else -> uri.path?.let(::File)
                ?.name  // Try to extract a path and then a segment from the URI
        }
    }

    /**
     * runCatching turns any failure, such as an empty cursor or a missing DISPLAY_NAME column,
     * into null.
     */
    private fun getContentFileName(uri: Uri): String? = runCatching {
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            cursor.moveToFirst()
            cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
        }
    }.getOrNull()

    /**
     * Uploads any file as a multipart "attachment" part with the customer id and the title as text
     * parts. The sent file name is the title with spaces turned into underscores plus the file's
     * extension, e.g. "My photo" and "IMG_1.jpg" give "My_photo.jpg"; without an extension after
     * the first character the file's own name is kept. Title, path and customer id must be
     * non-null.
     */
    fun uploadPic(title: String?, resultUri: Uri) {
        viewModel.customer.value?.let { it ->
            val filePath: File = File(resultUri.path!!)
            var mime = FileUtils.getMimeType(this, resultUri)
            // When the MIME type cannot be found, the file is sent as an image.
            if (mime == null) {
                mime = "image/*"
            }

            var fileName = filePath.name
            if (fileName.lastIndexOf(".") > 0) {
                val fileExt = fileName.substring(fileName.lastIndexOf("."))
                fileName = title?.replace(" ", "_") + fileExt
            }

            val requestFile: RequestBody =
                RequestBody.create(mime.toMediaTypeOrNull(), filePath)
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("attachment", fileName, requestFile)
            val id: RequestBody = it.id!!.toString().toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
            val file = title!!.toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )

            val user = PreferenceUtil.getUser() ?: User()

            val uploadService = getBaseWebService(true)
            uploadService.uploadFile(body, id, file).enqueue(
                CalendarEventUploadPicCallback(this, user)
            )
        }
    }

    /**
     * Lists the loaded status names. A choice shows the name with its colour, stores the id in
     * recruitingStatus (-1 when the id is null) and saves at once. The list must be loaded, as the
     * !! shows.
     */
    private fun showDialogForStatus() {
        val statusArr =
            arrayOfNulls<String>(viewModel.mStatus.value!!.size)
        for (i in statusArr.indices) {
            statusArr[i] = i.toString()
        }
        for ((i, type) in viewModel.mStatus.value!!.withIndex()) {
            statusArr[i] = type.statusName
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Status")
        builder.setItems(statusArr) { dialog, item ->
            binding.tvCurrentStatusValue.text = statusArr[item]
            recruitingStatus = viewModel.mStatus.value!![item].id ?: -1
            Constants.setImageDrawable(
                binding.tvCurrentStatusValue,
                viewModel.mStatus.value!![item].colour
            )
            createCustomer(false)
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Same pattern as the status picker, using the ExperienceRecruit entries in declaration order;
     * the chosen entry's value becomes recruitExperience and is saved at once.
     */
    private fun showDialogForExperience() {
        val experienceList =
            arrayOfNulls<String>(RecruiterConstants.ExperienceRecruit.values().size)
        for (i in experienceList.indices) {
            experienceList[i] = i.toString()
        }
        for ((i, type) in RecruiterConstants.ExperienceRecruit.values().withIndex()) {
            experienceList[i] = type.value.name
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Experience")
        builder.setItems(experienceList) { dialog, item ->
            binding.tvExperienceValue.text = experienceList[item]
            recruitExperience = RecruiterConstants.ExperienceRecruit.values()[item].value.value
            Constants.setImageDrawable(
                binding.tvExperienceValue,
                RecruiterConstants.ExperienceRecruit.values()[item].value.color
            )
            createCustomer(false)
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Needs a campaign with an id and a loaded customer with an id; the campaign id is converted
     * to Int before the delete request.
     */
    fun removeUserCampaign(campaign: Campaign?) {
        campaign?.id?.toInt()?.let {
            viewModel.deleteUserTextCampaign(this,
                it,viewModel.customer.value?.id!!)
        }
    }

    /**
     * Edit asks for a new title, delete asks for confirmation; other menu items are not consumed.
     */
    private fun showPopupMenu(
        view: View,
        attachment: ContactAttachment?
    ) {
        val menu = PopupMenu(this, view)
        menu.inflate(R.menu.menu_video_options)
        menu.setOnMenuItemClickListener { menuItem -> // Handle menu item clicks
            when (menuItem?.itemId) {
                R.id.action_edit -> {
                    editPicTitle(attachment)
                    true
                }

                R.id.action_delete -> {
                    showConfirmationPopup(attachment)
                    true
                }

                else -> false
            }
        }
        menu.show()
    }

    /**
     * Only the "Submit" action, matched ignoring case, applies the new title read from user_input.
     */
    private fun editPicTitle(attachment: ContactAttachment?) {
        openAppInputDialog(getString(R.string.attachments),
            getString(R.string.enter_file_name),getString(R.string.title),
            attachment?.title?:"",
            getString(R.string.save),object :
            AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action.equals("Submit",true)){
                        val updatedTitle = data!!.getString("user_input")
                        updatePic(updatedTitle, attachment)
                    }
                }
            })
    }

    /**
     * Sends the new title with the attachment's resourceId; the title, attachment, its resourceId
     * and its id must all be non-null.
     */
    private fun updatePic(
        updatedTitle: String?,
        attachment: ContactAttachment?
    ) {
        val hashMap = hashMapOf<String, Any>(
            "title" to updatedTitle!!,
            "resourceId" to attachment!!.resourceId!!
        )
        viewModel.updateAttachment(this, attachment.id!!,hashMap)
    }

    private fun showConfirmationPopup(
        attachment: ContactAttachment?,
    ) {
        openDeleteDialog(getString(R.string.attachments),
            getString(R.string.warning_delete_attachment),
            listener = object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action.equals("Submit", true)){
                        removeAttachment(attachment?.id!!)
                    }
                }
            })
    }

    /**
     * A successful removal reaches the attachmentRemoved observer, which returns a free slot to
     * non-premium users.
     */
    fun removeAttachment(id: Int) {
        viewModel.deleteAttachment(this,id)
    }

    private fun previewImage(data: ContactAttachment?) {
        viewModel.attachmentPreview.value = data
    }

    /**
     * With MediaStore write access the document downloads at once; without it the attachment is
     * kept in previewingDoc. A missing app to open the file shows a toast.
     */
    private fun previewDoc(data: ContactAttachment?) {

        try {
            if(mediaViewModel.canWriteInMediaStore) {
                DownloadFile(this, data!!).startDownload()
                previewingDoc = null
            } else {
                previewingDoc = data
            }

        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.no_application_found))
        }
    }

    /**
     * Stops the popup timer and closes the popup before pausing.
     */
    override fun onPause() {
        job?.cancel()
        popup?.dismiss()
        super.onPause()
    }

    /**
     * Runs on the IO dispatcher after 50 ms, so it never blocks the main thread. The event is
     * first looked up by _id and deleted only when a row exists; a null cursor ends the job.
     */
    private fun deleteEvent(eventID: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(50)
            val LOCATION_FEEDS_PROJECTION = arrayOf("_id")

            val eventCursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                LOCATION_FEEDS_PROJECTION,
                "_id =?", arrayOf(eventID.toString()), null
            )
            if (null == eventCursor || TextUtils.isEmpty(eventID.toString())) return@launch

            val LOCATION_ID_INDEX = 0

            if (eventCursor.count > 0) {
                eventCursor.moveToFirst()
                val eventId: Int = eventCursor.getString(LOCATION_ID_INDEX).toInt()
                contentResolver.delete(
                    CalendarContract.Events.CONTENT_URI,
                    "_id =?", arrayOf(eventId.toString())
                )
            }
            eventCursor.close()
        }

    }

    /**
     * Inserts the reminder into device calendar 1 on the IO dispatcher. Example location: "12 Main
     * St", "Springfield", "IL", "62701" give "12 Main St,Springfield,IL,62701". The first attempt
     * sets _ID to the reminder id, which lets deleteEvent and updateEvent find the row by _id
     * later.
     */
    private fun addEvent(noteModel: ReminderModel) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(50)
            // City, state and zip are only added when the preceding parts are present.
            var address = ""
            binding.data?.address?.let { customerAddress ->
                if (customerAddress.isNotEmpty()) {
                    address = customerAddress
                }
                binding.data?.city?.let { customerCity ->
                    if (customerCity.isNotEmpty()) {
                        address += if (address.isNotEmpty()) ",$customerCity" else customerCity
                    }
                    binding.data?.state?.let { customerState ->
                        if (customerState.isNotEmpty()) {
                            address += ","+customerState
                        }
                        val customerZip = binding.data?.zip
                        if (customerZip != null && customerZip.isNotEmpty()) {
                            address += ","+customerZip
                        }
                    }
                }
            }

            Utils.showErrorLog(848,"addEvent: ",address)
            // If the provider rejects the insert, retry with original_id and then without any id.
            try {
                val cv = ContentValues()
                cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                if (address.isNotEmpty()) {
                    cv.put(CalendarContract.Events.EVENT_LOCATION, address)
                }
                if (binding.data?.notesList != null && binding.data?.notesList!!.size > 0 && binding.data?.notesList!![0]?.note != null) {
                    cv.put(
                        CalendarContract.Events.DESCRIPTION,
                        binding.data?.notesList!![0]?.note!!
                    )
                }
                cv.put(CalendarContract.Events._ID, noteModel.id)
                cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                cv.put(CalendarContract.Events._ID, noteModel.id)
                // A null result from this insert does not throw, so the fallbacks below run only
                // when the provider throws.
                contentResolver.insert(CalendarContract.Events.CONTENT_URI, cv)
            } catch (e: Exception) {
                try {
                    val cv = ContentValues()
                    cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                    cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                    cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                    cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                    if (address.isNotEmpty()) {
                        cv.put(CalendarContract.Events.EVENT_LOCATION, address)
                    }
                    if (binding.data?.notesList != null && binding.data?.notesList!!.size > 0 && binding.data?.notesList!![0]?.note != null) {
                        cv.put(
                            CalendarContract.Events.DESCRIPTION,
                            binding.data?.notesList!![0]?.note!!
                        )
                    }
                    cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    cv.put(CalendarContract.Events.ORIGINAL_ID, noteModel.id)
                    val uri =
                        contentResolver.insert(CalendarContract.Events.CONTENT_URI, cv)
                    // The parsed value is discarded; parsing only turns a null or non-numeric
                    // insert result into an exception so the next attempt runs.
                    Integer.parseInt((uri?.lastPathSegment)!!)
                } catch (e: Exception) {
                    try {
                        val cv = ContentValues()
                        cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                        cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                        if (address.isNotEmpty()) {
                            cv.put(CalendarContract.Events.EVENT_LOCATION, address)
                        }
                        if (binding.data?.notesList != null && binding.data?.notesList!!.size > 0 && binding.data?.notesList!![0]?.note != null) {
                            cv.put(
                                CalendarContract.Events.DESCRIPTION,
                                binding.data?.notesList!![0]?.note!!
                            )
                        }
                        cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                        cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                        val uri =
                            contentResolver.insert(CalendarContract.Events.CONTENT_URI, cv)
                        Integer.parseInt((uri?.lastPathSegment)!!)
                    } catch (e: Exception) {
                        Utils.showErrorLog(848,"addEvent: ",e.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Updates the event whose _id equals the reminder id on the IO dispatcher, falling back to
     * matching original_id. update returns a row count rather than throwing when nothing matches,
     * so the fallback runs only on an exception.
     */
    private fun updateEvent(noteModel: ReminderModel) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(50)

            try {

                val cv = ContentValues()
                cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                cv.put(CalendarContract.Events._ID, noteModel.id)
                contentResolver.update(
                    CalendarContract.Events.CONTENT_URI, cv,
                    "_id =?", arrayOf(noteModel.id.toString())
                )
            } catch (e: Exception) {
                try {
                    val cv = ContentValues()
                    cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                    cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                    cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                    cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                    cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    cv.put(CalendarContract.Events.ORIGINAL_ID, noteModel.id)
                    contentResolver.update(
                        CalendarContract.Events.CONTENT_URI, cv,
                        "original_id =?", arrayOf(noteModel.id.toString())
                    )
                } catch (e: Exception) {
                    try {
                        val cv = ContentValues()
                        cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                        cv.put(CalendarContract.Events.TITLE, noteModel.remindText)
                        cv.put(CalendarContract.Events.DTSTART, Constants.getEventTime(noteModel.remindAt?.getUtcToLocal()))
                        cv.put(CalendarContract.Events.DTEND, Constants.getEventTime(noteModel.endAt?.getUtcToLocal()))
                        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    } catch (e: Exception) {
                        Utils.showErrorLog(848,"addEvent: ",e.message.toString())
                    }
                }
            }
        }
    }

    /**
     * When both are checked, the text message wins; a missing phone number becomes an empty
     * string.
     */
    internal fun actionPerformAfterAppointments(
        emailSub: String = "",
        msgBody: String = "",
        isMailChecked: Boolean,
        isMsgChecked: Boolean
    ) {
        if (isMsgChecked) {
            Utils.messageIntentWithMessage(
                this,
                binding.data?.phoneNumber ?: "",
                msgBody
            )
        } else if (isMailChecked) {
            Utils.messageIntentWithEmail(this, binding.data?.email, emailSub, msgBody)

        }
    }

    /**
     * Premium only; the current campaigns are shared through globalCampaignLIst and the customer
     * id, or 0, is passed as assignID.
     */
    fun openCampaignList() {
        if (!(PreferenceUtil.getUser() ?: User()).isPremium) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SEND_CAMPAIGN_MESSAGE"))
        } else {
            val intent =
                Intent(this, AllCampaignListActivity::class.java)
            Utils.showErrorLog(
                848,
                "campaign",
                " 167 " + customerID
            )
            globalCampaignLIst = userTextCampaignList
            intent.putExtra("assignID", customerID ?: 0)
            startActivity(intent)

        }
    }

    /**
     * Sends a single-entry settings map for the stored user on an IO thread and handles the result
     * on the main thread; a payment-required answer shows the subscription prompt, while failures
     * and session expiry are ignored.
     */
    private fun updateUserMessage(

        key: String =
            "",
        message: String = ""
    ) {
        val hashMap = hashMapOf<String, String>()
        hashMap[key] = message
        RequestControllerKtx.INSTANCE
            .createService(
                CampaignWebService::class.java,
                true
            )
            .updateUserSettings(
                (PreferenceUtil.getUser()
                    ?: User()).id, 1, hashMap
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onFail(e: Throwable, errorMessage: String) {

                }

                override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                    super.onPaymentRequired(requiredResponse)
                    showSubscription(requiredResponse?.msg ?: "")
                }

                override fun onSessionExpired() {}
                override fun onPass(response: ApiResponse<BaseResponse>) {

                    Utils.showErrorLog(
                        848,
                        "onPass: ",
                        response.toString()
                    )
                }
            })
    }

    /**
     * Copies the customer into the calendar preferences used by the appointment screen and clears
     * any earlier zoom link and appointment title. Example address: "12 Main St" with an empty
     * city, state "IL" and zip "62701" is stored as "12 Main St,IL,62701".
     */
    private fun storeApptCalUser(customer: Customer?) {

        Utils.showErrorLog(
            848,
            "customer",
            "${customer?.id} ${customer?.userId}"

        )

        customer?.run {
            PreferenceUtil.setCalendarContent(
                firstName,
                "firstName",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                lastName, "lastName", PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(email, "emailId", PreferenceUtil.OBJECT_TYPE_STRING)
            PreferenceUtil.setCalendarContent(id, "resource_id", PreferenceUtil.OBJECT_TYPE_INT)
            PreferenceUtil.setCalendarContent(
                null,
                "zoomLink",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            var address = ""

            // each part is only looked at when the previous part is present
            binding.data?.address?.run {
                if (length > 0) {
                    address += this
                }
                binding.data?.city?.run {
                    if (length > 0) {
                        address += this
                    }
                    binding.data?.state?.run {
                        if (length > 0) {
                            address += ",$this"
                        }
                        binding.data?.zip?.run {
                            if (length > 0) {
                                address += ",$this"
                            }
                        }
                    }
                }
            }
            PreferenceUtil.setCalendarContent(
                address,
                "address",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                countryCode,
                "countryCode",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                isoCountryCode,
                "countryIsoCode",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                phoneNumber,
                "contactNumber",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                null, "appointmentTitle", PreferenceUtil.OBJECT_TYPE_STRING
            )

        }

    }

    //=====================================================================================================
    // delete the given calendar events in the background and report any error once done
    private fun deleteRequestTask(calendarEventList: java.util.ArrayList<NativeCalendarKeyItem>?) {
        // A null list does nothing. Each event's calendar_id is handed to
        // deleteNativeCalendarEvent in the background, and the first exception thrown there is
        // kept in lastError for the after-exception handler.
        if (calendarEventList != null) {

            var lastError: Exception? = null
            executeAsyncTask(
                this.lifecycleScope,
                action1 = {},
                action2 = {
                    try {
                        calendarEventList.forEach {
                            deleteNativeCalendarEvent(it.calendar_id.toString())
                        }
                    } catch (e: Exception) {
                        lastError = e
                    }
                },
                postAction = {
                    hideProgressBar()
                }, postActionAfterException = {
                    hideProgressBar()
                    if (lastError != null) {
                        // Missing Play Services shows the platform error dialog, a recoverable
                        // auth error starts its consent screen with request code 1001, and
                        // anything else is logged.
                        if (lastError is GooglePlayServicesAvailabilityIOException) {
                            showGooglePlayServicesAvailabilityErrorDialog(
                                (lastError as GooglePlayServicesAvailabilityIOException).connectionStatusCode
                            )
                        } else if (lastError is UserRecoverableAuthIOException) {
                            startActivityForResult(
                                (lastError as UserRecoverableAuthIOException).intent,
                                1001
                            )
                        } else {
                            Log.e(
                                "makeRequestTask: ",
                                "The following error occurred:\n" + lastError!!.message
                            )
                        }
                    } else {
                        Log.e("makeRequestTask: ", "Request cancelled.")
                    }
                }
            )

        }
    }

    /**
     * Display an error dialog showing that Google Play Services is missing
     * or out of date.
     *
     * @param connectionStatusCode code describing the presence (or lack of)
     *                             Google Play Services on this device.
     */
    fun showGooglePlayServicesAvailabilityErrorDialog(
        connectionStatusCode: Int
    ) {
        val apiAvailability = GoogleApiAvailability.getInstance()
        // getErrorDialog returns null when no dialog fits the status code, hence the safe call;
        // 1002 is the request code for its result.
        val dialog = apiAvailability.getErrorDialog(
            this,
            connectionStatusCode,
            1002
        )
        dialog?.show()
    }

    /**
     * execute() runs the request synchronously and throws IOException on failure, so this must run
     * off the main thread and after initCredentials has built mService.
     */
    @Throws(IOException::class)
    internal fun deleteGoogleCalendarEvent(eventId: String) {
        // look up the stored Google calendar id for this user
        val calendarId =
            with(Ext) { ("").getCalendarCredential("google_calendar_id", userName) }
        // delete the event from that calendar
        this.mService!!.events().delete(calendarId, eventId).execute()

    }

    /**
     * Fire-and-forget: the delete runs in its own IO coroutine and the call returns at once.
     */
    internal fun deleteNativeCalendarEvent(eventId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            deleteNativeCalendarEventAfterDelay(eventId, this@CalendarEvent)
        }
    }

    /**
     * The SettingsViewModel is scoped to this activity, so each call reuses the same instance; any
     * non-null delete response hides the progress bar.
     */
    internal fun deleteOutlookCalendarEvent(eventId: String, accessToken: String) {
        val viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        viewModel.deleteOutLookCalendarEvent(
            accessToken,
            eventId
        )

        viewModel.deleteEventResponse.observe(
            this
        ) { eventResponse ->
            if (eventResponse != null) {
                hideProgressBar()
                return@observe
            }
        }
    }

//=====================================================================================================
// get the credential and initiate the google credential with scope and initCalendarBuild.

    private fun initCredentials() {
        // Initialize credentials and service object.
        mCredential = GoogleAccountCredential.usingOAuth2(
            this,
            arrayListOf(CalendarScopes.CALENDAR)
        ).setBackOff(ExponentialBackOff())

        // The back-off applies to retries made with this credential.
        initCalendarBuild(mCredential!!)
    }

    // builds the Google Calendar service with the given credential
    private fun initCalendarBuild(credential: GoogleAccountCredential) {
        // The client is rebuilt from the credential each time this runs and replaces mService.
        val transport = AndroidHttp.newCompatibleTransport()
        val jsonFactory = JacksonFactory.getDefaultInstance()
        mService = com.google.api.services.calendar.Calendar
            .Builder(transport, jsonFactory, credential)
            .setApplicationName("RepCard")
            .build()

    }

    /**
     * Reads a stored Boolean calendar credential for the given key and user, with false as the
     * receiver.
     */
    fun getBooleanCredential(key: String, userName: String?): Boolean {
        return with(Ext) { (false).getCalendarCredential(key, userName) }

    }

    /**
     * Only the delete and edit icons of a note are handled. Delete shows an alert whose button
     * does nothing; edit opens the notes screen in edit mode with the tapped note.
     */
    override fun onItemClick(type: Int, item: NotesModel, itemPosition: Int) {
        when (type) {
            R.id.imgDelete -> {
                showAlertDialogWithButtons(
                    "Alert",
                    resources.getString(R.string.delete_note),
                    getString(R.string.ok),
                    listener = object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {}
                    }
                )
            }
            R.id.imgEdit -> {

                Log.e("setViewListeners: ", item.toString())
                val intent = Intent(this, NotesListActivity::class.java)
                    .putExtra(Constants.IS_EDIT, true)
                    .putExtra(Constants.EDIT_CONTENT, item)
                notesResultLauncher.launch(intent)

            }
        }
    }
}

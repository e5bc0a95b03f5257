package com.soltanor.repcard.ui.customer

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.OpenableColumns
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import android.widget.Toast
import androidx.activity.contextaware.withContextAvailable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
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
import com.google.api.services.calendar.CalendarScopes
import com.google.gson.Gson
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
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.listener.UpdateDialogContent
import com.soltanor.repcard.model.AuroraProjectLinks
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
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.ui.contactTransfer.fragment.ContactTransferDialogFragment
import com.soltanor.repcard.ui.customer.adapter.CustomerReminderTextAdapter
import com.soltanor.repcard.ui.customer.adapter.ReminderAppointmentAdapter
import com.soltanor.repcard.ui.customer.fragment.CustomerReminderDeleteDialogFragment
import com.soltanor.repcard.ui.customer.fragment.CustomerReminderTextDialogFragment
import com.soltanor.repcard.ui.customer.fragment.EditDeleteCustomerReminderDialogFragment
import com.soltanor.repcard.ui.customer.fragment.EditDeleteReminderDialogFragment
import com.soltanor.repcard.ui.customer.fragment.ReminderDeleteDialogFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.notes.NotesListActivity
import com.soltanor.repcard.ui.notes.adapter.NotesListReadMoreAdapter
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.ui.recruit.RecruiterConstants.ExperienceRecruit
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.DownloadFile
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.FileUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.StringUtils
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getNotesDate
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.util.setAttachmentImageThumb
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.ReminderViewModel
import com.soltanor.repcard.view_model.SettingsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Most state lives in mutable fields set from intent extras, observers and dialogs. The lateinit
 * adapters and view models are only usable after onCreate has run setViewListeners and
 * registerViewModel, so no observer or click handler may run before that.
 */
class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {
    private var actionFrom: String? = null
    /**
     * @listner use this listener for update content to dialog
     */
    private var listner: UpdateDialogContent? = null
    /**
     * Set by the phone field's key listener when the last key was delete, and cleared by any other
     * key. The phone text watcher reads it so no dot is appended while the user is erasing.
     */
    private var isDelete = false
    /**
     * Comes from the Constants.CUSTOMER_ID extra and can be replaced by the "resourceId" the
     * send-card screen returns. While it is null, getContactUserDetail loads nothing; several
     * other calls fall back to -1 or 0 in its place.
     */
    private var customerID: Int? = null
    private var viewID = 0
    /*   *
   * @sendCardViewModel send card view model
   */
    private var sendCardViewModel: SendCardViewModel? = null
	/**
	 * OAuth2 account credential for the calendar scope, built in initCredentials and handed to the
	 * Calendar service builder.
	 */
	private var mCredential: GoogleAccountCredential? = null
	
	/**
	 * Name of the signed-in user, set first thing in onCreate. It is used as part of the key when
	 * reading stored calendar credentials, so it must be set before any such read.
	 */
	lateinit var userName: String
	
	/**
	 * Calendar API client built in initCalendarBuild. deleteGoogleCalendarEvent unwraps it with
	 * !!, so that call needs onCreate to have run initCredentials first.
	 */
	private var mService: com.google.api.services.calendar.Calendar? = null
    private var isReminderEdit = false
    /**
     * True when the loaded contact has a non-empty business profile URL. Taps on the photo or on
     * the initials then open webProfile in the external web view.
     */
    private var isWebProfile = false
    private var webProfile: String? = null
    /**
     * Copied from Constants.isOpenAppointment. While true, each customer update opens the
     * appointment screen.
     */
    private var showAppointmentDialog: Boolean? = false
    /**
     * Id of the reminder chosen for editing, or -1 when none is chosen or the reminder has no id.
     */
    private var reminderId: Int = -1
    /**
     * Sent to the appointment screen as "isEdit". It also decides listItemPosition: the edited row
     * when true, or -1 when false so onResume inserts the returned reminder at the top.
     */
    private var isEdit: Boolean = false
    var outlookAccessToken: String = ""
    /**
     * Set from the Constants.BUSINESS_URL extra. While it is non-null, each customer update shows
     * the tip popup under the profile picture.
     */
    private var businessUrl: String? = null
    /**
     * Last contact type requested through convertUser.
     */
    private var customerType: Int = 0
    /**
     * Image URL of the loaded contact, set in setPageData when it is not blank.
     */
    var profileImage: String? = null


    lateinit var viewModel: CustomerViewModel
    /**
     * Position of the note last opened for editing; reset to 0 when a note is deleted.
     */
    private var notesAdapterItemCount = 0
    /**
     * Set by createCustomer and by convertUser. After a successful save it selects the leaving
     * branch of contactCreatedSuccessfully, and after a type change it makes
     * typeChangedSuccessfully load the contact again.
     */
    private var exitPage = false
    /**
     * Read from "shouldOpenBusinessProfile", but only when a business URL extra is also present.
     * When true, the customer observer opens the contact's business profile URL.
     */
    private var shouldOpenWebProfile: Boolean = false
    private lateinit var userTextCampaignsAdapter: UserTextCampaignsAdapter
    private lateinit var notesListReadMoreAdapter: NotesListReadMoreAdapter
    lateinit var notesViewModel: NotesViewModel
    /**
     * Notes shown in the horizontal notes list. setPageData and the delete observer assign a
     * different list object to this field, which is why fetchNotes builds a new adapter each time
     * instead of notifying the old one.
     */
    var notesModelList: ArrayList<NotesModel> = ArrayList()
    /**
     * Each of the following lists backs one adapter created in setViewListeners. Observers clear
     * and refill the same list object and then call setList, so the adapters keep pointing at it.
     */
    private var scheduleTextList = ArrayList<ScheduleTextModel>()
    private var customerReminderTextList = ArrayList<CustomerReminderData>()
    private var proposalLinksList = ArrayList<ProposalLinksModel>()
    private var everBrightList = ArrayList<EverBrightSites>()
    private var aroraList = ArrayList<AuroraProjectLinks>()
    var userTextCampaignList = ArrayList<Campaign>()
    private lateinit var scheduledTextAdapter: ScheduledTextAdapter
    private lateinit var customerReminderTextAdapter: CustomerReminderTextAdapter
    private lateinit var proposalLinksAdapter: ProposalLinksAdapter
    private lateinit var everBrightAdapter: EverBrightLinksAdapter
    private lateinit var aroraAdapter: AroraAdapter
    /**
     * Text from the EXTRA_NOTES extra. When it is not empty, every customer update replaces the
     * loaded notes with a single note holding this text before the customer is bound.
     */
    private var notesFromSalesRabbit = ""
    /**
     * Experience value picked in showDialogForExperience; createCustomer sends it as experience
     * for recruits.
     */
    private var recruitExperience = 0
    /**
     * Status id from the loaded customer or from the status dialog. -1 means no status, and
     * checkValidation refuses to save a recruit while it is -1.
     */
    private var recruitingStatus: Int = -1
    private lateinit var mediaViewModel: AddMediaViewModel


    lateinit var binding: ActivityContactDetailBinding
    private lateinit var reminderAppointmentAdapter: ReminderAppointmentAdapter
    private lateinit var reminderViewModel: ReminderViewModel
    /**
     * Updated by the country picker's validity listener that enableEditMode registers.
     * checkValidation rejects a non-empty phone number while this is false. It starts true, so
     * before edit mode registers the listener any number passes.
     */
    private var isPhoneNumberValid: Boolean = true
    /**
     * URL of the uploaded usage bill. createCustomer sends it only for the upload-bill usage type
     * and only when the save is not deleting the bill.
     */
    private var soloImage: String? = null
    /**
     * @attachmentsSize the attachment counts
     */
    private var attachmentsSize: Int = 0
    /**
     * Selected usage type; -1 until one is chosen or loaded. With -1, createCustomer takes the
     * fallback branch and sends zero usage, zero cost and an empty bill list.
     */
    private var soloUsageType: Int = -1
    /**
     * Attachment options sheet, dismissed and cleared as soon as an option is tapped.
     */
    private var attachmentDialog: BottomOptionsDialog? = null
    /**
     * When true, enableEditMode keeps company, title, email, phone and the country picker locked
     * and shows viewPhone.
     */
    private var isUserRepCardUser = false
    /**
     * Auto-dismiss timer of the tip popup. It is cancelled by the popup's close button, by
     * onPause, and before a new timer starts.
     */
    var job: Job? = null
    /**
     * Timeout started when no cached location exists. onLocationResult cancels it, so the timeout
     * toast does not appear after a fix has arrived.
     */
    var locationUpdateJob : Job? = null
    /**
     * Attachment held back when a document preview could not download yet because the media store
     * was not writable; cleared when a download starts.
     */
    private var previewingDoc: ContactAttachment? = null
    /**
     * Tip popup shown by displayPopup and dismissed in onPause.
     */
    var popup: PopupWindow? = null
    /**
     * Address parts written by getAddressNameFromLatLong or getAddressProperty and then copied
     * into the address fields. In getAddressProperty, a part the place lacks keeps the value from
     * an earlier lookup.
     */
    var zipCode: String? = null
    var state: String? = null
    var city: String? = null
    var address: String? = null
    /**
     * Set when an attachment option launches a picker. getContactUserDetail skips loading once
     * while it is set and clears it.
     */
    private var pickingFile: Boolean = false
    /**
     * Marks that the attachment flow asked for a permission. The request code 4 result continues
     * with onPermissionReceived only while it is set, and clears it first so it continues once.
     */
    private var askingForPermission: Boolean= false
    /**
     * recordVideo uses this launcher when onPermissionReceived handles code 1. Only an OK result
     * reaches handleRecordVideoIntent.
     */
    private val recordVideoResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            handleRecordVideoIntent(result, RecordVideoResultCallback(this@ContactDetailActivity))
        }
    }
    /**
     * @attachmentListener handle media picker intent
     */
    private val attachmentListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            if (attachmentDialog != null) {
                attachmentDialog!!.dismiss()
                attachmentDialog = null
            }

            // The flag is set before any picker launches so a reload triggered while the picker is
            // open can be skipped.
            pickingFile = true
            // Sheet positions: 1 opens the crop screen with file_type 1, 0 opens the system photo
            // picker for images only, and any other position opens the document picker, first
            // asking for storage permission when the media store is not writable.
            when (position) {
                1 -> {
                    imageResultLauncher.launch(
                        Intent(this@ContactDetailActivity, CropImageActivity::class.java)
                            .putExtra("file_type", 1)
                    )
                }
                0 -> {
                    pickMultipleMedia.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
                else -> {
                    if (mediaViewModel.canWriteInMediaStore) {
                        // The position is kept in the shared PERMISSION_REQUEST_CODE. The
                        // permission callback below opens the document picker only when this value
                        // is 2.
                        PERMISSION_REQUEST_CODE = position
                        pickDocuments()
                    }else{
                        askingForPermission = true
                        PERMISSION_REQUEST_CODE = position
                        actionRequestPermission.launch(storagePermissions)
                    }
                }
            }
        }
    }
    /**
     * System photo picker that returns at most 5 images per launch; an empty result does nothing.
     */
    val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
            if (uris.isNotEmpty()) {

                // Worked example: with 7 attachments already, 10 - 7 = 3, so picking 4 images
                // shows the limit message and uploads none, while picking 3 uploads them. With 5
                // or fewer existing attachments this check is skipped and up to 5 picks are
                // uploaded.
                if(attachmentsSize > 5 && (10 - attachmentsSize < uris.size)){
                    val errorMessage = getString(R.string.attachment_limit_reached)
                    // The message's "####" placeholder is replaced with the server's
                    // maxAttachmentsPerCustomer, or "null" when no metadata is loaded.
                    val maxAttachments = viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer.toString()
                    val replaceMatches = errorMessage.replace("####",maxAttachments, false)
                    Toast.makeText(this@ContactDetailActivity, replaceMatches, Toast.LENGTH_LONG).show()
                } else if (uris.size <= 5) uploadImages(uris)
            }
        }
    private val actionRequestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) {
        // 2 opens the document picker; 555 fetches the last location only when a permission was
        // granted. Any other value does nothing.
        when(PERMISSION_REQUEST_CODE){
            2 -> pickDocuments()
            555 -> if (it.values.any { granted -> granted }) getUserLastLocation()
        }
    }
    /**
     * Crop screen result for an attachment. The cropped URI's display name becomes the attachment
     * title passed to uploadPic.
     */
    var imageResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultUri = CropImage.getActivityResult(result.data).uri
            val displayName = getFileName(resultUri)
            uploadPic(displayName, resultUri)
        }
    }
    /**
     * Bound as reminderTextListener; only a tap on an item's option icon opens the reminder
     * edit/delete sheet for that position.
     */
    private val recyclerViewClickReminder = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            if (view.id == R.id.ivOption) {
                openEditDeleteReminderPopup(position)
            }
        }
    }
    /**
     * @attachmentRecyclerListener attachment item click listener
     */
    private val attachmentRecyclerListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            // The click position indexes the view model's attachment list directly, so the adapter
            // must show that same list in the same order.
            val attachment = viewModel.contactAttachmentList[position] as ContactAttachment
            when (view.id) {
                R.id.llMore -> {
                    showPopupMenu(view, attachment)
                }
                R.id.ivAttachment -> {
                    // Images open in the in-screen preview overlay, video URLs open in a browser,
                    // and any other file goes to previewDoc, which downloads it.
                    if (Utils.isImageUrl(attachment.attachmentUrl!!)) {
                        previewImage(attachment)
                    } else {
                        if(Utils.isVideoUrl(attachment.attachmentUrl)){
                            Utils.openBrowserWithUrl(this@ContactDetailActivity,attachment.attachmentUrl)
                        }else{
                            previewDoc(attachment)
                        }


                    }
                }
            }
        }
    }
    private var handleBackEvent = false // when true, going back reopens the dashboard
    /**
     * These two flags are stored by createCustomer for the save in progress and read when
     * contactCreatedSuccessfully arrives: one hides the bill image, the other posts the connector
     * request.
     */
    private var deleteSoloBill = false
    private var callSoloProposal = false
    /**
     * The notes screen reports changes through the "is_notes_changed" preference rather than the
     * result code. The contact is reloaded only when that flag is set, and the flag is cleared so
     * the next return does not reload again.
     */
    var notesResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        Log.e("notesResultLauncher", "" + result.resultCode + " " + result.data)
        val isNotesChanged =  PreferenceUtil.getBoolean("is_notes_changed")

        if(isNotesChanged) {
            showProgressBar()
            viewModel.getCustomerDetail(this@ContactDetailActivity, customerID ?: -1)
            PreferenceUtil.saveBoolean("is_notes_changed", false)
        }
    }
    /**
     * Callback for the location request made when no cached location exists; it handles the first
     * result and stops the updates.
     */
    var locationUpdater =  object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // A result arrived, so the 4-second timeout from checkLocationUpdateTime is cancelled
            // before its toast can show.
            locationUpdateJob?.cancel()
            if (locationResult.locations.isNotEmpty()) {
                // get long and latitude
                with(locationResult.locations.first()) {
                    getAddressNameFromLatLong(latitude, longitude)
                    hideProgressBarTest(483)
                }
            }else {
                hideProgressBarTest(485)
                showToast(resources.getString(R.string.location_error))
            }
            // stop receiving location update
            fusedLocationClient?.removeLocationUpdates(this)
        }
    }
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Used for the connector screen. Whatever the result code, the contact is fetched again when
     * an id is known.
     */
    var someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        customerID?.let { viewModel.getCustomerDetail(this@ContactDetailActivity, it) }
    }
    /**
     * Crop screen result for the usage bill. The URI's file path is wrapped in a File for
     * uploadBill, or null is passed when the URI has no path.
     */
    var uploadBillLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultUri = CropImage.getActivityResult(result.data).uri
            viewModel.uploadBill(
                this,
                resultUri?.path?.let { File(it) })
        }
    }
    /**
     * Document picker result. HandlePathOz resolves the content URI to a real path and reports it
     * to EasyPathListener; a result without a URI does nothing.
     */
    private var mediaResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent = result.data!!
            val uri: Uri? = data.data
            if (uri != null) {
                HandlePathOz(this, EasyPathListener(this))
                    .getRealPath(uri)
            }
        }
    }
    /**
     * Places autocomplete result. getAddressProperty splits the place into address, city, state
     * and zip, which are then copied into the four address views.
     */
    private var placesResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val place = Autocomplete.getPlaceFromIntent(data)

                getAddressProperty(place)
                binding.tvAddress.setText(address)
                binding.tvCity.setText(city)
                binding.tvState.setText(state)
                binding.tvZip.setText(zipCode)
            }
        }
    }
    /**
     * Send-card screen result. It may return a new resource id, a first and last name, and a phone
     * number; each is applied only when its extra is present. On an OK result the text campaigns
     * are then reloaded for the loaded customer when it has an id.
     */
    var sendCardResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                if (data.hasExtra("resourceId")) {
                    // The current id is the default, so a present key with an unusable value keeps
                    // the id unchanged.
                    customerID = data.getIntExtra("resourceId", customerID!!)
                }
                if (data.hasExtra("firstName")) {
                    // The last name is also stored in calendar preferences under "lastName", which
                    // onResume reads back into the bound customer when it is not empty.
                    PreferenceUtil.setCalendarContent(
                        data.getStringExtra("lastName"),
                        "lastName",
                        PreferenceUtil.OBJECT_TYPE_STRING
                    )
                    val name = data.getStringExtra("firstName") + " " +
                            data.getStringExtra("lastName")
                    binding.tvName.setText(name)

                }
                if (data.hasExtra("phoneNumber")) {
                    setPhoneNumber(data.getStringExtra("phoneNumber"))
                }
            }
            if (viewModel.customer.value?.id != null)
                viewModel.getUserTextCampaigns(this, viewModel.customer.value!!.id!!)
        }
    }
    /**
     * OnCreate lifecycle event of Activity
     * Sets up the binding, view models and listeners, then handles the intent data.
     * @param savedInstanceState as Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order below matters: view models and the binding come first, then listeners and
        // adapters, then observers, and only then the intent is handled and data requested.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_detail)
        // userName must be set before the credential read on the next line and before any later
        // calendar call that reads stored credentials.
        userName = PreferenceUtil.getUser().getName() ?: ""
        outlookAccessToken = with(Ext) { "".getCalendarCredential("outlook_access_token", userName) }
        // ViewModelProvider(this) returns the same instances for this activity across
        // configuration changes, so loaded data survives a rotation.
        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        sendCardViewModel = ViewModelProvider(this).get(SendCardViewModel::class.java)
        mediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)
        notesViewModel = ViewModelProvider(this).get(NotesViewModel::class.java)
        reminderViewModel = ViewModelProvider(this).get(ReminderViewModel::class.java)
        binding.viewModel = viewModel
        // Resets the share-contact preference flag each time the screen is created.
        PreferenceUtil.saveBoolean("is_share_contact_tag", false)
        binding.reminderTextListener =  recyclerViewClickReminder
        binding.attachmentRecyclerListener = attachmentRecyclerListener
        //This method resets the text Campaign flag
        PreferenceUtil.setCampaign(null)
        //Hide the lead connector icon for users without a company who are not premium
        val user = PreferenceUtil.getUser()
        // A user without a company id who is also not premium does not see the connector icon.
        if (user.companyId.isNullOrEmpty()
            && !user.isPremium
        )
            binding.ivConnector.visibility = View.GONE

        // setViewListeners must run before registerViewModel, because the observers call setList
        // on the lateinit adapters it creates.
        setViewListeners()
        registerViewModel()
        // onCreateCoroutine runs on the main dispatcher from a coroutine launched in GlobalScope,
        // after onCreate itself has returned.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                onCreateCoroutine(this@ContactDetailActivity)
            }
        }

        // Reads the extras, locks the fields, then requests the customer; the viewModel.customer
        // observer registered above handles the response.
        handleIntentDataAndProceed(intent)
        viewModel.parseTimeZones(this, timeZoneId)
        // After 2 seconds, fills the address from the device location, but only when location
        // updates are enabled in preferences and the address field is still blank.
        Handler(Looper.getMainLooper()).postDelayed(
            { setCurrentAddress() }, 2000
        )

        // The back icon shows only when the intent carries Constants.SEND_CARD_CUSTOMER.
        checkIdBackModeRequired()
        initCredentials()


    }
    /*
    * Refreshes campaigns, attachments, contact data and reminders
    * on resume lifecycle method
    * */
    override fun onResume() {
        // Besides refreshing campaigns, attachments, contact fields and reminders, this picks up
        // what the appointment and campaign screens left in preferences while this screen was
        // paused.
        super.onResume()
        Log.d("customerID", "onResume:$customerID ")
        // previous_resource_id is written by storeApptCalUser before the appointment screen opens.
        // When it holds -3, this whole refresh is skipped once and the key is reset to -1, so the
        // next resume refreshes again.
        val check = PreferenceUtil.getCalendarContent("previous_resource_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        if (check != -3){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // A set campaign flag means campaigns changed elsewhere; the list is then refilled
            // from the shared globalCampaignLIst and the flag is reset to false.
            val isCampaignAddRemoveLiveData = PreferenceUtil.getCampaign()
            if (isCampaignAddRemoveLiveData){
                userTextCampaignList.clear()
                userTextCampaignList.addAll(globalCampaignLIst)
                hideProgressBarTest(217)
                PreferenceUtil.setCampaign(false)
                userTextCampaignsAdapter.setList(userTextCampaignList)
                binding.rvCampaigns.visibility = View.VISIBLE
                binding.ivTextCampaignsLayout.visibility = View.GONE
                binding.ivTextCampaigns.visibility = View.VISIBLE
                // As in the other lists on this screen, more than 3 items shows the view-all link
                // and 3 or fewer hides it.
                if (userTextCampaignList.size > 3) {
                    binding.tvTextCampaignsViewAll.visibility = View.VISIBLE
                } else {
                    binding.tvTextCampaignsViewAll.visibility = View.GONE

                }
            }
            if (viewModel.contactAttachmentList.isEmpty()) {
                binding.ivAddAttachments.visibility = View.VISIBLE
                binding.ivAttachments.visibility = View.GONE
            } else {
                binding.ivAddAttachments.visibility = View.GONE
                binding.ivAttachments.visibility = View.VISIBLE
            }
            //for reminder setting on  reminder screen
            val intRemindID = PreferenceUtil.getInt("update_remind_id")
            //This is get time from set reminder screen
            val strUpdateTime = PreferenceUtil.getString("update_remind_at")
            // Values the appointment flow stored under calendar keys override the bound contact's
            // fields, but only when non-empty, so an empty stored value keeps the loaded one. The
            // contact is then bound again so the views pick up the changes.
            val data = binding.data
            data?.let {
                //Setting contact fields got from preference when they are not empty
                var storedValue = PreferenceUtil.getCalendarContent("firstName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                if (storedValue.isNotEmpty()) {
                    it.firstName = storedValue
                }
                storedValue = PreferenceUtil.getCalendarContent("lastName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                if (storedValue.isNotEmpty()) {
                    it.lastName = storedValue
                }
                storedValue = PreferenceUtil.getCalendarContent("emailId", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                if (storedValue.isNotEmpty()) {
                    it.email = storedValue
                }
                storedValue = PreferenceUtil.getCalendarContent("countryCode", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                if (storedValue.isNotEmpty()) {
                    it.countryCode = storedValue
                }
                storedValue = PreferenceUtil.getCalendarContent("countryIsoCode", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                if (storedValue.isNotEmpty()) {
                    it.isoCountryCode = storedValue
                }
                storedValue = PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                if (storedValue.isNotEmpty()) {
                    it.phoneNumber = storedValue
                }
            }
            binding.data = data
            Log.e("contactDetail:472", binding.data.toString())
            // After 300 ms on the main thread, sets the initials and then the country picker: the
            // stored ISO code when it is non-empty, otherwise the user's country.
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                setNameInitials(binding.tvFirstLetter, data?.firstName, data?.lastName)
                if (data?.isoCountryCode != null) {
                    if (data.isoCountryCode?.isEmpty() != true) {
                        binding.editTextCountryCode.setCountryForNameCode(data.isoCountryCode)
                    } else {
                        binding.editTextCountryCode.setDefaultCountryUsingNameCode(
                            getUserCountry(this@ContactDetailActivity)
                        )
                    }
                } else {
                    binding.editTextCountryCode.setDefaultCountryUsingNameCode(
                        getUserCountry(this@ContactDetailActivity)
                    )
                }
                //Insert or replace the reminder saved by the reminder screen
                if (strUpdateTime.isNotEmpty()) {
                    try {
                        val reminderModel = ReminderModel()
                        reminderModel.remindAt = strUpdateTime
                        reminderModel.id = intRemindID
                        reminderModel.canDelete = true
                        reminderModel.canEdit = true
                        Utils.showErrorLog(431, "onResume", "$strUpdateTime  @ $intRemindID # $listItemPosition")
                        Utils.showErrorLog(436, "onResume12", viewModel.reminderResponseList.toString())
                        // listItemPosition -1 means a new reminder, so it goes first in the list;
                        // any other value replaces the row at that index. If the index is out of
                        // range, the exception is caught, the list is not redrawn and the stored
                        // time is not cleared.
                        if (listItemPosition == -1) {
                            viewModel.reminderResponseList.add(0, reminderModel)
                        } else {
                            viewModel.reminderResponseList.set(listItemPosition, reminderModel)
                        }
                        if (viewModel.reminderResponseList.isNullOrEmpty()) {
                            binding.ivAddReminder.visibility = View.GONE
                            binding.ivAddReminder2Layout.visibility = View.VISIBLE
                        } else {
                            binding.ivAddReminder.visibility = View.VISIBLE
                            binding.ivAddReminder2Layout.visibility = View.GONE
                        }
                        reminderAppointmentAdapter.setList(viewModel.reminderResponseList)
                        // Clearing the stored time makes sure the same returned reminder is
                        // applied only once.
                        PreferenceUtil.saveString("update_remind_at", "")
                    } catch (e: Exception) {
                    }
                }
                // One second later, isFromContact is reset and the calendar contact and calendar
                // setting preferences are cleared, so the values read above do not carry into the
                // next resume.
                delay(1000)
                PreferenceUtil.saveBoolean("isFromContact", false)
                PreferenceUtil.clearCalendarUserDetailPreferenceSetting()
                PreferenceUtil.clearCalendarPreferenceSetting()
            }

        } else PreferenceUtil.setCalendarContent(-1, "previous_resource_id", PreferenceUtil.OBJECT_TYPE_INT)


    }
    /**
     * Shows the notes for a given count: 0 shows the empty label instead of the list, 1 hides
     * view-all, and more than 1 shows it. The inline editor is hidden and emptied, and a new
     * adapter is built around the current notesModelList, because that field may now point to a
     * different list object.
     */
    fun fetchNotes(notesSize: Int) {
        Log.e("fetchNotes: ", notesSize.toString())
        binding.notesAvailableRelative.visibility = View.VISIBLE
        binding.tvNotes.visibility = View.GONE
        binding.etNotes.visibility = View.GONE
        binding.etNotes.setText("")
        if (notesSize == 0) {
            binding.notesAvailableRelative.visibility = View.GONE
            binding.tvNotes.visibility = View.VISIBLE
        }
        else if (notesSize == 1){
            binding.tvNotesViewAll.visibility = View.GONE
        }
        else if (notesSize > 1) {
            binding.tvNotesViewAll.visibility = View.VISIBLE
        }

        notesListReadMoreAdapter = NotesListReadMoreAdapter(notesModelList, this)
        binding.notesRecycler.apply {
            adapter = notesListReadMoreAdapter
            layoutManager =
                LinearLayoutManager(this@ContactDetailActivity, RecyclerView.HORIZONTAL, false)
        }
    }
    /**
     * Resolves the content URI to a real file and uploads it under its own file name. If resolving
     * fails, the error is dropped and nothing is uploaded.
     */
    private fun uploadVideo(uri: Uri) {
        val handlePathOz = HandlePathOz(this, object : HandlePathOzListener.SingleUri {
            override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                if (tr != null) return
                val file = File(pathOz.path)
                uploadPic(file.name, Uri.fromFile(file))
            }
        })
        handlePathOz.getRealPath(uri)
    }
    /**
     * Each URI is resolved on its own and uploaded as a separate attachment, so picking 3 images
     * starts 3 uploads. A null list uploads nothing, and a failed resolve skips only that item.
     */
    private fun uploadImages(pickMultipleMedia: List<Uri>?) {
        if (pickMultipleMedia != null) {
            for (e in pickMultipleMedia) {
                val handlePathOz = HandlePathOz(this, object : HandlePathOzListener.SingleUri {
                    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                        if (tr != null) return
                        val file = File(pathOz.path)
                        uploadPic(file.name, Uri.fromFile(file))
                    }
                })
                handlePathOz.getRealPath(e)
            }
        }
    }
    /**
     * The tapped position goes into the "position" argument; a null position leaves the argument
     * out.
     */
    private fun openEditDeletePopup(pos: Int?){
        val dialog = EditDeleteDialogFragment()

        val args = Bundle()
        if(pos != null) {
            args.putInt("position",pos)
        }
        dialog.arguments = args
        dialog.show(supportFragmentManager, "edit_delete_dialog")
    }
    /**
     * Same arguments and fragment tag as the scheduled-text sheet, but for the customer reminder
     * list.
     */
    private fun openEditDeleteCustomerReminderPopup(pos: Int?){
        val dialog = EditDeleteCustomerReminderDialogFragment()

        val args = Bundle()
        if(pos != null) {
            args.putInt("position",pos)
        }
        dialog.arguments = args
        dialog.show(supportFragmentManager, "edit_delete_dialog")
    }
    /**
     * Used both by the reminder text listener and by the appointment adapter's option icon.
     */
    private fun openEditDeleteReminderPopup(pos: Int?){
        val dialog = EditDeleteReminderDialogFragment()

        val args = Bundle()
        if(pos != null) {
            args.putInt("position",pos)
        }
        dialog.arguments = args
        dialog.show(supportFragmentManager, "edit_delete_dialog")
    }
    /**
     * Extras must be read before loading, because getContactUserDetail needs customerID; the
     * fields are locked before data arrives.
     */
    private fun handleIntentDataAndProceed(intent: Intent) {
        getArgs(intent)
        disableEditMode()
        getContactUserDetail()
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            4 -> {
                // Request code 4 continues the attachment flow only while askingForPermission is
                // set. A denial records the rationale state for the camera permission.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (askingForPermission) {
                        askingForPermission = false
                        onPermissionReceived()
                    }
                } else {
                    // shouldShowRequestPermissionRationale(...) again returns false if the user has finally denied permission with "never ask again".
                    setShouldShowStatus(this, Manifest.permission.CAMERA)
                }
            }
            123 -> {
                // Request code 123 fills the address from the device location when granted,
                // otherwise it only tells the user.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setCurrentAddress()
                } else {
                    showToast("You didn't give permission to access device location")
                }
            }
        }
    }
    /**
     * Leaving saves first: the bound customer is kept in BaseActivity.customerDetailForMap,
     * createCustomer sends the visible fields without setting exitPage, and when the screen was
     * opened by an account switch the dashboard is started with that flag before this screen
     * finishes.
     */
    override fun onBackPressed() {
        BaseActivity.customerDetailForMap = binding.data
        createCustomer(false)
        if (handleBackEvent) {
            var intent = Intent(this, DashboardActivity::class.java)
            Log.e("onResume","contact detail")
            intent.putExtra("isAccountSwitching",handleBackEvent)
            startActivity(intent)
        }
        finish()
    }
    /**
     * Shows and edits one contact. It also listens for clicks from the notes adapter, which receives
     * this activity as its listener.
     */
    // Attaches the listeners to the views and sets up the recycler adapters.
    private fun setViewListeners() {
        binding.etNotes.addTextChangedListener()
        binding.tvAddress.addTextChangedListener()
        binding.tvCity.addTextChangedListener()
        binding.tvState.addTextChangedListener()
        binding.tvZip.addTextChangedListener()
        binding.editTextOfficeLocation.addTextChangedListener()
        binding.editTextManageBy.addTextChangedListener()
        binding.etAddress.addTextChangedListener()
        Utils.setFont(binding.tvNotesViewAll, this, R.font.sf_pro_text_semibold)

        // Tapping the empty-notes label shows the inline note editor and unlocks the fields.
        binding.tvNotes.setOnClickListener {
            Log.d("checkLogEdit", "inside tvnotes click listener")
            binding.etNotes.visibility = View.VISIBLE
            binding.tvNotes.visibility = View.GONE
            enableEditMode()
        }
        binding.ivWebProfile.setOnClickListener {
            webProfile?.let { it1 -> showExternalWebView(it1) }
        }
        binding.ivProfilePic.setOnClickListener {
            if (isWebProfile) {
                webProfile?.let { it1 -> showExternalWebView(it1) }
            }
        }
        binding.tvFirstLetter.setOnClickListener {
            if (isWebProfile) {
                webProfile?.let { it1 -> showExternalWebView(it1) }
            }
        }
        // Saves the visible fields first, then opens the connector screen through
        // someActivityResultLauncher, which reloads the contact on return.
        binding.ivConnector.setOnClickListener {
            createCustomer(exitPage = false)
            val intent = Intent(this, ConnectorActivity::class.java)
            intent.putExtra(Constants.CUSTOMER_ID, customerID)
            someActivityResultLauncher.launch(intent)
        }
        // View-all opens the notes list read-only; the add icon below opens it in edit mode and is
        // limited to premium users.
        binding.tvNotesViewAll.setOnClickListener {
            Log.e("setViewListeners: ", "tvViewAll")
            notesResultLauncher.launch(
                Intent(this, NotesListActivity::class.java)
                    .putExtra(Constants.IS_EDIT, false)
                    .putExtra(Constants.CUSTOMER_ID, customerID)
            )
        }
        binding.ivAdd.setOnClickListener {
            Log.e("setViewListeners: ", "tvViewAll")
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription()
            } else {
                notesResultLauncher.launch(
                    Intent(this, NotesListActivity::class.java)
                        .putExtra(Constants.IS_EDIT, true)
                        .putExtra(Constants.CUSTOMER_ID, customerID)
                )
            }
        }
        binding.ivTextCampaignsLayout.setOnClickListener {
            openCampaignList()
        }
        binding.ivTextCampaigns.setOnClickListener {
            openCampaignList()
        }

        Utils.showErrorLog(
            848,
            "canTransferContact",
            "${binding.data?.canTransferContact}"
        )
        // Contact transfer is wired only for users with a company id; otherwise the owner label
        // loses its compound drawables. A tap then needs canTransferContact to be true and a
        // positive customer id, else it shows a no-permission alert.
        if (!PreferenceUtil.getUser().companyId.isNullOrEmpty()) {
            binding.tvOwnerName.setOnClickListener {
                if (binding.data?.canTransferContact == true) {
                    customerID?.let {
                        if (customerID ?: 0 > 0) {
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
            binding.tvOwnerName.setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }
        // Navigation starts only with a non-empty address, using the google.navigation URI scheme
        // with the address text as the query.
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
        // Builds a vCard 2.1 file from the loaded customer and shares it. The ORG, TITLE, TEL, ADR
        // and EMAIL lines are written only when their value is not blank. The file is exposed
        // through FileProvider with read permission granted, so the receiving app can open it.
        binding.ivShare.setOnClickListener {
            val contactData = viewModel.customer.value

            contactData?.let {
                val file = Utils.createVcfFile(this, it.name!!)
                val fileWriter = FileWriter(file)
                fileWriter.write("BEGIN:VCARD\n")
                fileWriter.write("VERSION:2.1\n")
                // N holds last name then first name separated by ";", the vCard order of name
                // parts; FN is the display name.
                fileWriter.write("N:${it.lastName};${it.firstName};;\n")
                fileWriter.write("FN:${it.firstName} ${it.lastName}\n")

                if (!it.companyName.isNullOrBlank()) {
                    fileWriter.write("ORG:${it.companyName}\n")
                }

                if (!it.title.isNullOrBlank()) {
                    fileWriter.write("TITLE:${it.title}\n")
                }

                if (!it.phoneNumber.isNullOrBlank()) {
                    // Country code and number are joined with no separator, for example "+1" and
                    // "2025550100" give "+12025550100".
                    fileWriter.write("TEL;TYPE=WORK,VOICE:${it.countryCode + it.phoneNumber}\n")
                }

                if (!it.address.isNullOrBlank()) {
                    fileWriter.write("ADR;TYPE=WORK:;;${it.address}\n")
                }

                if (!it.email.isNullOrBlank()) {
                    fileWriter.write("EMAIL;TYPE=PREF,EMAIL:${it.email}\n")
                }

                fileWriter.write("END:VCARD\n")
                fileWriter.close()

                val vcardFileUri = FileProvider.getUriForFile(
                    this@ContactDetailActivity,
                    "com.soltanor.repcard.fileprovider",
                    file!!
                )

                vcardFileUri?.let { uri ->
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(uri, contentResolver.getType(uri))
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(intent, "Choose an app"))
                }
            }
        }

        // Saves the contact into the device address book. When the customer has an image, Glide
        // first loads it as a bitmap and it is compressed to JPEG bytes; saving then continues on
        // the main looper with the photo, or without it when the image load fails.
        binding.relSave.setOnClickListener {
            var imageData: ByteArray? = null
            var imageFile: File? = null
            val handler = Handler(Looper.getMainLooper())
            showProgressBar()
            if (!viewModel.customer.value?.image.isNullOrEmpty()) {
                Glide.with(this)
                    .asBitmap()
                    .load(viewModel.customer.value?.image)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                        ) {
                            try {
                                // The bitmap is written to a cache file and also compressed again
                                // into memory. Only the byte array is passed on, and the cache
                                // file is deleted after saveContactDetails has run.
                                imageFile = File(
                                    this@ContactDetailActivity.cacheDir,
                                    "tempfile.jpg"
                                )
                                val fos = FileOutputStream(
                                    imageFile
                                )
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                fos.close()
                                imageData = ByteArrayOutputStream().also {
                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                }.toByteArray()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            handler.post {
                                saveContactDetails(imageData)
                                imageFile?.delete()
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            handler.post { saveContactDetails() }
                        }
                    })
            } else {
                saveContactDetails()
            }
        }

        // Opens the appointment screen for a new reminder; isEdit is cleared so the returned
        // reminder is inserted at the top.
        binding.relAppt.setOnClickListener {
            isEdit = false
            openReminderTextDialog(binding.data)
        }

        // Requests the status list for the customer's type; the mStatus observer shows the picker
        // when the list arrives non-empty.
        binding.llCurrentStatusValue.setOnClickListener {
            viewModel.customer.value?.let { it1 -> viewModel.getRecruitStatusList(this, it1.type) }
        }

        binding.tvExperienceValue.setOnClickListener {
            showDialogForExperience()
        }

        binding.ivEdit.setOnClickListener {
            enableEditMode()
        }

        binding.ivBack.setOnClickListener {
            this.onBackPressed()
        }

        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // Tapping the image preview overlay hides it.
        binding.clPreview.setOnClickListener {
            binding.clPreview.visibility = View.GONE
        }

        // Picking an address needs location permission. When an address is already present, the
        // user must confirm before autocomplete replaces it; without permission the rationale is
        // shown instead.
        binding.llPickLocation.setOnClickListener {
            if (checkLocationPermission()) {
                if (binding.tvAddress.text.toString().isEmpty()) {
                    initializeAutoComplete()
                } else {
                    showAlertDialog(
                        message = getString(R.string.address_override_confirmation),
                        confirmText = getString(R.string.yes),
                        cancelText = getString(R.string.no),
                        listener = object : AppDialogListener {
                            override fun performAction(data: Bundle?, action: String) {
                                if (action == AppDialogListener.ACTION_CONFIRM) {
                                    initializeAutoComplete()
                                }
                            }
                        })
                }
            } else {
                rationalPermission()
            }
        }

        // code for phone number
        binding.tvPhoneNumber.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                isDelete = true
                // The key listener runs before the EditText applies the delete. On the key press
                // (not its release) at 4 or 8 characters it trims the dot, and the field's own
                // delete then takes the digit beside it.
                val charCount = binding.tvPhoneNumber.text?.length?:0
                if (event.action == KeyEvent.ACTION_DOWN && (charCount == 4 || charCount == 8)) {
                    binding.tvPhoneNumber.text?.delete(charCount - 1, charCount)
                }
            } else {
                isDelete = false
            }
            // Returning false lets the EditText still handle the key, so the digit delete happens
            // after any dot trim above.
            false
        })
        // Formats the number as 3.3.4 groups: when typing reaches 3 or 7 characters a dot is
        // appended, so typing "2025550100" shows "202.555.0100". Setting the whole text at once,
        // as setPhoneNumber does, adds no dots because the length then skips 3 and 7.
        binding.tvPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val charCount = binding.tvPhoneNumber.text?.length?:0
                if (!isDelete) {
                    if (charCount == 3 || charCount == 7) {
                        // append re-enters this watcher, but the new length is 4 or 8, so no
                        // second dot is added.
                        binding.tvPhoneNumber.append(".")
                    }
                }
                // The cursor goes to the end of the text, after any appended dot.
                Selection.setSelection(binding.tvPhoneNumber.text as Spannable, binding.tvPhoneNumber.text?.length ?: 0)
            }
        })


        // When opened from the send-card flow, continue only goes back, which still saves through
        // onBackPressed. Otherwise the fields are validated and saved with exitPage set, so the
        // exitPage branch of contactCreatedSuccessfully handles the result.
        binding.btnContinue.setOnClickListener {
            if (intent.extras != null && intent.extras!!.containsKey(Constants.SEND_CARD_CUSTOMER)) {
                this.onBackPressed()
            } else {
                if (checkValidation()) {
                    showProgressBar()
                    createCustomer(exitPage = true)
                }
            }
        }

        // The email row opens a mail chooser only while the field is locked and the saved email is
        // not empty; in edit mode the tap does nothing.
        binding.rlEmail.setOnClickListener {
            if (!binding.tvEmail.isEnabled) {
                if (viewModel.customer.value?.email != null && !viewModel.customer.value?.email.equals(
                        "",
                        ignoreCase = true
                    )
                ) {
                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + viewModel.customer.value?.email)
                    )
                    startActivity(Intent.createChooser(intent, "Send Email"))
                }
            }
        }


        // The mail button is active only while the text matches Patterns.EMAIL_ADDRESS; its
        // background switches between the active and inactive icons to show that.
        binding.tvEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if ((binding.tvEmail.text?.length?:0) > 0) {
                    if (binding.tvEmail.text.toString()
                            .isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(binding.tvEmail.text.toString()).matches()
                    ) {
                        binding.emailBtn.isClickable = true
                        binding.emailBtn.setBackgroundResource(R.drawable.mail_icon_house)
                    } else {
                        binding.emailBtn.isClickable = false
                        binding.emailBtn.setBackgroundResource(R.drawable.mail_icon_house_inactive)
                    }
                } else {
                    binding.emailBtn.isClickable = false
                    binding.emailBtn.setBackgroundResource(R.drawable.mail_icon_house_inactive)
                }
            }

        })


        // Uses the typed text rather than the saved email, and sends only when it matches the
        // email pattern.
        binding.emailBtn.setOnClickListener {
            if (binding.tvEmail.text?.length?:0 > 0) {
                if (Patterns.EMAIL_ADDRESS.matcher(binding.tvEmail.text)
                        .matches()
                ) {
                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + binding.tvEmail.text)
                    )
                    startActivity(Intent.createChooser(intent, "Send Email"))
                }
            }
        }

        binding.relSendCard.setOnClickListener {
            openSendCardForAutoFill()
        }

        // Schedules, customer reminders, appointments and attachments each have a header icon and
        // an empty-state layout that open the same dialog.
        binding.ivAddSchedule.setOnClickListener {
            openScheduledTextDialog()
        }

        binding.ivAddSchedule2Layout.setOnClickListener {
            openScheduledTextDialog()
        }

        binding.ivAddReminderNew.setOnClickListener {
            openCustomerReminderTextDialog()
        }
        binding.ivAddReminder2LayoutNew.setOnClickListener {
            openCustomerReminderTextDialog()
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

        // A type change first shows a confirmation; its OK opens the type chooser.
        binding.llCustomerType.setOnClickListener {
            viewModel.customer.value?.let { it1 -> openPromptContactTypePopup(it1) }
        }
        // The adapters are built around the activity's own lists, so observers refill those lists
        // and call setList rather than creating new adapters.
        scheduledTextAdapter = ScheduledTextAdapter(
            scheduleTextList,
            object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    if (view.id == R.id.ivOption) {
                        openEditDeletePopup(position)
                    }
                }
            })
        customerReminderTextAdapter = CustomerReminderTextAdapter(
            customerReminderTextList,
            object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    if (view.id == R.id.ivOption) {
                        openEditDeleteCustomerReminderPopup(position)
                    }
                }
            })
        // The adapter receives the view model's own list rather than a copy, so it reflects
        // changes made to that list once notified.
        reminderAppointmentAdapter = ReminderAppointmentAdapter(
            viewModel.reminderResponseList,
            object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    if (view.id == R.id.ivOption) {
                        // The option icon on an appointment is premium-only; free users see the
                        // subscription prompt with the appointment message.
                        if (!PreferenceUtil.getUser().isPremium) {
                            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_APPOINTMENT_MESSAGE"))
                        } else {
                            openEditDeleteReminderPopup(position)
                        }
                    }
                }
            })

        binding.recyclerScheduledTexts.adapter = scheduledTextAdapter
        binding.recyclerScheduledTexts.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)


        binding.recyclerReminderTextsNew.adapter = customerReminderTextAdapter
        binding.recyclerReminderTextsNew.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        binding.recyclerReminders.adapter = reminderAppointmentAdapter
        binding.recyclerReminders.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Created here with the current list; fetchNotes replaces this adapter whenever the notes
        // are shown again.
        notesListReadMoreAdapter = NotesListReadMoreAdapter(
            notesModelList,
            this@ContactDetailActivity
        )
        binding.notesRecycler.adapter = notesListReadMoreAdapter
        binding.notesRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Only the delete control of a campaign row reacts. It asks for confirmation with the
        // campaign's userId and ownerName, falling back to 0 and an empty name.
        userTextCampaignsAdapter = UserTextCampaignsAdapter(
            userTextCampaignList,
            object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    if (view.id == R.id.llDelete) {
                        openDeletePopup(
                            position,
                            userTextCampaignList[position].userId ?: 0,
                            userTextCampaignList[position].ownerName ?: ""
                        )
                    }
                }
            },
            false
        )
        binding.rvCampaigns.adapter = userTextCampaignsAdapter
        binding.rvCampaigns.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The view-all dialogs receive the current backing list as a parcelable list argument.
        binding.tvTextCampaignsViewAll.setOnClickListener {
            val userTextCampaignsDialog = UserTextCampaignsDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("campaign_list", userTextCampaignList)
            userTextCampaignsDialog.arguments = bundle
            userTextCampaignsDialog.show(
                supportFragmentManager,
                "user_text_campaign_dialog"
            )
        }
        // Saves with callSoloProposal set, so a successful save posts the connector data for the
        // customer's solo connector.
        binding.tvSoloProposal.setOnClickListener {
            if (checkValidation()) {
                createCustomer(exitPage = false, callSoloProposal = true)
            }
        }

        proposalLinksAdapter = ProposalLinksAdapter(proposalLinksList, object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                openUrl(position)
            }
        })

        everBrightAdapter = EverBrightLinksAdapter(everBrightList, object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                openUrlOne(position)
            }
        })

        aroraAdapter = AroraAdapter(aroraList, object : RecyclerListener {
            override fun onRecyclerItemClick(view: View, position: Int) {
                openUrlArora(position)
            }
        })

        binding.recyclerEverBrightLinks.adapter = everBrightAdapter
        binding.recyclerEverBrightLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerAroraLinks.adapter = aroraAdapter
        binding.recyclerAroraLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerProposalLinks.adapter = proposalLinksAdapter
        binding.recyclerProposalLinks.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.ebViewAll.setOnClickListener {
            val proposalLinksDialog = EverBrightViewAllDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("proposal_list", everBrightList)
            proposalLinksDialog.arguments = bundle
            proposalLinksDialog.show(supportFragmentManager, "proposal_Links_dialog")
        }
        binding.eAViewAll.setOnClickListener {
            val proposalLinksDialog = AroraViewAllDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("proposal_list", aroraList)
            proposalLinksDialog.arguments = bundle
            proposalLinksDialog.show(supportFragmentManager, "proposal_arora_dialog")
        }
        binding.tvViewAll.setOnClickListener {
            val proposalLinksDialog = ProposalLinksDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("proposal_list", proposalLinksList)
            proposalLinksDialog.arguments = bundle
            proposalLinksDialog.show(supportFragmentManager, "proposal_Links_dialog")
        }
        // The bill upload dialog receives the current attachment list.
        binding.ivUpload.setOnClickListener {
            val uploadUtilityBillDialogFragment = UploadUtilityBillDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "attachment_list",
                viewModel.contactAttachmentList
            )
            uploadUtilityBillDialogFragment.arguments = bundle
            uploadUtilityBillDialogFragment.show(
                supportFragmentManager,
                "upload_utility_bill_dialog"
            )
        }
        // The usage type chooser is told the current soloUsageType, which may be -1.
        binding.chooseUsageTypeLayout.setOnClickListener {
            val chooseUsageTypeDialogFragment = ChooseUsageTypeDialogFragment()
            val bundle = Bundle()
            bundle.putInt("soloUsageType", soloUsageType)
            chooseUsageTypeDialogFragment.arguments = bundle
            chooseUsageTypeDialogFragment.show(
                supportFragmentManager,
                "choose_usage_dialog"
            )
        }
        // Saving with deleteSoloBill leaves the bill URL out of the request, and a successful save
        // then hides the bill image and shows the upload icon.
        binding.ivBillDelete.setOnClickListener {
            createCustomer(exitPage = false, deleteSoloBill = true)
        }
    }
    /**
     * Decides whether the attachment sheet may open. A free user with no free uploads left gets
     * the go-premium dialog; anyone at the per-customer maximum gets the limit toast; otherwise
     * the current count is stored and the sheet opens. Example: 2 available of a free maximum of 3
     * lets a free user continue, while 4 available against a maximum of 3 counts as 0 and blocks.
     */
    private fun checkAttachementsOption() {
        // Free uploads only count while the available amount does not exceed the freemium maximum
        val availableAttachments = if ((viewModel.attachmentMetaData.get()as AttachmentMetaData?)?.availableFreemiumAttachments ?:0  <=(viewModel.attachmentMetaData.get()as AttachmentMetaData?)?.maxFreemiumAttachments?:0) {
            (viewModel.attachmentMetaData.get()as AttachmentMetaData?)?.availableFreemiumAttachments ?: 0
        } else {
            0
        }
        if(!PreferenceUtil.getUser().isPremium && availableAttachments <= 0){
            showAlertDialog(getString(R.string.app_name), getString(R.string.upload_limit_reached), getString(R.string.go_premium), getString(
                R.string.may_be_later), object : AppDialogListener{
                override fun performAction(data: Bundle?, action: String) {
                    if (action == "yes"){
                        showSubscription()
                    }
                }
            })
            return
        }
        // maxAttachmentsPerCustomer is unwrapped with !!, so the attachment metadata must be
        // loaded before this runs.
        if (viewModel.contactAttachmentList.size >=viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer!!){
            var msg=getString(R.string.attachment_limit_reached)
            msg=msg.replace("####",viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer.toString(),false)
            Toast.makeText(this,msg,Toast.LENGTH_LONG).show()
        }else{
            attachmentsSize=viewModel.contactAttachmentList.size
            showAttachmentOptions()
        }
    }
    /**
     * Both branches delete the same campaign position; only the message differs, naming the
     * customer when the current user added the campaign and the adder otherwise. After
     * confirmation a progress bar shows and performDeleteAction runs in a GlobalScope coroutine.
     */
    private fun openDeletePopup(
        position: Int,
        addedByID: Int,
        addedBy: String?
    ) {
        val customer = viewModel.customer.value
        if (customer != null) {
            if(addedByID == PreferenceUtil.getUser().id){
                openDeleteDialog(getString(R.string.app_name), getString(R.string.note_delete_user_campaign,customer.firstName!!), resources.getString(R.string.ok), resources.getString(
                    R.string.cancel), object : AppDialogListener{
                    override fun performAction(data: Bundle?, action: String) {
                        if (action.equals("yes", true)){
                            showProgressBar()
                            GlobalScope.launch {
                                performDeleteAction(position)
                            }
                        }
                    }
                })
            }else {
                openDeleteDialog(getString(R.string.app_name), getString(R.string.note_delete_other_user_campaign,addedBy), resources.getString(R.string.ok), resources.getString(
                    R.string.cancel), object : AppDialogListener{
                    override fun performAction(data: Bundle?, action: String) {
                        if (action.equals("yes", true)){
                            showProgressBar()
                            GlobalScope.launch {
                                performDeleteAction(position)
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Each link opens in the browser only when its URL is not null.
     */
    private fun openUrl(position: Int){
        proposalLinksList[position].proposalUrl?.let { Utils.openBrowserWithUrl(this, it) }
    }
    private fun openUrlOne(position: Int){
        everBrightList[position].siteLink?.let { Utils.openBrowserWithUrl(this, it) }
    }
    private fun openUrlArora(position: Int){
        aroraList[position].projectLink?.let { Utils.openBrowserWithUrl(this, it) }
    }
    /**
     * Premium only. The dialog opens in create mode, or in edit mode when an item is given, with
     * the item under "schedule_obj".
     */
    private fun openScheduledTextDialog(t: ScheduleTextModel? = null) {
        if (!PreferenceUtil.getUser().isPremium){
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE"))
            return
        }
        val reminderTextTDialogFragment = ScheduledTextDialogFragment()
        val args = Bundle()
        args.putBoolean("form_edit",false)
        if (t!=null){
            args.putSerializable("schedule_obj",t)
            args.putBoolean("form_edit",true)
        }
        reminderTextTDialogFragment.arguments = args
        reminderTextTDialogFragment.show(supportFragmentManager, "scheduled_text_dialog")
        return

    }
     /**
      * Same gate and arguments as the scheduled-text dialog, with the item under "reminder_obj".
      */
     private fun openCustomerReminderTextDialog(t: CustomerReminderData? = null) {
        if (!PreferenceUtil.getUser().isPremium){
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE"))
            return
        }
        val reminderTextTDialogFragment = CustomerReminderTextDialogFragment()
        val args = Bundle()
        args.putBoolean("form_edit",false)
        if (t!=null){
            args.putSerializable("reminder_obj",t)
            args.putBoolean("form_edit",true)
        }
        Log.e("openCustomerReminderTextDialog: ", "count")
        reminderTextTDialogFragment.arguments = args

         reminderTextTDialogFragment.show(supportFragmentManager, "customer_reminder_text_dialog")
        return

    }
    /**
     * Opens the appointment screen for this contact. The contact's details go into calendar
     * preferences first, and onResume reads them back. listItemPosition records where the returned
     * reminder belongs: itemPosition when isEdit is set, else -1 for a new row at the top. The
     * reminder id is sent under Constants.CUSTOMER_ID, -1 when null.
     */
    private fun openReminderTextDialog(
        customerDetail: Customer? = null,
        reminderId: Int? = 0,
        remindAt: String = "",
        itemPosition: Int = 0,
        remindText: String = "") {
        if (!PreferenceUtil.getUser().isPremium){
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_APPOINTMENT_MESSAGE"))
            return
        }

        storeApptCalUser(customerDetail)

        val intent = Intent(this, CalenderBaseActivity::class.java)
        val bundle = Bundle()
        // isFromContact is reset by onResume one second after this screen comes back.
        PreferenceUtil.saveBoolean("isFromContact", true)
        bundle.putBoolean("showUserData", true)
        bundle.putBoolean("isEdit", isEdit)
        BaseActivity.Companion.tempFirstUserName = (customerDetail?.firstName ?: "") + " " + (customerDetail?.lastName ?: "")
        bundle.putInt(Constants.CUSTOMER_ID, reminderId ?: -1)
        intent.putExtras(bundle)
        listItemPosition = if (isEdit) {
            itemPosition
        } else {
            -1
        }
        startActivity(intent)

    }
    /**
     * Shows the contact tip popup under the anchor with the customer's first name. Tapping outside
     * or the close button dismisses it; otherwise initAutoCancelPopup closes it after 8 seconds.
     */
    private fun displayPopup(anchorView: View) {
        val window = PopupWindow(this)
        popup = window
        val contentView = layoutInflater.inflate(R.layout.popup_contact_tip, null)
        window.contentView = contentView
        window.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.width = WindowManager.LayoutParams.WRAP_CONTENT
        window.isOutsideTouchable = true
        window.isFocusable = true

        val description: TextView = contentView.findViewById(R.id.description)
        description.text = getString(R.string.contact_popup,viewModel.customer.value?.firstName)

        contentView.findViewById<ImageButton>(R.id.ivDismiss).setOnClickListener {
            window.dismiss()
            job?.cancel()
        }
        window.setBackgroundDrawable(BitmapDrawable())
        window.showAsDropDown(anchorView)

        initAutoCancelPopup()
    }
    /**
     * Any earlier timer is cancelled first so only one dismissal is pending.
     */
    private fun initAutoCancelPopup() {
        job?.cancel()
        // Close the tip popup on the main thread after 8 seconds
        job = GlobalScope.launch {
            delay(8000L)
            withContext(Dispatchers.Main) {
                dismissAutoCancelPopup()
            }
        }
        job?.start()
    }
    /**** START CONTACT SECTION *****/

    @SuppressLint("DefaultLocale")
    fun saveContactDetails(imageData: ByteArray? = null) {
        // Create a new intent for adding contact
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        // The intent opens the system insert-contact screen filled from the loaded customer; the
        // contact is only created if the user saves it there. The phone joins country code and
        // number with a space, and a photo is added as an Insert.DATA Photo row when image bytes
        // exist.
        intent.type = ContactsContract.Contacts.CONTENT_TYPE

        // Name
        intent.putExtra(ContactsContract.Intents.Insert.NAME, "${viewModel.customer.value?.firstName} ${viewModel.customer.value?.lastName}")

        //Phone number
        intent.putExtra(
            ContactsContract.Intents.Insert.PHONE,
            "${viewModel.customer.value?.countryCode} ${viewModel.customer.value?.phoneNumber}"
        )

        //Email
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, viewModel.customer.value?.email)

        //Company Name
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, viewModel.customer.value?.companyName)

        //Title of company
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, viewModel.customer.value?.title)

        //Postal Address
        val address = viewModel.customer.value?.address.let{
            // Each address part becomes empty when it is null, empty or contains "null"; otherwise
            // it gets a trailing ", " (the zip a trailing space). The parts are then joined with
            // extra spaces, so an empty part still leaves its separating spaces.
            if (it != null) {
                if (it.isEmpty() || it.contains("null"))""
                else "$it, "
            }else ""
        }

        val city = viewModel.customer.value?.city.let{
            if (it != null) {
                if (it.isEmpty() || it.contains("null"))""
                else "$it, "
            }else ""
        }

        val state = viewModel.customer.value?.state.let{
            if (it != null) {
                if (it.isEmpty() || it.contains("null"))""
                else "$it, "
            }else ""
        }

        val zip = viewModel.customer.value?.zip.let{
            if (it != null) {
                if (it.isEmpty() || it.contains("null"))""
                else "$it "
            }else ""
        }








        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, "$address $city $state $zip ")

        //Contact notes, only when the first note has text
        val notesList = viewModel.customer.value?.notesList
        if (notesList != null && notesList.size > 0 && notesList[0]?.note != null) {
            intent.putExtra(
                ContactsContract.Intents.Insert.NOTES,
                viewModel.customer.value?.notesList?.get(0)?.note
            )
        }

        //Contact photo
        if (imageData != null) {
            val values = ArrayList<ContentValues>()
            val photo = ContentValues()
            photo.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
            photo.put(ContactsContract.CommonDataKinds.Photo.PHOTO, imageData)
            values.add(photo)
            intent.putExtra(ContactsContract.Intents.Insert.DATA, values)
        }

        // Start the activity
        hideProgressBarTest(1249)
        startActivity(intent)

    }
    /**** END OF CONTACT SECTION *****/


    private fun openChangeContactTypePopup(customer: Customer) {
        // Offers the other contact types: the option for the current type is hidden, recruit needs
        // premium, and each choice dismisses the dialog. A choice calls convertUser with that
        // type.
        var binding: DialogChangeUserTypeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_change_user_type,
            null,
            false
        )
        if (customer.type == RecruiterConstants.CustomerContactType.recruit.type) {
            binding.tvRecruit.visibility = View.GONE
        } else if (customer.type == RecruiterConstants.CustomerContactType.lead.type) {
            binding.tvLead.visibility = View.GONE
        } else if (customer.type == RecruiterConstants.CustomerContactType.client.type) {
            binding.tvCustomer.visibility = View.GONE
        } else if (customer.type == RecruiterConstants.CustomerContactType.other.type) {
            binding.tvContact.visibility = View.GONE
        }

        val builder = AlertDialog.Builder(this)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.show()

        binding.tvContact.setOnClickListener { v ->
            convertUser(
                customer,
                RecruiterConstants.CustomerContactType.other.type
            )
            dialog.dismiss()
        }

        binding.tvCustomer.setOnClickListener { v ->
            convertUser(
                customer,
                RecruiterConstants.CustomerContactType.client.type
            )
            dialog.dismiss()
        }

        binding.tvLead.setOnClickListener { v ->
            convertUser(
                customer,
                RecruiterConstants.CustomerContactType.lead.type
            )
            dialog.dismiss()
        }

        binding.tvRecruit.setOnClickListener { v ->
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE"))
            } else {
                convertUser(
                    customer,
                    RecruiterConstants.CustomerContactType.recruit.type
                )
            }

            dialog.dismiss()
        }

        binding.tvCancel.setOnClickListener { v -> dialog.dismiss() }
    }
    private fun openPromptContactTypePopup(customer: Customer) {
        SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText(getString(R.string.change_contact_type))
            .setContentText(
                getString(R.string.changing_the_contact_type_would_reflect_to_all_users_whom_this_contact_is_shared)
            )
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
            }
            .setConfirmClickListener { sweetAlertDialog ->
                openChangeContactTypePopup(customer)
                sweetAlertDialog.dismiss()
            }
            .show()
    }
    /**
     * Sends the type change for the customer and sets exitPage, so typeChangedSuccessfully loads
     * the contact again after success. customerType keeps the requested type.
     */
    private fun convertUser(customer: Customer, newType: Int) {
        showProgressBar()
        val user: User = PreferenceUtil.getUser()
        val request = ConvertToCustomerRequest()
        request.setType(newType)
        customerType = newType
        val customerId = customer.id

        if (customerId != null) {
            exitPage = true
            viewModel.convertToCustomer(this@ContactDetailActivity, user.id, customerId, request)
        }
    }
    /**** START AUTOCOMPLETE SECTION *****/
    fun initializeAutoComplete(){
        // Get the autocomplete intent
        val intent = getAutoCompleteAddressIntent(this)
        // The intent from getAutoCompleteAddressIntent goes to placesResultLauncher, which fills
        // the address fields.
        placesResultLauncher.launch(intent)
    }
    /**** END AUTOCOMPLETE SECTION *****/


    /**** START OPEN PHONE OPTION *****/
    private fun openOptionsForPhone() {
        // Shows the phone actions dialog; only its cancel button is wired here.
        var binding: DialogPhoneActionsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_phone_actions,
            null,
            false
        )
        val builder = AlertDialog.Builder(this)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.show()
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }
    /**** END OPEN PHONE OPTION *****/


    private fun getArgs(intent: Intent?) {
        // Reads optional extras; each field changes only when its key is present. A hidden contact
        // prompts free users with the subscription message, the business URL enables the tip popup
        // and may request opening the profile, and EXTRA_NOTES is kept for the customer observer.
        if (intent != null) {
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
                if (intent.extras != null && intent.extras!!.containsKey(Constants.IS_HIDDEN)) {
                    val isHidden =
                        intent.extras!!.getBoolean(Constants.IS_HIDDEN, false)
                    if (!PreferenceUtil.getUser().isPremium && isHidden) {
                        showSubscription(
                            PreferenceUtil.getGlobalMsg(
                                "GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE"
                            )
                        )
                    }
                }
                if (intent.extras!!.containsKey(Constants.BUSINESS_URL)) {
                    businessUrl = intent.extras!!.getString(Constants.BUSINESS_URL)
                    if (intent.extras != null && intent.extras!!.containsKey("shouldOpenBusinessProfile")) {
                        shouldOpenWebProfile =
                            intent.extras!!.getBoolean("shouldOpenBusinessProfile")
                    }
                }
                if (intent.extras!!.containsKey(Constants.ACCOUNT_SWITCHING)) {
                    // switchAccount runs whenever the key exists; the extra's value only decides
                    // handleBackEvent and the toast naming the new user and job title.
                    Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
                    handleBackEvent =
                        intent.extras!!.getBoolean(Constants.ACCOUNT_SWITCHING, false)
                    if (handleBackEvent) {
                        val user = PreferenceUtil.getUser()
                        showToast(
                            "You have been now switched to " + user.firstName + " | " + user.jobTitle
                        )
                    }
                }
            }
            if (intent.hasExtra("EXTRA_NOTES")) {
                val notes = intent.getStringExtra("EXTRA_NOTES") ?: ""
                notesFromSalesRabbit = notes
            }
        }
    }
    /**
     * Requests the contact and its attachment limits and shows the attachments icon until the
     * customer observer sets it from the list. While pickingFile is set it skips loading once and
     * clears the flag.
     */
    private fun getContactUserDetail() {
        if (!pickingFile && customerID != null) {
            viewModel.getCustomerDetail(this@ContactDetailActivity, customerID!!)
            viewModel.getAttachmentMetaData(customerID!!)
            binding.ivAddAttachments.visibility= View.GONE
            binding.ivAttachments.visibility=View.VISIBLE

        } else {
            if (pickingFile){
                pickingFile=false
            }
        }
    }
    // Observes the view models' live data and updates the screen accordingly.
    private fun registerViewModel() {


        // Loader flag: true shows the progress bar, false hides it, null is ignored.
        viewModel.apiCallLoaderObservable.observe(this@ContactDetailActivity) { isLoading ->
            isLoading?.let {
                if (!it) {
                    hideProgressBarTest(1421)
                } else {
                    showProgressBar()
                }
            }
        }


        // After a reminder is deleted, the list is redrawn and the device calendar event with that
        // id is removed. When the list becomes empty, the empty-state layout shows.
        viewModel.deleteReminder.observe(this@ContactDetailActivity) { reminderId ->
            reminderId?.let {
                reminderAppointmentAdapter.setList(viewModel.reminderResponseList)
                deleteEvent(it)
                if (viewModel.reminderResponseList.isEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                }
            }


        }

        // Replaces the campaign list contents; null becomes an empty list.
        viewModel.campaignListCount.observe(this@ContactDetailActivity) {
            userTextCampaignList.clear()
            userTextCampaignList.addAll(it.orEmpty())
            userTextCampaignsAdapter.setList(userTextCampaignList)
        }

        // Connection errors arrive as a String, shown in a single-button dialog, or as an Int,
        // shown as a toast of that string resource.
        viewModel.connectionError.observe(this@ContactDetailActivity) {
            hideProgressBarTest(1440)
            if (it is String) {
                SingleButtonAlertDialog(message = it) { }
            } else {
                Toast.makeText(this@ContactDetailActivity, it as Int, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.apiError.observe(this@ContactDetailActivity) {
            if (!it.isNullOrEmpty()) {
                SingleButtonAlertDialog(message = it) { }
            }


        }


        // When the result says data was sent from the backend and a message exists, the message is
        // shown; in every case proposals are requested again.
        viewModel.connectorClickResponse.observe(this@ContactDetailActivity) { apiResponse ->
            apiResponse.result?.let {
                if (it.data_sent_from_backend == true && !apiResponse.message.isNullOrEmpty()) {
                    SingleButtonAlertDialog(message = apiResponse.message) { }
                }
            }
            viewModel.getProposals(this@ContactDetailActivity, customerID)
        }
        // A null list is ignored. A non-empty one is copied item by item into proposalLinksList,
        // which backs the adapter; an empty one shows the empty layout and leaves the old items in
        // the list.
        viewModel.proposalResponseList.observe(this@ContactDetailActivity) {
            it ?: return@observe
            when {
                it.isNotEmpty() -> {
                    binding.recyclerProposalLinks.visibility = View.VISIBLE
                    binding.noProposalLinksLayout.visibility = View.GONE

                    proposalLinksList.clear()

                    for (i in 0 until viewModel.proposalResponseList.value!!.size) {
                        proposalLinksList.add(viewModel.proposalResponseList.value!![i])
                    }

                    proposalLinksAdapter.setList(proposalLinksList)

                    if (proposalLinksList.size > 3) {
                        binding.tvViewAll.visibility = View.VISIBLE
                    } else {
                        binding.tvViewAll.visibility = View.GONE
                    }
                }

                else -> {
                    binding.recyclerProposalLinks.visibility = View.GONE
                    binding.noProposalLinksLayout.visibility = View.VISIBLE
                }
            }

        }
        // The edit position indexes scheduleTextList, so it must match the adapter's order.
        viewModel.itemPositionEdit.observe(this@ContactDetailActivity, Observer {
            it?.let {
                val model = scheduleTextList[it]
                openScheduledTextDialog(model)
            }
        })


        viewModel.customerReminderItemPositionEdit.observe(this@ContactDetailActivity, Observer {
            it?.let {
                Log.d("checkLogReminder","inside customerReminderItemPositionEdit ")
                val model = customerReminderTextList[it]
                openCustomerReminderTextDialog(model)
            }
        })

        // A non-empty list shows the campaigns and refills the adapter's list; an empty one shows
        // the empty-state layout.
        viewModel.userTextCampaignsList.observe(this@ContactDetailActivity, Observer {
            it?.let {


                if (it.isNotEmpty()) {
                    binding.rvCampaigns.visibility = View.VISIBLE
                    binding.ivTextCampaignsLayout.visibility = View.GONE
                    binding.ivTextCampaigns.visibility = View.VISIBLE

                    userTextCampaignList.clear()

                    userTextCampaignList.addAll(it)
                    Utils.showErrorLog(848, "campaign", " 1497 ${userTextCampaignList}")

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
        })

        // The delete dialog gets the schedule's id and the customer's id; a null id leaves that
        // argument out.
        viewModel.itemPositionDelete.observe(this@ContactDetailActivity, Observer {
            it?.let {
                val model = scheduleTextList[it]
                val deleteDialogFragment = DeleteDialogFragment()
                val bundle = Bundle()

                model.id?.let { it1 -> bundle.putInt("id", it1) }
                viewModel.customer.value?.let { customer -> customer.id?.let { it1 -> bundle.putInt("customer_id", it1) } }

                deleteDialogFragment.arguments = bundle
                deleteDialogFragment.show(
                    supportFragmentManager,
                    "delete_dialog"
                )
            }
        })

        // Editing a reminder stores its id and sets isEdit, so the appointment screen's result
        // replaces this row through listItemPosition.
        viewModel.reminderItemPositionEdit.observe(this@ContactDetailActivity, Observer {
            it?.let {
                val id = viewModel.reminderResponseList[it].id
                val remindAt = viewModel.reminderResponseList[it].remindAt
                val remindText = viewModel.reminderResponseList[it].remindText

                reminderId = viewModel.reminderResponseList[it].id ?: -1
                isEdit = true
                openReminderTextDialog(binding.data, id, remindAt ?: "", it, remindText ?: "")
            }
        })

        // Only reminders with canDelete true open the delete dialog; others show the
        // CAN_DELETE_APPOINTMENTS message.
        viewModel.reminderItemPositionDelete.observe(this@ContactDetailActivity,Observer{
            if (viewModel.reminderResponseList[it!!].canDelete == true){
                val model = viewModel.reminderResponseList[it]
                val reminderDeleteDialogFragment = ReminderDeleteDialogFragment()
                val bundle = Bundle()

                model?.let { it1 -> it1.id?.let { it2 -> bundle.putInt("id", it2) } }
                viewModel.customer.value?.let { customer ->
                    customer.id?.let { it1 ->
                        bundle.putInt(
                            "customer_id",
                            it1
                        )
                    }
                }

                reminderDeleteDialogFragment.arguments = bundle
                reminderDeleteDialogFragment.show(
                    supportFragmentManager,
                    "delete_dialog"
                )
            }
            else{
                showAlertDialogWithSingleBtn(message = PreferenceUtil.getGlobalMsg("CAN_DELETE_APPOINTMENTS"))
            }


        })

        // The reminder is read from reminderViewModel's list, not this screen's list, and its
        // string _id is passed as "id".
        viewModel.customerReminderItemPositionDelete.observe(this@ContactDetailActivity,Observer{

            it?.let {
                val model = reminderViewModel.customerReminderResponse.value!![it]
                val customerReminderDeleteDialogFragment = CustomerReminderDeleteDialogFragment()
                val bundle = Bundle()

                model?.let { it1 -> it1._id?.let { it2 -> bundle.putString("id", it2) } }
                viewModel.customer.value?.let { customer ->
                    customer.id?.let { it1 ->
                        bundle.putInt(
                            "customer_id",
                            it1
                        )
                    }
                }

                customerReminderDeleteDialogFragment.arguments = bundle
                customerReminderDeleteDialogFragment.show(
                    supportFragmentManager,
                    "delete_dialog"
                )
            }

        })

        // A non-empty status list opens the status picker.
        viewModel.mStatus.observe(this@ContactDetailActivity, Observer {
            if (!it.isNullOrEmpty()) {
                showDialogForStatus()
            }
        })

        mediaViewModel.apiError.observe(this@ContactDetailActivity) {
            if (!it.isNullOrEmpty()) {

                SingleButtonAlertDialog(message = it) {

                }
            }
        }

        // When a removal succeeds for a free user whose customer still lists attachments, one free
        // upload is given back. The value is then reset to null so the same event is not applied
        // again.
        viewModel.attachmentRemoved.observe(this@ContactDetailActivity, Observer {
            it?.let {

                if (it) {
                    viewModel.customer.value?.let { customer ->


                        if (!customer.attachments.isNullOrEmpty() && !PreferenceUtil.getUser().isPremium) {
                            viewModel.attachmentMetaData.get()?.let { metaData ->
                                metaData.availableFreemiumAttachments =
                                    (viewModel.attachmentMetaData.get()?.availableFreemiumAttachments
                                        ?: 0) + 1
                            }
                        }
                    }
                }

                viewModel.attachmentRemoved.value = null
            }
        })
        viewModel.progressBarForAdd.observe(this@ContactDetailActivity, Observer {
            if (it!!) {
                showProgressBar()
            } else {
                hideProgressBarTest(1609)
            }
        })

        // A non-empty message is shown as a toast.
        reminderViewModel.customerReminderDeleteResponse.observe(this,Observer{
            it?.let {
                if (it.length > 0){
                    Toast.makeText(this,it,Toast.LENGTH_SHORT).show()
                }
                // The list is read again without the deleted reminder.
                customerID?.let { id -> reminderViewModel.getReminderList(id) }
            }

        })

        viewModel.progressBarDelete.observe(this@ContactDetailActivity, Observer {
            if (it!!) {
                showProgressBar()
            } else {
                hideProgressBarTest(1617)
            }
        })

        // Main path after a load. A null customer only applies the edit and back mode checks.
        // Otherwise it refreshes the attachment icons and the two link lists, stores the status,
        // applies the EXTRA_NOTES note, binds the customer, enables call and message, fills the
        // page and starts loading campaigns, schedules, reminders and, when solo fields are shown,
        // proposals.
        viewModel.customer.observe(this@ContactDetailActivity, Observer { customer ->

            if (customer == null) {
                checkIdEditModeRequired()
                checkIdBackModeRequired()
                return@Observer
            }
            if (viewModel.contactAttachmentList.isEmpty()) {
                binding.ivAddAttachments.visibility = View.VISIBLE
                binding.ivAttachments.visibility = View.GONE
            } else {
                binding.ivAddAttachments.visibility = View.GONE
                binding.ivAttachments.visibility = View.VISIBLE
            }
            // For each link list, more than 3 items shows view-all and an empty list shows the
            // empty layout; a null list leaves the previous contents in place.
            customer.auroraProjectLinks?.let {
                aroraList.clear()
                aroraList.addAll(it)
                aroraAdapter.setList(aroraList)
                if (aroraList.size > 3) {
                    binding.eAViewAll.visibility = View.VISIBLE
                } else {
                    binding.eAViewAll.visibility = View.GONE
                }
                if (aroraList.size > 0) {
                    binding.recyclerAroraLinks.visibility = View.VISIBLE
                    binding.noAroraLinksLayout.visibility = View.GONE

                } else {
                    binding.recyclerAroraLinks.visibility = View.GONE
                    binding.noAroraLinksLayout.visibility = View.VISIBLE
                }

            }
            customer.everbrightSites?.let {
                everBrightList.clear()
                everBrightList.addAll(it)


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
            // The tip popup is shown on each customer update while a business URL extra was given.
            businessUrl?.let {
                displayPopup(binding.ivProfilePic)
            }

            customer.contactUser?.let {
                it.contactBusinessProfileUrl?.let { contactBusinessProfileUrl ->
                    if (shouldOpenWebProfile) {
                        showExternalWebView(contactBusinessProfileUrl)
                    }
                }
            }




            // No status id means -1, which blocks saving a recruit in checkValidation.
            customer.statusId?.let {
                recruitingStatus = it
            } ?: run {
                recruitingStatus = -1
            }

            // The note from the extra replaces the loaded notes before binding, so setPageData
            // shows only that note.
            if (notesFromSalesRabbit.isNotEmpty()) {
                val newNotesModel = NotesModel(note = notesFromSalesRabbit)
                customer.notesList = arrayListOf(newNotesModel)
            }
            binding.data = customer
            // The transfer drawable is removed when the customer cannot be transferred.
            if (binding.data == null || binding.data!!.canTransferContact == false) {
                binding.tvOwnerName.setCompoundDrawables(null, null, null, null)
            }
            Utils.showErrorLog(848, "phone", "${binding.data?.phoneNumber}")
            // Call and message are enabled only for a non-empty number. The call uses ACTION_CALL
            // after hasCallPermission; the text starts with "Hey", the contact's combined name and
            // the user's business profile URL.
            val hasPhoneNumber: Boolean? = binding.data?.phoneNumber?.length?.let { it > 0 }
            if (hasPhoneNumber == true) {
                binding.ivCallEvent.isClickable = true
                binding.ivCallEvent.alpha = 1f
                binding.ivMsg.isClickable = true
                binding.ivMsg.alpha = 1f
                binding.ivCallEvent.setOnClickListener {
                    if (hasCallPermission()) {
                        viewModel.customer.value?.let { contact ->
                            contact.phoneNumber?.let { it1 ->
                                val intent =
                                    Intent(Intent.ACTION_CALL)
                                intent.data = Uri.parse("tel:$it1")
                                startActivity(intent)
                            }

                        }
                    }
                }
                binding.ivMsg.setOnClickListener {
                    viewModel.customer.value?.let { contact ->
                        contact.phoneNumber?.let { phoneNumber ->
                            val message =
                                "Hey " + viewModel.customer.value?.nameCombined() + "\n\n" + PreferenceUtil.getUser().businessProfileUrl
                            Utils.messageIntentWithMessage(this, phoneNumber, message)
                        }

                    }
                }
            }


            // Each update opens the appointment screen while the intent's open-appointment flag is
            // set.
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
            customer.id?.let { customerId ->
                viewModel.getUserTextCampaigns(this, customerId)
                viewModel.getSchedules(this, customerId)
                reminderViewModel.getReminderList(customerId)
                if (customer.showSoloField) {
                    viewModel.getProposals(this, customerId)
                }
            }
            // Server reminders replace the shared list only when non-empty; an empty response
            // leaves the list as it was.
            if (!customer.reminders.isNullOrEmpty()) {
                viewModel.reminderResponseList.clear()
                viewModel.reminderResponseList.addAll(customer.reminders!!)
                reminderAppointmentAdapter.setList(viewModel.reminderResponseList)
            }
            // The owner label uses HTML bold; FROM_HTML_MODE_LEGACY is passed on API 24 and later,
            // where the one-argument form is deprecated.
            customer.ownerName?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvOwnerName.text = Html.fromHtml("<b>Owner: </b>$it", Html.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.tvOwnerName.text =
                        Html.fromHtml("<b>Owner: </b>$it")
                }
            }
            // Edit mode is entered after binding, so the fields it unlocks already hold the
            // customer's values.
            checkIdEditModeRequired()
            checkIdBackModeRequired()
        })


        // On status 200, redraws the reminders and copies the returned reminder into the device
        // calendar: a message containing "update" updates the event, any other message inserts it.
        // The reminder and customer are then sent as JSON in a user setting.
        viewModel.reminderResponseData.observe(this) { reminderResponse ->
            if(reminderResponse!!.statusCode ==200){
                reminderAppointmentAdapter.setList(viewModel.reminderResponseList)
                if (viewModel.reminderResponseList.isEmpty()) {
                    binding.ivAddReminder.visibility = View.GONE
                    binding.ivAddReminder2Layout.visibility = View.VISIBLE
                } else {
                    binding.ivAddReminder.visibility = View.VISIBLE
                    binding.ivAddReminder2Layout.visibility = View.GONE
                }

                if (reminderResponse.message!!.contains("update")) {
                    updateEvent(reminderResponse.result!!)
                } else {
                    addEvent(reminderResponse.result!!)
                }

                updateUserMessage(Gson().toJson(reminderResponse), Gson().toJson(viewModel.customer.value))
            }


        }

        // Shows the first-referral message, or a built-in text when the global message is empty;
        // closing it hides the progress bar.
        viewModel.exhaustReferral.observe(this@ContactDetailActivity,
            androidx.lifecycle.Observer {
                it?.let {

                    if (it) {
                        updateUserMessage()
                        var message = PreferenceUtil.getGlobalMsg("GO_PREMIUM_FIRST_REFERRAL_MESSAGE")
                        message = if (message.isEmpty()) {
                            "Congrats! You just received a referral. Upgrade to premium to enjoy unlimited access to your referral list."
                        } else
                            message

                        SingleButtonAlertDialog(
                            message = message
                        ) {
                            hideProgressBar()

                        }
                    }

                }
            })


        // A payment-required reply hides the progress bar and opens the subscription screen with
        // its message.
        viewModel.paymentReqired.observe(this@ContactDetailActivity) {
            it?.let {
                hideProgressBar()
                showSubscription(it)
            }
        }


        // When the user no longer exists, OK reloads the customer and the reminders with true as
        // the extra argument, and the value is cleared so the warning shows once.
        viewModel.userNotExist.observe(this@ContactDetailActivity) {
            it?.let {
                showAlertDialog(getString(R.string.warning),
                    it,
                    getString(R.string.ok),
                    null,
                    object : AppDialogListener {

                        override fun performAction(data: Bundle?, action: String) {
                            viewModel.getCustomerDetail(this@ContactDetailActivity, customerID ?: -1, true)
                            reminderViewModel.getReminderList(customerID ?: -1, true)
                        }
                    })
                viewModel.userNotExist.value = null


            }
        }


        // Handles the save result and clears it so it is handled once. With exitPage, success
        // opens the dashboard only for an account switch, otherwise it reloads when note text
        // exists; without exitPage it reloads when note text exists, or else keeps the first note
        // as the customer's only note. Then a bill delete hides the bill image and a solo proposal
        // posts the connector data.
        viewModel.contactCreatedSuccessfully.observe(this@ContactDetailActivity) {
            hideProgressBar()
            it?.let {
                var isSuccess = it
                viewModel.contactCreatedSuccessfully.value = null
                Log.e("contactCreatedSuccessfully: ", "${exitPage}  ${binding.etNotes.text.length}")
                if (binding.etNotes.length() > 0 || binding.etNotes.visibility == View.VISIBLE) {
                }
                if (isSuccess) {
                    if (exitPage) {
                        exitPage = false
                        val intent = Intent(this, DashboardActivity::class.java)
                        if (handleBackEvent) {
                            intent.putExtra("isAccountSwitching", true)
                            startActivity(intent)
                            finish()
                        } else if (binding.etNotes.text.isNotEmpty()) {
                            viewModel.getCustomerDetail(this, customerID ?: -1)
                        }
                    }else{
                        if (binding.etNotes.text.isNotEmpty()) {
                            viewModel.getCustomerDetail(this, customerID ?: -1)
                        }else{
                            if (notesModelList.isNotEmpty()){
                                Log.e("registerViewModel:2459", "${notesModelList}")
                                val newNotesModel = NotesModel(note = notesModelList[0].note)
                                viewModel.customer.value?.notesList = arrayListOf()
                                viewModel.customer.value?.notesList!!.add(newNotesModel)
                            }
                        }
                    }
                    if (deleteSoloBill) {
                        binding.imageLayout.visibility = View.GONE
                        binding.ivUpload.visibility = View.VISIBLE
                    }
                    if (callSoloProposal) {
                        viewModel.postConnectorsData(
                            ConnectorRequest(
                                customerID,
                                viewModel.customer.value?.soloConnectorId
                            )
                        )
                    }
                }
            }

        }


        // After a type change with exitPage, the contact is loaded again; otherwise the typed note
        // becomes the customer's only note.
        viewModel.typeChangedSuccessfully.observe(this@ContactDetailActivity, Observer {

            it?.let {

                var isSuccess = it
                viewModel.typeChangedSuccessfully.value = null
                if (isSuccess) {
                    if (exitPage) {
                        showProgressBar()
                        getContactUserDetail()
                    } else {
                        val newNotesModel = NotesModel(note = binding.etNotes.text.toString().trim())
                        viewModel.customer.value?.notesList = arrayListOf()
                        viewModel.customer.value?.notesList!!.add(newNotesModel)
                    }
                }
            }


        })


        // The flag is reset to false before logging out so the logout runs once.
        viewModel.sessionExpired.observe(this@ContactDetailActivity, Observer {

            if (it) {
                viewModel.sessionExpired.value = false
                takeUserLogoutActionAfterTokenExpire()
            }

        })

        // Shows the preview overlay and loads the attachment URL into it with Glide.
        viewModel.attachmentPreview.observe(this@ContactDetailActivity, Observer {

            it?.let {
                binding.clPreview.visibility = View.VISIBLE
                Glide.with(this)
                    .load(it.attachmentUrl)
                    .into(binding.ivPreview)
            }

        })


        // Parsed time zones are stored in TimezoneProvider for other screens.
        viewModel.timezones.observe(this@ContactDetailActivity, Observer {

            it?.let { timezones ->
                TimezoneProvider.timezones = timezones
            }
        })

        // A non-empty schedule list shows the list and header icon; an empty one shows the
        // empty-state layout.
        viewModel.scheduleResponseList.observe(this@ContactDetailActivity, Observer {
            it?.let {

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
        })

        // Null entries are dropped before the reminders reach the adapter.
        reminderViewModel.customerReminderResponse.observe(this,Observer{
            it?.let{

                if (it.isNotEmpty()){
                    binding.recyclerReminderTextsNew.visibility = View.VISIBLE
                    binding.ivAddReminderNew.visibility = View.VISIBLE
                    binding.ivAddReminder2LayoutNew.visibility = View.GONE
                    customerReminderTextList.clear()
                    customerReminderTextList.addAll(it.filterNotNull())
                    customerReminderTextAdapter.setList(customerReminderTextList)
                }
                else{
                    binding.recyclerReminderTextsNew.visibility = View.GONE
                    binding.ivAddReminderNew.visibility = View.GONE
                    binding.ivAddReminder2LayoutNew.visibility = View.VISIBLE
                }


            }
        })

        viewModel.textCampaignList.observe(this@ContactDetailActivity) { }

        // A new usage type clears both usage inputs and the bill image, shows the matching input
        // with the keyboard, and saves at once. The upload-bill type also opens the bill upload
        // dialog.
        viewModel.usageRadioType.observe(this@ContactDetailActivity) {

            it?.let {

                binding.etYearlyUsage.setText(null)
                binding.etAverageMonthlyBill.setText(null)
                soloImage = null
                setSoloView(it,true)
                soloUsageType = it
                createCustomer(false)
                if (it == Constants.SoloUsageType.UPLOAD_BILL.type) {
                    val utilityBillDialog = UploadUtilityBillDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("attachment_list", viewModel.contactAttachmentList as ArrayList<ContactAttachment?>?)
                    utilityBillDialog.setArguments(bundle)
                    utilityBillDialog.show(
                        supportFragmentManager,
                        "upload_utility_bill_dialog"
                    )
                }
            }


        }

        // The chosen upload type goes to the crop screen as file_type, and the cropped result goes
        // to uploadBillLauncher.
        viewModel.uploadType.observe(this@ContactDetailActivity) {
            it?.let {
                val getImiage = Intent(this, CropImageActivity::class.java)
                getImiage.putExtra("file_type", it)
                uploadBillLauncher.launch(getImiage)
            }

        }

        // Both an uploaded bill file and a chosen attachment become the bill thumbnail and the
        // soloImage sent on the next save.
        viewModel.soloImageFile.observe(this@ContactDetailActivity) {

            it?.let {
                if (it.isNotEmpty()) {
                    soloImage = it
                    setSoloImage(it)
                }
            }


        }
        viewModel.contactAttachmentItem.observe(this@ContactDetailActivity){
            it?.let {
                it.attachmentUrl?.let { image->
                    setSoloImage(image)
                    soloImage = image
                }
            }
        }

        // After a note delete, a toast shows the message, or a fixed text when none, and the
        // returned notes replace notesModelList before the notes list is rebuilt.
        notesViewModel.notesDeleteResponse.observe(this){
            if (it != null) {



                hideProgressBar()
                showCustomToast(it.message ?: "Note deleted successfully", R.drawable.toast_icon)
                //here assign notesList to this.notesList and call fetchNotes() to refresh view
                notesViewModel.notesDeleteResponse.value?.result?.let { notes ->
                    notesModelList.clear()
                    notesModelList = notes as ArrayList<NotesModel>
                    binding.etNotes.setText("")

                    fetchNotes(notesModelList.size)
                }
            }
        }
        notesViewModel.apiError.observe(this){
            if (!it.isNullOrEmpty()) {
                hideProgressBar()
                showCustomToast(it, R.drawable.error_icon)
            }
        }
        // Any change of the notes loader hides the progress bar.
        notesViewModel.apiCallLoaderObservable.observe(this){
            hideProgressBar()
        }

    }
    /**
     * Shows the bill thumbnail and hides the upload icon.
     */
    private fun setSoloImage(soloImageUrl: String) {

        setAttachmentImageThumb(binding.ivBill, soloImageUrl)
        binding.imageLayout.visibility = View.VISIBLE
        binding.ivUpload.visibility = View.GONE
    }
    /**
     * Shows only the input for the given usage type and records the type. Any other value,
     * including -1, shows the choose label and no input. With isShowKeyboard, the visible input
     * gets focus and the keyboard opens.
     */
    private fun setSoloView(type: Int, isShowKeyboard: Boolean = false) {
        if (type == Constants.SoloUsageType.YEARLY_USAGE.type) {
            binding.tvChooseUsageType.text =
                getText(Constants.SoloUsageTypeText.YEARLY_USAGE.typeName)
            binding.yearlyUsageLayout.visibility = View.VISIBLE
            binding.averageMonthlyBillLayout.visibility = View.GONE
            binding.uploadBillLayout.visibility = View.GONE
            if (isShowKeyboard) {
                binding.etYearlyUsage.requestFocus()
                showKeyboard()
            }
        } else if (type == Constants.SoloUsageType.AVERAGE_MONTHLY.type) {
            binding.tvChooseUsageType.text =
                getText(Constants.SoloUsageTypeText.AVERAGE_MONTHLY.typeName)
            binding.yearlyUsageLayout.visibility = View.GONE
            binding.averageMonthlyBillLayout.visibility = View.VISIBLE
            binding.uploadBillLayout.visibility = View.GONE
            if (isShowKeyboard) {
                binding.etAverageMonthlyBill.requestFocus()
                showKeyboard()
            }
        } else if (type == Constants.SoloUsageType.UPLOAD_BILL.type) {
            binding.tvChooseUsageType.text =
                getText(Constants.SoloUsageTypeText.UPLOAD_BILL.typeName)
            binding.yearlyUsageLayout.visibility = View.GONE
            binding.averageMonthlyBillLayout.visibility = View.GONE
            binding.uploadBillLayout.visibility = View.VISIBLE
            binding.imageLayout.visibility = View.GONE
            binding.ivUpload.visibility = View.VISIBLE
        } else {
            binding.tvChooseUsageType.text =
                getText(Constants.SoloUsageTypeText.CHOOSE_USAGE_TYPE.typeName)
            binding.yearlyUsageLayout.visibility = View.GONE
            binding.averageMonthlyBillLayout.visibility = View.GONE
            binding.uploadBillLayout.visibility = View.GONE
        }
        soloUsageType = type
    }
    /**
     * Fills the title, photo, email, address, notes, company, job title, country, phone and web
     * profile from the loaded customer, and the usage section when solo fields are shown. Recruits
     * get the recruit title.
     */
    private fun setPageData() {
        viewModel.customer.value?.let {
            if (it.isRecruiter()) {
                binding.tvTitle.text = getString(R.string.recruit_detail)
            } else {
                binding.tvTitle.text = getString(R.string.contact_details)
            }
            // With an image, the initials become INVISIBLE, so they still take up their space
            // under the photo.
            if (!it.image.isNullOrBlank()) {
                profileImage = it.image
                Glide.with(this).load(it.image).into(binding.ivProfilePic)
                binding.tvFirstLetter.visibility = View.INVISIBLE
            }
            binding.tvEmail.setText(it.email)
            binding.tvAddress.setText(it.address)
            binding.tvState.setText(it.state)
            binding.tvCity.setText(it.city)
            binding.tvZip.setText(it.zip)
            Log.e("onSuccess:2553 ", viewModel.customer.value?.notesList.toString() + " edd")
            // A non-null notes list from the customer becomes notesModelList, and the notes view
            // is rebuilt for its size.
            it.notesList?.let { notesList ->
                if (notesList.size > 0) {
                    notesModelList.clear()
                }
                notesModelList = notesList
                binding.etNotes.setText("")
                fetchNotes(notesModelList.size)
            }
            binding.tvCompanyName.setText(it.companyName)
            binding.tvDesignation.setText(it.title)
            if (it.isoCountryCode != null) {
                if (it.isoCountryCode?.isEmpty() != true) {
                    binding.editTextCountryCode.setCountryForNameCode(it.isoCountryCode)
                } else {
                    binding.editTextCountryCode.setDefaultCountryUsingNameCode(
                        getUserCountry(this)
                    )

                }
            } else {
                binding.editTextCountryCode.setDefaultCountryUsingNameCode(
                    getUserCountry(this)
                )
            }

            setPhoneNumber(it.phoneNumber)
            if (it.contactUser != null) {
                if (it.contactUser?.contactBusinessProfileUrl?.isNotEmpty() == true) {
                    binding.ivWebProfile.visibility = View.VISIBLE
                    // A contact with a business profile URL gets the web profile icon, and the
                    // phone field is locked.
                    binding.tvPhoneNumber.isEnabled = false
                    webProfile = it.contactUser?.contactBusinessProfileUrl
                    isWebProfile = true
                } else {
                    isWebProfile = false
                    binding.ivWebProfile.visibility = View.GONE
                }
            } else {
                isWebProfile = false
                binding.ivWebProfile.visibility = View.GONE
            }
            if (it.showSoloField) {
                if (it.solo?.type != null) {

                    it.solo?.let { solo ->
                        solo.type?.let { usageType ->
                            setSoloView(usageType)
                            if (usageType == Constants.SoloUsageType.UPLOAD_BILL.type) {
                                if (it.solo?.usage_bill_url.isNullOrEmpty()) {
                                    binding.imageLayout.visibility = View.GONE
                                    binding.ivUpload.visibility = View.VISIBLE
                                } else {
                                    // Only the first bill URL is shown.
                                    it.solo?.usage_bill_url?.first()?.let { url ->
                                        setSoloImage(
                                            url

                                        )
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Puts the number into the phone field; a null number leaves the field unchanged.
     */
    private fun setPhoneNumber(pNumber: String?) {
        try {
            pNumber?.let {
                var num = StringBuilder(it)
                // With a leading "+", drop it and the country digit after it
                if (it.isNotEmpty() && it[0].toString() == "+")
                    // Worked example: "+12025550100" becomes "2025550100". A "+" followed by
                    // nothing makes the second delete throw, which the catch
                    // swallows, so the previous text stays.
                    num = num.deleteCharAt(0).deleteCharAt(0)
                binding.tvPhoneNumber.setText(num)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Enters edit mode only when the intent has Constants.CUSTOMER_EDITABLE set to true.
     */
    private fun checkIdEditModeRequired() {
        var isEditModeRequired = false
        if (intent.extras != null) {
            if (intent!!.extras!!.containsKey(Constants.CUSTOMER_EDITABLE)) {
                isEditModeRequired = true
            }
        }
        if (isEditModeRequired) {
            val canEdit = intent.extras?.getBoolean(Constants.CUSTOMER_EDITABLE) ?: false
            if (canEdit) {
                enableEditMode()
            }
        }
    }
    /**
     * The back icon shows only when the intent has Constants.SEND_CARD_CUSTOMER.
     */
    private fun checkIdBackModeRequired() {
        var isBackRequired = false
        if (intent.extras != null) {
            if (intent!!.extras!!.containsKey(Constants.SEND_CARD_CUSTOMER)) {
                isBackRequired = true
            }
        }
        if (isBackRequired) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.GONE
        }
    }
    /**
     * Unlocks the fields, shows continue, hides the edit icon and dims send-card. It also binds
     * the phone field to the country picker, so isPhoneNumberValid follows the typed number, and
     * tries to fill the address from location.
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
        binding.editTextCountryCode.setPhoneNumberValidityChangeListener { isValidNumber ->
            isPhoneNumberValid = isValidNumber
        }
        setCurrentAddress()
        binding.btnContinue.visibility = View.VISIBLE
        binding.viewPhone.visibility = if (isUserRepCardUser) View.VISIBLE else View.GONE
        binding.ivEdit.visibility = View.INVISIBLE
        binding.relSendCard.isClickable = false
        binding.tvOpenSendCard.alpha = .6f
    }
    /**
     * Locks the fields but leaves the status row enabled, so the status can still be changed
     * outside edit mode.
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
        binding.llCurrentStatusValue.isEnabled = true
        binding.tvPhoneNumber.isEnabled = false
        binding.editTextOfficeLocation.isEnabled = false
        binding.editTextManageBy.isEnabled = false
        binding.editTextCountryCode.setCcpClickable(false)
        binding.viewPhone.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.GONE
        binding.ivEdit.visibility = View.VISIBLE
        binding.relSendCard.isClickable = true
        binding.tvOpenSendCard.alpha = 1f
    }
    /**
     * Fills the address from the device only when location updates are enabled in preferences and
     * the address field is blank. Without permission it asks for coarse location with code 555;
     * that callback fetches the location when any permission is granted.
     */
    private fun setCurrentAddress() {
        if (PreferenceUtil.getLocationUpdate()) {

            if (binding.tvAddress.text.toString().trim().isEmpty()
            ) {
                if (AppPermission.isLocationPermissionGranted(this)) {
                    getUserLastLocation()
                } else {
                    PERMISSION_REQUEST_CODE = 555
                    actionRequestPermission.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
                }
            }

        }
    }
    /**
     * Uses the cached last location when there is one. Otherwise it starts the 4-second timeout
     * and requests high-accuracy updates every 5 seconds, which locationUpdater handles once. A
     * failure only hides the progress bar.
     */
    @SuppressLint("MissingPermission")
    private fun getUserLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val locationRequest = LocationRequest().setInterval(5000)
            .setFastestInterval(5000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        fusedLocationClient?.lastLocation
            ?.addOnSuccessListener(this) { location: Location? ->
                if (location != null) {
                    getAddressNameFromLatLong(location.latitude, location.longitude)
                    hideProgressBarTest(2336)
                } else {
                    checkLocationUpdateTime()
                    fusedLocationClient?.requestLocationUpdates(
                        locationRequest,
                        locationUpdater,
                        Looper.getMainLooper()
                    )
                }
            }?.addOnFailureListener(this) {
                hideProgressBarTest(2252)
            }
    }
    private fun checkLocationUpdateTime(){
        locationUpdateJob?.cancel()
        locationUpdateJob = GlobalScope.launch(Dispatchers.Main) {
            // After 4000 ms the updates are removed, the progress bar is hidden and a toast is
            // shown, unless a location arrived first.
            delay(4000)
            fusedLocationClient?.removeLocationUpdates(locationUpdater)
            hideProgressBarTest(2264)
            withContextAvailable {
                showToast("Location service not enabled")
            }
        }
    }
    /**
     * Reverse geocodes one address. The city is the sub-admin area, or the locality when that is
     * empty. The street part is the first address line cut before the first of city, state or zip
     * it contains, with a trailing comma removed. The fields are written only when the address
     * view is still empty, so a typed address is kept.
     */
    private fun getAddressNameFromLatLong(latitude: Double, longitude: Double)
    {
        val geoCoder = Geocoder(this, Locale.getDefault())
        try{
            val address : List<Address> ? = geoCoder.getFromLocation(latitude,longitude,1)
            if (address.isNullOrEmpty()) {
                binding.progressAddress.visibility = View.GONE
                return
            }
            zipCode = address[0].postalCode
            city = address[0].subAdminArea
            if(city.isNullOrEmpty()){
                city = address[0].locality
            }
            state = address[0].adminArea
            this.address = address[0].getAddressLine(0)
            // Keep only the street part by cutting the address at the city, state or zip code.
            try {
                if (!this.address.isNullOrEmpty()) {
                    // Example: the line "12 Main St, Springfield, IL 62701" with city
                    // "Springfield" is cut to "12 Main St,", and the trailing comma is removed
                    // below, leaving "12 Main St".
                    if (!city.isNullOrEmpty() && this.address!!.contains(city!!))
                        this.address = this.address!!.substring(
                            0,
                            this.address!!.indexOf(city ?: "")
                        ).trim()
                    else if (!state.isNullOrEmpty() && this.address!!.contains(state!!))
                        this.address = this.address!!.substring(
                            0,
                            this.address!!.indexOf(state ?: "")
                        ).trim()
                    else if (!zipCode.isNullOrEmpty() && this.address!!.contains(zipCode!!))
                        this.address = this.address!!.substring(
                            0,
                            this.address!!.indexOf(zipCode ?: "")
                        ).trim()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (this.address != null && this.address!!.endsWith(","))
                this.address = this.address!!.substring(0,this.address!!.lastIndexOf(","));

            if(binding.tvAddress.text.toString().isEmpty()) {
                binding.tvAddress.setText(this.address)
                binding.tvCity.setText(this.city)
                binding.tvZip.setText(zipCode)
                binding.tvState.setText(this.state)
            }

            binding.progressAddress.visibility = View.GONE
        }catch (e : IOException){
            binding.progressAddress.visibility = View.GONE
            e.printStackTrace()
        }
    }
    /**
     * The options sheet reports the chosen position to attachmentListener.
     */
    private fun showAttachmentOptions() {
        attachmentDialog = BottomOptionsDialog("attachments", attachmentListener)
        attachmentDialog?.show(supportFragmentManager, "bottom_options")
    }
    /**
     * Reads the picked place's address components: postal code as zip, level 1 area as state,
     * level 2 area as city, or the locality when no city is set yet. The street comes from number,
     * route and a locality that differs from the city. Example: number "12", route "Main St",
     * locality "Springfield" and a different level 2 area give "12,  Main St,  Springfield, ".
     */
    private fun getAddressProperty(place: Place) {
        val addressComps = place.addressComponents
        val addrIterator = addressComps?.asList()?.listIterator()
        val addressMap = HashMap<String, String?>()
        while (addrIterator != null && addrIterator.hasNext()) {
            val comp = addrIterator.next()
            val types = comp.types
            val name = comp.name
            if (types.contains("postal_code"))
                zipCode = name
            if (types.contains("administrative_area_level_1"))
                state = name
            if (types.contains("administrative_area_level_2"))
                city = name
            else if (types.contains("locality")) {
                if (city.isNullOrEmpty())
                    city = name
            }
            if (types.contains("street_number"))
                addressMap["street"] = name
            if (types.contains("route"))
                addressMap["route"] = name
            if (types.contains("locality"))
                addressMap["locality"] = name
        }
        if (addressMap.isNotEmpty()) {
            address = "${if (addressMap.containsKey("street")) addressMap["street"] + ", " else ""} " +
                    "${if (addressMap.containsKey("route")) addressMap["route"] + ", " else ""} " +
                    "${if (addressMap.containsKey("locality") && addressMap["locality"] != city) addressMap["locality"] + ", " else ""}"
        }
    }
    /**
     * Continues the attachment option that asked for permission, chosen by
     * PERMISSION_REQUEST_CODE: 0 opens the crop screen, 1 records a video, any other value opens
     * the document picker. The code is then reset to -1.
     */
    private fun onPermissionReceived() {
        when (PERMISSION_REQUEST_CODE) {
            0 -> {
                val intent = Intent(this, CropImageActivity::class.java)
                imageResultLauncher.launch(intent)
            }
            1 -> recordVideo(recordVideoResultLauncher)
            else -> {
                pickDocuments()
            }
        }
        PERMISSION_REQUEST_CODE = -1
    }
    /**
     * Opens the system document picker for any type, offering spreadsheet, PDF, Word, plain text
     * and OpenDocument MIME types through EXTRA_MIME_TYPES.
     */
    private fun pickDocuments() {
        val mimetypes = arrayOf(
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
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        mediaResultLauncher.launch(intent)
    }
    /**
     * Prefills the send-card screen with the loaded customer's name, phone, country codes, email,
     * user type and id; nothing opens while no customer is loaded.
     */
    private fun openSendCardForAutoFill() {
        viewModel.customer.value?.let {
            val intent = Intent(this@ContactDetailActivity, SendCardActivity::class.java)
            intent.putExtra("SENDCARD_FIRST_NAME", it.firstName)
            intent.putExtra("SENDCARD_LAST_NAME", it.lastName)
            intent.putExtra("SENDCARD_PHONE_NUMBER", it.phoneNumber)
            intent.putExtra("SENDCARD_COUNTRY_CODE", it.countryCode)
            intent.putExtra("ISO_COUNTRY_CODE", it.isoCountryCode)
            intent.putExtra("SENDCARD_EMAIL", it.email)
            intent.putExtra("USER_TYPE", it.userType)
            intent.putExtra("resourceId", it.id)
            sendCardResultLauncher.launch(intent)
        }
    }
    /**
     * Rejects an empty name, a recruit with recruitingStatus -1, and a non-empty phone number the
     * country picker marked invalid. Each failure shows a snackbar on the name field and returns
     * false.
     */
    private fun checkValidation(): Boolean {
        if (StringUtils.isNullOrEmpty(binding.tvName.text.toString().trim())) {
            Utils.displaySnackBar(binding.tvName, getString(R.string.name_err_msg))
            return false
        }
        if(viewModel.customer.value != null){
            if (viewModel.customer.value!!.isRecruiter()) {
                if (recruitingStatus == -1) {
                    Utils.displaySnackBar(binding.tvName, getString(R.string.text_select_recruiting_status))
                    return false
                }
            }
        }
        if (binding.tvPhoneNumber.text!!.isNotEmpty()) {
            if (!isPhoneNumberValid) {
                Utils.displaySnackBar(binding.tvName, getString(R.string.valid_phone))
                return false
            }
        }
        return true
    }
    /**
     * Saves the visible fields. It stores the three flags for contactCreatedSuccessfully, locks
     * the fields, refreshes the call and message buttons from the bound number, fills a
     * CreateCustomerRequest from the views and sends it with createContact.
     */
    private fun createCustomer(exitPage: Boolean = false, callSoloProposal: Boolean = false, deleteSoloBill: Boolean = false) {
        this.exitPage = exitPage
        this.callSoloProposal = callSoloProposal
        this.deleteSoloBill = deleteSoloBill
        val user = PreferenceUtil.getUser()
        disableEditMode()
        binding.btnContinue.visibility = View.GONE
        binding.relSendCard.isClickable = true
        binding.tvOpenSendCard.alpha = 1.0f
        binding.ivEdit.visibility = View.VISIBLE

        Utils.showErrorLog(848, "phone number", "${binding.data?.phoneNumber}")


        // Call and message follow the bound number: enabled for a non-empty number, dimmed to 0.6
        // and not clickable for an empty one; a null number changes nothing.
        binding.data?.let {
            it.phoneNumber?.let { phoneNumber ->
                if (phoneNumber.length > 0) {
                    binding.ivCallEvent.isClickable = true
                    binding.ivCallEvent.alpha = 1.0f
                    binding.ivMsg.isClickable = true
                    binding.ivMsg.alpha = 1.0f
                    binding.ivCallEvent.setOnClickListener { _ ->
                        if (hasCallPermission()) {
                            viewModel.customer.value?.phoneNumber?.let {
                                val callIntent = Intent(Intent.ACTION_CALL)
                                callIntent.data = Uri.parse("tel:$it")
                                startActivity(callIntent)
                            }
                        }
                    }

                    binding.ivMsg.setOnClickListener { _ ->
                        viewModel.customer.value?.phoneNumber?.let { receiverPhoneNumber ->
                            Utils.messageIntentWithMessage(
                                this, receiverPhoneNumber, "Hey ${viewModel.customer.value?.nameCombined()}" +
                                        "\n\n${PreferenceUtil.getUser().businessProfileUrl}"
                            )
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
        viewModel.customer.value?.let { customer ->
            request.apply {
                email = binding.tvEmail.text.toString()
                phoneNumber = binding.tvPhoneNumber.text.toString()
                // The country code gets a leading "+", and any "+" is stripped from the ISO name
                // code.
                countryCode = "+${binding.editTextCountryCode.selectedCountryCode}"
                var countryNameCode = binding.editTextCountryCode.selectedCountryNameCode
                if (countryNameCode != null && countryNameCode.contains("+")) {
                    countryNameCode = countryNameCode.replace("+", "")
                }
                isoCountryCode = countryNameCode
                statusId = recruitingStatus
                // Recruits send manager, address, office location, experience and the recruit
                // type; other contacts send company, title, their own userType, address,
                // coordinates, the campaign flag and the user id. Each address value from
                // binding.data is replaced by the field text on the following line.
                if (customer.isRecruiter()) {
                    manager = binding.editTextManageBy.text.toString()
                    address = binding.data?.address
                    address = binding.tvAddress.text.toString()
                    state = binding.data?.state
                    state = binding.tvState.text.toString()
                    city = binding.data?.city
                    city = binding.tvCity.text.toString()
                    zip = binding.data?.zip
                    zip = binding.tvZip.text.toString()
                    officeLocation = binding.editTextOfficeLocation.text.toString()
                    experience = recruitExperience
                    type = RecruiterConstants.CustomerContactType.recruit.type
                } else {
                    companyName = binding.tvCompanyName.text.toString().trim()
                    title = binding.tvDesignation.text.toString().trim()
                    type = customer.userType
                    address = binding.data?.address
                    address = binding.tvAddress.text.toString()
                    state = binding.data?.state
                    state = binding.tvState.text.toString()
                    city = binding.data?.city
                    city = binding.tvCity.text.toString()
                    zip = binding.data?.zip
                    zip = binding.tvZip.text.toString()
                    latitude = customer.latitude
                    longitude = customer.longitude
                    val textCampaign: Int? = customer.textCampaign
                    // Only 1 counts as enrolled; null or any other value sends 0.
                    if (textCampaign != null && textCampaign == 1) {
                        this.textCampaign = 1
                    } else {
                        this.textCampaign = 0
                    }
                    this.userId = user.id
                }

                // The solo block is sent only when the customer shows solo fields.
                if (customer.showSoloField) {
                    val solo = Solo()
                    solo.type = soloUsageType
                    // Send Different request according to solar rep_card usage type
                    when {
                        // Only the value for the chosen type is sent and the other amounts are 0.
                        // Example: yearly usage "1200" sends annual_usage 1200,
                        // average_monthly_cost 0 and an empty bill list; an empty field sends 0.
                        soloUsageType == Constants.SoloUsageType.YEARLY_USAGE.type -> {
                            if (binding.etYearlyUsage.text.toString().trim().isNotEmpty())
                                solo.annual_usage = binding.etYearlyUsage.text.toString().trim().toInt()
                            else solo.annual_usage = 0

                            solo.average_monthly_cost = 0
                            solo.usage_bill_url = ArrayList()
                        }

                        soloUsageType == Constants.SoloUsageType.AVERAGE_MONTHLY.type -> {
                            solo.annual_usage = 0
                            if (binding.etAverageMonthlyBill.text.toString().trim().isNotEmpty())
                                solo.average_monthly_cost = binding.etAverageMonthlyBill.text.toString().trim().toInt()
                            else solo.average_monthly_cost = 0

                            solo.usage_bill_url = ArrayList()
                        }

                        soloUsageType == Constants.SoloUsageType.UPLOAD_BILL.type -> {
                            solo.annual_usage = 0
                            solo.average_monthly_cost = 0
                            val imagesExists = ArrayList<String>()
                            if (!soloImage.isNullOrEmpty() && !deleteSoloBill)
                                imagesExists.add(soloImage!!)

                            solo.usage_bill_url = imagesExists
                        }

                        else -> {
                            solo.annual_usage = 0
                            solo.average_monthly_cost = 0
                            solo.usage_bill_url = ArrayList()
                        }
                    }
                    solo.utility_company = binding.etUtilityCompanyName.text.toString().trim()
                    solo.notes = binding.etSoloNotes.text.toString().trim()
                    this.solo = solo
                }

                // The name splits on single spaces: the first word becomes the first name, and the
                // rest, joined with spaces and trimmed, the last name. Example: "A B C" gives
                // first "A" and last "B C", and a single word gives an empty last name. The loaded
                // customer is updated the same way so the screen keeps the split.
                val name = binding.tvName.text.toString().trim().split(" ".toRegex()).toTypedArray()
                val countWord = name.size

                this.firstName = name[0]
                var restOfName = ""
                if (countWord > 1) {
                    for (i in 1 until countWord) {
                        restOfName += name[i] + " "
                    }
                }
                this.lastName = restOfName.trim { it <= ' ' }
                this.notes = binding.etNotes.text.toString()
                customer.firstName = name[0]
                customer.lastName = restOfName.trim { it <= ' ' }
            }
        }

        viewModel.createContact(this, request)
    }
    /**
     * Content URIs take the provider's display name; other URIs use the last path segment, or null
     * without a path.
     */
    fun getFileName(uri: Uri): String? {
        return if (uri.scheme == "content") {
            getContentFileName(uri)
        } else {
            uri.path?.let { File(it).name }
        }
    }
    /**
     * A failed query, an empty cursor or a missing column gives null through runCatching.
     */
    private fun getContentFileName(uri: Uri): String? {
        return runCatching {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                cursor.getString(columnIndex)
            }
        }.getOrNull()
    }
    fun uploadPic(title: String?, resultUri: Uri?) {
        viewModel.customer.value?.let { model ->
            val file = File(resultUri?.path!!)
            showProgressBar()
            var mimeType: String? = FileUtils.getMimeType(this, resultUri)
            if (mimeType == null) {
                mimeType = "image/*"
            }
            var extension = file.name
            // The upload name is the title with spaces turned into underscores plus the file's
            // extension: title "My Bill" and file "crop_1.jpg" give "My_Bill.jpg". A name without
            // a dot, or with the dot first, is sent as it is.
            if (extension.lastIndexOf(".") > 0) {
                extension = "${extension.substring(extension.lastIndexOf("."))}"
                extension = "${title?.replace(" ", "_")}${extension}"
            }
            val profilePic = file.asRequestBody(mimeType.toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("attachment", extension, profilePic)
            val customerId = model.id!!.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val docType = title!!.toRequestBody("text/plain".toMediaTypeOrNull())
            val user = PreferenceUtil.getUser()
            getBaseWebService(true).uploadFile(filePart, customerId, docType)
                .enqueue(UploadPicCallback(this, user))
        }
    }
    /**
     * Lists the status names; the index labels from the first loop are all overwritten by the
     * names. Picking one shows it with its colour, stores its id (or -1) and saves at once.
     */
    private fun showDialogForStatus() {
        val size = viewModel.mStatus.value!!.size
        val status = arrayOfNulls<String?>(size)
        for (item in 0 until size) {
            val index = (item).toString()
            status[item] = index
        }
        viewModel.mStatus.value!!.forEachIndexed { index, value ->
            status[index] = value.statusName!!
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Status")

        builder.setItems(status as Array<out CharSequence>) { dialog, which ->
            binding.tvCurrentStatusValue.text = status[which]
            recruitingStatus = viewModel.mStatus.value!![which].id ?: -1
            Constants.setImageDrawable(
                binding.tvCurrentStatusValue,
                viewModel.mStatus.value!![which].colour
            )
            createCustomer(false)
            dialog.dismiss()
        }
        builder.show()
    }
    /**
     * The picked position maps to ExperienceRecruit.values() in the same order, so its value and
     * colour are used and the contact is saved at once.
     */
    private fun showDialogForExperience() {
        val experienceNames = arrayOfNulls<String>(ExperienceRecruit.values().size)
        var j = 0
        // default labels, replaced by the experience names below
        for (i in experienceNames.indices) {
            experienceNames[i] = i.toString()
        }
        for (i in ExperienceRecruit.values()) {
            experienceNames[j] = i.value.name
            j++
        }
        AlertDialog.Builder(this)
            .setTitle("Select Experience")
            .setItems(
                experienceNames
            ) { dialog, which ->
                binding.tvExperienceValue.text = experienceNames[which]
                recruitExperience = ExperienceRecruit.values()[which].value.value
                Constants.setImageDrawable(
                    binding.tvExperienceValue,
                    ExperienceRecruit.values()[which].value.color
                )
                createCustomer(false)
                dialog.dismiss()
            }
            .show()

    }
    /**
     * Deletes by campaign id for the loaded customer; a campaign without an id does nothing.
     */
    internal fun removeUserCampaign(campaign: Campaign?) {
        campaign?.id?.let { id ->
            viewModel.deleteUserTextCampaign(
                this, id,
                viewModel.customer.value?.id!!
            )
        }
    }
    /**
     * Attachment menu: edit renames the attachment, delete asks for confirmation; other items are
     * not handled.
     */
    private fun showPopupMenu(view: View, attachment: ContactAttachment?) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.menu_video_options)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener when (menuItem?.itemId) {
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

        popupMenu.show()
    }
    /**
     * Opens a text input prefilled with the current title; only the "Submit" action sends the new
     * title.
     */
    private fun editPicTitle(attachment: ContactAttachment?) {
        openAppInputDialog(
            getString(R.string.attachments),
            getString(R.string.enter_file_name),
            getString(R.string.title),
            attachment?.title ?: "",
            getString(R.string.save),
            object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action.equals("Submit", true)) {
                        val title: String? = data!!.getString("user_input")
                        updatePic(title, attachment)

                    }

                }
            })
    }
    /**
     * Sends only the new title and the resource id, as a map, for that attachment id.
     */
    private fun updatePic(title: String?, attachment: ContactAttachment?) {
        showProgressBar()
        val jsonObject = HashMap<String,Any>()
        jsonObject["title"] = title!!
        jsonObject["resourceId"] = attachment!!.resourceId!!
        viewModel.updateAttachment(
            this@ContactDetailActivity,
            attachment.id!!, jsonObject
        )
    }
    /**
     * Only the "Submit" action removes the attachment, and only when it has an id.
     */
    private fun showConfirmationPopup(attachment: ContactAttachment?) {
        openDeleteDialog(
            getString(R.string.attachments),
            getString(R.string.warning_delete_attachment),
            listener = object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action.equals("Submit", true)) {
                        attachment?.id?.let { removeAttachment(it) }
                    }
                }
            }
        )
    }
    /**
     * Shows the progress bar and asks the view model to delete the attachment with this id.
     */
    internal fun removeAttachment(id: Int) {
        showProgressBar()
        viewModel.deleteAttachment(this, id!!)
    }
    /**
     * Setting the live data lets the attachmentPreview observer show the image overlay.
     */
    private fun previewImage(attachment: ContactAttachment?) {
        viewModel.attachmentPreview.value = attachment
    }
    /**
     * With media store write access, the document downloads at once and any pending one is
     * cleared; otherwise it is kept in previewingDoc. When no app can open it, a toast says so.
     */
    private fun previewDoc(attachment: ContactAttachment?) {
        try {
            if (mediaViewModel.canWriteInMediaStore) {
                DownloadFile(this, attachment!!).startDownload()
                previewingDoc = null
            } else {
                previewingDoc = attachment
            }
        } catch (e: ActivityNotFoundException) {
            showToast(getString(R.string.no_application_found))
        }
    }
    /**
     * Stops the tip popup timer and closes the popup before pausing.
     */
    override fun onPause() {
        job?.cancel()
        popup?.dismiss()
        super.onPause()
    }
    // remove event from calendar
    private fun deleteEvent(eventID: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // The event row is addressed by the reminder id as its _ID, the same id addEvent tries
            // first when inserting.
            val deleteUri = ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI,
                eventID.toLong()
            )
            contentResolver.delete(deleteUri, null, null)
        }
    }
    /**
     * Copies a reminder into the device calendar with calendar id 1, in up to three tries. The
     * first sets _ID to the reminder id, the second sets ORIGINAL_ID instead, and the third sets
     * neither; each later try runs only when the one before threw. The location is the joined
     * address and the description is the first note.
     */
    private fun addEvent(reminderModel: ReminderModel) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(50)
            var fullAdd = ""
            // Each later address part is added only when the parts before it are non-null, and
            // each is skipped when empty. Example: address "12 Main St", city "Springfield", an
            // empty state and zip "62701" give "12 Main St,Springfield,62701".
            if (binding.data?.address != null) {
                if (binding.data?.address!!.isNotEmpty()) {
                    fullAdd += binding.data?.address
                }
                if (binding.data?.city != null) {
                    if (binding.data?.city!!.isNotEmpty()) {
                        fullAdd += "," + binding.data?.city
                    }
                    if (binding.data?.state != null) {
                        if (binding.data?.state!!.isNotEmpty()) {
                            fullAdd += "," + binding.data?.state
                        }
                        if (binding.data?.zip != null) {
                            if (binding.data?.zip!!.isNotEmpty()) {
                                fullAdd += "," + binding.data?.zip
                            }
                        }
                    }
                }
            }
            Utils.showErrorLog(848, "addEvent: ", fullAdd)
            try {
                val values = ContentValues()
                values.put(CalendarContract.Events.CALENDAR_ID, 1)
                values.put(CalendarContract.Events.TITLE, reminderModel.remindText)
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                if (fullAdd.isNotEmpty()) {
                    values.put(CalendarContract.Events.EVENT_LOCATION, fullAdd)
                }
                if (binding.data != null && binding.data?.notesList != null) {
                    if (binding.data?.notesList!!.size > 0) {
                        if (binding.data?.notesList!![0] != null && binding.data?.notesList!![0]?.note != null) {
                            values.put(
                                CalendarContract.Events.DESCRIPTION,
                                binding.data?.notesList!![0]!!.note!!
                            )
                        }
                    }
                }
                values.put(
                    CalendarContract.Events._ID,
                    reminderModel.id
                )
                // Start and end come from converting the UTC times to local and then through
                // Constants.getEventTime.
                values.put(
                    CalendarContract.Events.DTSTART,
                    Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal())
                )
                values.put(
                    CalendarContract.Events.DTEND,
                    Constants.getEventTime(reminderModel.endAt?.getUtcToLocal())
                )
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                values.put(CalendarContract.Events._ID,  reminderModel.id)
                contentResolver.insert(
                    CalendarContract.Events.CONTENT_URI,
                    values
                )
            } catch (e: Exception) {
                try {
                    val values = ContentValues()
                    values.put(CalendarContract.Events.CALENDAR_ID, 1)
                    values.put(CalendarContract.Events.TITLE, reminderModel.remindText)
                    values.put(
                        CalendarContract.Events.DTSTART,
                        Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal())
                    )
                    values.put(
                        CalendarContract.Events.DTEND,
                        Constants.getEventTime(reminderModel.endAt?.getUtcToLocal())
                    )
                    if (fullAdd.isNotEmpty()) {
                        values.put(CalendarContract.Events.EVENT_LOCATION, fullAdd)
                    }
                    if (binding.data != null && binding.data?.notesList != null) {
                        if (binding.data?.notesList!!.size > 0) {
                            if (binding.data?.notesList!![0] != null && binding.data?.notesList!![0]?.note != null) {
                                values.put(
                                    CalendarContract.Events.DESCRIPTION,
                                    binding.data?.notesList!![0]!!.note!!
                                )
                            }
                        }
                    }
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    values.put(
                        CalendarContract.Events.ORIGINAL_ID,
                        reminderModel.id
                    )
                    val uri = contentResolver.insert(
                        CalendarContract.Events.CONTENT_URI,
                        values
                    )
                    val eventID = uri?.lastPathSegment!!.toInt()
                } catch (e: Exception) {
                    try {
                        val values = ContentValues()
                        values.put(CalendarContract.Events.CALENDAR_ID, 1)
                        values.put(CalendarContract.Events.TITLE, reminderModel.remindText)
                        if (fullAdd.isNotEmpty()) {
                            values.put(CalendarContract.Events.EVENT_LOCATION, fullAdd)
                        }
                        if (binding.data != null && binding.data?.notesList != null) {
                            if (binding.data?.notesList!!.size > 0) {
                                if (binding.data?.notesList!![0] != null && binding.data?.notesList!![0]?.note != null) {
                                    values.put(
                                        CalendarContract.Events.DESCRIPTION,
                                        binding.data?.notesList!![0]?.note!!
                                    )
                                }
                            }
                        }
                        values.put(
                            CalendarContract.Events.DTSTART,
                            Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal())
                        )
                        values.put(
                            CalendarContract.Events.DTEND,
                            Constants.getEventTime(reminderModel.endAt?.getUtcToLocal())
                        )
                        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                        val uri = contentResolver.insert(
                            CalendarContract.Events.CONTENT_URI,
                            values
                        )
                        val eventID = uri?.lastPathSegment!!.toInt()

                    } catch (e: Exception) {
                        Utils.showErrorLog(848, "addEvent: ", e.message.toString())
                    }
                }
            }
        }
    }
	/**
	 * Updates the device event whose _id matches the reminder id; if that throws, it updates the
	 * event whose original_id matches. Title, times, time zone and calendar id 1 are written.
	 */
	private fun updateEvent(reminderModel: ReminderModel) {
		CoroutineScope(Dispatchers.IO).launch {
			kotlinx.coroutines.delay(50L)
			try {
				val values = ContentValues().apply {
					put(CalendarContract.Events.CALENDAR_ID, 1)
					put(CalendarContract.Events.TITLE, reminderModel.remindText)
					put(CalendarContract.Events.DTSTART, Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal()))
					put(CalendarContract.Events.DTEND, Constants.getEventTime(reminderModel.endAt?.getUtcToLocal()))
					put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
					put(CalendarContract.Events._ID, reminderModel.id)
				}
				contentResolver.update(CalendarContract.Events.CONTENT_URI, values, "_id =?", arrayOf(reminderModel.id.toString()))
			} catch (e: Exception) {
				try {
					val values = ContentValues().apply {
						put(CalendarContract.Events.CALENDAR_ID, 1)
						put(CalendarContract.Events.TITLE, reminderModel.remindText)
						put(CalendarContract.Events.DTSTART, Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal()))
						put(CalendarContract.Events.DTEND, Constants.getEventTime(reminderModel.endAt?.getUtcToLocal()))
						put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
						put(CalendarContract.Events.ORIGINAL_ID, reminderModel.id)
					}
					contentResolver.update(CalendarContract.Events.CONTENT_URI, values, "original_id =?", arrayOf(reminderModel.id.toString()))
				} catch (e: Exception) {
					try {
						val values = ContentValues().apply {
							put(CalendarContract.Events.CALENDAR_ID, 1)
							put(CalendarContract.Events.TITLE, reminderModel.remindText)
							put(CalendarContract.Events.DTSTART, Constants.getEventTime(reminderModel.remindAt?.getUtcToLocal()))
							put(CalendarContract.Events.DTEND, Constants.getEventTime(reminderModel.endAt?.getUtcToLocal()))
							put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
						}
						
					} catch (e: Exception) {
						Utils.showErrorLog(848, "addEvent: ", e.message.toString())
					}
				}
			}
		}
	}
	
	/**
	 * Sends the after-appointment follow-up by text when messaging is checked, else by email when
	 * mail is checked; texting wins when both are set.
	 */
	internal fun actionPerformAfterAppointments(emailSub: String = "", msgBody: String = "", isMailChecked: Boolean, isMsgChecked: Boolean) {
		
		if (isMsgChecked) {
			Utils.messageIntentWithMessage(this, binding.data?.phoneNumber ?: "", msgBody)
		} else if (isMailChecked)
			Utils.messageIntentWithEmail(this, binding.data?.email, emailSub, msgBody)
	}
	
	/**
	 * Premium only. Shares the current campaign list through globalCampaignLIst and opens the
	 * campaign list for this customer id, or 0 without one.
	 */
	private fun openCampaignList() {
		if (!PreferenceUtil.getUser().isPremium())
			showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SEND_CAMPAIGN_MESSAGE"))
		else {
			
			val intent = Intent(this@ContactDetailActivity, AllCampaignListActivity::class.java)
			Utils.showErrorLog(848, "campaign", " 167 " + customerID)
			globalCampaignLIst = userTextCampaignList
			intent.putExtra("assignID", customerID ?: 0)
			startActivity(intent)
		}
	}
	
	/**
	 * Sends one key and value as a user setting on an IO thread, with the result observed on the
	 * main thread. Success is logged, failure and session expiry do nothing, and a
	 * payment-required reply opens the subscription screen. Without arguments it sends an empty
	 * key and value.
	 */
	private fun updateUserMessage(key: String = "", message: String = "") {
		val map = hashMapOf<String, String>()
		map.put(key, message)
		RequestControllerKtx.INSTANCE.createService(
			CampaignWebService::class.java, true
		).updateUserSettings(PreferenceUtil.getUser().id, 1, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
				override fun onPass(response: ApiResponse<BaseResponse>) {
					Utils.showErrorLog(848, "onPass: ", response.toString())
				}
				
				override fun onSessionExpired() {
				}
				
				override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
					super.onPaymentRequired(requiredResponse)
					showSubscription(requiredResponse?.msg ?: "")
				}
				
				override fun onFail(e: Throwable, errorMessage: String) {
				}
			})
	}
	
	/**
	 * Writes the contact's details into calendar preferences for the appointment screen, including
	 * the id as resource_id and previous_resource_id, and clears zoomLink and appointmentTitle.
	 * The address comes from binding.data rather than from the given customer.
	 */
	private fun storeApptCalUser(customer: Customer?) {
		Utils.showErrorLog(848, "customer", customer?.id.toString() + " " + customer?.userId)
		customer?.let {
			PreferenceUtil.setCalendarContent(it.firstName, "firstName", PreferenceUtil.OBJECT_TYPE_STRING)
			PreferenceUtil.setCalendarContent(it.lastName, "lastName", PreferenceUtil.OBJECT_TYPE_STRING)
			PreferenceUtil.setCalendarContent(it.email, "emailId", PreferenceUtil.OBJECT_TYPE_STRING)
			PreferenceUtil.setCalendarContent(it.id, "resource_id", PreferenceUtil.OBJECT_TYPE_INT)
			PreferenceUtil.setCalendarContent(it.id, "previous_resource_id", PreferenceUtil.OBJECT_TYPE_INT)
			PreferenceUtil.setCalendarContent(null, "zoomLink", PreferenceUtil.OBJECT_TYPE_STRING)
			
			var address = ""
			// Each later address part is added only when the parts before it are non-null; an
			// empty part is skipped.
			binding.data?.address?.let { addresss ->
				if (addresss.isNotEmpty())
					address = addresss
				
				binding.data?.city?.let { cities ->
					if (cities.isNotEmpty())
						address = "$address$cities"
					
					binding.data?.state?.let { states ->
						if (states.isNotEmpty())
							address = "$address,$states"
						
						binding.data?.zip?.let { zips ->
							if (zips.isNotEmpty())
								address = "$address,$zips"
						}
					}
				}
			}
			
			PreferenceUtil.setCalendarContent(address, "address", PreferenceUtil.OBJECT_TYPE_STRING)
			PreferenceUtil.setCalendarContent(it.countryCode, "countryCode", PreferenceUtil.OBJECT_TYPE_STRING)
			PreferenceUtil.setCalendarContent(it.isoCountryCode, "countryIsoCode", PreferenceUtil.OBJECT_TYPE_STRING)
			PreferenceUtil.setCalendarContent(it.phoneNumber, "contactNumber", PreferenceUtil.OBJECT_TYPE_STRING)
			PreferenceUtil.setCalendarContent(null, "appointmentTitle", PreferenceUtil.OBJECT_TYPE_STRING)
		}
	}
	
	/**
	 * Runs DeleteCalendarEventsAction for the given events with a progress bar shown before it.
	 * The last callback reads the exception stored in exceptionRef: a Play Services problem shows
	 * the availability dialog, a recoverable auth problem starts its intent with request code
	 * 1001, other errors are logged, and no exception logs a cancelled request.
	 */
	private fun deleteRequestTask(calendarEventList: ArrayList<NativeCalendarKeyItem>?) {
		calendarEventList?.let {
			val exceptionRef = Ref.ObjectRef<Exception>()
			lifecycleScope.executeAsyncTask({
				showProgressBar()
			}, {
				DeleteCalendarEventsAction(calendarEventList, this@ContactDetailActivity, exceptionRef).invoke()
			}, {
				hideProgressBar()
			}, {
				hideProgressBar()
				exceptionRef.element?.let { exception ->
					if (exception is GooglePlayServicesAvailabilityIOException) {
						showGooglePlayServicesAvailabilityErrorDialog(exception.connectionStatusCode)
					} else if (exception is UserRecoverableAuthIOException) {
						startActivityForResult(exception.intent, 1001)
					} else {
						Log.e("makeRequestTask: ", "The following error occurred:\n${exception.message}")
					}
				} ?: run {
					Log.e("makeRequestTask: ", "4194 Request cancelled.")
				}
			})
		}
	}
	
	/**
	 * Shows the Play Services error dialog for the status code, with request code 1002; a null
	 * dialog shows nothing.
	 */
	fun showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode: Int) {
		val apiAvailability = GoogleApiAvailability.getInstance()
		val dialog = apiAvailability.getErrorDialog(this@ContactDetailActivity, connectionStatusCode, 1002)
		dialog?.show()
	}
	
	/**
	 * Deletes one event from the stored calendar id with the Calendar API. execute is a blocking
	 * network call, so callers must run it off the main thread, and mService must already be
	 * built.
	 */
	@Throws(IOException::class)
	internal fun deleteGoogleCalendarEvent(eventId: String) {
		val calendarId = with(Ext) { "".getCalendarCredential("google_calendar_id", userName) }
		mService!!.events().delete(calendarId, eventId).execute()
	}
	
	/**
	 * Runs deleteNativeCalendarEventAfterDelay on an IO coroutine.
	 */
	internal fun deleteNativeCalendarEvent(eventId: String) {
		CoroutineScope(Dispatchers.IO).launch {
			deleteNativeCalendarEventAfterDelay(eventId)
		}
	}
	
	/**
	 * Sends the delete through SettingsViewModel and hides the progress bar when a non-null
	 * response arrives.
	 */
	internal fun deleteOutlookCalendarEvent(eventId: String, accessToken: String) {
		val settingsViewModel: SettingsViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
		settingsViewModel.deleteOutLookCalendarEvent(accessToken, eventId)
		settingsViewModel.deleteEventResponse.observe(this@ContactDetailActivity) { responses ->
			responses?.let {
				hideProgressBar()
			}
		}
	}
	
	/**
	 * Builds an OAuth2 credential for the calendar scope with exponential back-off, then the
	 * Calendar service that uses it.
	 */
	private fun initCredentials() {
		// Initialize credentials and service object.
		mCredential = GoogleAccountCredential.usingOAuth2(
			this@ContactDetailActivity, arrayListOf(CalendarScopes.CALENDAR)
		).setBackOff(ExponentialBackOff())
		initCalendarBuild(mCredential)
	}
	
	/**
	 * The service is built with the platform-compatible HTTP transport and the Jackson JSON
	 * factory.
	 */
	private fun initCalendarBuild(mCredential: GoogleAccountCredential?) {
		val transport = AndroidHttp.newCompatibleTransport()
		val jsonFactory = JacksonFactory.getDefaultInstance()
		mService = com.google.api.services.calendar.Calendar.Builder(
			transport, jsonFactory, mCredential
		).setApplicationName("RepCard").build()
	}
	
	fun getBooleanCredential(key: String, userName: String): Boolean {
		return with(Ext) { false.getCalendarCredential(key, userName) }
	}
	
    //Items click
    override fun onItemClick(type: Int, notesModel: NotesModel?, itemPosition: Int) {
        // Notes adapter clicks: the note text opens its detail dialog, edit opens the notes screen
        // with that note, and delete asks for confirmation before deleteNotes is called with the
        // note's _id; the result arrives in notesDeleteResponse.
        when (type) {
            R.id.etInternalNotes -> {
                showNoteDetailDialogue(notesModel)

            }
            R.id.imgEdit -> {
                notesAdapterItemCount = itemPosition
                Log.e(
                    "setViewListeners: ", "${notesModel}"

                )
                notesResultLauncher.launch(
                    Intent(
                        this, NotesListActivity::class
                            .java
                    ).putExtra(Constants.IS_EDIT, true)
                        .putExtra(Constants.CUSTOMER_ID, customerID)
                        .putExtra(Constants.EDIT_CONTENT, notesModel)
                )
            }
            R.id.imgDelete -> {

                showAlertDialogWithButtons(
                    "Alert",
                    resources.getString(R.string.delete_note),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            if (action == "yes") {
                                this@ContactDetailActivity.showProgressBar()
                                notesAdapterItemCount = 0
                                notesViewModel.deleteNotes(notesModel?._id)
                            }
                        }
                    })
            }
        }
    }
    /**
     * Shows one note with its owner, date, time and AM/PM part, all taken from createdAt converted
     * from UTC to local; a null note leaves them empty.
     */
    private fun showNoteDetailDialogue(data: NotesModel?) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this, R.style.AlertDialog)
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.items_notes_layout_popup, null, false)
        builder.setView(view)
        val etInternalNotes = view.findViewById<TextView>(R.id.etInternalNotes)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        val tvTime = view.findViewById<TextView>(R.id.tvTime)
        val tvTimeFormat = view.findViewById<TextView>(R.id.tvTimeFormat)
        etInternalNotes.text = data?.note
        tvName.text = data?.ownerName
        tvDate.text =
            data?.let { data.createdAt?.getUtcToLocal()?.getNotesDate()?.first }
        tvTime.text = data?.let {
            data.createdAt?.getUtcToLocal()?.getNotesDate()?.second?.getEndTime12HrFormat()
        }
        tvTimeFormat.text = data?.let {
            data.createdAt?.getUtcToLocal()?.getNotesDate()?.third?.uppercase()
        }
        Utils.setFont(tvTitle, this, R.font.sf_bold)
        Utils.setFont(etInternalNotes, this, R.font.sf_pro_text_regular)
        Utils.setFont(tvName, this, R.font.sf_pro_text_regular)
        Utils.setFont(tvDate, this, R.font.sf_pro_text_regular)
        Utils.setFont(tvTime, this, R.font.sf_pro_text_regular)
        Utils.setFont(tvTimeFormat, this, R.font.sf_pro_text_regular)

        val alertDialog: AlertDialog = builder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
    }
    /**
     * Inflates the calendar toast layout with the given icon and message and shows it for
     * LENGTH_LONG.
     */
    override fun showCustomToast(msg: String, toastIcon: Int) {
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.calendar_toast,
            findViewById<ViewGroup>(R.id.toast_layout)
        )
        val toast = Toast(this)
        val textView = layout.findViewById<TextView>(R.id.toastTV)
        val icon = layout.findViewById<ImageView>(R.id.toast_icon)
        //change icon here
        icon.setImageDrawable(resources.getDrawable(toastIcon));

        textView.text = msg
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }
    /**
     * Builds initials. From the first name alone: first letters of its first and last words, or
     * just its first letter. A last name then replaces them: first letters of its first and last
     * words when it has several, else the first letters of both names. Example: "Ann" and "Lee"
     * give "AL", "Ann" and "Lee Ray" give "LR". An error, such as an empty last name, keeps the
     * text already set.
     */
    fun setNameInitials(textView: TextView, firstName: String?, lastName: String?) {
        try {
            if (firstName != null) {
                if (firstName.isNotEmpty()) {
                    var name =
                        firstName.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    var nameInitials =
                        if (name.size > 1) name[0].substring(0, 1).uppercase(Locale.getDefault()) + name[name.size - 1].substring(
                            0,
                            1
                        ).uppercase(Locale.getDefault()) else
                            firstName.substring(0, 1).uppercase(Locale.getDefault())
                    textView.text = nameInitials

                    if (lastName != null) {
                        name =
                            lastName.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        nameInitials =
                            if (name.size > 1) name[0].substring(0, 1).uppercase(Locale.getDefault()) + name[name.size - 1].substring(
                                0,
                                1
                            ).uppercase(Locale.getDefault()) else
                                firstName.substring(0, 1)
                                    .uppercase(Locale.getDefault()) + lastName.substring(0, 1)
                                    .uppercase(Locale.getDefault())
                        textView.text = nameInitials
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Sets the font resource as the typeface. Returns the view so calls can be chained.
     */
    private fun TextView.setFont(fontID: Int): TextView {
        typeface = ResourcesCompat.getFont(context, fontID)
        return this
    }

    /**
     * Shared across instances: PERMISSION_REQUEST_CODE carries which option asked for a
     * permission, and listItemPosition which reminder row the appointment screen's result fills.
     */
    companion object {

        var PERMISSION_REQUEST_CODE = -1
        var listItemPosition = 0
    }
}

package com.soltanor.repcard.calendarEvent

import android.content.Intent
import android.location.Location
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.libraries.places.widget.Autocomplete
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.services.calendar.Calendar
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.data.AttachmentMetaData
import com.soltanor.repcard.databinding.ActivityContactDetailBinding
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.listener.UpdateDialogContent
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.customer.EverBrightLinksAdapter
import com.soltanor.repcard.ui.customer.ProposalLinksAdapter
import com.soltanor.repcard.ui.customer.ScheduledTextAdapter
import com.soltanor.repcard.ui.customer.UserTextCampaignsAdapter
import com.soltanor.repcard.ui.customer.adapter.ReminderAppointmentAdapter
import com.soltanor.repcard.ui.notes.adapter.NotesListReadMoreAdapter
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.AddMediaViewModel
import java.io.File
import kotlinx.coroutines.Job

@Deprecated(message = "not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel?> {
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
    private var sendCardResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    if (data.hasExtra("resourceId")) {
                        // customerID must be non-null here: the fallback argument is evaluated
                        // before getIntExtra runs, even when the extra is present.
                        customerID = data.getIntExtra("resourceId", customerID!!)
                    }
                    if (data.hasExtra("firstName")) {
                        binding.tvName.setText(
                            data.getStringExtra(
                                "firstName"
                            ) + " " + data.getStringExtra("lastName")
                        )
                    }
                    if (data.hasExtra("phoneNumber")) {
                        setPhoneNumber(data.getStringExtra("phoneNumber"))
                    }
                }
                // The campaign refresh uses the id of the customer held in the view model, not the
                // resourceId just read.
                val customer: Customer? = viewModel.customer.value
                customer?.id?.let { viewModel.getUserTextCampaigns(this, it) }
            }
        }
    lateinit var binding: ActivityContactDetailBinding
    private lateinit var sendCardViewModel: SendCardViewModel
    private lateinit var viewModel: CustomerViewModel
    private lateinit var mediaViewModel: AddMediaViewModel
    private var shouldOpenWebProfile = false
    private var callSoloProposal = false
    private var deleteSoloBill = false
    private var customerID: Int? = null
    private var soloImage: String? = null
    private var isUserRepCardUser = false
    var profileImage: String? = null
    private var isEdit = false
    private var isDelete = false
    private var pickingFile = false
    private var askingForPermission = false
    private var recruitExperience = 0
    private var listner: UpdateDialogContent? = null
    private var zipCode = ""
    private var state = ""
    private var city = ""
    private var address = ""
    private var popup: PopupWindow? = null
    private var viewID = 0
    private var webProfile: String? = null
    private var businessUrl: String? = null
    private var scheduledTextAdapter: ScheduledTextAdapter? = null
    private var proposalLinksAdapter: ProposalLinksAdapter? = null
    private var everBrightAdapter: EverBrightLinksAdapter? = null
    private var userTextCampaignsAdapter: UserTextCampaignsAdapter? = null
    private var notesListAdapter: NotesListReadMoreAdapter? = null
    private var actionFrom: String? = null
    private var exitPage = false
    private var attachmentsSize = 0
    var userName: String? = null
    private var handleBackEvent = false
    private var attachmentDialog: BottomOptionsDialog? = null
    var reminderAppointmentAdapter: ReminderAppointmentAdapter? = null
    private var previewingDoc: ContactAttachment? = null
    private val recordVideoResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                handleRecordVideoIntent(result, object : AppCallback {
                    override fun getPath(path: String) {
                        viewModel.onAddVideoUri(this@CalendarEvent, path)
                    }
                })
            }
        }
    /**
     * This is nullable, so readers must handle null as well as true and false.
     */
    private var showAppointmentDialog: Boolean? = false
    /**
     * -1 means no reminder is selected.
     */
    private var reminderId = -1
    var outlookAccessToken = ""
    private var scheduleTextList = ArrayList<ScheduleTextModel>()
    private var proposalLinksList = ArrayList<ProposalLinksModel>()
    private var everBrightList = ArrayList<EverBrightSites>()
    var userTextCampaignList = ArrayList<Campaign>()
    private var notesFromSalesRabbit = ""
    /**
     * -1 means no recruiting status is set.
     */
    private var recruitingStatus = -1

    private val attachmentListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            // The options dialog is dismissed and cleared before any picker launches, so a later
            // tap creates a fresh one.
            attachmentDialog?.let {
                it.dismiss()
                attachmentDialog = null
            }
            // This is set before branching, so it stays true while a permission request is pending
            // as well as while a picker is open.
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
                    // file_type 1 is passed to CropImageActivity, and its result is handled by
                    // imageResultLauncher.
                    val intent = Intent(this@CalendarEvent, CropImageActivity::class.java)
                    intent.putExtra("file_type", 1)
                    imageResultLauncher.launch(intent)
                }

                else -> {
                    if (mediaViewModel.getCanWriteInMediaStore()) {
                        // The list position doubles as the request code, so only the item at
                        // position 2 resumes document picking after permission is granted.
                        PERMISSION_REQUEST_CODE = position
                        pickDocuments()
                    } else {
                        askingForPermission = true
                        PERMISSION_REQUEST_CODE = position
                        actionRequestPermission.launch(getStoragePermissions())
                    }
                }
            }
        }
    }

    /**
     * The picker itself caps selection at MAX_LIMIT (5) items; an empty list means the user closed
     * it without choosing.
     */
    val pickMultipleMedia = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(MAX_LIMIT)
    ) { uris ->
        // Callback is invoked after the user selects media items or closes the
        // photo picker.
        if (uris.isNotEmpty()) {
            // The alert shows only when more than MAX_LIMIT attachments already exist and the new
            // picks exceed the room left under 10; with 7 attached and 4 picked, 10 - 7 = 3 < 4,
            // so the alert shows and nothing uploads.
            if (attachmentsSize > MAX_LIMIT && 10 - attachmentsSize < uris.size) {
                var text: String = getString(R.string.attachment_limit_reached)
                text = text.replace(
                    "####", (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.getMaxAttachmentsPerCustomer()
                        .toString()
                )
                showAlertDialog(
                    getString(R.string.warning),
                    text,
                    getString(R.string.ok), null,
                    null
                )
            } else if (uris.size <= MAX_LIMIT) {
                uploadImages(uris)
                // now upload the multiple images
            }
        }
    }
    /**
     * This runs whatever isGranted holds; only codes 2 (documents) and 555 (location) lead
     * anywhere, and any other code does nothing.
     */
    private val actionRequestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        // 2: document picking, 555: customer location
        if (PERMISSION_REQUEST_CODE == 2) {
            pickDocuments()
        } else if (PERMISSION_REQUEST_CODE == 555) {
            getUserLastLocation()
        }
    }
    var imageResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val uri = CropImage.getActivityResult(result.data).uri
            uploadPic(getFileName(uri), uri)
        }
    }
    private val recyclerViewClickReminder = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            if (view.id == R.id.ivOption) {
                //Open Dialog to notify user about deletion
                openEditDeleteReminderPopup(position)
            }
        }
    }
    private val attachmentRecyclerListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            // position must index contactAttachmentList, and the item there must be a
            // ContactAttachment, or the cast throws.
            val attachment: ContactAttachment = viewModel.contactAttachmentList.get(position) as ContactAttachment
            if (view.id == R.id.llMore) {
                showPopupMenu(view, attachment)
            } else if (view.id == R.id.ivAttachment) {
                // attachmentUrl must be non-null. The image check runs before the video check, and
                // any URL matching neither is opened as a document.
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
    private var mediaResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // A RESULT_OK return is expected to carry an Intent; a null one throws here.
                val uri = data!!.data
                // HandlePathOz turns the content URI into a file path and reports it through the
                // listener, so the attachment is added after this call returns.
                if (uri != null) HandlePathOz(
                    this,
                    object : HandlePathOzListener {
                        override fun onRequestHandlePathOz(path: String, tr: Throwable?) {
                            viewModel.onAddAttachmentUri(this@CalendarEvent, path)
                        }
                    }
                ).getRealPath(uri)
            }
        }
    /**
     * The customer detail is reloaded on any result code, including a cancel, as long as an id is
     * known.
     */
    private var someActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            customerID?.let {
                viewModel.getCustomerDetail(this@CalendarEvent, it)
            }
        }
    private var uploadBillLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val uri = CropImage.getActivityResult(result.data).uri
                // If the cropped URI or its path is null, uploadBill receives a null file.
                viewModel.uploadBill(this, uri?.path?.let { File(it) })
            }
        }
    private var placesResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    // This fills address, city, state and zipCode, so it must run before the
                    // fields below are set from them.
                    getAddressProperty(place)
                    binding.tvAddress.setText(address)
                    binding.tvCity.setText(city)
                    binding.tvState.setText(state)
                    binding.tvZip.setText(zipCode)
                }
            }
        }

    private var isPhoneNumberValid = true
    /**
     * -1 means no solo usage type is set.
     */
    private var soloUsageType = -1

    //get the best and most recent location of the device, which may be null in rare
    //cases when a location is not available.
    var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationUpdateJob: Job? = null
    private var job: Job? = null
    /**
     * The callback hides the progress bar on both paths, so any caller that shows it can rely on
     * this to clear it.
     */
    private var locationUpdater: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            // An empty result shows an error toast instead of resolving an address.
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

            // Updates are removed after the first result, so each request yields one location at
            // most.
            fusedLocationClient?.removeLocationUpdates(this)
        }
    }

    private var mCredential: GoogleAccountCredential? = null
    private var mService: Calendar? = null

    companion object {
        private const val MAX_LIMIT = 5
        /**
         * Because this lives in the companion object, every instance of the activity shares it,
         * and the last value written wins.
         */
        var PERMISSION_REQUEST_CODE = -1
        var listItemPosition = 0
    }
}

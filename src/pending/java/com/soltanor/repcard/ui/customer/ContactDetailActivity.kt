package com.soltanor.repcard.ui.customer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import br.com.onimur.handlepathoz.HandlePathOz
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.libraries.places.widget.Autocomplete
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.databinding.ActivityContactDetailBinding
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.listener.UpdateDialogContent
import com.soltanor.repcard.model.AuroraProjectLinks
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.ui.customer.adapter.CustomerReminderTextAdapter
import com.soltanor.repcard.ui.customer.adapter.ReminderAppointmentAdapter
import com.soltanor.repcard.ui.notes.adapter.NotesListReadMoreAdapter
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.ReminderViewModel
import java.io.File
import kotlinx.coroutines.Job

class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {

    private var actionFrom: String? = null

    /**
     * @listner use this listener for update content to dialog
     */
    private var listner: UpdateDialogContent? = null
    private var isDelete = false
    private var customerID: Int? = null

    private var viewID = 0
    /*   *
   * @sendCardViewModel send card view model
   */
    private var sendCardViewModel: SendCardViewModel? = null

    private var mCredential: GoogleAccountCredential? = null
    var userName: String? = null
    private var mService: com.google.api.services.calendar.Calendar? = null
    private var isReminderEdit = false
    private var isWebProfile = false
    private var webProfile: String? = null
    private var showAppointmentDialog: Boolean? = false
    private var reminderId: Int = -1
    private var isEdit = false
    var outlookAccessToken = ""
    private var businessUrl: String? = null
    private var customerType = 0
    private var profileImage: String? = null
    lateinit var viewModel: CustomerViewModel
    private var notesAdapterItemCount = 0
    private var exitPage = false
    private var shouldOpenWebProfile = false
    private var userTextCampaignsAdapter: UserTextCampaignsAdapter? = null
    /**
     * @notesListReadMoreAdapter the instance of NotesListReadMoreAdapter
     * provides data to  Recycle viewer
     */
    private var notesListReadMoreAdapter: NotesListReadMoreAdapter? = null
    lateinit var notesViewModel: NotesViewModel
    private var notesModelList = ArrayList<NotesModel>()
    private var scheduleTextList = ArrayList<ScheduleTextModel>()
    private var customerReminderTextList = ArrayList<CustomerReminderData>()
    private var proposalLinksList = ArrayList<ProposalLinksModel>()
    private var everBrightList = ArrayList<EverBrightSites>()
    private var aroraList = ArrayList<AuroraProjectLinks>()
    var userTextCampaignList = ArrayList<Campaign>()
    private var scheduledTextAdapter: ScheduledTextAdapter? = null
    private var customerReminderTextAdapter: CustomerReminderTextAdapter? = null
    private var proposalLinksAdapter: ProposalLinksAdapter? = null
    private var everBrightAdapter: EverBrightLinksAdapter? = null
    private var aroraAdapter: AroraAdapter? = null
    private var notesFromSalesRabbit: String = ""
    private var recruitExperience: Int = 0
    private var recruitingStatus: Int = -1
    private lateinit var mediaViewModel: AddMediaViewModel

    /**
     * binding variable binding
     * @reminderViewModel reminder viewmodel
     * @reminderAppointmentAdapter show appointment adapter
     */
    lateinit var binding: ActivityContactDetailBinding
    private var reminderAppointmentAdapter: ReminderAppointmentAdapter? = null
    private var reminderViewModel: ReminderViewModel? = null
    /**
     * @isPhoneNumberValid check for  validation
     */
    private var isPhoneNumberValid: Boolean = true

    private var soloImage: String? = null

    /**
     * @attachmentsSize the attachment counts
     */
    private var attachmentsSize: Int = 0

    private var soloUsageType: Int = -1
    private var attachmentDialog: BottomOptionsDialog? = null

    /**
     * @isUserRepCardUser is rep card user
     */
    private var isUserRepCardUser = false
    private var job: Job? = null
    private var locationUpdateJob: Job? = null

    /**
     * @previewingDoc  the attachment being previewed
     */
    private var previewingDoc: ContactAttachment? = null
    private var popup: PopupWindow? = null

    /**
     * @zipCode variable for contain get full google place data
     */
    private var zipCode = ""
    private var state = ""
    private var city = ""
    private var address = ""

    /**
     * @pickingFile is picking file from  document picker or mediaPicker
     */
    private var pickingFile: Boolean = false
    /**
     * @askingForPermission is asking for permission from user
     */
    private var askingForPermission: Boolean = false

    companion object {
        /**
         * Because this lives in the companion, it is shared by every instance of this screen. It
         * holds the last option that was waiting on a permission.
         */
        var PERMISSION_REQUEST_CODE = -1
        var listItemPosition = 0
    }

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
            // The options sheet is dismissed and cleared before any picker opens, so a later tap
            // builds a fresh one.
            if (attachmentDialog != null) {
                attachmentDialog!!.dismiss()
                attachmentDialog = null
            }

            // Set before every branch, including the one that only asks for permission first.
            pickingFile = true
            when (position) {
                // Option 1 opens the in-app cropper, option 0 opens the system photo picker
                // limited to images, and any other option picks documents.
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
                        // The chosen option is stored before the documents open so the permission
                        // callback can tell which action to resume.
                        PERMISSION_REQUEST_CODE = position
                        pickDocuments()
                    }else{
                        askingForPermission = true
                        // The permission launcher has a single callback, so this stored code is
                        // the only thing that tells it to resume the document pick.
                        PERMISSION_REQUEST_CODE = position
                        actionRequestPermission.launch(storagePermissions)
                    }
                }
            }
        }
    }
    /**
     * Selection is capped at five per pick. Cancelling delivers an empty list, which is ignored.
     */
    val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
            if (uris.isNotEmpty()) {

                // With five or fewer attachments stored, this check is skipped and the size check
                // below decides. Above five, the pick must fit into 10 minus the current count.
                // For example, 7 stored and 4 picked gives 10 - 7 = 3 < 4, so the toast shows and
                // nothing uploads.
                if(attachmentsSize > 5 && (10 - attachmentsSize < uris.size)){
                    val errorMessage = getString(R.string.attachment_limit_reached)
                    val maxAttachments = viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer.toString()
                    // The "####" placeholder in the string resource is replaced with the
                    // per-customer maximum from the attachment metadata. The match is
                    // case-sensitive.
                    val replaceMatches = errorMessage.replace("####",maxAttachments, false)
                    Toast.makeText(this@ContactDetailActivity, replaceMatches, Toast.LENGTH_LONG).show()
                } else if (uris.size <= 5) uploadImages(uris = uris)
            }
        }

    private val actionRequestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) {
        // The grant map is not read. The stored code alone decides what runs: 2 opens the document
        // picker and 555 fetches the last location. Any other value does nothing.
        when(PERMISSION_REQUEST_CODE){
            2 -> pickDocuments()
            555 -> getUserLastLocation()
        }
    }
    var imageResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultUri = CropImage.getActivityResult(result.data).uri
            val displayName = getFileName(resultUri)
            uploadPic(displayName, resultUri)
        }
    }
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
            // The position indexes the view model's attachment list, and each entry is cast to
            // ContactAttachment.
            val attachment = viewModel.contactAttachmentList[position] as ContactAttachment
            when (view.id) {
                R.id.llMore -> {
                    showPopupMenu(view, attachment)
                }
                R.id.ivAttachment -> {
                    // Images preview in-app, video links open in the browser, and everything else
                    // goes to the document preview.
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

    private var handleBackEvent = false
    private var deleteSoloBill = false
    private var callSoloProposal = false

    private var notesResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        Log.e("notesResultLauncher", "" + result.resultCode + " " + result.data)
        // The result code is ignored. The customer reloads only when the flag is set. The flag is
        // then cleared so a later return without edits does not reload again.
        val isNotesChanged =  PreferenceUtil.getBoolean("is_notes_changed")

        if(isNotesChanged) {
            showProgressBar()
            // -1 is sent when no customer id is held.
            viewModel.getCustomerDetail(this@ContactDetailActivity, customerID ?: -1)
            PreferenceUtil.saveBoolean("is_notes_changed", false)
        }
    }

    private var locationUpdater =  object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // The address is looked up from the first reported location before the progress bar is
            // hidden.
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


    private var someActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        customerID?.let { viewModel.getCustomerDetail(this@ContactDetailActivity, it) }
    }



    private var uploadBillLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultUri = CropImage.getActivityResult(result.data).uri
            viewModel.uploadBill(
                this,
                resultUri?.path?.let { File(it) })
        }
    }

    private var mediaResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent = result.data!!
            val uri: Uri? = data.data
            if (uri != null) {
                // The content uri is resolved to a file path, and the result arrives in
                // EasyPathListener rather than here.
                HandlePathOz(this, EasyPathListener(this))
                    .getRealPath(uri)
            }
        }
    }

    private var placesResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val place = Autocomplete.getPlaceFromIntent(data)

                // This call fills address, city, state and zipCode, so it must run before those
                // fields are copied into the views.
                getAddressProperty(place)
                binding.tvAddress.setText(address)
                binding.tvCity.setText(city)
                binding.tvState.setText(state)
                binding.tvZip.setText(zipCode)
            }
        }
    }

    private var sendCardResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                if (data.hasExtra("resourceId")) {
                    // The current id is the fallback for the extra. It must be set here, or !!
                    // throws.
                    customerID = data.getIntExtra("resourceId", customerID!!)
                }
                if (data.hasExtra("firstName")) {
                    PreferenceUtil.setCalendarContent(
                        data.getStringExtra("lastName"),
                        "lastName",
                        2
                    )
                    // The displayed name is first and last name joined by one space.
                    val name = data.getStringExtra("firstName") + " " +
                            data.getStringExtra("lastName")
                    binding.tvName.text = name

                }
                if (data.hasExtra("phoneNumber")) {
                    setPhoneNumber(data.getStringExtra("phoneNumber"))
                }
            }
            // Text campaigns refresh only after an OK result, using the id of the loaded customer
            // rather than customerID.
            if (viewModel.customer.value?.id != null)
                viewModel.getUserTextCampaigns(this, viewModel.customer.value!!.id!!)
        }
    }
}

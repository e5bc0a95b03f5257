/*
 * Shows, creates and edits one contact whose fields, tabs and sections come from a server-defined
 * custom field layout. Intent extras supply the contact id and type, then getContactUserDetail
 * asks CustomerViewModel for the layout. Its observers rebuild the tab row and hand the data to
 * the ContactInfoFragment inside the navigation host. Edits live in
 * viewModel.customFieldDataArray: isFormChanged compares them with each field's savePreviousValue,
 * and saveCustomerCustom (existing contact) or saveCreateContactData (new contact) turns them into
 * a CreateCustomDataRequest. Pickers, the cropper, the places search and other screens answer
 * through result launchers registered as fields, while mutable flags such as pickingFile,
 * isSoloUploadClicked, isAttachmentUploadClicked, isTabSwitched and exitPage carry the routing
 * from a click to its later result.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toFile
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.onimur.handlepathoz.HandlePathOz
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.AttachmentDetailActivity
import com.soltanor.repcard.activity.ConnectorActivity
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBinding
import com.soltanor.repcard.databinding.ContactInfoPhoneNumberViewBinding
import com.soltanor.repcard.databinding.CustomAttachmentImageBinding
import com.soltanor.repcard.databinding.CustomContactDetailActivityBinding
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AuroraProjectLinks
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.ContactTypes
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.model.GetContactOwner
import com.soltanor.repcard.model.Solo
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice
import com.soltanor.repcard.model.customField.CustomDataValuesForPhone
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.network.request.ConvertToCustomerRequest
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.request.customField.CreateCustomDataRequest
import com.soltanor.repcard.network.request.customField.ExtraFields
import com.soltanor.repcard.network.request.customField.IdValue
import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest
import com.soltanor.repcard.network.request.customField.ValuesDataRequest
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.network.response.customField.Tabs
import com.soltanor.repcard.network.response.customField.Values
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.Constants.SoloUsageType
import com.soltanor.repcard.ui.Constants.SoloUsageType.AVERAGE_MONTHLY
import com.soltanor.repcard.ui.Constants.SoloUsageType.UPLOAD_BILL
import com.soltanor.repcard.ui.Constants.SoloUsageType.YEARLY_USAGE
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.TabInternalName
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.ToastEnum
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.ViewSubType
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.ViewType
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.UploadCustomAttachmentAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.UploadSolarBillAttachmentAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.AddNotesBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.AllTypeLinksBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetNoteDetail
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ContactStatusBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ContactTransferBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.Item
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.MoreOptionBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ScheduleReminderBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ScheduleTextBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactCheckboxDropDownBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactSourceBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactSourceItem
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectSingleRadioButtonBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectTextCampaignBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.FileUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.Utils.emailIntent
import com.soltanor.repcard.util.Utils.messageIntentWithMessage
import com.soltanor.repcard.util.Utils.openBrowserWithUrl
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getNotesDateWithYear
import com.soltanor.repcard.util.getUtcToLocal
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.ContactViewModel
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import weldevia.adapter.imageBackGround

/**
 * One instance holds all state for a single contact. Most fields below are flags read later by
 * asynchronous callbacks, so they must be set before the picker, sheet or request they steer is
 * started. Bottom sheets, adapters and fragments report back through the listener interfaces
 * implemented here.
 */
class CustomContactDetailActivity : BaseActivity(),
    OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener, StatusClickListener,
    BillUploadClickListener,
    RecyclerListener,
    ProposalClickListener, ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener,
    BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {
    /**
     * Only used as a log tag in this class.
     */
    private var TAG = "CustomContactDetailActivity"
    /**
     * Set together with isWebProfile by setWebProfileView. The web profile icon, the profile image
     * and the first-letter view open this page only while isWebProfile is true.
     */
    private var webProfile: String? = null
    private var isWebProfile = false


    /**
     * Shared with the bottom sheets and fragments this activity opens, which receive it through
     * their setViewModel calls.
     */
    lateinit var viewModel: CustomerViewModel
    private var contactViewModel: ContactViewModel? = null
    lateinit var binding: CustomContactDetailActivityBinding
    lateinit var notesViewModel: NotesViewModel

    /**
     * Looked up once in onCreate. When the layout has no nav_host_fragment, this stays null and
     * getCurrentFragment returns null, so every "current fragment is ContactInfoFragment" check
     * fails.
     */
    private var navHostFragment: NavHostFragment? = null
    /**
     * Cached reference to the fragment shown in the nav host. It is refreshed only by
     * setContactInfoData, so between tab switches it can still point at the fragment that was
     * shown last.
     */
    var cItem: Fragment? = null
    /**
     * Null until the intent supplies it or customerCreate reports a newly created contact. While
     * it is null, getContactUserDetail loads nothing except the create-mode layout.
     */
    var customerID: Int? = null
    /**
     * Adapter index of the section to scroll to. Callers compute it, often with
     * getSectionPositionFromAdapter, then call scrollToPositionOfSection, which consumes it and
     * resets it to 0.
     */
    private var sectionPosition = 0
    /**
     * Snapshot of the loaded attachment count, taken in checkAttachmentsOption just before the
     * options dialog opens, so the multi-picker callback can check the remaining room.
     */
    private var attachmentsSize = 0
    /**
     * Only written from the intent extra in getArgs.
     */
    private var showAppointmentDialog: Boolean? = null
    private var shouldOpenWebProfile: Boolean? = null
    /**
     * When true, leaving the screen without unsaved changes opens DashboardActivity with the
     * isAccountSwitching extra instead of just finishing.
     */
    private var handleBackEvent: Boolean? = null
    /**
     * Notes passed in through the EXTRA_NOTES intent extra. A missing string becomes "".
     */
    private var notesFromSalesRabbit: String? = null
    /**
     * Status id sent by updateContactRequest. It is refreshed from each layout response and from
     * onStatusClick, and is -1 when unknown.
     */
    var recruitingStatus = -1
    private var outlookAccessToken: String? = null
    /**
     * True when the last saveCustomerCustom kept the screen open (save = true) or when convertUser
     * started a type change. observeTypeChangeSuccessfully reloads the whole contact only while
     * this is true.
     */
    var exitPage = false
    /**
     * True when a save is triggered by moving to another tab or screen. getContactUserDetail then
     * shows progress on the info tab, and the contact-created observer re-renders the Info tab
     * only in this case.
     */
    var isTabSwitched = false
    /**
     * Set when a contact was created as part of a tab switch. While true, onTabSelected ignores
     * selections. redirectSelectedTab consumes it and reselects the tab at currentTabPosition.
     */
    private var tabSwitchIfContactedCreated = false
    /**
     * Index of the tab the user last moved to. Create mode uses it to snap back when the first
     * name is empty.
     */
    private var currentTabPosition = 0
    /**
     * Lets the first programmatic tab selection on a new contact pass onTabSelected without the
     * first-name check. The listener clears it after one use.
     */
    private var isFirstTimeLoad = false
    /**
     * Callback supplied by openLocationMap and stored by initializeAutoComplete. The places result
     * checks isInitialized because a result can arrive before any map request stored it.
     */
    private lateinit var locationMapUpdate: (Customer) -> Unit
    /**
     * True while the screen creates a new contact rather than editing one. The checks compare it
     * with == true or == false because the value is nullable.
     */
    var isFromCreateContact: Boolean? = false
    /**
     * Single-image photo picker used when adding to a custom attachment field. A null uri (the
     * picker closed with nothing chosen) shows the attachment limit message instead of uploading.
     */
    val pickMultipleMediaOnlyOneAtATime =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            if (uri != null) {
                uploadImages(listOf(uri))
            } else {
                // "####" in the string resource is replaced with the per-customer maximum. When
                // the metadata is missing, the inserted text is "null".
                val s = getString(R.string.attachment_limit_reached).replace(
                    "####",
                    viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer.toString(),
                    false
                )
                Toast
                    .makeText(
                        this,
                        s,
                        Toast.LENGTH_LONG
                    )
                    .show()
            }
        }
    /**
     * Photo picker that allows at most 5 images per pick, used for the general attachments list
     * and for energy bills.
     */
    val pickMultipleMedia =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                5
            )
        ) { uris ->
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            if (uris.isNotEmpty()) {
                // The remaining-room check only runs once more than 5 attachments exist. Example:
                // a maximum of 20 with 18 present leaves 2; picking 3 images shows the limit toast
                // and uploads nothing.
                if (attachmentsSize > 5) {
                    if ((viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer
                            ?: 0) - attachmentsSize < uris.size
                    ) {
                        val s = getString(R.string.attachment_limit_reached).replace(
                            "####",
                            viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer.toString(),
                            false
                        )
                        Toast
                            .makeText(
                                this,
                                s,
                                Toast.LENGTH_LONG
                            )
                            .show()
                        return@registerForActivityResult
                    }

                }
                // The picker itself is capped at 5, so this normally passes and the whole batch
                // goes to uploadImages.
                if (uris.size <= 5)
                    uploadImages(uris)

            }
        }
    /**
     * Row callback from the energy section. It is invoked with the solo type and the current bill
     * list so that row can redraw after a bill is added or removed.
     */
    private var uploadBillUpdate: ((Int?, List<String>?) -> Unit)? = null
    /**
     * Job of the pending blur capture started by onMediaItemClick. It is cancelled before a new
     * capture starts and when the screen is left.
     */
    private var blurScope: Job? = null
    /**
     * Result of the cropper opened from the uploadType observer. A cropped file goes to the custom
     * attachment field when isAttachmentUploadClicked is set, otherwise it becomes the energy
     * bill.
     */
    private var uploadBillLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultUri = CropImage.getActivityResult(result.data).uri
                resultUri?.path?.let { path ->
                    val file = File(path)
                    // Whole megabytes rounded up, so anything past exactly 10 MB, even by one
                    // byte, is rejected.
                    if (getFileSize(file) > 10) {
                        showCustomToastBottom("File size should not be more than 10 MB.")
                    } else {
                        // This flag is not reset on this path, unlike in uploadCustomAttachment,
                        // so the next cropper result is routed the same way.
                        if (isAttachmentUploadClicked) {
                            customerID?.let {
                                viewModel.uploadBillForAttachments(
                                    this,
                                    file,
                                    it,
                                    fieldIdOfCustomAttachment,
                                    customerTypeValue
                                )
                            }
                        } else {
                            Log.d("TAG", "onRequestHandlePathOz: here in line no 910")
                            viewModel.uploadBill(this, file)
                        }
                    }
                }
            }
        }
    /**
     * Index of the custom attachment opened in the detail viewer. It is set just before launching
     * and cleared after every result, so a stale index is never reused.
     */
    private var clickedImagePos : Int? = null
    private var notesAdapterItemCount = 0
    /**
     * Raised just before a picker opens. getContactUserDetail skips one load and lowers it again,
     * so coming back from the picker does not reload over values the user has not saved. The
     * upload result handlers also lower it.
     */
    private var pickingFile = false
    /**
     * Makes onRequestPermissionsResult act only on a permission request that the attachment
     * options started.
     */
    private var askingForPermission = false
    /**
     * Handles a row chosen in BottomOptionsDialog: row 0 opens the photo picker, row 1 opens the
     * cropper for a camera image, and any other row opens the document picker, asking for storage
     * permission first when mediaViewModel reports that the media store cannot be written.
     */
    private val attachmentListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            // The dialog is dismissed and dropped before anything is launched, so it is not left
            // above the picker.
            attachmentDialog?.dismiss()
            attachmentDialog = null

            // Set before launching so the reload that follows the return from the picker is
            // skipped.
            pickingFile = true
            // The branches use the row position, not an id, so the option order of
            // BottomOptionsDialog must match them.
            when (position) {
                0 -> {
                    // upload file
                    if (isAttachmentUploadClicked)
                        // A custom attachment field takes one image per pick; other targets use
                        // the 5-image picker.
                        pickMultipleMediaOnlyOneAtATime.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    else
                        pickMultipleMedia.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                }

                1 -> {
                    val intentCameraImage =
                        Intent(this@CustomContactDetailActivity, CropImageActivity::class.java)
                    // file_type 1 is passed to CropImageActivity as is. The image comes back
                    // through imageResultLauncher, which routes it by the upload flags.
                    intentCameraImage.putExtra("file_type", 1)
                    intentCameraImage.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    imageResultLauncher.launch(intentCameraImage)
                }

                else -> {
                    // Stores the row in PERMISSION_REQUEST_CODE in both cases.
                    // actionRequestPermission and onPermissionReceived read it to decide what to
                    // open.
                    if (mediaViewModel.canWriteInMediaStore) {
                        PERMISSION_REQUEST_CODE = position
                        pickDocuments()
                    } else {
                        // Marks the request as started here, so the legacy permission callback
                        // only acts on it once.
                        askingForPermission = true
                        PERMISSION_REQUEST_CODE = position
                        actionRequestPermission.launch(storagePermissions)
                    }
                }
            }
        }
    }
    private var callSoloProposal = false
    private var deleteSoloBill = false
    /**
     * Routes picks to the custom attachment field identified by fieldIdOfCustomAttachment.
     * uploadCustomAttachment lowers it again before uploading.
     */
    var isAttachmentUploadClicked = false
    /**
     * Kept so attachmentListener can dismiss the open options dialog before launching a picker.
     */
    private var attachmentDialog: BottomOptionsDialog? = null
    lateinit var mediaViewModel: AddMediaViewModel
    /**
     * URL of the bill chosen for the energy section. isFormChanged compares it with the customer's
     * first bill, and getSoloData sends it as the only bill when the usage type is UPLOAD_BILL.
     */
    private var soloImage: String? = null
    /**
     * URL of the last upload returned for a custom attachment field.
     */
    private var customAttachmentImage: String? = null
    /**
     * Row callback given by onAttachmentAddAndZeroStateClicked. It receives each uploaded
     * attachment so the field can add it.
     */
    private var uploadBillUpdateForAttachment: ((CustomDataValuesForAttachement) -> Unit)? = null
    /**
     * Result from the send-card screen. On RESULT_OK, the returned id, name and phone are copied
     * into this screen, then the text campaigns and the current tab's values are reloaded.
     */
    var sendCardResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.hasExtra("resourceId")) {
                        // The current id is given as the fallback value for getIntExtra, so it is
                        // evaluated even when the extra holds a valid int.
                        customerID = data.getIntExtra("resourceId", customerID!!)
                    }
                    if (data.hasExtra("firstName")) {
                        // The last name is written to the calendar preferences so the appointment
                        // flow sees the edited name.
                        PreferenceUtil.setCalendarContent(data.getStringExtra("lastName"), "lastName", PreferenceUtil.OBJECT_TYPE_STRING)
                        // The header shows "first last" from the extras. If one of them is
                        // missing, "null" appears in its place.
                        binding.nameTv.text =
                            "${data.getStringExtra("firstName")} ${data.getStringExtra("lastName")}"
                    }
                    if (data.hasExtra("phoneNumber")) {
                        // setPhoneNumber strips a leading "+" and the character after it before
                        // storing the number on the customer.
                        setPhoneNumber(data.getStringExtra("phoneNumber"))
                    }
                }
                // Campaigns are reloaded only when a customer is loaded, because the call needs
                // the customer's own id.
                viewModel.customer.value?.id?.let {
                    viewModel.getUserTextCampaigns(this, it)
                }
                // Passing true reloads only the values of the current tab, not the whole layout.
                getContactUserDetail(true)
            }
        }
    /**
     * Result from ConnectorActivity. Data is reloaded only when the screen returns RESULT_OK with
     * isSuccess set to true. The intent sends isSuccess false, so the returning screen has to set
     * it.
     */
    private var connectorActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data?.getBooleanExtra("isSuccess", false) ?: false) {
                    getContactUserDetail(true)
                }
            }
        }
    /**
     * A resultCode equal to resultCancel from AttachmentDetailActivity, with the bill URL in the
     * "image" extra, removes that bill. Any other result only logs.
     */
    private var callMediaDetailResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == resultCancel) {
                val imageUrl = result.data?.getStringExtra("image")
                Log.d(TAG, " inside Activity.RESULT_CANCELED $imageUrl")
                val customer = viewModel.customer.value
                // The bill list is copied to a mutable list, and the first entry equal to the URL
                // is removed. With no customer or no solo, everything stays null and nothing
                // changes.
                val usageBillUrl = customer?.solo?.usage_bill_url?.toMutableList()
                usageBillUrl?.remove(imageUrl)
                customer?.solo?.usage_bill_url = usageBillUrl
                // Reassigning the same customer object pushes a new LiveData value, so its
                // observers rebind the screen.
                viewModel.customer.value = customer
                // as the row's own Delete does: the picked bill is dropped, the form is changed and the energy row shows the bills left
                viewModel.soloImageFile.value = null
                soloImage = null
                isValueChanged = true
                uploadBillUpdate?.invoke(customer?.solo?.type, customer?.solo?.usage_bill_url)
                // Scrolls back to the energy info section after the row has redrawn.
                sectionPosition = (cItem as? ContactInfoFragment)
                    ?.getSectionPositionFromAdapter(resources.getString(R.string.energy_info)) ?: 0
                scrollToPositionOfSection()
            } else {
                Log.d(TAG, " inside Activity.RESULT_OK")
            }
        }
    /**
     * Same removal for a custom attachment field: a resultCancel result removes the item at
     * clickedImagePos from the field's data through removeItem, then from the adapter.
     */
    private var callMediaDetailResultLauncherForCustomAttachment: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == resultCancel) {
                clickedImagePos?.let { pos ->
                    if (::removeItem.isInitialized) {
                        removeItem(pos)
                    }
                    uploadCustomAttachmentAdapter.removeAt(pos)
                }
            }
            // Cleared for every result code, so the next viewer result cannot act on an old
            // position.
            clickedImagePos = null
        }
    /**
     * Runs for any result code from the calendar screen. The calendar preferences written by
     * storeApptCalanderUser are cleared every time, while the success toast and the reload depend
     * on the companion flag isSHowBottom, which other screens set.
     */
    private var createApptLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Log.d("checkLogCustomer", "inside createApptLauncher ")
            PreferenceUtil.clearCalendarPreferenceSetting()
            PreferenceUtil.clearCalendarUserDetailPreferenceSetting()
            PreferenceUtil.saveBoolean("isFromContact", false)
            // Reset after use so a later return from the calendar without a new appointment shows
            // no toast.
            if (isSHowBottom) {
                showToastOfBottom(
                    getString(R.string.appointment_created_successfully),
                    CustomFieldBaseClass.ToastEnum.APPOINTMENT
                )
                isSHowBottom = false
                getContactUserDetail(true)
            }
        }
    /**
     * Result of the document picker. For a custom attachment field, the document is first copied
     * into the cache directory. Otherwise it is uploaded as a "doc" attachment, streamed from the
     * content URI.
     */
    private var docResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data!!.data?.let { uri ->
                    if (isAttachmentUploadClicked) {
                        // A null result (the name query returned no cursor) uploads nothing.
                        getFileFromContentUri(this, uri)?.let {
                            uploadCustomAttachment(it)
                        }
                    } else {
                        // getFileName may return null for a content URI, and uploadPic then uses
                        // "document" as the base name.
                        uploadPic(getFileName(uri), uri, "doc")
                    }
                }
            }
        }
    private var customItem: CustomItemPojo? = null


    /**
     * Numeric contact type. 1 is the fallback getArgs uses when the intent has no type extra. The
     * type menu changes it, and so do the created contact and convertUser.
     */
    var customerType: Int = 1
    /**
     * Localized type name from getTypeValue. It is sent to getCustomFieldData and, lowercased, as
     * the type of a new contact in getExtraFieldCreateContact.
     */
    private var customerTypeValue: String? = null
    /**
     * Forced-dirty flag. While true, isFormChanged returns true without comparing any field. Bill
     * picks and removals set it, a completed save clears it, and onStart resets it.
     */
    private var isValueChanged = false
    /**
     * Set by convertCreateType so the next tab selection passes onTabSelected and the values typed
     * so far are handed back to the info fragment.
     */
    private var isContactTypeCreateChange = false
    /**
     * Values typed into a contact that is not created yet. saveCreateContactData and the phone
     * book observers add to it, and it is pushed back into the info fragment so the entries
     * survive a layout reload.
     */
    var localDataSave: ArrayList<ValuesDataLocalRequest>? = null
    /**
     * Only read from the actionFrom intent extra.
     */
    private var actionFrom: String? = null
    /**
     * Simple debounce. The EMAIL action is ignored for 500 ms after it opens the chooser.
     */
    var clickEmail = true
    //Video record result process
    private val recordVideoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a RESULT_OK recording is handed to handleRecordVideoIntent, together with a
            // callback object bound to this activity.
            if (it.resultCode == Activity.RESULT_OK) {
                handleRecordVideoIntent(it, CustomContactDetailActivityRecordVideoCallback(this))
            }
        }
    /**
     * The grant result is not checked here: the document picker opens whenever the stored row is
     * 2, whether or not the permissions were granted.
     */
    private val actionRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (PERMISSION_REQUEST_CODE == 2) {
                pickDocuments()
            }
        }
    /**
     * Usage type id from the customer's solo, or -1 when there is none. It decides which energy
     * input isFormChanged compares and which solo field getSoloData writes.
     */
    var soloUsageType: Int = -1
    /**
     * Cropper result, routed by the flags in priority order: energy bill, then custom attachment
     * field, then a general attachment upload named after the file.
     */
    var imageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultUri = CropImage.getActivityResult(result.data).uri
                // Only used by the last branch, the general attachment upload.
                val fileName = getFileName(resultUri)
                if (isSoloUploadClicked) {
                    // toFile works only for file-scheme URIs. The cropper's result is used as a
                    // file here.
                    uploadEnergyBill(resultUri.toFile())
                } else if (isAttachmentUploadClicked) {
                    uploadCustomAttachment(resultUri.toFile())
                } else {
                    uploadPic(fileName, resultUri)
                }
            }
        }
    /**
     * Set in initView, which onCreate calls before anything reads it.
     */
    private lateinit var userName: String
    private var businessUrl: String? = null
    /**
     * Routes the next picked or cropped image to the energy bill. uploadEnergyBill lowers it
     * again.
     */
    var isSoloUploadClicked = false
    /**
     * Field id of the custom attachment field being filled, kept as a string. It becomes "null"
     * when onAttachmentAddAndZeroStateClicked receives a null id.
     */
    var fieldIdOfCustomAttachment : String = ""
    /**
     * Places autocomplete result. getAddressProperty splits the place into street, city, state and
     * zip, and those values are copied onto the loaded customer with the place's coordinates.
     */
    private var placesResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val place = Autocomplete.getPlaceFromIntent(data)
                    // getAddressProperty writes into the instance fields newAddress, newCity,
                    // newState and newZipCode. It only overwrites a field when the place has a
                    // matching component, so a value missing from this place keeps whatever an
                    // earlier pick set.
                    getAddressProperty(place)
                    viewModel.customer.value?.let { customer ->
                        customer.address = newAddress
                        customer.city = newCity
                        customer.state = newState
                        customer.zip = newZipCode
                        // Coordinates are stored as strings. A place without latLng leaves them
                        // null.
                        customer.latitude = place.latLng?.latitude?.toString()
                        customer.longitude = place.latLng?.longitude?.toString()
                        Log.e("Android:", "addressCompo..${viewModel.customer.value?.latitude}")
                        Log.e("Android:", "addressCom..${viewModel.customer.value?.longitude}")
                        // Lets the address row redraw from the updated customer.
                        if (::locationMapUpdate.isInitialized) {
                            viewModel.customer.value?.let { locationMapUpdate(it) }
                        }
                        // Scrolls back to the address section after the update.
                        sectionPosition = (cItem as? ContactInfoFragment)
                            ?.getSectionPositionFromAdapter(resources.getString(R.string.address)) ?: 0
                        scrollToPositionOfSection()
                    }
                }
            }
        }
    /**
     * Working values filled by getAddressProperty. City and address start null, while state and
     * zip start as empty strings because those fields are non-null.
     */
    private var newAddress: String? = null
    private var newCity: String? = null
    private var newState: String= ""
    private var newZipCode: String= ""
    /**
     * Created by setSolarBillAdapter. Before that runs, any use throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploadSolarBillAttachmentAdapter: UploadSolarBillAttachmentAdapter
    /**
     * Created by setBillAdapterForAttachments. The viewer result and the title update use it, so
     * they rely on that adapter having been set up first.
     */
    private lateinit var uploadCustomAttachmentAdapter: UploadCustomAttachmentAdapter
    /**
     * Field callback stored by moveToDetailViewForAttachments. The viewer result calls it with the
     * position to remove.
     */
    private lateinit var removeItem : (pos: Int) -> Unit
    /**
     * Contact detail screen. Holds the activity's state and the result launchers
     * for media picking, cropping, places, documents and permissions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The view models and binding are created before initView and the observers, because both
        // read them.
        super.onCreate(savedInstanceState)
        // Pan mode moves the window up instead of resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DataBindingUtil.setContentView(this, R.layout.custom_contact_detail_activity)
        // All four view models are scoped to this activity, so bottom sheets given the same
        // instance share its LiveData.
        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        notesViewModel = ViewModelProvider(this).get(NotesViewModel::class.java)
        mediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)
        contactViewModel = ViewModelProvider(this).get(ContactViewModel::class.java)
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        binding.viewModel = viewModel
        // The map tool binding adapter is given this activity as its context.
        MapToolDataBindingAdapter.setContext(this@CustomContactDetailActivity)
        initView()
        backPressed()
        clickListener()
        // Observers are attached before the first load in handleIntentDataAndProceed, so the first
        // responses reach them.
        observeViewModel()
        handleIntentDataAndProceed(intent)
        // The tab listener is added after the first load is requested. Tabs are only created once
        // the layout response arrives in observeCustomContactData.
        tabLayoutClickListener()
        textWatcherField()
    }
    override fun onStart() {
        super.onStart()
        Log.d("checkLogStart", " onStart " + isValueChanged)
        // Each time the activity starts, the forced-dirty flag is dropped, so only real field
        // differences count as changes afterwards.
        isValueChanged = false
    }
    /**
     * Set up the initial view state and user related preferences
     */
    private fun initView() {
        // INVISIBLE rather than GONE keeps the header's space in the layout while it is hidden.
        binding.clTopview.visibility = View.INVISIBLE
        // The add button stays hidden until a tab asks for it through showFabIcon.
        binding.fabAdd.visibility = View.GONE
        userName = PreferenceUtil.getUser().name ?: ""
        // Reads the calendar credential stored under this user's name.
        outlookAccessToken = with(Ext) { "".getCalendarCredential("outlook_access_token", userName) }
        PreferenceUtil.saveBoolean("is_share_contact_tag", false)
        // Clears any campaign selection left in preferences.
        PreferenceUtil.setCampaign(null)
        PreferenceUtil.getUser()
    }
    private fun handleIntentDataAndProceed(intent: Intent?) {
        // The extras are read first because getContactUserDetail depends on customerID and
        // customerTypeValue.
        getArgs(intent)
        showProgressBar()
        getContactUserDetail()
    }
    private fun getCustomFieldDetail() {
        // With no id, customerID.toString() sends the text "null".
        viewModel.getCustomFieldData(customerTypeValue, customerID.toString())
    }
    /**
     * Maps a numeric type to its localized name. Any value that is not the recruit, lead or other
     * constant maps to the customer name.
     */
    fun getTypeValue(type: Int): String {
        var customerTypeValueFromActivity = ""
        if (type == RecruiterConstants.CustomerContactType.recruit.type) {
            customerTypeValueFromActivity = resources.getString(R.string.recruit)
        } else if (type == RecruiterConstants.CustomerContactType.lead.type) {
            customerTypeValueFromActivity = resources.getString(R.string.lead)
        } else if (type == RecruiterConstants.CustomerContactType.other.type) {
            customerTypeValueFromActivity = resources.getString(R.string.other)
        } else {
            customerTypeValueFromActivity = resources.getString(R.string.customer)
        }
        return customerTypeValueFromActivity
    }
    private fun getArgs(intent: Intent?) {
        // Every extra is optional. Missing keys leave the matching field at its default.
        if (intent != null) {
            if (intent.extras?.containsKey("actionFrom") == true) {
                actionFrom = intent.extras?.getString("actionFrom")
            }
            if (intent.extras?.containsKey(Constants.CUSTOMER_TYPE_VALUE) == true) {
                // 1 is the default when the stored value is not an int.
                val requestType = intent.extras?.getInt(Constants.CUSTOMER_TYPE_VALUE, 1)
                customerType = requestType ?: 1
                customerTypeValue = getTypeValue(customerType)
            } else {
                customerTypeValue = getTypeValue(1)
            }
            if (intent.extras?.containsKey(Constants.CUSTOMER_ID) == true) {
                // -1 when the key exists but does not hold an int, which getContactUserDetail
                // treats as a real id.
                customerID = intent?.extras?.getInt(Constants.CUSTOMER_ID, -1)
            }
            // Updated even when no id was given, so the binding sees null.
            binding.customerId = customerID
            if (intent.extras?.containsKey(IS_FROM_CREATE_CONTACT) == true) {
                isFromCreateContact = intent?.extras?.getBoolean(IS_FROM_CREATE_CONTACT)
            }

            if (intent.extras?.containsKey(Constants.isOpenAppointment) == true) {
                showAppointmentDialog = intent?.extras?.getBoolean(Constants.isOpenAppointment)
            }
            if (intent.extras?.containsKey(Constants.IS_HIDDEN) == true) {
                // The flag defaults to false when it is stored with another type.
                val isHiddenFromIntent = intent?.extras?.getBoolean(Constants.IS_HIDDEN,false)

                // Opening a hidden contact without premium shows the subscription prompt with the
                // referral message; the screen still loads.
                if(!PreferenceUtil.getUser().isPremium() && isHiddenFromIntent==true){
                    showSubscription(
                        PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                    )
                }
            }
            if (intent.extras?.containsKey(Constants.BUSINESS_URL) == true) {
                businessUrl = intent?.extras?.getString(Constants.BUSINESS_URL)
                // The business profile flag is only read when a business URL was also passed.
                if(intent.extras?.containsKey("shouldOpenBusinessProfile") == true) {
                    shouldOpenWebProfile =
                        intent?.extras?.getBoolean("shouldOpenBusinessProfile")
                }
            }
            if (intent.extras?.containsKey(Constants.ACCOUNT_SWITCHING) == true) {
                // The account is switched to the stored receiver before the flag is read, and the
                // toast shows the newly active user's name and job title.
                Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
                handleBackEvent =
                    intent?.extras?.getBoolean(Constants.ACCOUNT_SWITCHING, false)
                if (handleBackEvent == true) {
                    val user = PreferenceUtil.getUser()
                    //switch account
                    showToast(
                        resources?.getString(R.string.you_have_been_now_switch_to)
                                + " " + user.firstName + " | " + user.jobTitle
                    )
                }
            }
            if (intent.hasExtra("EXTRA_NOTES")) {
                // A missing string becomes "" through orEmpty.
                notesFromSalesRabbit = intent.getStringExtra("EXTRA_NOTES").orEmpty()
            }
        }
    }
    /**
     * Call API only when pickingFile is false and customerID is not null
     */
    fun getContactUserDetail(onlyData: Boolean? = false) {
        // Progress is shown and exitPage reset only on the info tab after a tab switch.
        if (getCurrentFragment() is ContactInfoFragment) {
            if (isTabSwitched) {
                showProgressBar()
                exitPage = false
            }
        }
        // A load is skipped while pickingFile is set; that one skipped call clears the flag.
        if (!pickingFile && customerID != null) {
            // onlyData true reloads the values of the current tab; false reloads the whole layout
            // and the attachment metadata.
            if (onlyData == true) {
                getDataByTabId()
            } else {
                getCustomFieldDetail()
                // customerID was checked for null in the condition above.
                viewModel.getAttachmentMetaData(customerID!!)
            }
        } else {
            // In create mode without an id, only the layout for customerTypeValue is loaded, so an
            // empty form can be shown.
            if (isFromCreateContact == true) {
                getCustomFieldDetail()
            } else if (pickingFile) {
                pickingFile = false
            }

        }
    }
    /**
     * Control Observer callbacks and their status
     */
    private fun observeViewModel() {
        // The order matters little: each observer works on its own LiveData, and the loaders may
        // show or hide the same progress bar.
        observeProgressBar()
        observeCustomContactData()
        observeContactUserDetail()
        observeContactStatus()
        observeContactCreatedSuccessfullyStatus()
        observeTypeChangeSuccessfully()
        observeEditTitle()
        observePhoneBookListener()
        observeCreateContactStatusError()
    }
    private fun observeCreateContactStatusError() {
        // A non-empty message reports a failed contact creation. After showing it, the screen
        // leaves create mode and clears the local field array.
        viewModel.createContactStatus.observe(this) {
            if (it.isNotEmpty()) {
                showToastOfBottom(it, CustomFieldBaseClass.ToastEnum.CREATE_CONTACT)
                isFromCreateContact = false
                viewModel.customFieldDataArray.clear()
            }
        }
    }
    private fun observeEditTitle() {
        // Only a true value shows the toast; false is ignored.
        viewModel.apiEditTitle.observe(this) {
            if (it) {
                showToastOfBottom(
                    resources.getString(R.string.title_update_msg),
                    CustomFieldBaseClass.ToastEnum.TITLE_UPDATE
                )
            }
        }
    }
    private fun observeTypeChangeSuccessfully() {
        viewModel.typeChangedSuccessfully.observe(this) {
            // The value is reset to null right away so the same result is not handled twice when
            // the observer is attached again.
            if (it != null) {
                val isChanged = it
                viewModel.typeChangedSuccessfully.value = null
                // The cached status list is dropped so the next status tap loads the list for the
                // new type.
                viewModel.mStatus.value = null
                // The full reload happens only when convertUser or a save that stays on screen set
                // exitPage.
                if (isChanged && exitPage)
                    getContactUserDetail()
            }
        }
    }
    // Contact detail screen that hosts the contact tabs.
    private fun observeContactCreatedSuccessfullyStatus() {
        // Progress is hidden for every emission, including the null written back below. Only a
        // non-null value is handled, and only once, because it is reset to null right away.
        viewModel.contactCreatedSuccessfully.observe(this) { status ->
            hideProgressBar()
            status?.let {
                isValueChanged = false
                viewModel.contactCreatedSuccessfully.value = null
                // checkContactCreatedSuccessfully is launched on the main dispatcher and runs
                // after this callback returns.
                CoroutineScope(Dispatchers.Main).launch {
                    checkContactCreatedSuccessfully(this@CustomContactDetailActivity)
                }

                if (it) {
                    val tab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
                    val selectedTabTag = tab?.tag
                    when {
                        // The Info tab is re-rendered only when the save came from a tab switch;
                        // otherwise the form stays as it is.
                        selectedTabTag == TabInternalName.INFO.internalName -> {
                            if (isTabSwitched) {
                                setTabView(selectedTabTag.toString(), tab)
                            }
                        }

                        // && binds tighter than ||, so the SCHEDULE_TEXT test only joins the
                        // TEXT_CAMPAIGN test. Every tag that is not Info reaches setTabView,
                        // either here or in else.
                        selectedTabTag == TabInternalName.NOTES.internalName ||
                                selectedTabTag == TabInternalName.APPOINTMENTS.internalName ||
                                selectedTabTag == TabInternalName.REMINDERS.internalName ||
                                selectedTabTag == TabInternalName.ATTACHMENTS.internalName ||
                                selectedTabTag == TabInternalName.TEXT_CAMPAIGN.internalName&&selectedTabTag != TabInternalName.SCHEDULE_TEXT.internalName -> {
                            setTabView(selectedTabTag.toString(), tab)
                        }

                        else -> {
                            setTabView(selectedTabTag.toString(), tab)
                        }
                    }
                }
            }
        }
    }
    private fun observeContactStatus() {
        // A non-empty list, whether loaded on tap or by another request, opens the status sheet.
        // Null or empty lists are ignored.
        viewModel.mStatus.observe(this) { statusList: ArrayList<Status>? ->
            statusList?.let {
                if (it.isNotEmpty()) {
                    showCalendarDetailsBottomSheet(it)
                }
            }
        }
    }
    private fun showCalendarDetailsBottomSheet(selectedStatusList: ArrayList<Status>) {
        // Marks only the entry whose id equals the customer's current status id. With no status
        // loaded, every entry compares against null.
        selectedStatusList.forEach { item ->
            item.isSelected = item.id == viewModel.customer.value?.status?.id
        }
        // The sheet is kept in the companion's contactStatusBottomSheet, which is shared across
        // instances.
        contactStatusBottomSheet = ContactStatusBottomSheet().apply {
            setStatusData(selectedStatusList)
            // The type label comes from the bound customer. When nothing is bound, setContactType
            // is not called.
            binding.data?.getTypeValue(this@CustomContactDetailActivity)?.let { value ->
                setContactType(
                    value
                )
            }
            setViewModel(viewModel)
            setStatusListener(this@CustomContactDetailActivity)
            setContext(this@CustomContactDetailActivity)
            arguments = Bundle()
            isCancelable = true
            show(supportFragmentManager, "CalendarDetailsBottomSheet")
        }
    }
    private fun showNotesBottomSheet(isEdit: Boolean, notesModel: NotesModel? = null) {
        // The sheet is kept in the companion's addNotesBottomSheet. It receives this activity as
        // its callback, and the create-mode flag through its arguments.
        addNotesBottomSheet = AddNotesBottomSheet().apply {
            setViewModel(notesViewModel)
            setIsEditable(isEdit)
            setCallback(this@CustomContactDetailActivity)
            setNotesModel(notesModel)
            setCustomerId(viewModel.customer.value?.id)
            setContext(this@CustomContactDetailActivity)
            arguments = Bundle().apply {
                putBoolean(
                    "isFromCreateContact",
                    isFromCreateContact ?: false
                )
            }
            isCancelable = true
            show(supportFragmentManager, "NotesBottomSheet")
        }
    }
     private fun openLinksBottomSheetProposalLink(linkTitle : String?,listLinkData: ArrayList<ProposalLinksModel>?) {
        // The three link sheets differ only in the list type they take and in the fragment tag
        // they are shown under.
        val linksBottomSheet = AllTypeLinksBottomSheet()
        linksBottomSheet.setLinkType(linkTitle)
        linksBottomSheet.setListLinkDataProposalLinksModel(listLinkData)

        linksBottomSheet.arguments = Bundle()
        linksBottomSheet.isCancelable = true
        linksBottomSheet.show(supportFragmentManager, "links_bottom_sheet")
    }
    private fun openLinksBottomSheetAuroraLink(linkTitle : String?,listLinkData: ArrayList<AuroraProjectLinks>?) {
        val linksBottomSheet = AllTypeLinksBottomSheet()
        linksBottomSheet.setLinkType(linkTitle)
        linksBottomSheet.setListLinkDataAuroraProjectLinks(listLinkData)
        linksBottomSheet.arguments = Bundle()
        linksBottomSheet.isCancelable = true
        linksBottomSheet.show(supportFragmentManager, "links_bottom_sheet1")
    }
    private fun openLinksBottomSheetEverBrightLink(linkTitle : String?,listLinkData: ArrayList<EverBrightSites>?) {
        val linksBottomSheet = AllTypeLinksBottomSheet()
        linksBottomSheet.setLinkType(linkTitle)
        linksBottomSheet.setListLinkDataEverBrightSites(listLinkData)
        linksBottomSheet.arguments = Bundle()
        linksBottomSheet.isCancelable = true
        linksBottomSheet.show(supportFragmentManager, "links_bottom_sheet2")
    }
    fun getDataByTabId() {
        // The current tab's values are fetched only when the fragment's tab id is among the loaded
        // tabs. Otherwise the already loaded layout is rendered as is.
        getInfoAndCustomFieldId()?.let { tabId ->
            viewModel.getCustomDataByFieldId(
                customerID,
                tabId
            )
        } ?: run {
            setContactInfoData()
        }
    }
    private fun observeCustomContactData() {
        viewModel.customFieldResponseData.observe(this) { data ->
            data?.let {
                // Each layout response refreshes the status, the usage type and the chosen bill
                // before the tabs are rebuilt, so later comparisons use the server's values.
                recruitingStatus = data.customer?.statusId ?: -1
                soloUsageType = data.customer?.solo?.type ?: -1
                // Only the first bill URL is tracked; isFormChanged and getSoloData work with that
                // one.
                soloImage = data.customer?.solo?.usage_bill_url?.firstOrNull()
                setDynamicTabView(data.tabs)
            }
        }
        // A values response re-renders the info fragment from the stored layout and refreshes the
        // usage type from the returned solo.
        viewModel.customFieldValueDataRespone.observe(this) { data ->
                setContactInfoData()
            soloUsageType = data?.solo?.type ?: -1
            }
        viewModel.customDataError.observe(this){
         // On a values error, the info fragment is still rendered from the layout already loaded.
         if (it){
             setContactInfoData()
         }
        }

    }
    // Id of the loaded tab that belongs to the currently shown contact info fragment.
    private fun getInfoAndCustomFieldId(): Int? {
        val currentFragment = getCurrentFragment()
        // The loop returns the first loaded tab whose id equals the fragment's tabID. When the
        // current fragment is not a ContactInfoFragment, the comparison is with null.
        for (tab in viewModel.customFieldResponseData.value?.tabs ?: emptyList()) {
            if (tab.id == (currentFragment as? ContactInfoFragment)?.tabID) {
                return tab.id
            }
        }
        return null
    }
    private fun observeProgressBar() {
        // Both loader LiveData drive the same progress bar. Null values are ignored.
        viewModel.apiCallLoaderObservable.observe(this) {
            if (it != null) {
                if (!it) {
                    hideProgressBarTest()
                } else {
                    showProgressBar()
                }
            }
        }

        // Reset before observing, so a value left from earlier is not replayed when the observer
        // attaches.
        viewModel.loaderObservable.value = null
        viewModel.loaderObservable.observe(this) {
            if (it != null) {
                if (!it) {
                    hideProgressBarTest()
                } else {
                    showProgressBar()
                }
            }
        }

        notesViewModel.notesDeleteResponse.observe(this) {
            // A note deletion is handled only while the info fragment is shown, and only on status
            // code 200.
            if (getCurrentFragment() is ContactInfoFragment && it != null) {
                if (it.statusCode == 200) {
                    deleteNotes()
                }
            }
        }
    }
    fun deleteNotes() {
        val delete = resources.getString(R.string.note_delete)
        showToastOfBottom(delete, CustomFieldBaseClass.ToastEnum.DELETE)
        // Only the current tab's values are reloaded after a deletion.
        getContactUserDetail(true)
    }
    fun createUpdateNotes(msg: String) {
        showToastOfBottom(msg, CustomFieldBaseClass.ToastEnum.EDIT)
        // Used by note editors to confirm a create or edit, then reload the current tab's values.
        getContactUserDetail(true)
    }
    fun showToastOfBottom(message: String, toastType: ToastEnum) {
        // Shows the in-screen toast bar with the message and an icon chosen by toastType. Types
        // not listed leave the previous icon.
        binding.includeNotesToast.root.visibility = View.VISIBLE
        binding.includeNotesToast.toastTV.text = message
        Utils.textAppearence(binding.includeNotesToast.toastTV, R.style.sfProTextMedium)
        Utils.textAppearence(binding.includeNotesToast.undoText, R.style.sfProTextMedium)
        when (toastType) {
            ToastEnum.EDIT -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.edit_toast)
            }

            ToastEnum.DELETE -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.delete_toast)
            }

            ToastEnum.REMINDER, ToastEnum.ATTACHMENT, ToastEnum.SCHEDULE_TEXT, ToastEnum.APPOINTMENT -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.toast_icon)
            }

            // Type and status change refusals share the error icon.
            ToastEnum.CHANGE_TYPE -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.error_export)
            }

            ToastEnum.CHANGE_STATUS -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.error_export)
            }

            ToastEnum.CREATE_CONTACT -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.toast_icon)
            }

            ToastEnum.CONTACT_SHARED -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.shared_contact_img)
            }

            ToastEnum.TITLE_UPDATE -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.title_update_icon)
            }

            else -> {

            }
        }
        // Hide the toast again after three seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // Each call schedules its own hide on the main looper.
            binding.includeNotesToast.root.visibility = View.GONE
        }, 3000)
    }
    private fun observeContactUserDetail() {
        // The energy row asks for a bill upload by emitting a file type. Pending form edits are
        // saved in place first, then the cropper opens with that type and its result comes back
        // through uploadBillLauncher.
        viewModel.uploadType.observe(this) {
            // False so that saving does not count as a tab switch.
            isTabSwitched = false
            saveChangedContactInfo()
            it?.let {
                val intent = Intent(this, CropImageActivity::class.java)
                intent.putExtra("file_type", it)
                uploadBillLauncher.launch(intent)
            }
        }

        viewModel.soloImageFile.observe(this) {
            // A non-empty URL marks the form as changed and becomes the only bill on the customer.
            if (it != null) {
                if (it.isNotEmpty()) {
                    isValueChanged = true
                    soloImage = it
                    setSoloImage(it)
                }
            }


        }

        viewModel.imageFileForCustomAttachments.observe(this) {
            // The upload result becomes a CustomDataValuesForAttachement, with the current user as
            // uploader, and is handed to the field callback. A response with no result is ignored.
            if (it != null) {
                val result = it.result
                if (result != null) {
                    isValueChanged = true
                    customAttachmentImage = result.fileUrl

                    val attachement = CustomDataValuesForAttachement()
                    attachement.value = result.data?.value
                    attachement.fileUrl = result.fileUrl
                    attachement.fileType = result.data?.fileType
                    attachement.fileName = result.data?.fileName
                    attachement.fileSize = result.data?.fileSize
                    // user is read without a null check, so the attachment model is expected to
                    // create its user object itself.
                    attachement.user.id = result.data?.userId
                    attachement.createdAt = result.data?.createdAt
                    attachement.user.image = PreferenceUtil.getUser().image
                    attachement.user.name = PreferenceUtil.getUser().name
                    setImageForCustomAttachments(attachement)
                }
            }
        }
        viewModel.contactAttachmentItem.observe(this) {
            if (it != null) {
                // An attachment item's URL replaces the energy bill in the same way as a solo
                // image upload.
                it.attachmentUrl?.let {
                    setSoloImage(it)
                    soloImage = it
                }
            }
        }

        viewModel.customer.observe(this) {
            // In create mode, the chosen type and the marked type list are forced onto every
            // emitted customer, so a reload cannot change the type being created.
            if (isFromCreateContact == true) {
                it?.type = customerType
                it?.types = typeListWithSelected(viewModel.customFieldResponseData.value?.types)
                setCreateContactValue()
            }
            // Rebinding the whole customer refreshes the header; the web profile icon, the fonts
            // and any pending section scroll follow.
            binding.data = it
            binding.customerId = it?.id
            setWebProfileView(it)
            setAllFont()
            scrollToPositionOfSection()
        }

        // Cleared before observing so an old created-contact value cannot trigger a second reload.
        viewModel.customerCreate.value = null

        viewModel.customerCreate.observe(this) {
            if (it != null) {
                // The new contact's id and type take over from the create-mode values, and a full
                // reload follows.
                customerID = it.id
                customerTypeValue = getTypeValue(it.type)
                // When the contact was created by a tab switch, the tab is restored after the
                // reload through redirectSelectedTab.
                if (isTabSwitched) {
                    tabSwitchIfContactedCreated = true
                }
                isValueChanged = false
                getContactUserDetail()
            }
        }
    }
    private fun setImageForCustomAttachments(attachementData: CustomDataValuesForAttachement) {
        // No callback set means the upload result is dropped here.
        uploadBillUpdateForAttachment?.invoke(attachementData)
        pickingFile = false
    }
    fun getCurrentFragment(): Fragment? {
        // First fragment in the nav host's child manager. Null when the host is missing.
        return navHostFragment?.childFragmentManager?.fragments?.get(0)
    }
    private fun scrollToPositionOfSection() {
        (cItem as? ContactInfoFragment)?.scrollToPositionOfSection(sectionPosition)
        sectionPosition = 0
    }
    private fun getFileSize(imageFile: File?): Long {
        // Whole megabytes, rounded up: 3,500,000 bytes gives 4 MB, so anything over 10 MB reads
        // above 10. An empty or null file gives 0.
        return ((imageFile?.length() ?: 0L) + 1024 * 1024 - 1) / 1024 / 1024
    }
    private fun setSoloImage(soloImageUrl: String) {
        // Keeps exactly one bill: an existing list is cleared and refilled, and a missing list or
        // Solo is created. A new Solo takes its type from the view model's usageRadioType.
        val customer = viewModel.customer.value
        if (customer?.solo != null) {
            if (customer.solo?.usage_bill_url != null) {
                (customer.solo?.usage_bill_url as? MutableList<String>)?.clear()
                (customer.solo?.usage_bill_url as? MutableList<String>)?.add(soloImageUrl)
            } else {
                val soloImageList = ArrayList<String>()
                soloImageList.add(soloImageUrl)
                customer.solo?.usage_bill_url = soloImageList
            }
        } else {
            val soloImageList = ArrayList<String>()
            soloImageList.add(soloImageUrl)
            customer?.solo = Solo().apply { type = viewModel.usageRadioType.value; usage_bill_url = soloImageList }
        }

        // The energy row redraws from the updated bill list.
        uploadBillUpdate?.invoke(customer?.solo?.type, customer?.solo?.usage_bill_url)

        // The picked file is handled, so the next getContactUserDetail call may load again.
        pickingFile = false
        sectionPosition = (cItem as? ContactInfoFragment)
            ?.getSectionPositionFromAdapter(resources.getString(R.string.energy_info)) ?: 0
        scrollToPositionOfSection()
    }
    private fun setAllFont() {
        // Applies the screen's fonts after every rebind of the customer.
        binding.toolbarTitle.setFont(R.font.sf_pro_text_semibold)
        binding.nameTv.setFont(R.font.sf_pro_text_semibold)
        binding.lastUpdate.setFont(R.font.sf_pro_text_regular)
        binding.engagementScore.setFont(R.font.sf_pro_text_semibold)
        binding.connectorsTv.setFont(R.font.sf_pro_text_medium)
        binding.attachTv.setFont(R.font.sf_pro_text_medium)
        binding.sendCardTv.setFont(R.font.sf_pro_text_medium)
        binding.apptTv.setFont(R.font.sf_pro_text_medium)
        binding.moreTv.setFont(R.font.sf_pro_text_medium)
        binding.btnAddLead.setFont(R.font.sf_pro_text_medium)
        binding.includeContactFlow.firstNameError.setFont(R.font.sf_pro_text_regular)
        binding.includeContactFlow.firstNameField.setFont(R.font.sf_pro_text_regular)
        binding.includeContactFlow.lastNameField.setFont(R.font.sf_pro_text_regular)
        binding.includeContactFlow.profileEdit.setFont(R.font.sf_pro_text_semibold)
    }
    private fun setContactInfoData() {
        // cItem is refreshed here, so the helpers that read it see the fragment that was rendered
        // last.
        cItem = navHostFragment?.childFragmentManager?.fragments?.get(0)
        viewModel.customFieldResponseData.value?.let { customer ->
            (cItem as? ContactInfoFragment)?.setAdapterData(customer)
        }

        // The info tab has no add action, so the floating button is hidden there.
        if (cItem is ContactInfoFragment) showFabIcon(false)
    }
    private fun setWebProfileView(customer: Customer?) {
        // The web profile icon and the tap targets depend on a non-empty business profile URL.
        if (customer != null && !customer.contactBusinessProfileUrl.isNullOrEmpty()) {
            binding.ivWebProfile.visibility = View.VISIBLE
            webProfile = customer.contactBusinessProfileUrl
            isWebProfile = true
        } else {
            isWebProfile = false
            binding.ivWebProfile.visibility = View.GONE
        }
    }
    private fun clickListener() {
        binding.ivBack.setOnClickListener {
            // The back arrow uses the same save-or-leave logic as the system back gesture.
            saveOnBack()
        }

        binding.llCurrentStatusValue.setOnClickListener {
            /*Without permission to change the status, a toast is shown instead*/
            if (viewModel.customer.value?.canUserChangeStatus == true) {
                // A non-empty cached list opens the sheet directly. Otherwise the list is
                // requested for the customer's type, and observeContactStatus opens the sheet when
                // it arrives.
                if (viewModel.mStatus.value != null && viewModel.mStatus.value?.size != 0) {
                    viewModel.mStatus.value?.let { statusList ->
                        showCalendarDetailsBottomSheet(statusList)
                    }
                } else {
                    viewModel.customer.value?.let { customer -> viewModel.getRecruitStatusList(this, customer.type) }
                }
            } else {
                val message = getString(R.string.you_dont_have_permission_change_status)
                showToastOfBottom(message, CustomFieldBaseClass.ToastEnum.CHANGE_STATUS)
            }
        }
        binding.ivShare.setOnClickListener {
            shareIntent()
        }
        binding.editImage.setOnClickListener {
            openEditNameBottomSheet()
        }

        binding.ivWebProfile.setOnClickListener {
            // The icon opens the page whenever a URL is stored; the image and the letter also
            // require isWebProfile.
            webProfile?.let { it1 ->
                showExternalWebView(it1)
            }
        }
        binding.ivProfileImage.setOnClickListener {
            if (isWebProfile)
                webProfile?.let { it1 -> showExternalWebView(it1) }
        }
        binding.tvFirstLetter.setOnClickListener {
            if (isWebProfile)
                webProfile?.let { it1 -> showExternalWebView(it1) }
        }

        binding.engagementScoreLL.setOnClickListener {
            // The tooltip is anchored to the tapped view with fixed help text.
            displayEngagementScoreToolTip(
                it,
                resources.getString(R.string.engagement_tool_tip_text1)
            )
        }
        binding.toolbarTitle.setOnClickListener {
            changeType(it)
        }
        binding.fabAdd.setOnClickListener {
            clickFabIcon()
        }
        binding.connectorRL.setOnClickListener {
            // Pending edits are saved in place before the connector screen opens, so its result
            // can reload the data.
            isTabSwitched = true
            saveChangedContactInfo()

            val intent = Intent(this, ConnectorActivity::class.java).apply {
                putExtra(Constants.CUSTOMER_ID, customerID)
                putExtra("isSuccess", false)
            }
            connectorActivityResultLauncher.launch(intent)
        }
        binding.apptRL.setOnClickListener {
            isTabSwitched = true
            // The primary phone and email are copied onto the customer first, so
            // storeApptCalanderUser passes the form's current values to the calendar.
            updateValueInCustomer()
            saveChangedContactInfo()
            callAddFragment()
        }

        binding.sendCardRL.setOnClickListener {
            isTabSwitched = true
            saveChangedContactInfo()
            openSendCardForAutoFill()
        }

        binding.attachRL.setOnClickListener {
            isTabSwitched = false
            saveChangedContactInfo()
            // Cleared so the picked files go to the general attachments list rather than to the
            // energy bill.
            isSoloUploadClicked = false
            checkAttachmentsOption()
        }

        binding.moreRL.setOnClickListener {
            isTabSwitched = false
            saveChangedContactInfo()
            openMoreOptionBottomSheet()
        }

        binding.includeContactFlow.llActionView.setOnClickListener {
            // The typed values are snapshot into localDataSave without calling the server, so the
            // phone book observers can add the imported contact to the same list.
            localDataSave = checkLocalSaveObject()
            saveCreateContactData(false)
            selectNativeContact(contactViewModel!!)
        }

        binding.btnAddLead.setOnClickListener {
            // Builds the create request from the form and sends it.
            saveCreateContactData(true)
        }
    }
    private fun checkLocalSaveObject(): ArrayList<ValuesDataLocalRequest> {
        // Creates the list on first use and returns the same instance after that.
        if (localDataSave == null) {
            localDataSave = ArrayList()
        }
        return localDataSave as ArrayList<ValuesDataLocalRequest>
    }
    private fun changeType(view: View) {
        // Existing contacts need at least one type and canUserChangeType. In create mode the type
        // list comes from the layout response, with the current type marked.
        if (isFromCreateContact == false) {
            viewModel.customer.value?.let {
                // ?: binds tighter than >, so this reads (size ?: 0) > 0.
                if (it.types?.size ?: 0 > 0) {
                    if (it.canUserChangeType) {
                        openContactTypePopMenu(view, it.types ?: arrayListOf())
                    } else {
                        val message = getString(R.string.you_dont_have_permission_change_type)
                        showToastOfBottom(message, CustomFieldBaseClass.ToastEnum.CHANGE_TYPE)
                    }
                }
            }
        } else {
            viewModel.customFieldResponseData.value?.let {
                if (it.types?.size ?: 0 > 0) {
                    openContactTypePopMenu(view, typeListWithSelected(it.types))
                }
            }
        }
    }
    /* Marks the type matching the current customer type as selected */
    private fun typeListWithSelected(types: ArrayList<ContactTypes>?): ArrayList<ContactTypes> {
        types?.forEach {
            it.selectedType = it.id == customerType
        }
        // A null list gives a new empty list.
        return types ?: ArrayList()
    }
    /**
     * Saves only when the form has changed; the page closes after the save only when isExit is
     * true.
     */
    private fun saveChangedContactInfo(isExit: Boolean = false) {
        // Launched on the main dispatcher, so the check and the save run after the current click
        // handler returns.
        CoroutineScope(Dispatchers.Main).launch {

            if (isFormChanged().not()) {
                hideProgressBar()
                return@launch
            }
            // isExit false saves with save = true, which keeps the activity open.
            saveCustomerCustom(!isExit)

        }
    }
    private fun openMoreOptionBottomSheet() {
        // The menu is built from the info fragment's fields. On other tabs both fields are null,
        // and only the gift card and delete items remain.
        val customPhoneField = (cItem as? ContactInfoFragment)
            ?.getCustomItem(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER)
        val customEmailField = (cItem as? ContactInfoFragment)
            ?.getCustomItem(CustomFieldBaseClass.ViewSubType.EMAIL)
        val items = arrayListOf<Item>()
        // Only the first phone entry counts; a missing or differently typed value hides the text
        // and call items.
        val customItemPhone =
            (customPhoneField?.dataValue as? ArrayList<Object>)?.getOrNull(0) as? CustomDataValuesForPhone
        // A null email value gives null here, which hides the email item.
        val customItemEmail = customEmailField?.dataValue?.toString()

        if (customItemPhone?.value.isNullOrEmpty().not()) {
            // Item ids 0 to 4 must match the when branches below that handle the chosen item.
            items.add(
                Item(
                    0,
                    R.drawable.message_dots_circle,
                    getString(R.string.send_text).toString()
                )
            )
            items.add(
                Item(
                    1,
                    R.drawable.phone_call_1,
                    getString(R.string.call).toString()
                )
            )
        }

        if (customItemEmail.isNullOrEmpty().not()) {
            items.add(
                Item(
                    2,
                    R.drawable.mail_02,
                    getString(R.string.send_email).toString()
                )
            )
        }
        items.add(
            Item(
                3,
                R.drawable.amazon_pay,
                getString(R.string.amazon_pay).toString()
            )
        )
        items.add(
            Item(
                4,
                R.drawable.delete_img,
                getString(R.string.delete_contact).toString()
            )
        )

        // Show the bottom sheet
        MoreOptionBottomSheet { item ->
            when (item.id) {
                0 -> {
                    actionSendText(customItemPhone?.value ?: "")
                }
                1 -> {
                    // Without call permission, nothing is dialled.
                    if (hasCallPermission()) {
                        callAction(customItemPhone?.value ?: "")
                    }
                }
                2 -> {
                    actionEmail(customEmailField?.dataValue?.toString())
                }
                3 -> {
                    actionAmazon()
                }
                4 -> {
                    deleteContact()
                }
            }
        }.apply {
            // The item list is passed as a serializable ArrayList under items_key.
            arguments = Bundle().apply {
                putSerializable("items_key", ArrayList(items))
            }
        }.show(supportFragmentManager, "more_option")
    }
    private fun actionSendText(customItemPhone: String?) {
        val customer: Customer =
            viewModel.customer.value ?: return
        // trim drops the space when the last name is empty.
        val firstNameLastName = """${customer.firstName} ${customer.lastName}""".trim()
        // The text greets the contact by name and adds the user's business profile URL on a line
        // after a blank one.
        val msgText = """Hey $firstNameLastName

${PreferenceUtil.getUser().businessProfileUrl}"""
        messageIntentWithMessage(this, customItemPhone ?: "", msgText)
    }
    private fun actionEmail(customItemEmail: String?) {
        emailIntent(this, customItemEmail ?: "")
    }
    private fun actionAmazon() {
        // Opens the gift card link from the string resource in whatever app handles it.
        val url = getString(R.string.amazon_gift_card)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }
    private fun deleteContact() {
        val customer = viewModel.customer.value ?: return
        // Without delete permission, an alert explains why. A contact with shouldShowDeletePopup
        // gets the shared-contact text, and any other contact the plain delete text.
        when {
            customer.canDelete.not() -> {
                val deleteContactPermissionText =
                    resources.getString(R.string.delete_contact_permission_text)
                permissionConfirmation(deleteContactPermissionText)
            }

            customer.shouldShowDeletePopup -> {
                deleteContactConfirmation(true)
            }
            else -> {
                deleteContactConfirmation(false)
            }
        }
    }
    private fun permissionConfirmation(message: String) {
        val title = resources.getString(R.string.alert)
        val okButton = resources.getString(R.string.cancel)
        // A single-button alert; the button is labelled with the cancel string and only dismisses.
        SweetAlertDialog(this, 11)
            .setTitleText(title)
            .setContentText(message)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(okButton)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()

            }.show()
    }
    private fun deleteContactConfirmation(shouldShowDeletePopup: Boolean = false) {
        val customer = viewModel.customer.value ?: return
        val title = resources.getString(R.string.deletet_contact, "")
        val okButton = resources.getString(R.string.deletet_contact_1)
        val content = when {

            // Only the text changes between the two cases; both confirmations end in deleteLead.
            shouldShowDeletePopup -> resources.getString(R.string.deletet_contact_share_text)
            else -> resources.getString(R.string.delete_contact_message)
        }
        SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(title)
            .setActionIcon(R.drawable.delete_img)
            .setContentText(content)

            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(okButton)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                deleteLead()
            }.show()
    }
    private fun deleteLead() {
        try {
            // The request is made only with a known user and contact id. The callback class
            // handles the response.
            if (Utils.getUserId() != null && customerID!=null) {
                showProgressBar()
                getBaseWebService().deleteCustomers(
                    PreferenceUtil.getUser().id,
                    customerID?:0
                ).enqueue(CustomContactDetailActivityDeleteLeadCallback(this))

            }
        } catch (ex: Exception) {
            // Any exception while building or queueing the call shows a retry toast.
            Log.e("deleteLead: ",ex.message+" dadda")
            Toast.makeText(this, "Please Try again", Toast.LENGTH_SHORT).show()
        }

    }
   private fun checkAttachmentsOption(){

       // ?: binds tighter than <=, so this reads (available ?: 0) <= (max ?: 0).
       val currentAttachment = viewModel.attachmentMetaData.get()?.availableFreemiumAttachments ?: 0 <= viewModel.attachmentMetaData.get()?.maxFreemiumAttachments ?: 0
       // Free room is the available count only while it does not exceed the freemium maximum.
       // Example: available 2 with maximum 3 gives 2; available 5 with maximum 3 gives 0, which
       // locks the upload for non-premium users.
       val isNextChangeLocked = if(currentAttachment){
           this.viewModel.attachmentMetaData.get()?.availableFreemiumAttachments ?: 0
       }else{
           0
       }
      val maxAttchments =  viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer
   // Non-premium users with no free room are offered the subscription. Answering "yes" opens it.
   if (!PreferenceUtil.getUser().isPremium && isNextChangeLocked <=0){

       showAlertDialog(getString(R.string.app_name),
           getString(R.string.upload_limit_reached),
           getString(R.string.go_premium),
           getString(R.string.may_be_later),
           object :AppDialogListener{
               override fun performAction(data: Bundle?, action: String) {
                   if (action == "yes") {
                       showSubscription()
                   }
               }

           })
   }
   // Attachments can be added only while both the loaded list and the customer's count are below the per-customer limit
   else if((maxAttchments == null || (viewModel.contactAttachmentList?.size ?: 0) < maxAttchments) &&
       (viewModel.customer.value?.attachmentCount ?: 0 < (maxAttchments ?: 0))) {
           // The loaded attachment count is recorded here so the multi-picker callback can compute
           // the remaining room.
           attachmentsSize = viewModel.contactAttachmentList.size
           showAttachmentOptions()
       } else {
          // Shown when either count has reached the per-customer maximum.
          val message = getString(R.string.attachment_limit_reached).replace(
               "####",
               viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer.toString(),
               false
           )
       Toast.makeText(
           this, message, Toast.LENGTH_LONG
       ).show()
   }}
    // Excerpt of CustomContactDetailActivity: the attachment, solar bill, contact type
    // popup and contact creation handling. Members used here but declared elsewhere:
    //   val binding: CustomContactDetailActivityBinding
    //   fun isFromCreateContact: Boolean?
    //   fun setLocalDataSave(localDataSave: ArrayList<ValuesDataLocalRequest>)
    //   fun getTypeValue(type: Int): String
    //   fun getContactUserDetail(b: Boolean?)   (b has a default value)
    //   private fun scrollToPositionOfSection()
    //   private fun checkLocalSaveObject(): ArrayList<ValuesDataLocalRequest>
    //   private fun convertUser(customer: Customer, newType: ContactTypes)
    //   private fun dimBackground(dim: Boolean)
    //   private fun getPrimaryPhoneNumber(): String
    //   private fun getPrimaryCountryCode(): String
    //   private fun getPrimaryISOCode(): String
    //   private fun getPrimaryEmail(): String
    //   private fun saveCreateContactData(apihit: Boolean)
    fun showAttachmentOptions() {
        // The only difference between the branches is the mode string: "energy_usages" for an
        // energy bill, "attachments" for both attachment cases. All rows go to attachmentListener.
        if (isSoloUploadClicked) {
            attachmentDialog = BottomOptionsDialog(
                "energy_usages",
                attachmentListener
            ).also {
                it.show(
                    supportFragmentManager,
                    "bottom_options"
                )
            }

        } else if (isAttachmentUploadClicked) {
            attachmentDialog = BottomOptionsDialog(
                "attachments",
                attachmentListener
            ).also {
                it.show(
                    supportFragmentManager,
                    "bottom_options"
                )
            }

        } else {
            attachmentDialog = BottomOptionsDialog(
                "attachments",
                attachmentListener
            ).also {
                it.show(
                    supportFragmentManager,
                    "bottom_options"
                )
            }

        }

    }
    private fun openSendCardForAutoFill() {
        // Nothing opens without a loaded customer. The phone values are empty unless the phone
        // field is marked as default.
        viewModel.customer.value?.let {
            val intent = Intent(this, SendCardActivity::class.java)
            intent.putExtra("SENDCARD_FIRST_NAME", it.firstName)
            intent.putExtra("SENDCARD_LAST_NAME", it.lastName)
            intent.putExtra("SENDCARD_PHONE_NUMBER", getPrimaryPhoneNumber())
            intent.putExtra("SENDCARD_COUNTRY_CODE", getPrimaryCountryCode())
            intent.putExtra("ISO_COUNTRY_CODE", getPrimaryISOCode())
            intent.putExtra("SENDCARD_EMAIL", getPrimaryEmail())
            intent.putExtra("USER_TYPE", it.userType)
            intent.putExtra("resourceId", it.id)
            // Results come back to sendCardResultLauncher.
            sendCardResultLauncher.launch(intent)
        }
    }
    private fun setPhoneNumber(phNo: String?) {
        // Null input leaves the customer's number unchanged.
        if (phNo != null) {
            try {
                var strPhNo = StringBuilder(phNo)
                // A number that starts with "+" loses that sign and the next character, so
                // "+15551234567" is stored as "5551234567". A lone "+" throws on the second
                // delete, which the catch below swallows.
                if (phNo.isNotEmpty() && phNo[0].toString() == "+") {
                    strPhNo = strPhNo.deleteCharAt(0)
                    strPhNo = strPhNo.deleteCharAt(0)
                }
                viewModel.customer.value?.phoneNumber = strPhNo.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun setSolarBillAdapter(
        imageArray: MutableList<String>,
        binding: ContactInfoEnergyEditTextViewBinding,
        chooseUsagesType: (key: Int?, List<String>?) -> Unit
    ) {
        // A tap on a bill opens it. Its delete button removes it from the customer's list by
        // adapter position and redraws the row.
        uploadSolarBillAttachmentAdapter =
            UploadSolarBillAttachmentAdapter(imageArray) { position, it ->
                when (it.id) {
                    R.id.clEnergyUploadItem -> {
                        // Stored so a delete returned from the detail viewer redraws this same
                        // row.
                        uploadBillUpdate = chooseUsagesType // the detail's Delete updates this row
                        moveToDetailView(this, imageArray[position])
                    }
                    R.id.imgDelete -> {
                        // Removing a bill clears the chosen bill and marks the form as changed, so
                        // the next save sends the shorter list.
                        viewModel.soloImageFile.value = null
                        soloImage = null
                        isValueChanged = true
                        viewModel.customer.value.let {
                            // The bill list is changed in place and set back on the solo
                            val arr = it?.solo?.usage_bill_url?.toMutableList()
                            // The position comes from the adapter, so the customer's list and the
                            // adapter's array must stay in the same order.
                            arr?.removeAt(position)
                            it?.solo?.usage_bill_url = arr
                            chooseUsagesType(it?.solo?.type, it?.solo?.usage_bill_url)

                        }
                        sectionPosition =
                            (cItem as? ContactInfoFragment)?.getSectionPositionFromAdapter(
                                resources.getString(
                                    R.string.energy_info
                                )
                            ) ?: 0
                        scrollToPositionOfSection()
                        pickingFile = false
                    }
                }


            }
        binding.rvEnergyBillAttachment.apply {
            this.adapter = uploadSolarBillAttachmentAdapter
            // Bills are shown in a horizontal row.
            this.layoutManager =
                LinearLayoutManager(this@CustomContactDetailActivity, LinearLayoutManager.HORIZONTAL, false)

        }
    }
    fun moveToDetailView(mContext: Context, attachmentUrl: String?) {
        // Documents open in an embedded web document viewer. Other files open in
        // AttachmentDetailActivity, whose result arrives in callMediaDetailResultLauncher.
        if (attachmentUrl != null && Utils.fileIsDoc(attachmentUrl)) {
            // Uri.encode keeps the file URL's own ? and & characters from breaking the viewer's
            // query string.
            val url = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(attachmentUrl)}"
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            mContext.startActivity(i)
        } else {
            Intent(mContext, AttachmentDetailActivity::class.java).apply {
                putExtra("url", attachmentUrl)
                // The file name is the text after the last "/". For "a/b/bill.png" that is
                // "bill.png".
                putExtra(
                    "file_name",
                    attachmentUrl?.substring(
                        attachmentUrl.lastIndexOf("/") + 1
                    ).toString()
                )
                callMediaDetailResultLauncher.launch(this)
            }
        }
    }
    private fun displayEngagementScoreToolTip(anchorView: View?, notes: String) {
        // Builds a popup whose pointer follows the anchor's x position on screen.
        val popup = PopupWindow(this)
        val layout = layoutInflater.inflate(R.layout.popup_engagement_item, null)
        val parent = layout.findViewById<ConstraintLayout>(R.id.parent)
        val pointer = layout.findViewById<AppCompatImageView>(R.id.pointer)
        val description = layout.findViewById<TextView>(R.id.description)
        val title = layout.findViewById<TextView>(R.id.title)
        // set the layout in the popup window
        popup.contentView = layout

        title.setTextAppearance(R.style.sfProTextSemibold)
        description.setTextAppearance(R.style.sfProTextregular)

        val location = IntArray(2)

        // Get the x, y location and store it in the location[] array
        anchorView?.getLocationOnScreen(location)
        // A null anchor leaves the location at 0, 0.
        val startMarginPx = location[0]
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width: Int = displayMetrics.widthPixels
        val maxWidth = Utils.dpToPx(305)
        parent.maxWidth = maxWidth


        // For long text on the right half of the screen, the popup is widened by the anchor's
        // distance past the middle, and the pointer is moved that far less 10 px. Example: width
        // 1080 and anchor x 800 add 260 to the width and set a margin of 250.
        if (notes.length > 40 && startMarginPx > width / 2) {
            parent.maxWidth = maxWidth + (startMarginPx - (width / 2))
            val lyPointer = pointer.layoutParams as LinearLayout.LayoutParams
            lyPointer.marginStart = (startMarginPx - (width / 2)) - 10
            lyPointer.topMargin = 20
            pointer.layoutParams = lyPointer
            pointer.invalidate()
        } else {
            // Long text on the left half also moves the pointer, but the margin is negative there.
            // Example: anchor x 300 on a 1080 px screen gives -250.
            if (notes.length > 40) {
                val lyPointer = pointer.layoutParams as LinearLayout.LayoutParams
                lyPointer.marginStart = startMarginPx - (width / 2) - 10
                lyPointer.topMargin = 20
                pointer.layoutParams = lyPointer
                pointer.invalidate()
            } else {
                parent.maxWidth = maxWidth
            }
        }
        // Initialize the size of the popup window
        popup.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // The popup width stays at the base maximum even when the content was widened above.
        popup.width = maxWidth


        // Closes the popup window when touch outside of it - when looses focus
        popup.isOutsideTouchable = true
        // Focusable so that a touch outside dismisses it.
        popup.isFocusable = true


        description.text = notes
        // Show anchored to the view
        popup.setBackgroundDrawable(BitmapDrawable())
        popup.showAsDropDown(anchorView)
    }
    private fun openEditNameBottomSheet() {
        // The current first and last names are passed in the sheet's arguments. The sheet answers
        // through onClickSaveContactName.
        val bottomSheet = BottomSheetEditContactName()
        val bundle = Bundle()
        bundle.putString(
            "first_name",
            binding.data?.firstName
        )
        bundle.putString("last_name", binding.data?.lastName)
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager, "edit_contact_name")
        // The listener is set after show is called, so the sheet must not report a result before
        // it is attached.
        bottomSheet.setClickListener(this)
    }
    private fun openContactTypePopMenu(anchor: View, types: ArrayList<ContactTypes>) {
        // The menu's string listener does nothing; choices arrive through the setData callback.
        val contactTypeMenu = PopupMenuContactType(this)
        contactTypeMenu.setClickListener(object : OnClickInterfaceObject<String> {
            override fun dataClicked(data: String) {}
        })
        contactTypeMenu.setData(types) { contactType ->
            if (isFromCreateContact == false) {
                viewModel.customer.value?.let {
                    val newType =
                        contactType.id
                    // Converting an existing contact to recruit needs premium; any other type goes
                    // to convertUser.
                    if (newType == RecruiterConstants.CustomerContactType.recruit.type && !PreferenceUtil.getUser().isPremium) {
                        showSubscription(
                            PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE")
                        )

                    } else {
                        convertUser(it, contactType)
                    }
                }
            } else {
                // In create mode the typed values are snapshot first, so they can be restored into
                // the layout loaded for the new type.
                localDataSave = checkLocalSaveObject()
                saveCreateContactData(false)
                convertCreateType(contactType)
            }
        }
        // The screen is dimmed while the menu is open. The dismiss listener removes the dim.
        dimBackground(true)
        val popupWindow = PopupWindow(contactTypeMenu, -2, -2, true)
        contactTypeMenu.setPopup(popupWindow)
        popupWindow.animationStyle = android.R.style.Animation_Dialog
        popupWindow.isOutsideTouchable = false
        // The content view is detached from any previous parent before it is shown again.
        if (popupWindow.contentView.parent != null) {
            val viewGroup = popupWindow.contentView.parent as ViewGroup
            viewGroup.removeView(popupWindow.contentView)
        }
        // Shown below the anchor, offset 100 px left and 40 px up.
        popupWindow.showAsDropDown(anchor, -100, -40)
        popupWindow.setOnDismissListener { dimBackground(false) }
    }
    private fun convertCreateType(newType: ContactTypes) {
        // A type without an id is ignored.
        newType.id?.let {
            customerType = it
            customerTypeValue = getTypeValue(customerType)
            addButtonText()
            viewModel.customer.value?.let {
                it.type = customerType
                binding.data = it
                // executePendingBindings applies the new type to the views immediately.
                binding.executePendingBindings()
            }
            setCreateContactValue()
            isContactTypeCreateChange = true
            // Loads the layout for the new type. The following tab selection is let through by
            // isContactTypeCreateChange.
            getContactUserDetail()
        }

    }
    private fun addButtonText() {
        val name = getTypeValue(customerType)
        // Example: the lead type shows its localized name after "Add".
        binding.btnAddLead.text = "Add $name"
    }
    private fun setCreateContactValue() {
        // The border image shown around the type in the create form is set for the current type.
        imageBackGround(binding.includeContactFlow.typeBorderImage, customerType)
    }
    private fun convertUser(customer: Customer, type: ContactTypes?) {
        // Progress is shown even when the type or the contact id is missing and nothing else
        // happens.
        showProgressBar()
        type?.id?.let { id ->
            customerType = id.toInt()
            customerTypeValue = getTypeValue(customerType)
            customer.id?.toInt()?.let { _ ->
                exitPage = true
                if(getCurrentFragment() is ContactInfoFragment){
                    // A dirty info form is saved first and the conversion call is not made on this
                    // path here. Otherwise the conversion is sent at once.
                    if(isFormChanged()){
                    saveCustomerCustom(true)
                    } else {
                        hitConvertContactTypeApi()
                    }
                } else {
                    hitConvertContactTypeApi()
                }
            }
        }
    }
    fun hitConvertContactTypeApi() {
        showProgressBar()
        val user = PreferenceUtil.getUser()
        val convertToCustomerRequest = ConvertToCustomerRequest()

        viewModel.customer.value?.let { customer ->
            convertToCustomerRequest.type = customerType
            customer.id?.toInt()?.let {
                viewModel.convertToCustomer(
                    this@CustomContactDetailActivity,
                    user.id,
                    it,
                    convertToCustomerRequest
                )
            }
        }
    }
    private fun dimBackground(dim: Boolean) {
        if (dim)
            // A translucent black foreground over the whole frame acts as the dim.
            binding.frameLl.foreground = ColorDrawable(Color.parseColor("#1A000000"))
        else
            binding.frameLl.foreground = null
    }
    private fun openSharePopUpMenu(view: View) {
        val popupMenu = PopupMenuShareCategory(this)
        popupMenu.setClickListener(object : OnClickInterfaceObject<String> {
            override fun dataClicked(data: String) {
                // Every item of the share menu leads to the same vCard share.
                shareIntent()
            }
        })
        popupMenu.setData()
        val popup = PopupWindow(popupMenu, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupMenu.setPopup(popup)

        popup.animationStyle = android.R.style.Animation_Dialog
        popup.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_transparent
            )
        );
        popup.isOutsideTouchable = false
        if (popup.contentView.parent != null) {
            (popup.contentView.parent as ViewGroup).removeView(popup.contentView)
        }
        // Offset horizontally by the right edge of the toolbar title.
        popup.showAsDropDown(view, (binding.toolbarTitle.right), 0)
    }
    private fun shareIntent() {
        var file: File? = null
        // A vCard is only made for a loaded customer with a non-null name, which
        // Utils.createVcfFile turns into the file.
        viewModel.customer.value?.let { customer ->
            customer.name?.let { name ->
                file = Utils.createVcfFile(this, name)
            }
            if (file != null) {
                val fw = FileWriter(file!!)
                fw.write("BEGIN:VCARD\n")
                fw.write("VERSION:2.1\n")
                // vCard N lists the last name first, then the first name, with empty middle and
                // suffix parts.
                fw.write("N:" + customer.lastName + ";" + customer.firstName + ";;\n")
                fw.write("FN:" + customer.firstName + " " + customer.lastName + "\n")
                if (!customer.companyName.isNullOrBlank())
                    fw.write("ORG:" + customer.companyName + "\n")
                if (!getTitle().isNullOrBlank())
                    fw.write("TITLE:" + getTitle() + "\n")
                if (!customer.phoneNumber.isNullOrBlank()) {
                    // Country code and number are joined without a separator, as in "+1" +
                    // "5551234567".
                    val phoneNumber: String =
                        customer.countryCode + customer.phoneNumber

                    fw.write("TEL;TYPE=WORK,VOICE:$phoneNumber\n")
                }
                if (!customer.address.isNullOrBlank())
                    fw.write("ADR;TYPE=WORK:;;" + customer.address + "\n")
                if (!customer.email.isNullOrBlank())
                    fw.write("EMAIL;TYPE=PREF,EMAIL:" + customer.email + "\n")
                fw.write("END:VCARD\n")
                fw.close()

                // The file is shared through this app's FileProvider authority, with read
                // permission granted to the chosen app.
                val uri =
                    FileProvider.getUriForFile(
                        this,
                        "com.soltanor.repcard.fileprovider", file!!
                    )
                uri?.let {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.setDataAndType(uri, contentResolver.getType(uri))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(shareIntent, "Choose an app"))
                }
            }
        }
    }
    private fun setDynamicTabView(tabs: ArrayList<Tabs>) {
        // Rebuilt from each layout response. Tabs without a label and tabs whose id is already
        // present are skipped. The internal name becomes the tag, and "" is used when it is
        // missing.
        binding.tabLayout.removeAllTabs() // Clear existing tabs
        // The first tab added is selected at once; on a new contact that programmatic selection opens it
        // without the first-name check, as redirectSelectedTab's does.
        if (isFromCreateContact == true) isFirstTimeLoad = true

        for (tabItem in tabs) {
            val label = tabItem.label
            // A tab without an id gets -1, so at most one such tab is added.
            val tabId = tabItem.id ?: -1

            if (label != null && !isTabAlreadyAdded(tabId)) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(label).setTag(tabItem.internalName ?: "").setId(tabId))
            }
        }
        // Runs after all tabs exist, so the lookup by tag can find any of them.
        redirectSelectedTab()
    }
    private fun redirectSelectedTab() {
        // On a new contact, the Info tab is selected whenever it is not the first tab.
        // isFirstTimeLoad lets that programmatic selection through.
        if(isFromCreateContact == true) {
                val contactTab = binding.tabLayout.getTabAt(0)
                if(contactTab != null && !(contactTab.tag.toString()).equals(CustomFieldBaseClass.TabInternalName.INFO.internalName)) {
                    val infoTab = getTabByTag(CustomFieldBaseClass.TabInternalName.INFO.internalName)
                    isFirstTimeLoad = true
                    // Select the "Info" tab instead of the default selection
                    binding.tabLayout.selectTab(infoTab)
                }
        } else if(tabSwitchIfContactedCreated) {
            tabSwitchIfContactedCreated = false
            // After a tab switch created the contact, the tab at the remembered position is
            // selected again by its tag.
            val contactTab = binding.tabLayout.getTabAt(currentTabPosition)
            contactTab?.let {
                val infoTab = getTabByTag(contactTab.tag.toString())
                // Reselect the tab that was active before the contact was created
                binding.tabLayout.selectTab(infoTab)
            }
        }
    }
    private fun getTabByTag(tag: String): TabLayout.Tab? {
        // Loop through all tabs to find the one with the matching tag
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab?.tag == tag) {
                return tab // Return the tab with the matching tag
            }
        }
        return null // Return null if no tab with the matching tag is found
    }
    // Helper function to check if a tab is already added
    private fun isTabAlreadyAdded(tabId: Int): Boolean {
        // Tabs are compared by id, not by label, so two tabs with different labels but the same id
        // count as one.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            // Check if tab is not null and return true if tab with the same ID is found
            if (tab != null && tab.id == tabId) {
                return true
            }
        }
        return false // Return false if no matching tab is found
    }
    private fun setTabView(selectedTabName: String, selectedTab: TabLayout.Tab?) {
        // Runs on the main dispatcher after the caller returns. The selected tab is made bold
        // before navigateToTab shows its content.
        CoroutineScope(Dispatchers.Main).launch {
            // Highlight the selected tab
            selectedTab?.let { setTabTypeface(it, Typeface.DEFAULT_BOLD) }
            navigateToTab(this@CustomContactDetailActivity, selectedTabName, selectedTab)
        }
    }
    fun getTabBundle(selectedTab: TabLayout.Tab?): Bundle {
        val bundle = Bundle()
        // -1 and the text "null" stand in when no tab is given.
        bundle.putInt("tabid", selectedTab?.id ?: -1)
        bundle.putString("tab_internal_name", selectedTab?.tag.toString())
        return bundle
    }
    private fun tabLayoutClickListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Decision order: ignore while a created contact restores its tab; existing contacts
            // switch normally; the first load in create mode or a type change passes once;
            // otherwise a new contact must have a first name before it can leave the current tab.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tabSwitchIfContactedCreated) {
                    Log.e("ANdorid:", "dkskdsd$currentTabPosition")

                } else if(isFromCreateContact == false) {
                    tabSwitchMethod(tab)
                } else if ((isFromCreateContact == true && isFirstTimeLoad)  || isContactTypeCreateChange){
                    isFirstTimeLoad = false // Disable check for the first load
                    tabSwitchMethod(tab)
                    return
                } else {
                    // Example: on a new contact with an empty first name, tapping Notes selects
                    // the previous tab again and shows the required-field error.
                    if(isFirstTimeLoad || binding.includeContactFlow.firstNameField.text.isNullOrEmpty()) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(currentTabPosition))
                    requiredFieldValidation()
                } else {
                    // With a name present, the target tab is remembered and the contact is
                    // created; customerCreate then reloads it and restores that tab.
                    currentTabPosition = tab.position
                    isTabSwitched = true
                    saveCreateContactData(true)
                    }
                }



            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // An unselected tab returns to the regular font.
                    it.view.context?.apply {
                        ResourcesCompat.getFont(
                            this,
                            R.font.sf_pro_text_regular
                        )?.let { typeface ->
                            setTabTypeface(tab, typeface)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // No action needed for reselection
            }
        })
    }
    private fun requiredFieldValidation() {
        val editText = binding.includeContactFlow.firstNameField
        val editCompany = binding.includeContactFlow.lastNameField
        val firstNameInputLayout = binding.includeContactFlow.firstNameInputLayout

        // The error state is shown or cleared from the current first name. Each call installs new
        // focus listeners, replacing the ones set before.
        if (editText.text.isNullOrEmpty()) {
            binding.includeContactFlow.firstNameErrorLL.visibility = View.VISIBLE
            editText.setBackgroundResource(R.drawable.shape_rectangle_solid_white_stroke_red_500_radius_8)
            firstNameInputLayout.defaultHintTextColor =
                ContextCompat.getColorStateList(this, R.color.error_500)
        } else {
            binding.includeContactFlow.firstNameErrorLL.visibility = View.GONE
            editText.setBackgroundResource(R.drawable.text_input_box_stroke)
            firstNameInputLayout.setHintTextColor(ContextCompat.getColorStateList(this,R.color.gray_500))
            firstNameInputLayout.defaultHintTextColor =
                ContextCompat.getColorStateList(this, R.color.gray_500)
        }

        // Focusing the first name clears the error and tints its hint blue.
        editText.setOnFocusChangeListener { v, hasFocus ->
            binding.includeContactFlow.firstNameErrorLL.visibility = View.GONE
            editText.setBackgroundResource(R.drawable.text_input_box_stroke)
            firstNameInputLayout.setHintTextColor(ContextCompat.getColorStateList(this,R.color.blue_500))
            firstNameInputLayout.defaultHintTextColor =
                ContextCompat.getColorStateList(this, R.color.blue_500)
        }
        // Focusing the last name tints the first name's hint gray.
        editCompany.setOnFocusChangeListener { v, hasFocus ->
            firstNameInputLayout.setHintTextColor(ContextCompat.getColorStateList(this,R.color.gray_500))
            firstNameInputLayout.defaultHintTextColor =
                ContextCompat.getColorStateList(this, R.color.gray_500)
        }
    }
    private fun observePhoneBookListener(){
        // A name chosen from the phone book fills the name fields and clears any first-name error.
        contactViewModel?.contactName?.observe(this){
            if(it!=null){
                setName(it)
                binding.includeContactFlow.firstNameErrorLL.visibility = View.GONE
                binding.includeContactFlow.firstNameField.setBackgroundResource(R.drawable.text_input_box_stroke)
                binding.includeContactFlow.firstNameInputLayout.setHintTextColor(
                    ContextCompat.getColorStateList(this, R.color.gray_500))
                binding.includeContactFlow.firstNameInputLayout.defaultHintTextColor =
                    ContextCompat.getColorStateList(this, R.color.blue_500)

            }
        }
        contactViewModel?.emailAddress?.observe(this){
            if (it != null) {
                // The email is written into the info fragment's email item and added to
                // localDataSave, and the list is pushed back to the fragment.
                val currentFragment = getCurrentFragment()
                if (currentFragment is ContactInfoFragment) {
                    val item = currentFragment.getCustomItemWithDefaultValue(
                        CustomFieldBaseClass.ViewSubType.EMAIL, true
                    )
                    item?.dataValue = it
                    localDataSave?.add(
                        ValuesDataLocalRequest(
                            item?.fieldId,
                            item?.subType,
                            item?.dataValue.toString()
                        )
                    )
                    currentFragment.setLocalDataOnCustomFieldValueOfPhoneBook(localDataSave)
                }
            }
        }

        contactViewModel?.phoneNumber?.observe(this){phoneNuber->
            val phoneUtil = PhoneNumberUtil.createInstance(this)
            var phoneMessage: Phonenumber.PhoneNumber? = null
            try {
                phoneMessage=phoneUtil.parse(phoneNuber,null)
            } catch (e: NumberParseException) {
                e.printStackTrace()
            }
            val currentFragment = getCurrentFragment()
            if (currentFragment is ContactInfoFragment) {
                // A "+" number that fails to parse is dropped. A number without "+" is stored as
                // typed, with empty region and country code.
                if(phoneNuber!=null && phoneNuber.contains("+")){
                    if(phoneMessage!=null){
                        val item = currentFragment.getCustomItemWithDefaultValue(
                            CustomFieldBaseClass.ViewSubType.PHONE_NUMBER, true
                        )

                        // Example: "+1 555 123 4567" stores 5551234567 as the value, with region
                        // "US" and country code "1".
                        item?.dataValue = phoneMessage.nationalNumber
                        localDataSave?.add(
                            ValuesDataLocalRequest(
                                item?.fieldId,
                                item?.subType,
                                item?.dataValue.toString(),
                                phoneUtil.getRegionCodeForNumber(phoneMessage),
                                phoneMessage.countryCode.toString()
                            )
                        )
                        currentFragment.setLocalDataOnCustomFieldValueOfPhoneBook(localDataSave)
                    }
                }else{
                    val item = currentFragment.getCustomItemWithDefaultValue(
                        CustomFieldBaseClass.ViewSubType.PHONE_NUMBER, true
                    )
                    item?.dataValue = phoneNuber
                    localDataSave?.add(
                        ValuesDataLocalRequest(
                            item?.fieldId,
                            item?.subType,
                            item?.dataValue.toString(),
                            "",
                            ""
                        )
                    )
                    currentFragment.setLocalDataOnCustomFieldValueOfPhoneBook(localDataSave)
                }

            }

        }
    }
    private fun setName(name: String) {
        // Splits on single spaces: the first word becomes the first name and the last word the
        // last name, so middle words are dropped. "Ann Marie Lee" gives "Ann" and "Lee".
        val names = name.split(" ").toTypedArray()
        if (names.isNotEmpty()) {
            binding.includeContactFlow.firstNameField.setText(names[0])
            if (names.size > 1) {
                binding.includeContactFlow.lastNameField.setText(names[names.size - 1])
            }
        }
    }
    private fun textWatcherField() {
        binding.includeContactFlow.firstNameField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Add is enabled only when the trimmed first name has at least one character.
                    binding.btnAddLead.isEnabled = s?.trim()?.length ?: 0 > 0
                }
            }
        )
    }
    private fun tabSwitchMethod(tab: TabLayout.Tab?) {

        // The tab being opened is made semibold before anything else happens.
        tab?.view?.context?.let { context ->
            ResourcesCompat.getFont(context, R.font.sf_pro_text_semibold)?.let { typeface ->
                setTabTypeface(tab, typeface)
            }
        }
        isTabSwitched=true
        // tab is dereferenced here with !!, so the later tab?. calls always see a non-null tab.
        currentTabPosition= tab?.position!!
        val currentFragment = getCurrentFragment()
        // After a type change in create mode, the tab content is shown and the saved local values
        // are handed back to the info fragment.
        if (isContactTypeCreateChange) {
            setTabView(tab?.tag.toString(),tab)
            if (currentFragment is ContactInfoFragment)
                currentFragment.setLocalDataOnCustomFieldValueOfPhoneBook(localDataSave)
            isContactTypeCreateChange = false
        } else {
            if (currentFragment is ContactInfoFragment) {
                // A dirty info form is saved in place first and the tab content is not shown here.
                // Otherwise the tab opens at once.
                if (isFormChanged()) {
                    showProgressBar()
                    saveCustomerCustom(true)
                } else {
                    setTabView(tab?.tag.toString(),tab)
                }
            } else {
                setTabView(tab?.tag.toString(), tab)
            }
        }

    }
    private fun clickFabIcon() {

        // The add button's action depends on the selected tab's tag. Tags not listed do nothing.
        val selectedTab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
        when (selectedTab?.tag) {
            CustomFieldBaseClass.TabInternalName.NOTES.internalName -> {

                // Without premium, only the first note may be added; once one exists, the
                // subscription is offered.
                if (PreferenceUtil.getUser().isPremium) {
                    showNotesBottomSheet(false,null)
                } else {
                    val notesList = viewModel.customer.value?.notesList
                    val size: Int = notesList?.size ?: 0
                    if (size > 0)
                        showSubscription()
                    else
                        showNotesBottomSheet(false,null)
                }
            }
            CustomFieldBaseClass.TabInternalName.APPOINTMENTS.internalName -> {
                callAddFragment()
            }
            CustomFieldBaseClass.TabInternalName.REMINDERS.internalName -> {
                openScheduledReminderDialog()
            }

            CustomFieldBaseClass.TabInternalName.ATTACHMENTS.internalName -> {
                isSoloUploadClicked = false
                checkAttachmentsOption()
            }
            CustomFieldBaseClass.TabInternalName.TEXT_CAMPAIGN.internalName->{
                openCampaignList()
            }
            CustomFieldBaseClass.TabInternalName.SCHEDULE_TEXT.internalName->{
                openScheduledTextDialog()
            }

        }
    }
    fun openScheduledTextDialog(t: ScheduleTextModel? = null) {

        // Scheduled texts need premium. Passing a model opens the sheet in edit mode.
        if(!PreferenceUtil.getUser().isPremium){
            showSubscription(
                PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE")
            )
        }else{

            val scheduleTextBottomSheet = ScheduleTextBottomSheet()
            scheduleTextBottomSheet.setCustomerId(customerID ?: 0)
            scheduleTextBottomSheet.setViewModel(viewModel)
            t?.apply {
                scheduleTextBottomSheet.setIsEditable(true)
                scheduleTextBottomSheet.setScheduleTextModel(this)
            }
            scheduleTextBottomSheet.setContext(this)
            scheduleTextBottomSheet.arguments = Bundle()
            scheduleTextBottomSheet.isCancelable = true
            scheduleTextBottomSheet.show(supportFragmentManager, "scheduled_text_dialog")
        }


    }
    fun openScheduledReminderDialog(t: CustomerReminderData? = null) {
        // Reminders use the same premium message key as scheduled texts.
        if(!PreferenceUtil.getUser().isPremium){
            showSubscription(
                PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE")
            )
        }else{

            val scheduleReminderBottomSheet = ScheduleReminderBottomSheet()
            scheduleReminderBottomSheet.setCustomerId(customerID ?: 0)
            t?.apply {
                scheduleReminderBottomSheet.setIsEditable(true)
                scheduleReminderBottomSheet.setScheduleReminderModel(this)
            }
            scheduleReminderBottomSheet.setContext(this)
            scheduleReminderBottomSheet.arguments = Bundle()
            scheduleReminderBottomSheet.isCancelable = true
            scheduleReminderBottomSheet.show(supportFragmentManager, "scheduled_reminder_dialog")
        }

    }
    private fun callAddFragment() {
        // Builds "address, city, state, zip" skipping empty parts, e.g. "12 Main St, 62701" when
        // city and state are empty, then stores the contact for the calendar and opens it.
        if (PreferenceUtil.getUser().isPremium) {
            val customer: Customer? = viewModel.customer?.value
            val address = StringBuilder()
            if (!customer?.address.isNullOrEmpty()) {
                address.append(customer?.address)
            }
            if (!customer?.city.isNullOrEmpty()) {
                if (address.isNotEmpty()) address.append(", ")
                address.append(customer?.city)
            }
            if (!customer?.state.isNullOrEmpty()) {
                if (address.isNotEmpty()) address.append(", ")
                address.append(customer?.state)
            }
            if (!customer?.zip.isNullOrEmpty()) {
                if (address.isNotEmpty()) address.append(", ")
                address.append(customer?.zip)
            }
            storeApptCalanderUser(customer, address.toString())

            val intent = Intent(this, CalenderBaseActivity::class.java)
            // Marks the calendar as opened from a contact. createApptLauncher clears this when the
            // calendar returns.
            PreferenceUtil.saveBoolean("isFromContact", true)
            val bundle = Bundle()
            bundle.putBoolean("showUserData", true)
            bundle.putBoolean("isShowToastBottom", true)
            intent.putExtras(bundle)
            createApptLauncher.launch(intent)
        } else {
            showSubscription(
                PreferenceUtil.getGlobalMsg("GO_PREMIUM_APPOINTMENT_MESSAGE")
            )
        }
    }
    private fun openCampaignList() {
        // Text campaigns need premium. Otherwise the sheet opens for this contact, with id 0 when
        // no id is known.
        if (!PreferenceUtil.getUser().isPremium) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SEND_CAMPAIGN_MESSAGE"))
        } else {
            val selectTextCampaignBottomSheet = SelectTextCampaignBottomSheet()
            selectTextCampaignBottomSheet.setCustomerId(customerID ?: 0)
            selectTextCampaignBottomSheet.setViewModel(viewModel)
            selectTextCampaignBottomSheet.arguments = Bundle()
            selectTextCampaignBottomSheet.isCancelable = true
            selectTextCampaignBottomSheet.show(
                this@CustomContactDetailActivity.supportFragmentManager,
                "selectTextCampaignBottomSheet"
            )
        }
    }
    private fun storeApptCalanderUser(customer: Customer?, address: String?) {
        Log.d("CheckLogUser", "storeApptCalanderUser $customer address $address")
        // Writes the contact's details into the calendar preferences. Missing country values
        // default to "+1" and "US", and a missing id to -1.
        customer?.let {
            PreferenceUtil.setCalendarContent(
                it.firstName,
                "firstName",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                it.lastName,
                "lastName",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                it.email,
                "emailId",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                it.phoneNumber,
                "contactNumber",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                it.id ?: -1,
                "resource_id",
                PreferenceUtil.OBJECT_TYPE_INT
            )
            Log.e("ANdorid:", "customer.id" + it.id)
            // Any earlier meeting link is cleared.
            PreferenceUtil.setCalendarContent(
                null,
                "zoomLink",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                address,
                "address",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                it.countryCode ?: "+1",
                "countryCode",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
            PreferenceUtil.setCalendarContent(
                it.isoCountryCode ?: "US",
                "countryIsoCode",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        }
    }
    private fun getPrimaryPhoneNumber(): String {
        (cItem as? ContactInfoFragment)?.also {
            val itBing = it.getViewBinding(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER) as? ContactInfoPhoneNumberViewBinding
            val customItem = it.getCustomItem(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER)
            // The value is returned only when the phone view's data marks the entry as default.
            // Otherwise, or off the info tab, the result is "".
            if (itBing?.data?.isDefault == true) {
                // A missing first entry gives the text "null" here, since toString is called on a
                // null value.
                val oInfo = (customItem?.dataValue as? ArrayList<*>)?.getOrNull(0) as CustomDataValuesForPhone?
                return oInfo?.value.toString().trim()
            }
        }
        return ""
    }
    private fun getPrimaryCountryCode(): String {
        (cItem as? ContactInfoFragment)?.also {
            val itBing = it.getViewBinding(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER) as? ContactInfoPhoneNumberViewBinding
            val customItem = it.getCustomItem(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER)
            if (itBing?.data?.isDefault == true) {
                val oInfo = (customItem?.dataValue as? ArrayList<*>)?.getOrNull(0) as CustomDataValuesForPhone?
                return oInfo?.countryCode.toString().trim()
            }
        }
        return ""
    }
    private fun getPrimaryISOCode(): String {
        (cItem as? ContactInfoFragment)?.also {
            val itBing = it.getViewBinding(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER) as? ContactInfoPhoneNumberViewBinding
            val customItem = it.getCustomItem(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER)
            if (itBing?.data?.isDefault == true) {
                val oInfo = (customItem?.dataValue as? ArrayList<*>)?.getOrNull(0) as CustomDataValuesForPhone?
                return oInfo?.iso.toString().trim()
            }
        }
        return ""
    }
    /**
     * Three outcomes: the trimmed email value; null when the info fragment has no email value; ""
     * when the info fragment is not shown.
     */
    private fun getPrimaryEmail(): String? {
        (cItem as? ContactInfoFragment)?.also {
            it.getCustomItem(CustomFieldBaseClass.ViewSubType.EMAIL)?.let { emailItem ->
                emailItem.dataValue?.let { value ->
                    return value.toString().trim()
                }
            }
            return null
        }
        return ""
    }
    internal fun showFabIcon(isVisible: Boolean = true) {
        if (isVisible) {
            binding.fabAdd.visibility = View.VISIBLE
        } else {
            binding.fabAdd.visibility = View.GONE
        }
    }
    private fun setTabTypeface(tab: TabLayout.Tab, typeface: Typeface) {
        // Every TextView child of the tab view gets the typeface.
        for (i in 0 until tab.view.childCount) {
            val tabChildAt = tab.view.getChildAt(i)
            if (tabChildAt is TextView) {
                tabChildAt.typeface = typeface
            }
        }
    }
    private fun backPressed() {
        // Registered on the dispatcher, so the system back gesture no longer finishes the activity
        // by itself; saveOnBack decides.
        onBackPressedDispatcher.addCallback(
            this@CustomContactDetailActivity
        ) {
            isTabSwitched = false
            saveOnBack()
        }
    }
    private fun saveOnBack() {
        // Any pending blur capture is cancelled, so it does not run after the activity has gone.
        if (blurScope != null && blurScope?.isActive == true) {
            blurScope?.cancel()
        }
        // The bound customer is left in BaseActivity's static field for the map screen.
        BaseActivity.customerDetailForMap = binding.data
        // A dirty form is saved with save = false, which finishes the activity right after the
        // request is queued. A clean form leaves at once, through the dashboard after an account
        // switch.
        if (isFormChanged()) {
            saveCustomerCustom(false)
        } else {
            if (handleBackEvent == true) {
                Intent(this@CustomContactDetailActivity, DashboardActivity::class.java).also {

                    Log.e("onResume", "contact detail");
                    it.putExtra(
                        "isAccountSwitching",
                        handleBackEvent as Serializable
                    )
                    startActivity(it)
                    finish()
                }
            } else {
                finish()
            }
        }
    }
    override fun onItemClick(type: Int, data: NotesModel?, position: Int) {
        // Handles taps from the notes list. Except in create mode, pending contact edits are saved
        // in place before a note sheet opens.
        when (type) {
            R.id.rlNotesZeroState -> {
                isTabSwitched = false
                if (isFromCreateContact == false) {
                    saveChangedContactInfo()
                }
                showNotesBottomSheet(false, data)
            }

            R.id.notesRelative, R.id.etInternalNotes -> {
                showNoteDetailBottomSheet(data)
            }

            R.id.imgDelete -> {
                isTabSwitched = false
                if (isFromCreateContact == false) {
                    saveChangedContactInfo()
                }
                deleteNoteConfirmation(data)
            }

            R.id.imgEdit -> {
                isTabSwitched = false
                if (isFromCreateContact == false) {
                    saveChangedContactInfo()
                }
                showNotesBottomSheet(true, data)
            }

            R.id.ivAdd -> {
                isTabSwitched = false
                saveChangedContactInfo()
                // Adding a note needs premium here, unlike the add button on the notes tab.
                if (!PreferenceUtil.getUser().isPremium) {
                    showSubscription()
                } else {
                    showNotesBottomSheet(false, data)
                }
            }
        }
    }
    private fun deleteNoteConfirmation(data: NotesModel?) {
        val msg = resources.getString(R.string.delete_note_msg)
        val title = resources.getString(R.string.delete_note_title)
        val confirmText = resources.getString(R.string.delete_note_text)
        SweetAlertDialog(this@CustomContactDetailActivity, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(title)
            .setActionIcon(R.drawable.delete_img)
            .setContentText(msg)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3F)
            .setContentFont(7.3f)
            .setMaxLine(3)
            .setConfirmText(confirmText)
            .setConfirmClickListener {
                it.dismiss()
                // In create mode the notes exist only locally, so deleting replaces them with an
                // empty list through onNotesClick(null). Otherwise the note is deleted on the
                // server by its _id.
                if (data != null) {
                    if (isFromCreateContact == true) {
                        onNotesClick(null)
                    } else {
                        showProgressBar()
                        notesViewModel.deleteNotes(data._id)
                    }
                } else Toast.makeText(this@CustomContactDetailActivity, "Error occurred!!", Toast.LENGTH_LONG).show()
            }
            .show()
    }
    private fun showNoteDetailBottomSheet(data: NotesModel?) {
        val bottomSheet = BottomSheetNoteDetail()
        val bundle = Bundle()
        bundle.putString("notes_detail", data?.note)
        bundle.putString("notes_owner_name", data?.ownerName)
        // The date line joins the local date, the 12-hour time and the uppercased third part. When
        // the date part is missing, the whole value is null.
        bundle.putString(
            "notes_date_time",
            (data?.createdAt?.getUtcToLocal()?.getNotesDateWithYear())?.let { utcToLocal ->
                utcToLocal.first?.let { first ->
                    first + utcToLocal.second?.getEndTime12HrFormat() + utcToLocal.third?.uppercase(Locale.ROOT)
                }
            })
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager, "note_detail")
    }
    override fun onStatusClick(status: Status) {
        // The new status goes into both the header and the request. The full contact update
        // request is rebuilt by updateContactRequest.
        val createCustomerRequest = CreateCustomerRequest()
        recruitingStatus = status.id ?: -1
        viewModel.customer.value?.status = status
        binding.data = viewModel.customer.value
        binding.executePendingBindings()
        exitPage = false
        showProgressBar()
        viewModel.createContact(this@CustomContactDetailActivity, updateContactRequest(createCustomerRequest))
    }
    override fun onNotesClick(notesModel: NotesModel?) {
        // Builds the local notes entry of a new contact: a single-note list, or an empty one when
        // notesModel is null.
        val list = arrayListOf<NotesModel>()
        if (notesModel != null) {
            list.add(notesModel)
        }
        val fragment = (getCurrentFragment() as? ContactInfoFragment)
        val cNotesItem =
            fragment?.getCustomItemWithDefaultValue(CustomFieldBaseClass.ViewSubType.NOTES_VIEW, true)
        localDataSave = checkLocalSaveObject()
        // drop any earlier entry for the notes field before adding the new one
        localDataSave?.removeIf { it.id == cNotesItem?.fieldId }
        // Refreshes the snapshot of the other fields without calling the server.
        saveCreateContactData(false)
        // The positional nulls fill the constructor arguments between the value and the field
        // type.
        val requestData = ValuesDataLocalRequest(
            cNotesItem?.fieldId,
            cNotesItem?.subType,
            list,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            cNotesItem?.type
        )
        localDataSave?.add(requestData)
        fragment?.setLocalDataOnCustomFieldValueOfPhoneBook(localDataSave)
    }
    override fun onClickSaveContactName(firstName: String, lastName: String) {
        updateContactName(firstName, lastName)
    }
    private fun updateContactName(firstName: String, lastName: String) {
        // The name is updated locally first; updateContactRequest then reads it back from the
        // refreshed header.
        val updateRequest = CreateCustomerRequest()
        val user = viewModel.customer.value
        if (user != null) {
            user.firstName = firstName
            user.lastName = lastName
            user.name = "$firstName $lastName"
            // The return value is not used here.
            user.nameCombined()
            binding.setData(user)
            binding.executePendingBindings()
        }
        exitPage = false
        showProgressBar()
        viewModel.createContact(this, updateContactRequest(updateRequest))
    }
    private fun updateContactRequest(updateCustomerRequest: CreateCustomerRequest): CreateCustomerRequest {
        val user = PreferenceUtil.getUser()
        // Without a loaded customer, the request is returned with nothing set.
        val customer = viewModel.customer.value ?: return updateCustomerRequest
        updateCustomerRequest.statusId = recruitingStatus
        updateCustomerRequest.userId = user.id
        updateCustomerRequest.type = customer.userType
        if (customer.textCampaign == 1) {
            updateCustomerRequest.textCampaign = 1
        } else updateCustomerRequest.textCampaign = 0
        if (customer.houseId != null) {
            updateCustomerRequest.houseId = customer.houseId
        }

        // The name is taken from the header text: the first word becomes the first name and the
        // rest the last name. "Ann Marie Lee" gives "Ann" and "Marie Lee".
        val nameSplit = binding.nameTv.text.toString().trim().split(Regex(" ")).toTypedArray()
        updateCustomerRequest.firstName = nameSplit[0]
        var lastName = ""
        for (i in 1 until nameSplit.size) {
            lastName += nameSplit[i] + " "
        }
        updateCustomerRequest.lastName = lastName.trim()
        return updateCustomerRequest
    }
    fun updateBinding() {
        val customer = viewModel.customer.value ?: return
        binding.setData(customer)
        binding.executePendingBindings()
    }
    fun actionItems(type: String?, dataValue: String? = "") {
        // Dispatches a field action by comparing the type string with the ActionItemType names.
        // Several types do nothing.
        if (type == CustomFieldBaseClass.ActionItemType.CALL.toString()) {
            if (hasCallPermission() && dataValue != null) {
                callAction(dataValue)
            }
        } else if (type == CustomFieldBaseClass.ActionItemType.MESSAGE.toString()) {
            if (dataValue != null) {
                // dataValue is the number to text. An empty value does nothing.
                val message = dataValue.ifEmpty { null }
                if (message != null) {
                    // Falls back to "Customer" when no customer is loaded.
                    val customerName = viewModel.customer.value?.nameCombined() ?: "Customer"
                    com.soltanor.repcard.util.Utils.messageIntentWithMessage(
                        this,
                        message, "Hey $customerName" + "\n\n${PreferenceUtil.getUser().businessProfileUrl}"
                    )
                }
            }
        } else if (type == CustomFieldBaseClass.ActionItemType.VIEW_ALL_PROPOSAL.toString()) {
            viewModel.customer.value?.soloProposals?.let {
                openLinksBottomSheetProposalLink(resources.getString(R.string.proposal_link), it)
            }

        } else if (type == CustomFieldBaseClass.ActionItemType.VIEW_ALL_AURORA.toString()) {
            viewModel.customer.value?.auroraProjectLinks?.let {
                openLinksBottomSheetAuroraLink(resources.getString(R.string.aurora_link), it)
            }

        } else if (type == CustomFieldBaseClass.ActionItemType.VIEW_ALL_EVER_BRIGHT.toString()) {
            viewModel.customer.value?.everbrightSites?.let {
                openLinksBottomSheetEverBrightLink(resources.getString(R.string.everBright_link), it)
            }

        } else if (type == CustomFieldBaseClass.ActionItemType.VIEW_ALL_ENERGY.toString()) {

        } else if (type == CustomFieldBaseClass.ActionItemType.EMAIL.toString()) {
            if (clickEmail) {
                clickEmail = false
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$dataValue")),
                        "Send Email"
                    )
                )
                Handler(Looper.getMainLooper()).postDelayed({ clickEmail = true }, 500)
            }
        } else if (type == CustomFieldBaseClass.ActionItemType.VIEW_ALL.toString()) {
            // VIEW_ALL selects the second tab.
            binding.tabLayout.getTabAt(1)?.select()
        } else if (type == CustomFieldBaseClass.ActionItemType.CONTACT_INFO.toString()) {
            // CONTACT_INFO saves the contact to the device, first loading the photo when there is
            // one.
            getBitmapFromUrl()
        } else if (type == CustomFieldBaseClass.ActionItemType.MAP.toString()) {
            // Opens turn-by-turn navigation to the address text.
            Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$dataValue")).also {
                startActivity(it)
            }
        } else if (type == CustomFieldBaseClass.ActionItemType.LOCATION.toString()) {

        } else if (type == CustomFieldBaseClass.ActionItemType.CONTACT_OWNER.toString()) {

        } else if (type == CustomFieldBaseClass.ActionItemType.CONTACT_SOURCE.toString()) {

        }
    }
    fun onBillUploadV1(chooseUsagesType: (Int?, List<String>?) -> Unit) {
        // The flag and the callback are set before the options open, so the picked file becomes
        // the energy bill and redraws this row.
        isSoloUploadClicked = true
        uploadBillUpdate = chooseUsagesType
        showAttachmentOptions()
    }
    fun onAttachmentAddAndZeroStateClicked(
        fieldId: Int?,
        chooseUsagesType: (CustomDataValuesForAttachement) -> Unit
    ) {
        // The field id is kept as a string for the upload call.
        fieldIdOfCustomAttachment = fieldId.toString()
        isAttachmentUploadClicked = true
        uploadBillUpdateForAttachment = chooseUsagesType
        showAttachmentOptions()
    }
    fun openChooseBillUsageTypeDialogFragment(
        chooseUsagesType: (Int?, List<String>?) -> Unit,
        dependentFieldsList: ArrayList<OptionList>?
    ) {

        isTabSwitched = false
        // Choosing a usage type marks the form as changed, clears the chosen bill, sets the type
        // on the customer's solo and redraws the energy row.
        val dialog = ChooseBillUsageTypeDialogFragment { id ->
            isValueChanged = true
            soloImage = null
            if (id != null) {
                soloUsageType = id
            }
            val customerVal = viewModel.customer.value
            if (customerVal?.solo != null) {
                customerVal.solo?.type = id
            } else {
                customerVal?.solo = Solo().apply { type = id }
            }
            sectionPosition = (cItem as? ContactInfoFragment)?.getSectionPositionFromAdapter(
                resources.getString(R.string.energy_info)
            ) ?: 0
            scrollToPositionOfSection()
            chooseUsagesType(id, customerVal?.solo?.usage_bill_url)

            // Only UPLOAD_BILL goes on to open the picker options, with the row callback stored
            // for the upload result.
            val isBillUploadOtherThanZeroValue =
                id != null && id == Constants.SoloUsageType.UPLOAD_BILL.type

            if (isBillUploadOtherThanZeroValue) {
                isSoloUploadClicked = true
                uploadBillUpdate = chooseUsagesType
                chooseUsagesType(id, customerVal?.solo?.usage_bill_url)
                showAttachmentOptions()
            }

        }
        dialog.arguments = Bundle().apply {
            // The current type and the option list are passed so the dialog can preselect.
            putInt("soloUsageType", soloUsageType)
            putParcelableArrayList("list", dependentFieldsList)
        }
        dialog.show(supportFragmentManager, "choose_usage_dialog")
    }
    fun openLocationMap(dataValue: String?, locationMapUpdate: (Customer) -> Unit) {
        // Without location permission, only the rationale is shown. An existing address asks for
        // confirmation before the places search replaces it.
        if (checkLocationPermission()) {
            if (!(dataValue.isNullOrEmpty())) {
                this.showAlertDialog(
                    null, this.resources.getString(R.string.address_override_confirmation),
                    getString(R.string.yes),
                    getString(R.string.no),
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            when (action) {
                                "yes" -> {
                                    initializeAutoComplete(locationMapUpdate)
                                }
                            }
                        }
                    })

            } else {
                initializeAutoComplete(locationMapUpdate = locationMapUpdate)
            }
        } else {
            rationalPermission()
        }
    }
    fun openContactSourceBottomSheet(
        contactSourceUpdate: (String, Boolean) -> Unit,
        dependentFieldsList: ArrayList<OptionList>?,
        dataValue: String?
    ) {
        // Nothing opens without an option list.
        dependentFieldsList?.let {

            val contactSourceDropDownBottomSheet = SelectContactSourceBottomSheet({
                //click item
                if (viewModel.customer.value != null) {
                    // Choosing the last option reports true, which the caller uses to show the
                    // free-text "other" input.
                    if (it.text == Utils.getLastItem(dependentFieldsList)) {
                        contactSourceUpdate(it.text.toString(), true)
                    } else {
                        contactSourceUpdate(it.text.toString(), false)
                    }

                    sectionPosition =
                        (cItem as? ContactInfoFragment)?.getSectionPositionFromAdapter(
                            resources.getString(R.string.contact_info_source)
                        ) ?: 0
                    scrollToPositionOfSection()

                }

            }, dependentFieldsList)

            val sourceBundle = Bundle().apply {
                // When Utils.matchSelectedItems returns true, the last option is preselected;
                // otherwise the stored value is passed.
                val contactSourceData =
                    if (Utils.matchSelectedItems(
                            this@CustomContactDetailActivity,
                            dataValue.orEmpty(),
                            dependentFieldsList
                        )
                    ) {
                        Utils.getLastItem(dependentFieldsList)
                    } else {
                        dataValue ?: ""
                    }

                putString("selectedItems", contactSourceData)
            }
            contactSourceDropDownBottomSheet.arguments = sourceBundle
            contactSourceDropDownBottomSheet.show(
                supportFragmentManager,
                "contact_source"
            )
        }
    }
    fun openSingleRadioButtonBottomSheet(
        contactSourceUpdate: (String) -> Unit, optionList: ArrayList<OptionList>?,
        sectionName: String?, placeHolderName: String?, selectedDataValue: String?
    ) {
        // The list is passed through Utils.filterList with the selected value before the sheet is
        // shown.
        Utils.filterList(optionList, selectedDataValue)
        optionList?.let {
            val selectSingleRadioButtonBottomSheet = SelectSingleRadioButtonBottomSheet(
                CustomContactDetailActivityContactSourceUpdater(it, contactSourceUpdate), optionList,
                placeHolderName
            )
            selectSingleRadioButtonBottomSheet.show(
                supportFragmentManager,
                "radio_single_Button"
            )
        }
    }
    fun openContactOwnerBottomSheet(contactOwnerUpdate: (String, Int) -> Unit) {
        // Transferring needs canTransferContact and a positive id. Otherwise the permission alert
        // is shown.
        if (viewModel.customer.value?.canTransferContact == true && (customerID ?: 0) > 0) {
            val contactTransferDropDown = ContactTransferBottomSheet(
                { contactTransferUserName, id ->

                    sectionPosition =
                        (cItem as? ContactInfoFragment)?.getSectionPositionFromAdapter(
                            resources.getString(R.string.contact_info_source)
                        ) ?: 0

                    // After a transfer the owner is updated locally only. isValueChanged is
                    // cleared, so the transfer alone does not count as an unsaved edit.
                    val contactShared =
                        resources.getString(R.string.contact_shared_successfully)
                    showToastOfBottom(contactShared, CustomFieldBaseClass.ToastEnum.CONTACT_SHARED)
                    isTabSwitched = false
                    isValueChanged = false

                    //Update contact owner data
                    contactOwnerUpdate(contactTransferUserName ?: "", id)

                    //Store the new contact owner on the current customer
                    viewModel.customer.value?.run {
                        getContactOwner = GetContactOwner().apply {
                            this.id = id
                            this.fullName = contactTransferUserName
                        }
                    }
                }
            )

            val dropDownBundle = Bundle().apply {
                putInt("customerID", customerID!!)
                putBoolean("isFromActivity", true)
                // The current owner id is passed when known.
                viewModel.customer.value?.getContactOwner?.id?.let { putInt("contactID", it) }

            }
            contactTransferDropDown.arguments = dropDownBundle

            contactTransferDropDown.show(
                supportFragmentManager,
                "contact_transferDialog"
            )
        } else {
            val permissionMessage = resources.getString(R.string.contact_permissiomn)
            permissionConfirmation(permissionMessage)
        }
    }
    fun openCheckboxMultiSectionBottomSheet(
        invoke: (ArrayList<CustomDataValuesForMultiChoice>) -> Unit,
        dependentFieldsList: ArrayList<OptionList>?,
        dataValue: String?,
        sectionName: String?,
        selectedDataList: ArrayList<CustomDataValuesForMultiChoice>?
    ) {
        // Options are marked by comparing values with the current selection. A null selection
        // unmarks every option.
        dependentFieldsList?.forEach { item ->
            // Check if the option's value is present in selectedDataList
            val isSelected = selectedDataList?.any { it.value == item.value } ?: false
            // Set the selected flag to true if the value is found
            item.isSelected = isSelected
        }
        dependentFieldsList?.let {
            val contactCheckBoxDropDownBottomSheet = SelectContactCheckboxDropDownBottomSheet(
                CustomContactDetailActivityCheckboxSelectionListener { selectedList: ArrayList<CustomDataValuesForMultiChoice> ->
                    invoke(selectedList)
                }
            )
            val checkboxSectionBundle = Bundle().apply {
                putString("label", dataValue ?: "")
                putParcelableArrayList(
                    "list",
                    dependentFieldsList
                )
            }
            contactCheckBoxDropDownBottomSheet.arguments = checkboxSectionBundle
            contactCheckBoxDropDownBottomSheet.show(
                supportFragmentManager,
                "checkbox_multi_dropdown"
            )
        }
    }
    private fun callAction(callNumber: String) {
        // ACTION_CALL dials at once and needs call permission, which callers check first.
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$callNumber")
        startActivity(callIntent)
    }
    fun updateLastContacted(onLastUpdate: (String) -> Unit) {
        // The picked moment is stored on the customer as local "yyyy-MM-dd HH:mm:ss", e.g.
        // "2024-03-05 14:30:00", and handed to the row.
        Utils.showDatePicker(
            this,
            viewModel.customer.value?.lastContactedAt,
            null, false, true, "", { updatedCalendar: Calendar ->

                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

                viewModel.customer.value?.run {
                    lastContactedAt = dateFormat.format(updatedCalendar.time) + " " +
                            timeFormat.format(updatedCalendar.time)
                    lastContactedAt?.let {
                        onLastUpdate(it)
                    }
                }
            })
    }
    fun updateDateAndTime(
        value: String,
        dateTimeFormate: String,
        timeZone: String,
        onDateAndTime: (String) -> Unit
    ) {
        Utils.showDatePicker(
            this, value, timeZone, true, false, dateTimeFormate,
            { updatedCalendar: Calendar ->
                val dateTimeFormat = SimpleDateFormat(dateTimeFormate, Locale.getDefault())
                // The result is formatted in the field's own time zone, using the field's pattern.
                dateTimeFormat.timeZone = TimeZone.getTimeZone(timeZone)
                onDateAndTime(dateTimeFormat.format(updatedCalendar.time))
            }
        )
    }
    fun updateDatePicker(
        value: String,
        dateFormate: String, onDate: (String) -> Unit
    ) {
        Utils.showDatePicker(
            this, value, null, false, false, dateFormate, { updatedCalendar: Calendar ->
                val dateFormat = SimpleDateFormat(dateFormate, Locale.getDefault())
                // Formatted with the field's date pattern in the default time zone.
                onDate(dateFormat.format(updatedCalendar.time))
            }
        )
    }
    private fun initializeAutoComplete(locationMapUpdate: (Customer) -> Unit) {
        // The callback is kept for the places result, which is handled by placesResultLauncher.
        this.locationMapUpdate = locationMapUpdate
        val addressAutoCompleteIntent = getAutoCompleteAddressIntent(this)
        placesResultLauncher.launch(addressAutoCompleteIntent)
    }
    // endregion

    private fun getFirstName(): String {
        // Existing contacts use the loaded customer; a new contact uses what is typed in the form.
        return if (isFromCreateContact == false) {
            viewModel.customer.value?.firstName ?: ""
        } else {
            binding.includeContactFlow.firstNameField.text?.toString() ?: ""
        }
    }
    private fun getLastName(): String {
        return if (isFromCreateContact == false) {
            viewModel.customer.value?.lastName ?: ""
        } else {
            binding.includeContactFlow.lastNameField.text?.toString() ?: ""
        }
    }
    private fun getAddressProperty(place: Place) {


        val addressComponents = place.addressComponents
        Log.e("Android:","addressComponents.."+addressComponents)
        // With no address components, the loop below does not run.
        val addressComponent = addressComponents?.asList()?.listIterator()
        val details = HashMap<String, String>()

        while (addressComponent!=null && addressComponent.hasNext()) {
            val item = addressComponent.next()
            val types = item.types
            val name = item.name
            val shortNameAreaLevel1 = item.shortName


            // Example: postal "62701", level 1 short name "IL", level 2 "Green County", locality
            // "Springfield", street number "12", route "Main St" give zip 62701, state IL, city
            // Green County and address "12, Main St, Springfield".
            if (types.contains("postal_code")) {
                newZipCode = name
            }
            if (types.contains("administrative_area_level_1")) {
                newState = shortNameAreaLevel1
            }
            // The level 2 area wins over the locality for the city. The locality is used only
            // while the city is still empty.
            if (types.contains("administrative_area_level_2")) {
                newCity = name
            } else if (types.contains("locality")) {
                if (newCity.isNullOrEmpty()) {
                    newCity = name
                }
            }

            /**
             * combining address component names
             */
            if (types.contains("street_number")) {
                details["street"] = name
            }
            if (types.contains("route")) {
                details["route"] = name
            }
            if (types.contains("locality")) {
                details["locality"] = name
            }
        }
        // newAddress is rebuilt only when a street number, route or locality was found. The
        // locality is left out when it equals the city, and the trailing ", " is removed.
        if(details.isNotEmpty()){

            newAddress = (
                    (if(details.containsKey("street")) "${details["street"]}, " else "" )+
                            (if(details.containsKey("route")) "${details["route"]}, " else "") +
                            (if (details.containsKey("locality") && !details["locality"]
                                    .equals(newCity)
                            ) "${details["locality"]}, " else "")
                            ).removeSuffix(", ")
        }
    }
    private fun getBitmapFromUrl() {

        var imageBytes: ByteArray? = null
        var bitmapStream: ByteArrayOutputStream? = null
        val mainHandler = Handler(Looper.getMainLooper())
        showProgressBar()
        // Without a photo, the device contact is saved at once. Otherwise the photo is loaded
        // first.
        if (viewModel.customer.value?.image.isNullOrEmpty()) {
            saveContactDetails()
        } else {
            Glide.with(this)
                .asBitmap()
                .load(viewModel.customer.value?.image)
                .into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            bitmapStream = ByteArrayOutputStream()
                            // The loaded bitmap is compressed to PNG bytes, and the save is posted
                            // to the main looper.
                            resource.compress(Bitmap.CompressFormat.PNG, 100, bitmapStream!!)
                            imageBytes = bitmapStream?.toByteArray()
                            mainHandler.post { saveContactDetails(imageBytes) }
                        }

                        // Nothing to release: the bitmap is used once in onResourceReady.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                )
        }
    }
    fun saveContactDetails(imageData: ByteArray? = null) {
        (getCurrentFragment() as? ContactInfoFragment)?.let { fragment ->

            val contactIntent = Intent(Intent.ACTION_INSERT).apply {
                // Opens the system insert-contact screen filled from the info fragment's fields.
                // Off the info tab nothing happens.
                type = ContactsContract.Contacts.CONTENT_TYPE

                // Full name
                putExtra(ContactsContract.Intents.Insert.NAME, "${getFirstName()} ${getLastName()}")

                // Phone
                val phoneViewBinding =
                    fragment.getViewBinding(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER) as? ContactInfoPhoneNumberViewBinding
                val phoneItem = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER)

                val emailField = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.EMAIL)
                val jobTitle = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.JOB_TITLE)
                val companyName = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.COMPANY_NAME)

                // A phone number is added only when the phone field is marked as default. Its dial
                // code comes from the country picker, giving "+1 5551234567".
                if (phoneViewBinding?.data?.isDefault==true) {
                    val listPhone: List<CustomDataValuesForPhone?> =
                        phoneItem?.dataValue as? ArrayList<CustomDataValuesForPhone?> ?: emptyList()
                    val phoneDataFirst = listPhone.getOrNull(0)
                    val phoneNumber = phoneViewBinding.tvCountryCode.selectedCountryCode
                    val dialCode = "+$phoneNumber"
                    val rawNumber = phoneDataFirst?.value?.toString()?.trim()
                    putExtra(ContactsContract.Intents.Insert.PHONE, "$dialCode $rawNumber")
                }

                // Email
                val emailValue = emailField?.dataValue?.toString()?.trim()
                putExtra(ContactsContract.Intents.Insert.EMAIL, emailValue)
                val companyValue = companyName?.dataValue?.toString()?.trim()

                // Company
                putExtra(ContactsContract.Intents.Insert.COMPANY, companyValue)
                val titleValue = jobTitle?.dataValue?.toString()?.trim()

                // Job title
                putExtra(ContactsContract.Intents.Insert.JOB_TITLE,titleValue )

                // Address components
                val addressField = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.ADDRESS)
                val address = addressField?.dataValue?.toString()?.trim()

                val stateField = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.STATE)
                val state = stateField?.dataValue?.toString()?.trim()

                val cityField = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.CITY)
                val city = cityField?.dataValue?.toString()?.trim()


                val zipField = fragment.getCustomItem(CustomFieldBaseClass.ViewSubType.PIN_CODE)
                val zip = zipField?.dataValue?.toString()?.trim()

                // Empty parts and the text "null" are skipped, e.g. "12 Main St, Springfield, IL,
                // 62701".
                var formattedAddress = listOf(address, city, state, zip)
                    .filter { !it.isNullOrEmpty() && it != "null" }
                    .joinToString(", ")

                putExtra(ContactsContract.Intents.Insert.POSTAL, formattedAddress)

                // Notes
                if (viewModel.customer.value?.notesList?.size?:0 > 0
                    && viewModel.customer.value?.notesList?.get(0)?.note!=null) {
                    putExtra(
                        ContactsContract.Intents.Insert.NOTES,
                        viewModel.customer.value?.notesList?.get(0)?.note
                    )
                }

                // Image
                if (imageData != null) {
                    val photoValues = ContentValues().apply {
                        put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                        put(ContactsContract.CommonDataKinds.Photo.PHOTO, imageData)
                    }
                    val dataList = arrayListOf(photoValues)
                    // Insert takes extra data rows under the "data" key; here a single photo row.
                    putExtra("data", dataList)
                }
            }

            hideProgressBarTest(1249)
            startActivity(contactIntent)
        }
    }
    override fun onBillUpload() {
        // Opens the picker options for an energy bill without storing a row callback.
        isSoloUploadClicked = true
        showAttachmentOptions()
    }
    override fun onProposalClick(
        view: View,
        position: Int,
        proposalType: String
    ) {
        when (view.id) {
            R.id.clParent -> {
                // Opens the link at the tapped position in the list matching the proposal type.
                if (proposalType == CustomFieldBaseClass.ProposalType.SOLO.toString()) {
                    val proposalLink = viewModel.customer.value?.soloProposals?.get(position)
                    proposalLink?.proposalUrl?.let {
                        openBrowserWithUrl(
                            this,
                            it
                        )
                    }
                } else if (proposalType == CustomFieldBaseClass.ProposalType.EVER_BRIGHT.toString()) {
                    val siteLink = viewModel.customer.value?.everbrightSites?.get(position)
                    siteLink?.siteLink?.let { openBrowserWithUrl(this, it) }
                }else if (proposalType == CustomFieldBaseClass.ProposalType.AURORA.toString()) {
                    val siteLink = viewModel.customer.value?.auroraProjectLinks?.get(position)
                    siteLink?.projectLink?.let { openBrowserWithUrl(this, it) }
                }
            }

        }
    }
    private fun saveCreateContactData(apihit: Boolean) {
        // Builds the create request from every field and refreshes localDataSave at the same time.
        // Unlike saveCustomerCustom, values are not compared with earlier ones. apihit false only
        // takes the snapshot.
        val request = CreateCustomDataRequest()
        val idValues = ArrayList<IdValue>()

        viewModel.customFieldDataArray?.forEach { item ->
            if (shouldAddValue(item.subType).not() || item.isReadOnlyDefaultValue == true) return@forEach
            if (item.subType == CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value) {
                if (!viewModel.customer.value?.lastContactedAt.isNullOrEmpty()) {
                    val dataValue = viewModel.customer.value?.lastContactedAt ?: ""
                    item.fieldId?.let {
                        idValues.add(
                            IdValue(
                                it,
                                arrayListOf(ValuesDataRequest().apply { value = dataValue })
                            )
                        )
                    }
                    // The earlier local entry for this field is removed first, so repeated
                    // snapshots keep one entry.
                    localDataSave?.removeIf { it.id == item.fieldId && it.internalName == item.subType }
                    localDataSave?.add(
                        ValuesDataLocalRequest(
                            item.fieldId,
                            item.subType,
                            value = dataValue
                        )
                    )
                }
            } else if (item.subType == CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value) {
                val contactSourceFrag =
                    getCurrentFragment() as? ContactInfoFragment
                val sourceDataValue =
                    contactSourceFrag?.getCustomItem(CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE)
                val otherDataValue =
                    contactSourceFrag?.getCustomItem(CustomFieldBaseClass.ViewSubType.CONTACT_OTHER)

                // When the last option is selected, the contact source is saved with the contact-other value
                var field: IdValue? = null
                // When the last option is chosen, the typed "other" value is sent under the
                // contact source field; otherwise the chosen option is sent.
                if (sourceDataValue?.dataValue.toString() ==
                    Utils.getLastItem(sourceDataValue?.attribute?.optionList)
                ) {
                    field = IdValue(
                        id = item.fieldId ?: return@forEach,
                        values = arrayListOf(ValuesDataRequest().apply {
                            value = otherDataValue?.dataValue.toString()
                        })
                    )
                    if (field != null) {
                        idValues.add(field)
                        localDataSave?.add(
                            ValuesDataLocalRequest(item.fieldId, item.subType,
                                value = otherDataValue?.dataValue.toString()
                            )
                        )
                    }
                } else {
                    if (sourceDataValue?.dataValue.toString() != "" && "null" != sourceDataValue?.dataValue.toString()) {
                        field = IdValue(
                            id = item.fieldId ?: return@forEach,
                            values = arrayListOf(ValuesDataRequest().apply {
                                value = sourceDataValue?.dataValue.toString()
                            })
                        )
                        if (field != null) {
                            idValues.add(field)
                            localDataSave?.add(
                                ValuesDataLocalRequest(item.fieldId, item.subType,
                                    value = sourceDataValue?.dataValue.toString()
                                )
                            )
                        }
                    }
                }
            } else if (item.type == CustomFieldBaseClass.ViewType.PHONE.value) {
                // Only the first phone entry is used. An empty value adds nothing.
                val phone = (item.dataValue as? ArrayList<CustomDataValuesForPhone>)?.getOrNull(0) ?: CustomDataValuesForPhone()

                val iso = phone.iso?.removePrefix("+")
                // Example: "1" becomes "+1" and "+1" stays; a null code stays null. The region
                // loses any leading "+".
                val cCode = if (phone.countryCode?.startsWith("+") == false) "+${phone.countryCode}" else phone.countryCode
                val value = phone.value
                if (!value.isNullOrEmpty()) {
                    item.fieldId?.let {
                        idValues.add(
                            IdValue(
                                it,
                                arrayListOf(ValuesDataRequest().apply {
                                    this.value = value
                                    this.countryCode = cCode
                                    this.iso = iso
                                })
                            )
                        )
                    }
                    localDataSave?.add(
                        ValuesDataLocalRequest(
                            item.fieldId, item.subType, value, iso,
                            cCode
                        )
                    )
                }
            } else if (item.type == CustomFieldBaseClass.ViewType.ATTACHMENT.value) {
                // Every attachment is sent with its file details and uploader id, and the local
                // entry keeps the full objects.
                val data = (item.dataValue as? ArrayList<CustomDataValuesForAttachement>) ?: emptyList()
                if (data.isNotEmpty()) {
                    item.fieldId?.let { fieldId ->
                        val valuesList = if (data.isNotEmpty()) {
                            data.map { attachement ->
                                ValuesDataRequest().apply {
                                    value = attachement.value
                                    fileType = attachement.fileType
                                    createdAt = attachement.createdAt
                                    fileName = attachement.fileName
                                    fileSize = attachement.fileSize
                                    userId = attachement.user.id
                                }
                            }.toCollection(ArrayList())
                        } else {
                            arrayListOf()
                        }
                        localDataSave?.removeIf { it.id == item.fieldId && it.internalName == item.subType }

                        localDataSave?.add(
                            ValuesDataLocalRequest(
                                item.fieldId, item.subType,
                                data, type = item.type
                            )
                        )
                        idValues.add(IdValue(fieldId, valuesList))
                    }
                }
            } else if (item.type == CustomFieldBaseClass.ViewType.DROPDOWN_CHECKBOX_MULTI.value) {
                // The selected options are sent by value only.
                val data = (item.dataValue as? ArrayList<CustomDataValuesForMultiChoice>) ?: emptyList()

                if (data.isNotEmpty()) {
                    val valuesList: ArrayList<ValuesDataRequest> = if (data.isNotEmpty()) {
                        data.map { ValuesDataRequest().apply { value = it.value } }
                            .toCollection(ArrayList())
                    } else {
                        arrayListOf()
                    }

                    idValues.add(
                        IdValue(item.fieldId ?: return@forEach, valuesList)
                    )

                    localDataSave?.removeIf { it.id == item.fieldId && it.internalName == item.subType }
                    localDataSave?.add(
                        ValuesDataLocalRequest(
                            item.fieldId, item.subType,
                            data, type = item.type
                        )
                    )
                }
            } else if (item.type == CustomFieldBaseClass.ViewType.DATE.value) {
                // The date is converted from the field's format to "yyyy-MM-dd". An empty
                // conversion result sends an empty list, and a field without a format is skipped.
                val dateValue = (item.dataValue as? String) ?: ""
                val dateFormat =
                    item.attribute?.setting?.dateFormat
                if (dateValue.isNotEmpty() && dateFormat != null) {
                    val dateFormatted =
                        dateValue.changeDateFromOneToAnother(
                            dateFormat,
                            "yyyy-MM-dd"
                        )
                    if (dateFormatted.isNotEmpty()) {
                        idValues.add(
                            IdValue(item.fieldId ?: return@forEach,
                                arrayListOf(ValuesDataRequest().apply { this.value = dateFormatted }))
                        )
                    } else {
                        idValues.add(
                            IdValue(
                                item.fieldId ?: return@forEach,
                                arrayListOf()
                            )
                        )
                    }
                }
            } else if (item.type == CustomFieldBaseClass.ViewType.DATE_TIME.value) {
                val dateValue = (item.dataValue as? String) ?: ""
                val dateTimeFormat =
                    item.attribute?.setting?.dateTimeFormat
                val timezone =
                    item.attribute?.setting?.timezone
                // The local time in the field's time zone is converted to UTC
                // "yyyy-MM-dd'T'HH:mm:ss". An empty result sends an empty list.
                if (dateValue.isNotEmpty()) {
                    val dateFormatted =
                        DateUtils.formatDateFromLocalToUtc(
                            dateValue, timezone,
                            dateTimeFormat!!,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    if (dateFormatted.isNotEmpty()) {
                        idValues.add(IdValue(
                            item.fieldId ?: return@forEach,
                            values = arrayListOf(ValuesDataRequest().apply {
                                value = dateFormatted
                            })
                        ))
                        Log.d(TAG, "saveCustomerCustom: $dateFormatted")
                    } else {
                        idValues.add(
                            IdValue(
                                item.fieldId ?: return@forEach,
                                arrayListOf()
                            )
                        )
                    }

                }
            } else {
                // Plain text fields: a blank value sends an empty list, while an empty value sends
                // nothing.
                val isNotEmptyData =
                    (item.dataValue as? String) ?: ""
                if (isNotEmptyData.isNotEmpty()) {
                    if (isNotEmptyData.isNotBlank()) {
                        idValues.add(
                            IdValue(
                                item.fieldId ?: return@forEach,
                                arrayListOf(ValuesDataRequest().apply { value = isNotEmptyData })
                            )
                        )
                        localDataSave?.add(
                            ValuesDataLocalRequest(item.fieldId, item.subType,
                                value = isNotEmptyData)
                        )
                    } else {
                        idValues.add(
                            IdValue(
                                item.fieldId ?: return@forEach,
                                arrayListOf()
                            )
                        )
                    }
                }
            }
        }
        request.customFields = idValues
        request.extraFields = getExtraFieldCreateContact()
        val cFragment =
            getCurrentFragment() as? ContactInfoFragment
        val viewBinding = cFragment?.getViewBinding(CustomFieldBaseClass.ViewSubType.ENERGY)
        if (viewBinding is ContactInfoEnergyEditTextViewBinding) {
            // Earlier solo-only entries (no id and no internal name) are removed, so only the
            // newest solo is kept locally.
            localDataSave?.removeIf { it.id == null && it.internalName == null }
            request.solo = getSoloData(viewBinding, cFragment)
            request.solo?.type = soloUsageType
            localDataSave?.add(ValuesDataLocalRequest(solo = request.solo))
        } else {
            // Off the info tab in create mode, a solo carrying only the usage type is sent.
            if (isFromCreateContact == true) {
                viewModel.customer.value?.let { customer ->
                    customer.solo = Solo().apply { type = soloUsageType }
                    request.solo = viewModel.customer.value?.solo
                    request.solo?.type = soloUsageType
                    localDataSave?.add(ValuesDataLocalRequest(solo = request.solo))
                }
            }
        }
        if (apihit) {
            // The server call happens only when apihit is true.
            viewModel.updateCreateCustomerData(
                request
            )
        }
    }
    /**
     * Implements the callback interfaces of its bottom sheets, fragments and lists, so those
     * components report edits back to this activity.
     */
    // Collects the custom field values that changed and sends them with the contact update request.
    private fun saveCustomerCustom(save: Boolean) {

        // save true keeps the screen open after the request, false finishes it right after the
        // request is queued. exitPage records which one applies.
        this.exitPage = save

        val createCustomDataRequest = CreateCustomDataRequest()

        val customFieldIdValueList = arrayListOf<IdValue>()

        // Only fields that differ from savePreviousValue are sent. A cleared field is sent with an
        // empty value list so the server removes it.
        viewModel.customFieldDataArray?.forEach { array ->

            val fieldId = array.fieldId
            val dataValue = array.dataValue
            Log.d("checkLogValueSave", "fieldId " + fieldId.toString() + " data value " + dataValue.toString())


            if (!shouldAddValue(array.subType)) return@forEach


            if (array.subType == CustomFieldBaseClass.ViewSubType.CONTACT_CREATION.value) return@forEach

            if (array.isReadOnlyDefaultValue == true) {
                return@forEach
            }

            // Last contacted compares the saved first value with the customer's lastContactedAt.
            // An empty current value is not sent.
            if (array.subType == CustomFieldBaseClass.ViewSubType.LAST_CONTACTED.value) {

                if (viewModel.customer.value?.lastContactedAt.isNullOrEmpty()) {
                    return@forEach
                }

                val oldValue = (array.savePreviousValue as? List<Values>)?.getOrNull(0)?.value ?: ""
                val newValue = viewModel.customer.value?.lastContactedAt ?: ""

                if (oldValue != newValue) {

                    array.fieldId?.let { fid ->
                        if (newValue.isNotEmpty()) {
                            val value = ValuesDataRequest().apply {
                                this.value = newValue
                            }
                            customFieldIdValueList.add(
                                IdValue(
                                    fid, arrayListOf(value)
                                )
                            )
                        } else {
                            customFieldIdValueList.add(
                                IdValue(
                                    fid, arrayListOf()
                                )
                            )
                        }
                    }
                }
            } else if (array.subType == CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE.value) {

                // Unlike the other fields, the contact source is sent whenever it has a value,
                // changed or not, using the "other" text when the last option is chosen.
                var idValue: IdValue? = null
                var individualOtherCustomFieldId: String? = null

                val contactInfoFragment = getCurrentFragment() as? ContactInfoFragment

                val sourceItem = contactInfoFragment?.getCustomItem(CustomFieldBaseClass.ViewSubType.CONTACT_SOURCE)
                contactInfoFragment?.getCustomItem(CustomFieldBaseClass.ViewSubType.CONTACT_OTHER)
                    ?.let { viewOther ->
                        individualOtherCustomFieldId = viewOther.dataValue.toString()
                    }

                // A missing value becomes the text "null", which the next branch excludes.
                val individualSourceCustomFieldId = sourceItem?.dataValue.toString()
                val optionList = sourceItem?.attribute?.optionList

                if (individualSourceCustomFieldId == Utils.getLastItem(optionList)) {
                    array.fieldId?.let { fieldIdS ->
                        idValue = IdValue(
                            id = fieldIdS,
                            values =
                            arrayListOf(
                                ValuesDataRequest().apply {
                                    this.value = individualOtherCustomFieldId.toString()
                                }
                            )
                        )
                    }

                } else if (individualSourceCustomFieldId.isNotEmpty() && individualSourceCustomFieldId != "null") {
                    array.fieldId?.let { fieldIdS ->
                        idValue = IdValue(
                            id = fieldIdS,
                            values =
                            arrayListOf(
                                ValuesDataRequest().apply {
                                    this.value = individualSourceCustomFieldId
                                }
                            )
                        )
                    }
                }

                if (idValue != null) {
                    customFieldIdValueList.add(
                        idValue!!
                    )
                }


            } else if (array.type == CustomFieldBaseClass.ViewType.PHONE.value) {

                val oldListValue = array.savePreviousValue as? List<Values>
                val dataValues = (array.dataValue as? List<CustomDataValuesForPhone>)

                // Phones are compared by Utils.hasChanges. Only the first entry is sent, and an
                // empty number clears the field.
                if (Utils.hasChanges(
                        oldList = oldListValue, newList = dataValues
                    )
                ) {

                    val newValuesList =
                        (array.dataValue as? ArrayList<CustomDataValuesForPhone>)?.getOrNull(0)
                            ?: CustomDataValuesForPhone()

                    val isoStripped = newValuesList.iso?.removePrefix("+") // removes leading "+"

                    val ccode = newValuesList.countryCode.let { code ->
                        if (code?.startsWith("+") == false) "+$code" else code
                    }

                    newValuesList.value.let { valueVal ->
                        if (!valueVal.isNullOrEmpty()) {
                            array.fieldId?.let { fieldIdPhone ->
                                customFieldIdValueList.add(
                                    IdValue(
                                        id = fieldIdPhone,
                                        values = arrayListOf(
                                            ValuesDataRequest().apply {
                                                this.value = newValuesList.value
                                                this.countryCode = ccode
                                                this.iso = isoStripped
                                            }
                                        )
                                    )
                                )
                            }
                        } else {
                            array.fieldId?.let { fieldId ->
                                customFieldIdValueList.add(
                                    IdValue(
                                        fieldId, ArrayList()
                                    )
                                )
                            }
                        }
                    }
                }
            } else if (array.type == CustomFieldBaseClass.ViewType.ATTACHMENT.value) {
                val oldListValue = (array.savePreviousValue as? List<Values>) ?: listOf()
                val dataValue = (array.dataValue as? ArrayList<CustomDataValuesForAttachement>) ?: listOf<CustomDataValuesForAttachement>()
                // A true result from Utils.compareListsIgnoringOrder counts as a change, and then
                // the whole attachment list is sent.
                if (Utils.compareListsIgnoringOrder(
                        dataValue,
                        oldListValue
                    )
                ) {
                    array.fieldId?.let { fieldId ->

                        val attachedList = arrayListOf<ValuesDataRequest>()
                        if (dataValue.isNotEmpty()) {

                            dataValue.forEach { v ->
                                attachedList.add(ValuesDataRequest().apply {
                                    this.value = v.value
                                    fileType = v.fileType
                                    createdAt = v.createdAt
                                    fileName = v.fileName
                                    fileSize = v.fileSize
                                    userId = (v.user.id)
                                })
                            }
                        }
                        customFieldIdValueList.add(
                            (IdValue(
                                fieldId, attachedList
                            ))
                        )
                    }
                }
            } else if (array.type == CustomFieldBaseClass.ViewType.DROPDOWN_CHECKBOX_MULTI.value) {

                val oldListValue = array.savePreviousValue as? List<Values>
                val dataValue = array.dataValue as? ArrayList<CustomDataValuesForMultiChoice>

                // A true result from Utils.compareMultiCheckBox sends the full current selection.
                if (Utils.compareMultiCheckBox(
                        previousList = oldListValue, currentList = array.dataValue as? List<CustomDataValuesForMultiChoice>
                    )
                ) {
                    array.fieldId?.let { fieldId ->
                        var selectedListValue = arrayListOf<ValuesDataRequest>()
                        if (dataValue?.isEmpty() == false) {
                            dataValue.forEach {
                                selectedListValue.add(ValuesDataRequest().apply {
                                    this.value = it.value
                                })
                            }
                        }
                        customFieldIdValueList.add(
                            (IdValue(
                                fieldId, selectedListValue
                            ))
                        )
                    }
                }
            } else if (array.type == CustomFieldBaseClass.ViewType.DATE.value) {
                val oldValue = (array.savePreviousValue as? List<Values>)?.getOrNull(0)?.value ?: ""
                val newValue = (array.dataValue as? String) ?: ""

                val setting = array.attribute?.setting

                val dateFormat = setting?.dateFormat
                // Utils.checkDateChanges decides whether the date changed in the field's format. A
                // changed date is sent as "yyyy-MM-dd", and an empty conversion clears it.
                val table = Utils.checkDateChanges(
                    previousValue = oldValue,
                    currentDataValue = newValue,
                    givenFormat = dateFormat
                )

                if (table && dateFormat != null) {

                    val date = changeDateFromOneToAnother(
                        date = newValue,
                        givenformat = dateFormat,
                        requiredFormat = "yyyy-MM-dd"
                    )

                    if (date.isNotEmpty()) {
                        array.fieldId?.let { fieldId ->
                            customFieldIdValueList.add(
                                (IdValue(
                                    fieldId, arrayListOf(
                                        ValuesDataRequest().apply {
                                            this.value = date
                                        }
                                    )
                                ))
                            )
                        }
                    } else {

                        array.fieldId?.let { fieldId ->
                            customFieldIdValueList.add(
                                (IdValue(
                                    fieldId, arrayListOf()
                                ))
                            )
                        }
                    }
                }
            } else if (array.type == CustomFieldBaseClass.ViewType.DATE_TIME.value) {
                val oldValue = (array.savePreviousValue as? List<Values>)?.getOrNull(0)?.value ?: ""
                val newValue = (array.dataValue as? String) ?: ""

                val setting = array.attribute?.setting
                val dateFormat = setting?.dateTimeFormat
                val timezone = setting?.timezone

                // A changed date and time is sent as UTC "yyyy-MM-dd'T'HH:mm:ss"; an empty
                // conversion clears it.
                if (Utils.checkDateTimeChanges(
                        previousValue = oldValue,
                        currentDataValue = newValue,
                        currentFormat = dateFormat,
                        timezone = timezone
                    )
                ) {
                    val date = DateUtils.formatDateFromLocalToUtc(
                        newValue,timezone,dateFormat!!,

                        "yyyy-MM-dd'T'HH:mm:ss"
                    )

                    if (date.isNotEmpty()) {
                        array.fieldId?.let { fieldId ->
                            customFieldIdValueList.add(
                                (IdValue(
                                    fieldId, arrayListOf(
                                        ValuesDataRequest().apply {
                                            this.value = date
                                        }
                                    )
                                ))
                            )
                            Log.d(TAG, "saveCustomerCustom: $date")
                        }
                    } else {
                        array.fieldId?.let { fieldId ->
                            customFieldIdValueList.add(
                                (IdValue(
                                    fieldId, arrayListOf()
                                ))
                            )
                        }
                    }
                }


            } else {
                val oldValue = (array.savePreviousValue as? List<Values>)?.getOrNull(0)?.value ?: ""
                val newValue = (array.dataValue as? String) ?: ""
                // Plain text is compared with the first saved value. A blank new value clears the
                // field.
                if (oldValue != newValue) {
                    fieldId?.let { fid ->
                        if (newValue.isNotBlank()) {
                            customFieldIdValueList.add(
                                IdValue(
                                    id = fid, values = arrayListOf(
                                        ValuesDataRequest().apply {
                                            this.value = newValue
                                        })
                                )
                            )
                        } else {
                            customFieldIdValueList.add(
                                IdValue(
                                    id = fid, values = arrayListOf()
                                )
                            )
                        }
                    }
                }
            }

        }
        Log.d("checkLogValueSave", " viewModel.customFieldDataArray value ${viewModel.customer.value?.solo.toString()}")

        // An empty list is still sent when nothing changed.
        createCustomDataRequest.customFields = customFieldIdValueList

        createCustomDataRequest.extraFields = getExtraField()


        when (val currentFragment = getCurrentFragment()) {
            is ContactInfoFragment -> {

                // The solo is added only when the info fragment shows the energy section.
                val bidingViw =
                    (currentFragment.getViewBinding(CustomFieldBaseClass.ViewSubType.ENERGY) as? ContactInfoEnergyEditTextViewBinding)

                bidingViw?.let {
                    createCustomDataRequest.solo = getSoloData(it, currentFragment)
                }

            }

        }

        // An unknown id is sent as the text "null".
        viewModel.updateCustomerData(customerID.toString(), createCustomDataRequest)

        // The activity finishes without waiting for the response.
        if (!save) {
            finish()
        }

    }
    private fun updateValueInCustomer() {
        // Overwrites the customer's contact details with the form's primary values. When the phone
        // is not marked as default or the info tab is not shown, these become "".
        viewModel.customer.value?.phoneNumber = getPrimaryPhoneNumber()
        viewModel.customer.value?.countryCode = getPrimaryCountryCode()
        viewModel.customer.value?.isoCountryCode = getPrimaryISOCode()
        viewModel.customer.value?.email = getPrimaryEmail()
    }
    // Returns true when the contact form differs from the saved customer data.
    private fun isFormChanged(): Boolean {
        var isFormChage = false
        // Off the info tab, or before the layout has loaded, the form counts as unchanged.
        val fragment = getCurrentFragment() as? ContactInfoFragment ?: return false
        // Side effect: the customer's phone and email are refreshed from the form on every check.
        updateValueInCustomer()
        val customer = viewModel.customFieldResponseData.value?.customer ?: return false
        // When isValueChanged is set, the result is true without any comparison. Otherwise the
        // fields are checked in order and the first difference ends the loop.
        if (!isValueChanged) {

            for (itemPojo in viewModel.customFieldDataArray) {
                if (itemPojo.subType == ViewSubType.CONTACT_SOURCE.value) {
                    val contactSourcePreviousValue =
                        ((itemPojo.savePreviousValue as? List<*>)?.getOrNull(0) as? Values)?.value
                    val contactOtherItem =
                        fragment.getCustomItemBySubtypeValue(itemPojo.subType ?: "")
                    val contactOtherFieldItem =
                        fragment.getCustomItemBySubtypeValue(ViewSubType.CONTACT_OTHER.value)
                    val contactOtherPreviousValue =
                        contactOtherFieldItem?.savePreviousValue
                    val previousContactOtherValue =
                        ((contactOtherPreviousValue as? List<*>)?.getOrNull(0) as? Values)?.value
                    val contactSourceSelectedValue =
                        contactOtherItem?.dataValue.toString().trim()
                    val isContactSourceLatestValue =
                        contactSourceSelectedValue == Utils.getLastItem(contactOtherItem?.attribute?.optionList)
                    // With the last option chosen, only a change of the "other" text counts;
                    // otherwise a changed selection counts. An empty selection never counts.
                    if (isContactSourceLatestValue)  {
                        if (
                            contactOtherFieldItem?.dataValue.toString().trim().isNotEmpty()
                            &&
                            !previousContactOtherValue.equals(
                                contactOtherFieldItem?.dataValue.toString().trim(), ignoreCase = false
                            )
                        ) {
                            isFormChage = true
                            break
                        }
                    } else {
                        if (contactSourceSelectedValue.isNotEmpty() && !contactSourcePreviousValue.equals(contactSourceSelectedValue, ignoreCase = false)) {
                            isFormChage = true
                            break
                        }
                    }
                } else if (itemPojo.subType == ViewSubType.LAST_CONTACTED.value) {
                    val previousValue =
                        ((itemPojo.savePreviousValue as? List<*>)?.getOrNull(0) as? Values)?.value
                            ?: ""
                    val lastContactedValue = viewModel.customer.value?.lastContactedAt ?: ""
                    if (!previousValue.equals(lastContactedValue, ignoreCase = false)) {
                        isFormChage = true
                        break
                    }
                } else if (itemPojo.subType == ViewSubType.CONTACT_CREATION.value ||
                    itemPojo.subType == ViewSubType.CONTACT_OWNER.value ||
                    (itemPojo.isReadOnlyDefaultValue == true)
                ) {
                    continue
                } else {
                    if (itemPojo.type == ViewType.PHONE.value) {
                        val previous = itemPojo.savePreviousValue as? List<*>
                        val current = itemPojo.dataValue as? List<*>

                        if (Utils.hasChanges(previous as List<Values?>?, current as List<CustomDataValuesForPhone?>?)) {
                            isFormChage = true
                            break
                        }
                    } else if (itemPojo.type == ViewType.ATTACHMENT.value) {

                        val originalGuid = itemPojo.savePreviousValue as? List<*> ?: emptyList<Any>()
                        val newGuid = itemPojo.dataValue as? ArrayList<*> ?: emptyList<Any>()

                        val result = Utils.compareListsIgnoringOrder(newGuid as List<CustomDataValuesForAttachement?>, originalGuid as List<Values?>)
                        if (result) {
                            isFormChage = true
                            break
                        }
                    } else if (itemPojo.type == ViewType.DROPDOWN_CHECKBOX_MULTI.value) {

                        val previous = itemPojo.savePreviousValue as? List<*>
                        val current = itemPojo.dataValue as? List<*>

                        if (Utils.compareMultiCheckBox(previous as List<Values?>?, current as List<CustomDataValuesForMultiChoice?>?)) {
                            isFormChage = true
                            break
                        }
                    } else if (itemPojo.type == ViewType.DATE.value) {
                        val previousValue = ((itemPojo.savePreviousValue as? List<*>)?.getOrNull(0) as? Values)?.value ?: ""
                        val newValue = itemPojo.dataValue as? String ?: ""
                        val dateFormat = itemPojo.attribute?.setting?.dateFormat
                        if (Utils.checkDateChanges(previousValue,newValue,dateFormat)) {
                            isFormChage = true
                            break
                        }
                    } else if (itemPojo.type == ViewType.DATE_TIME.value) {
                        val previousValue = ((itemPojo.savePreviousValue as? List<*>)?.getOrNull(0) as? Values)?.value ?: ""
                        val newValue = itemPojo.dataValue as? String ?: ""
                        val dateFormat = itemPojo.attribute?.setting?.dateTimeFormat
                        val timeZone = itemPojo.attribute?.setting?.timezone

                        if (Utils.checkDateTimeChanges(previousValue,newValue,dateFormat,timeZone)) {
                            isFormChage = true
                            break
                        }
                    } else {
                        val savePreviousValuePojo =
                            ((itemPojo.savePreviousValue as? List<*>)?.getOrNull(0) as? Values)
                        val savePreviousValue = savePreviousValuePojo?.value ?: ""

                        val newValue = itemPojo.dataValue as? String ?: ""

                        // Plain fields compare the stored text with the first saved value, so ""
                        // and a missing saved value are equal.
                        if (savePreviousValue != newValue) {
                            isFormChage = true
                            break
                        }
                    }
                }
            }
            if (isFormChage) return true
            val customBinding = fragment.getViewBinding(ViewSubType.ENERGY)

            val inputValue = (customBinding as? ContactInfoEnergyEditTextViewBinding)?.editTextBillInputEditText?.text.toString()
            // The energy input is compared with the saved value for the current usage type.
            // Example: yearly input "1200" against annual_usage 1000 counts as a change; with
            // annual_usage null, any entry differs from "null".
            if (soloUsageType == SoloUsageType.YEARLY_USAGE.type) {
                if (inputValue.isNotEmpty() && inputValue != "null") {
                    Log.d(
                        "checkisFormChanged",
                        "changed inputValue " +inputValue+" original value "+customer.solo?.annual_usage.toString()+" "
                    )
                    if (inputValue != customer.solo?.annual_usage.toString()) {
                        isFormChage = true
                    }
                }
            } else if (soloUsageType == SoloUsageType.AVERAGE_MONTHLY.type) {
                if (inputValue.isNotEmpty() && inputValue != "null") {
                    Log.d(
                        "checkisFormChanged",
                        "changed inputValue " +inputValue+" original value "+customer.solo?.average_monthly_cost.toString()+" "
                    )
                    if (inputValue != customer.solo?.average_monthly_cost.toString()) {
                        isFormChage = true
                    }
                }
            } else if (soloUsageType == SoloUsageType.UPLOAD_BILL.type) {
                Log.d(
                    "checkisFormChanged",
                    "changed soloImage " +soloImage+" original value "+customer.solo?.average_monthly_cost+" "
                )
                // The chosen bill counts only when it differs from the first saved URL, ignoring
                // case, or when there was no saved bill.
                if ((customer.solo?.usage_bill_url?.size ?: 0) > 0) {
                    if (!soloImage.isNullOrEmpty()) {
                        if (!soloImage.equals(customer.solo?.usage_bill_url?.get(0) ?: "", ignoreCase = true)) {
                            isFormChage = true
                        }
                    }
                } else {
                    if (!soloImage.isNullOrEmpty())
                        isFormChage = true
                }
            }

        } else {
            isFormChage = true
        }
        return isFormChage
    }
    private fun getSoloData(
        viewBinder: ContactInfoEnergyEditTextViewBinding?,
        currentDynamicFragment: ContactInfoFragment?
    ): Solo? {

        // In create mode a fresh solo with the current type replaces the customer's solo before
        // the fields are filled.
        val solo = if (this.isFromCreateContact == true) {
            viewModel.customer.value?.solo = Solo().apply { type = soloUsageType }
            viewModel.customer.value?.solo
        } else {
            viewModel.customer.value?.solo
        }


        val enterValue =
            viewBinder?.editTextBillInputEditText?.text.toString()

        // Only the field for the current usage type is written. The input must hold a whole
        // number; text such as "12.5" makes toInt throw NumberFormatException.
        when (soloUsageType) {
            AVERAGE_MONTHLY.type -> {

                if (enterValue.isNotEmpty() && enterValue != "null") {
                    Log.d("checkisFormChanged", "changed AVERAGE_MONTHLY value $enterValue ")
                    solo?.average_monthly_cost = enterValue.toInt()
                }
            }

            YEARLY_USAGE.type -> {
                if (enterValue.isNotEmpty() && enterValue != "null") {
                    Log.d("checkisFormChanged", "changed YEARLY_USAGE value $enterValue ")
                    solo?.annual_usage = enterValue.toInt()
                }
            }


            UPLOAD_BILL.type -> {
                Log.d("checkisFormChanged", "changed soloImage $soloImage")
                val images: MutableList<String> = ArrayList()
                // The bill list is replaced with the chosen bill only, and it is empty when none
                // is chosen.
                soloImage?.let { images.add(it) }
                solo?.usage_bill_url = images
            }
        }

        // Added utility name
        val clientUtilityName =
            currentDynamicFragment?.getCustomItem(ViewSubType.UTILITY_COMPANY_NAME)
        // The utility company and the proposal notes are taken from their fields, trimmed, or null
        // when the fields are missing.
        solo?.utility_company =
            clientUtilityName?.dataValue?.toString()?.trim()


        // Added Notes
        val clientNotes =
            currentDynamicFragment?.getCustomItem(ViewSubType.PROPOSAL_NOTES_VIEW)
        solo?.notes = clientNotes?.dataValue?.toString()?.trim()


        return solo
    }
    private fun shouldAddValue(subType: String?): Boolean {

        // These sub types are kept out of the custom field values
        if (subType == ViewSubType.UTILITY_COMPANY_NAME.value)
            // These sub types are sent inside the solo, are read-only or are saved elsewhere, so
            // they never appear among the custom field values.
            return false

        if (subType == ViewSubType.PROPOSAL_NOTES_VIEW.value)
            return false

        if (subType == ViewSubType.ENERGY.value)
            return false

        if (subType == ViewSubType.CONTACT_OWNER.value)
            return false

        if (subType == ViewSubType.CONTACT_CREATION.value)
            return false

        return true
    }
    private fun getExtraFieldCreateContact(): ExtraFields? {

        val extraFields = ExtraFields()

        val customer = viewModel.customer.value

        // Missing coordinates are sent as "0.0".
        extraFields.latitude = customer?.latitude ?: "0.0"

        val currentFragment = getCurrentFragment() as? ContactInfoFragment

        val notesItem = currentFragment?.getCustomItemWithDefaultValue(ViewSubType.NOTES_VIEW, true)

        // The notes are read from the local entry whose internal name matches the notes field's
        // sub type.
        val notesValue = localDataSave?.find {
            it.internalName == notesItem?.subType
        }?.value as? ArrayList<NotesModel>

        // Only the first non-empty note is sent
        notesValue?.find {
            !it.note.isNullOrEmpty()
        }?.let { extraFields.notes = it.note }

        extraFields.longitude = customer?.longitude ?: "0.0"

        val firstNameField = binding.includeContactFlow.firstNameField.text
        // Names are sent only when typed.
        if (firstNameField?.isNotEmpty() == true)
            extraFields.firstName = firstNameField.toString()

        val lastNameField = binding.includeContactFlow.lastNameField.text
        if (lastNameField?.isNotEmpty() == true)
            extraFields.lastName = lastNameField.toString()

        if (!customerTypeValue.isNullOrEmpty())
            // The type is sent lowercased, as the localized name from getTypeValue.
            extraFields.type = customerTypeValue?.lowercase()


        return extraFields
    }
    private fun getExtraField(): ExtraFields? {
        val extraFields = ExtraFields()
        val customer = viewModel.customer.value

        // Existing contacts send only the coordinates, and they may be null.
        extraFields.latitude = customer?.latitude
        extraFields.longitude = customer?.longitude

        return extraFields
    }
    private fun isPhoneValid(countryCodeName: String? = "IN", phoneNumber: String): Boolean {
        // The default region is "IN". A number that fails to parse counts as invalid.
        val phoneUtil = PhoneNumberUtil.createInstance(this)

        try {
            val phoneNumberParse: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, countryCodeName)
            Log.d(
                "checkLogPhoneValid",
                " phoneUtil.isValidNumber " + phoneUtil.isValidNumber(phoneNumberParse)
            )

            return phoneUtil.isValidNumber(phoneNumberParse)

        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
        }

        return false
    }
    private fun getBlurryBackground(rootView: View): Bitmap {
        // Captures the view as a bitmap and blurs it.
        val bitmap = createViewBitmap(rootView)
        return blurBitmap(bitmap, this)
    }
    /**
     * Each pass creates and destroys its own RenderScript context. A radius of 24 stays within the
     * 25 that ScriptIntrinsicBlur allows.
     */
    private fun blurBitmap(bitmap: Bitmap, context: Context): Bitmap {

        // Blurs the bitmap in place up to four times, stopping at the first failure
        for (count in 0 until 4) {
            try {
                val rsScript = RenderScript.create(context)
                val alloc = Allocation.createFromBitmap(rsScript, bitmap)
                val blur = ScriptIntrinsicBlur.create(rsScript, Element.U8_4(rsScript))
                blur.setInput(alloc)
                blur.setRadius(24F)
                blur.forEach(alloc)
                alloc.copyTo(bitmap)
                rsScript.destroy()

            } catch (_: Exception) {
                break
            }

        }

        return bitmap

    }
    private fun createViewBitmap(view: View): Bitmap {
        // The view must be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
    override fun onMediaItemClick() {
        blurScope?.let { if (it.isActive) it.cancel() }

        // Stores a blurred copy of the screen after a short delay
        blurScope = CoroutineScope(Dispatchers.Main).launch {
            // The capture runs 300 ms after the click. A newer click cancels a pending capture.
            delay(300)
            val blurryBitmap = getBlurryBackground(binding.root)
            // Stored in the companion, so it is shared across instances.
            CustomContactDetailActivity.bgBitmap = blurryBitmap
        }
    }
    private fun uploadImages(images: List<Uri>?) {
        // The routing flags are read once, so every image in the batch goes to the same target.
        val soloUpload = isSoloUploadClicked
        val attachmentUpload = isAttachmentUploadClicked
        images?.forEach {

            // HandlePathOz resolves each content URI to a file path in the background. An error
            // skips that image without any message.
            HandlePathOz(
                this,
                object : HandlePathOzListener.SingleUri {
                    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
                        if (tr != null) return
                        val imageFile = File(pathOz.path)

                        // Each upload helper clears its own flag, so the values read before the
                        // batch are used here, and solo takes priority over attachment.
                        if (soloUpload) {
                            uploadEnergyBill(imageFile)
                        } else if (attachmentUpload) {
                            uploadCustomAttachment(imageFile)
                        } else
                            uploadPic(imageFile.name, Uri.fromFile(imageFile))
                    }


                }).getRealPath(it)
        }
    }
    private fun uploadCustomAttachment(imageFile: File) {
        // The flag is lowered first, so the next pick goes back to the default route.
        isAttachmentUploadClicked = false
        val fileSize = Utils.getFileSizeMegaBytes(imageFile)
        Log.d(
            "checkLogFileSize",
            " file size is $fileSize imageFile $imageFile"
        )
        // The limit here is 50 MB, measured by Utils.getFileSizeMegaBytes.
        if (fileSize > 50) {

            showCustomToastBottom("File size should not be more than 50 MB.")

        } else
            viewModel.uploadBillForAttachments(
                this,
                imageFile,
                customerID,
                fieldIdOfCustomAttachment,
                customerTypeValue
            )

    }
    fun uploadEnergyBill(imageFile: File?) {
        // The flag is lowered first. A null file uploads nothing.
        isSoloUploadClicked = false
        imageFile?.let { file ->
            val fileSize = getFileSize(file)
            Log.d("checkLogFileSize", " file size is $fileSize imageFile $imageFile")
            // Whole megabytes rounded up: exactly 10,485,760 bytes passes as 10, while one byte
            // more reads as 11 and is refused.
            if (fileSize > 10) {

                showCustomToastBottom("File size should not be more than 10 MB.")


            } else viewModel.uploadBill(this, file)


        }

    }
    /**
     * This instance field shadows the companion's PERMISSION_REQUEST_CODE, so code in this class
     * reads and writes this one.
     */
    private var PERMISSION_REQUEST_CODE = -1
    fun uploadPic(title: String?, resultUri: Uri, filtType: String? = null) {
        // Uploads a general attachment for the loaded customer. Nothing happens without one.
        viewModel.customer.value?.let { customer ->
            val file = File(resultUri.path)
            showProgressBar()
            val mimeType = FileUtils.getMimeType(this, resultUri) ?: "image/*"

            val call = when {
                !filtType.isNullOrEmpty() && filtType == "doc" -> {
                    // The whole document is read into memory and sent as an octet stream.
                    val inputStream = contentResolver.openInputStream(resultUri)!!
                    val fileName = (getFileName(resultUri) ?: "document").run {
                        // The title replaces the base name and the original extension is kept:
                        // title "Roof photo" with "scan.pdf" gives "Roof_photo.pdf". A name
                        // without a dot, or with its only dot first, is kept as is.
                        lastIndexOf(".").takeIf { it > 0 }?.let { "${title?.replace(" ", "_")?.removeSuffix(substring(it))}${substring(it)}" } ?: this
                    }
                    val requestBody = inputStream.use { it.readBytes() }.toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    val multipart = MultipartBody.Part.createFormData(
                        "attachment",
                        fileName,
                        requestBody
                    )
                    getBaseWebService(true).uploadFile(
                        multipart,
                        customer.id!!.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                        title!!.toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                }
                else -> {
                    val fileName = file.name.run {
                        lastIndexOf(".").takeIf { it > 0 }?.let { "${title?.replace(" ", "_")?.removeSuffix(substring(it))}${substring(it)}" } ?: this
                    }
                    val multipart = file.asRequestBody(mimeType.toMediaTypeOrNull()).let {
                        MultipartBody.Part.createFormData("attachment", fileName, it)
                    }
                    getBaseWebService(true).uploadFile(
                        multipart,
                        customer.id!!.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                        title!!.toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                }
            }

            // The callback handles the response and receives the current user.
            call.enqueue(UploadPicCallback(this, PreferenceUtil.getUser()))
        }
    }
    fun getFileName(uri: Uri): String? {
        // Content URIs are resolved through the provider's display name; other URIs use the last
        // path segment.
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> getContentFileName(uri)
            else -> uri.path?.let { File(it).name }
        }
    }
    private fun getContentFileName(uri: Uri): String? {
        // runCatching turns any failure, including an empty cursor, into null.
        return runCatching {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            }
        }.getOrNull()
    }
    private fun pickDocuments() {
        val mimeTypes = arrayOf(
            "application/pdf",
            "application/vnd.ms-excel",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/vnd.oasis.opendocument.text",
            "application/vnd.oasis.opendocument.spreadsheet"
        )

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }

        docResultLauncher.launch(intent)
    }
    fun getFileFromContentUri(context: Context, uri: Uri): File? {
        // Copies the picked document into the cache directory under its display name, overwriting
        // a file with the same name, and returns null when the name query gives no cursor.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            cursor.moveToFirst()
            val fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
            // Keep only the last path segment so the copy stays inside the cache directory
            val file = File(context.cacheDir, File(fileName).name)
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return file
        }
        return null
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 4 is handled. A grant acts only on a request started by the options. A
        // denial is recorded for the camera permission.
        if (requestCode == 4) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (askingForPermission) {
                    askingForPermission = false
                    onPermissionReceived()
                }
            } else {
                setShouldShowStatus(this, Manifest.permission.CAMERA)
            }
        }
    }
    private fun onPermissionReceived() {
        // Row 0 opens the cropper, row 1 the video recorder, and any other row the document
        // picker. The code is reset to -1 afterwards.
        when (PERMISSION_REQUEST_CODE) {
            0 -> {
                imageResultLauncher.launch(Intent(this, CropImageActivity::class.java))
            }
            1 -> {
                recordVideo(recordVideoResultLauncher)
            }
            else -> {
                pickDocuments()
            }
        }
        PERMISSION_REQUEST_CODE = -1
    }
    fun showDeleteDialog(attachmentId: Int?) {
        val title = resources.getString(R.string.delete_attachment_title)
        val subText = resources.getString(R.string.delete_attachment_btn)
        val description = resources.getString(R.string.delete_description)

        // The attachment is deleted only after the user confirms.
        SweetAlertDialog(binding?.root?.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(title)
            .setActionIcon(R.drawable.trash_delete)
            .setContentText(description)
            .setTitleFont(7.3F)
            .setActionTextFont(7.3F)
            .setContentFont(7.3F)
            .setMaxLine(5)
            .setConfirmText(subText)
            .setConfirmClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
                removeAttachment(attachmentId)
            }.show()
    }
    fun setBillAdapterForAttachments(
        imageArray: List<CustomDataValuesForAttachement>?,
        binding: CustomAttachmentImageBinding,
        chooseUsagesType: (CustomDataValuesForAttachement) -> Unit,
        removeItem: (Int) -> Unit
    ) {
        // A tap opens the attachment and a delete removes it. Positions are checked against the
        // adapter count first.
        this@CustomContactDetailActivity.uploadCustomAttachmentAdapter = UploadCustomAttachmentAdapter(
            this@CustomContactDetailActivity,
            imageArray as? ArrayList<CustomDataValuesForAttachement>,
        ) { pos, view ->

            when (view.id) {
                R.id.clEnergyUploadItem -> {
                    if (pos >= 0 && pos < uploadCustomAttachmentAdapter.itemCount) {
                         val fileUrl=  imageArray?.get(pos)?.fileUrl
                        moveToDetailViewForAttachments(this@CustomContactDetailActivity, fileUrl, pos,removeItem)


                    }
                }

                R.id.rlDelete -> {
                    if (pos >= 0 && pos < uploadCustomAttachmentAdapter.itemCount) {
                        // The field's data is updated through removeItem before the adapter, so
                        // both drop the same position.
                        removeItem(pos)
                        uploadCustomAttachmentAdapter.removeAt(pos)
                    }
                    val cItem = cItem as? ContactInfoFragment

                    // Scrolls back to the contact info section.
                    this.sectionPosition =                 cItem?.getSectionPositionFromAdapter(resources.getString(
                        R.string.contact_info)) ?: 0
                    scrollToPositionOfSection()
                    pickingFile = false
                }
            }
        }
        binding.rvEnergyBillAttachment.adapter = uploadCustomAttachmentAdapter
        binding.rvEnergyBillAttachment.layoutManager =
            LinearLayoutManager(this@CustomContactDetailActivity, RecyclerView.HORIZONTAL, false)
    }
    private fun removeAttachment(id: Int?) {
        // A null id does nothing.
        if (id == null) return
        showProgressBar()
        viewModel.deleteAttachment(this, id)
    }
    fun moveToDetailViewForAttachments(
        mContext: Context,
        attachmentUrl: String?, pos: Int,
        removeItem: (pos: Int) -> Unit
    ) {
        if (attachmentUrl != null && Utils.fileIsDoc(attachmentUrl)) {
            val webAddress =
                "https://docs.google.com/gview?embedded=true&url=${Uri.encode(attachmentUrl)}"
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webAddress)))
        } else {
            // The field callback and the position are stored before launching, so the viewer
            // result can remove this attachment.
            this.removeItem = removeItem
            val intent = Intent(mContext, AttachmentDetailActivity::class.java)
            intent.putExtra("url", attachmentUrl)
            intent.putExtra("file_name", "${attachmentUrl?.substring(attachmentUrl.lastIndexOf("/") + 1)}")
            clickedImagePos = pos
            callMediaDetailResultLauncherForCustomAttachment.launch(intent)
        }
    }
    fun openEditTitleBottomSheet(attachment: ContactAttachment) {
        val editTitle = BottomSheetEditTitle(attachment = attachment)
        editTitle.show(
            supportFragmentManager,
            "edit_title"
        )
        // The listener is set after show is called. Results arrive in onClickSaveTitle.
        editTitle.setClickListener(this)
    }
    fun openEditTitleBottomSheetForCustomAttachment(
        attachment: CustomDataValuesForAttachement,
        position: Int
    ) {
        val editTitle = BottomSheetEditTitleForCustomAttachment(
            attachment = attachment,
            position = position
        )
        editTitle.show(supportFragmentManager, "edit_title")
        editTitle.setClickListener(this)
    }
    
    private fun updateAttachmentTitle(title: String, attachment: ContactAttachment) {
        showProgressBar()
        val map = HashMap<String, Any>()
        map["title"] = title
        // The title and the resource id go in a map, and the attachment is updated by its id.
        map["resourceId"] = attachment.resourceId!!
        viewModel.updateAttachment(this, attachment.id!!, map)
    }
    
    private fun updateAttachmentTitleForCustomAttachment(
        title: String?,
        attachment: CustomDataValuesForAttachement,
        position: Int
    ) {
        showProgressBar()
        // Update the file name in the list of attachments
        title?.let {
            // The custom attachment title is changed only in the adapter list here; no request is
            // sent.
            uploadCustomAttachmentAdapter.updateFileNameAtPosition(position, it)
            hideProgressBar()
        }
    }
    
    override fun onClickSaveTitle(title: String, attachment: ContactAttachment) {
        updateAttachmentTitle(title, attachment)
    }
    
    override fun onClickSaveTitle(
        title: String,
        attachment: CustomDataValuesForAttachement,
        pos: Int
    ) {
        updateAttachmentTitleForCustomAttachment(title, attachment, pos)
    }
    
    /**
     * Required by RecyclerListener; taps are handled elsewhere.
     */
    override fun onRecyclerItemClick(view: View, position: Int) {
        
    }
    
    /**
     * Required by OptionListClickListener.
     */
    override fun onOptionClicked(optionList: OptionList) {
        
    }


    /**
     * Sets the font resource as the typeface. Returns the view so calls can be chained.
     */
    private fun TextView.setFont(fontID: Int): TextView {
        // Loads the font resource through ResourcesCompat.
        typeface = ResourcesCompat.getFont(context, fontID)
        return this
    }

    /**
     * Static state shared by every instance of this activity and read or written by other screens.
     */
    companion object {

        var addNotesBottomSheet: AddNotesBottomSheet? = null
        var listItemPosition: Int = 0
        /**
         * Blurred screen capture written by onMediaItemClick.
         */
        var bgBitmap: Bitmap? = null
        var contactStatusBottomSheet: ContactStatusBottomSheet? = null
        var PERMISSION_REQUEST_CODE = -1
        /**
         * Set by other screens. createApptLauncher shows the appointment toast only while it is
         * true, then clears it.
         */
        var isSHowBottom: Boolean = false

        /**
         * Other screens set the flag under these two names too; both write isSHowBottom.
         */
        @JvmName("updateShowBottom")
        fun setSHowBottom(show: Boolean) {
            // Java callers see this setter as updateShowBottom.
            isSHowBottom = show
        }

        /**
         * Property view over isSHowBottom, exposed to Java under the read and write names.
         */
        var sHowBottom: Boolean
            @JvmName("readShowBottom") get() = isSHowBottom
            @JvmName("writeShowBottom") set(value) {
                isSHowBottom = value
            }

        @JvmName("updateBgBitmap")
        fun setBgBitmap(bitmap: Bitmap?) {
            bgBitmap = bitmap
        }
        /**
         * Intent extra key read by getArgs to enter create mode.
         */
        var IS_FROM_CREATE_CONTACT = "isFromCreateContact"
        /**
         * Result code compared with the detail viewer's result. It differs from RESULT_OK (-1) and
         * RESULT_CANCELED (0).
         */
        var resultCancel = 1121
    }
}

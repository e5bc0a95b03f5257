package com.soltanor.repcard.ui.customFieldContactDetails

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.widget.Autocomplete
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.AppCallback
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.UploadCustomAttachmentAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import java.io.File

/**
 * Contact detail screen. Holds the activity's state and the result launchers
 * for media picking, cropping, places, documents and permissions.
 */
class CustomContactDetailActivity : BaseActivity(),
    OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener,
    StatusClickListener, BillUploadClickListener, RecyclerListener, ProposalClickListener,
    ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener, BottomSheetEditTitle.ClickListener,
    BottomSheetEditTitleForCustomAttachment.ClickListener, OnNotesUpdateClickListener {

    internal lateinit var viewModel: CustomerViewModel

    private var showAppointmentDialog: Boolean? = false
    private var shouldOpenWebProfile: Boolean? = false
    private var handleBackEvent: Boolean? = false
    private var notesFromSalesRabbit: String = ""
    private var recruitingStatus: Int = -1
    private var outlookAccessToken: String = ""
    private var TAG = "ContactInfoFragment"
    internal var customerType = 1
    private var customerTypeValue = "Contact"

    private var sectionPosition = 0
    private var customerID: Int? = null
    private var soloUsageType: Int = -1
    private var pickingFile = false

    private var cItem : Fragment? = null
    private var attachmentDialog: BottomOptionsDialog?= null

    private var currentTabPosition = -1

    private var isFirstTimeLoad = true

    private var isFromCreateContact: Boolean? = false




    /**
     * The photo picker is capped at five items per selection. This launcher is used when a general
     * attachment is picked, not a custom field attachment.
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
                // The limit check runs only once more than five attachments already exist. Free
                // slots are the per-customer maximum minus attachmentsSize, and the whole batch is
                // dropped if it does not fit. With a maximum of 20 and 18 existing, picking 3
                // leaves 2 < 3, so nothing is uploaded. Missing metadata counts as a maximum of 0,
                // so any pick is rejected.
                if (attachmentsSize > 5) {
                    if ((viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer
                            ?: 0) - attachmentsSize < uris.size
                    ) {
                        // "####" in the message is replaced by the maximum. When the metadata is
                        // absent, the text "null" is inserted.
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
                // Only batches of at most five items are uploaded. Larger selections are ignored
                // without a message.
                if (uris.size <= 5)
                    uploadImages(uris)

            }
        }

    /**
     * This launcher allows a single image and is used for custom field attachments. A null result,
     * including the user closing the picker, shows the limit message.
     */
    val pickMultipleMediaOnlyOneAtATime =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects media items or closes the
            // photo picker.
            if (uri != null) {
                uploadImages(listOf(uri))
            } else {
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

    private var uploadBillLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultUri = CropImage.getActivityResult(result.data).uri
                resultUri?.path?.let { path ->
                    val file = File(path)
                    // Files whose size exceeds 10 are rejected, in line with the 10 MB message
                    // shown.
                    if (getFileSize(file) > 10) {
                        showCustomToastBottom("File size should not be more than 10 MB.")
                    } else {
                        // Custom field attachments need a customerID. Without one the upload is
                        // skipped.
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

    private var sendCardResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.hasExtra("resourceId")) {
                        // customerID must already be set when a result with "resourceId" arrives,
                        // because it is force-unwrapped as the fallback value.
                        customerID = data.getIntExtra("resourceId", customerID!!)
                    }
                    if (data.hasExtra("firstName")) {
                        PreferenceUtil.setCalendarContent(data.getStringExtra("lastName"), "lastName", 2)
                        binding.nameTv.text =
                            "${data.getStringExtra("firstName")} ${data.getStringExtra("lastName")}"
                    }
                    if (data.hasExtra("phoneNumber")) {
                        setPhoneNumber(data.getStringExtra("phoneNumber"))
                    }
                }
                viewModel.customer.value?.id?.let {
                    viewModel.getUserTextCampaigns(this, it)
                }
                getContactUserDetail(true)
            }
        }

    private var connectorActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data?.getBooleanExtra("isSuccess", false) ?: false) {
                    getContactUserDetail(true)
                }
            }
        }

    private var callMediaDetailResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                val imageUrl = result.data?.getStringExtra("image")
                Log.d(TAG, " inside Activity.RESULT_CANCELED $imageUrl")
                val customer = viewModel.customer.value
                val usageBillUrl = customer?.solo?.usage_bill_url
                usageBillUrl?.remove(imageUrl)
                customer?.solo?.usage_bill_url = usageBillUrl
                viewModel.customer.value = customer
                // The screen scrolls back to the energy section. Position 0 is used when the
                // current fragment is not a ContactInfoFragment.
                sectionPosition = (cItem as? ContactInfoFragment)
                    ?.getSectionPositionFromAdapter(resources.getString(R.string.energy_info)) ?: 0
                scrollToPositionOfSection()
            } else {
                Log.d(TAG, " inside Activity.RESULT_OK")
            }
        }
    private var createApptLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Log.d("checkLogCustomer", "inside createApptLauncher ")
            PreferenceUtil.clearCalendarPreferenceSetting()
            PreferenceUtil.clearCalendarUserDetailPreferenceSetting()
            PreferenceUtil.saveBoolean("isFromContact", false)
            // isSHowBottom lives in the companion object, so it is shared by all instances.
            // Resetting it makes the success toast and refresh happen once per flag set.
            if (isSHowBottom) {
                showToastOfBottom(
                    getString(R.string.appointment_created_successfully),
                    CustomFieldBaseClass.ToastEnum.APPOINTMENT
                )
                isSHowBottom = false
                getContactUserDetail(true)
            }
        }

    private val attachmentListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            // The options dialog is dismissed and released before any picker, camera or permission
            // flow starts.
            attachmentDialog?.dismiss()
            attachmentDialog = null

            pickingFile = true
            // Position 0 opens the gallery, position 1 opens the camera through the crop screen,
            // and any other position opens the document flow.
            when (position) {
                0 -> {
                    // upload file
                    if (isAttachmentUploadClicked)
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
                    intentCameraImage.putExtra("file_type", 1)
                    intentCameraImage.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    imageResultLauncher.launch(intentCameraImage)
                }

                else -> {
                    if (mediaViewModel.canWriteInMediaStore) {
                        // The chosen position is stored so the permission callback knows which
                        // action to resume.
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

    private var clickEmail = true

    private var placesResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val place = Autocomplete.getPlaceFromIntent(data)
                    // newAddress, newCity, newState and newZipCode are read right after this call
                    // to fill the customer.
                    getAddressProperty(place)
                    viewModel.customer.value?.let { customer ->
                        customer.address = newAddress
                        customer.city = newCity
                        customer.state = newState
                        customer.zip = newZipCode
                        customer.latitude = place.latLng?.latitude?.toString()
                        customer.longitude = place.latLng?.longitude?.toString()
                        Log.e("Android:", "addressCompo..${viewModel.customer.value?.latitude}")
                        Log.e("Android:", "addressCom..${viewModel.customer.value?.longitude}")
                        // The map callback is optional and is skipped until it has been assigned.
                        if (::locationMapUpdate.isInitialized) {
                            locationMapUpdate(viewModel.customer.value)
                        }
                        sectionPosition = (cItem as? ContactInfoFragment)
                            ?.getSectionPositionFromAdapter(resources.getString(R.string.address)) ?: 0
                        scrollToPositionOfSection()
                    }
                }
            }
        }
    private var newAddress: String = ""
    private var newCity: String= ""
    private var newZipCode: String= ""
    private var newState: String= ""
    private lateinit var locationMapUpdate: (customer: Customer?) -> Unit

    private var docResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK result must carry a data intent, or this throws. A missing URI does
                // nothing.
                result.data!!.data?.let { uri ->
                    if (isAttachmentUploadClicked) {
                        // A content URI that cannot be turned into a file is silently skipped.
                        getFileFromContentUri(this, uri)?.let {
                            uploadCustomAttachment(it)
                        }
                    } else {
                        uploadPic(getFileName(uri), uri, "doc")
                    }
                }
            }
        }
    //Video record result process
    private val recordVideoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                handleRecordVideoIntent(it,
                    object : AppCallback {
                        override fun onSuccess(videoFilePath: String) {
                            uploadPicAsMultipart(videoFilePath, "video")
                        }

                        override fun onFailure() {
                            Toast.makeText(this@CustomContactDetailActivity, "Something went wrong.", Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        }

    private var askingForPermission = false
    private val actionRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Documents are picked only when the stored position is 2. The callback does not check
            // whether the permissions were granted.
            if (PERMISSION_REQUEST_CODE == 2) {
                pickDocuments()
            }
        }
    var imageResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultUri = CropImage.getActivityResult(result.data).uri
                val fileName = getFileName(resultUri)
                // The upload target is chosen in order: solo bill, then custom attachment, then
                // general picture.
                if (isSoloUploadClicked) {
                    uploadEnergyBill(resultUri.toFile())
                } else if (isAttachmentUploadClicked) {
                    uploadCustomAttachment(resultUri.toFile())
                } else {
                    uploadPic(fileName, resultUri)
                }
            }
        }

    private var fieldIdOfCustomAttachment : String = ""

    private var callMediaDetailResultLauncherForCustomAttachment: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == resultCancel) {
                clickedImagePos?.let { pos ->
                    if (::removeItem.isInitialized) {
                        // The caller's removal runs before the adapter removes the item, while the
                        // position still points at it.
                        removeItem(pos)
                    }
                    uploadCustomAttachmentAdapter.removeAt(pos)
                }
            }
            // The clicked position is cleared after every result, so a stale index is never
            // reused.
            clickedImagePos = null
        }

    private var clickedImagePos : Int? = null

    private var isSoloUploadClicked = false

    private lateinit var  uploadCustomAttachmentAdapter :UploadCustomAttachmentAdapter

    private lateinit var removeItem : (pos: Int) -> Unit

    var isAttachmentUploadClicked = false

    private var attachmentsSize = 0

    companion object {
        /**
         * The companion values outlive each activity instance and are shared between them.
         */
        private var isSHowBottom = false

        var PERMISSION_REQUEST_CODE = -1

        private var resultCancel: Int = 1121
    }
}

package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.databinding.CustomContactDetailActivityBinding
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.UploadCustomAttachmentAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.UploadSolarBillAttachmentAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.AddNotesBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ContactStatusBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.ContactViewModel
import kotlinx.coroutines.Job

/**
 * The activity is itself the callback target for the notes list, the contact, status and title
 * bottom sheets, the attachments fragment and the recycler adapters, so each sheet or adapter it
 * opens reports back through one of these interfaces.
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
     * Companion members belong to the class, not to an instance, so their values outlive a
     * recreated activity and are shared by every open copy of this screen.
     */
    companion object {
        private var addNotesBottomSheet: AddNotesBottomSheet? = null
        private var listItemPosition: Int = 0
        private var bgBitmap: Bitmap? = null
        private var contactStatusBottomSheet: ContactStatusBottomSheet? = null
        private var PERMISSION_REQUEST_CODE = -1
        private var isSHowBottom: Boolean = false
        /**
         * This is the key string for the flag, and is kept apart from the per-instance
         * isFromCreateContact value declared below.
         */
        private var IS_FROM_CREATE_CONTACT = "isFromCreateContact"
        private var resultCancel = 1121
    }

    private var TAG = "CustomContactDetailActivity"
    private var webProfile: String = ""
    private var isWebProfile: Boolean = false
    private lateinit var viewModel: CustomerViewModel
    private lateinit var contactViewModel: ContactViewModel
    lateinit var binding: CustomContactDetailActivityBinding
    lateinit var notesViewModel: NotesViewModel
    private var navHostFragment: NavHostFragment? = null
    private var cItem: Fragment? = null
    private var customerID: Int? = null
    private var sectionPosition: Int = 0
    private var attachmentsSize: Int = 0
    /**
     * These flags are nullable, so a null read from elsewhere stays distinct from the default
     * false and has to be checked before it is used as a condition.
     */
    private var showAppointmentDialog: Boolean? = false
    private var shouldOpenWebProfile: Boolean? = false
    private var handleBackEvent: Boolean? = false
    private var notesFromSalesRabbit: String? = ""
    private var recruitingStatus: Int = 0
    private var outlookAccessToken: String? = ""
    var exitPage: Boolean = false

    private var isTabSwitched: Boolean = false
    private var tabSwitchIfContactedCreated: Boolean = false
    private var currentTabPosition: Int = 0
    private var isFirstTimeLoad: Boolean = false
    private var locationMapUpdate: ((Customer) -> Unit)? = null
    private var isFromCreateContact: Boolean? = false


    /**
     * AndroidX result launchers have to be registered before the activity reaches STARTED. Reading
     * either one before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var pickMultipleMediaOnlyOneAtATime: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private var uploadBillUpdate: ((type: Int, link: List<String>) -> Unit)? = null


    /**
     * The blur coroutine's Job is kept so that the running work can be cancelled.
     */
    private var blurScope: Job? = null
    private var uploadBillLauncher: ActivityResultLauncher<Intent>? = null
    private var clickedImagePos: Int? = null
    private var notesAdapterItemCount = 0
    private var pickingFile: Boolean = false
    private var askingForPermission: Boolean = false
    /**
     * This is the activity itself, typed as RecyclerListener, so whatever receives it calls
     * straight back into this class.
     */
    private val attachmentListener: RecyclerListener = this
    private var callSoloProposal = false
    private var deleteSoloBill = false
    private var isAttachmentUploadClicked: Boolean = false
    private var attachmentDialog: BottomOptionsDialog? = null
    lateinit var mediaViewModel: AddMediaViewModel

    private var soloImage: String = ""
    private var customAttachmentImage: String = ""
    private var uploadBillUpdateForAttachment: ((CustomDataValuesForAttachement) -> Unit)? = null
    private var sendCardResultLauncher: ActivityResultLauncher<Intent>? = null
    private var connectorActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var callMediaDetailResultLauncher: ActivityResultLauncher<Intent>? = null
    private var callMediaDetailResultLauncherForCustomAttachment: ActivityResultLauncher<Intent>? =
        null
    private var createApptLauncher: ActivityResultLauncher<Intent>? = null
    private var docResultLauncher: ActivityResultLauncher<Intent>? = null
    private var customItem: CustomItemPojo? = null
    private var customerType: Int = 0
    private var customerTypeValue: String = ""
    private var isValueChanged: Boolean = false
    private var isContactTypeCreateChange: Boolean = false
    /**
     * The list starts empty rather than null, but it is nullable, so readers still have to handle
     * null.
     */
    private var localDataSave: ArrayList<ValuesDataLocalRequest>? = ArrayList()
    private var actionFrom: String? = ""
    private var clickEmail: Boolean = false
    private lateinit var recordVideoResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var actionRequestPermission: ActivityResultLauncher<Array<String>>
    var soloUsageType = 0
    private var imageResultLauncher: ActivityResultLauncher<Intent>? = null
    private var userName: String = ""
    private var businessUrl: String = ""
    private var isSoloUploadClicked: Boolean = false
    private var fieldIdOfCustomAttachment: String = ""
    private var placesResultLauncher: ActivityResultLauncher<Intent>? = null
    private var newAddress: String = ""
    private var newCity: String = ""
    private var newState: String = ""
    private var newZipCode: String = ""

    private var uploadSolarBillAttachmentAdapter: UploadSolarBillAttachmentAdapter? = null
    private var uploadCustomAttachmentAdapter: UploadCustomAttachmentAdapter? = null
    /**
     * Callers pass the adapter position of the item to remove.
     */
    private var removeItem: ((position: Int) -> Unit)? = null

}

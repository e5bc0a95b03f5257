package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.CustomContactDetailActivityBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter
import com.soltanor.repcard.ui.notes.viewModel.NotesViewModel
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.Ext
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.view_model.AddMediaViewModel
import com.soltanor.repcard.view_model.ContactViewModel
import java.util.ArrayList

/**
 * Contact detail screen that hosts the contact fragments in a nav host and acts as the click
 * listener for their lists and bottom sheets.
 */
class CustomContactDetailActivity : BaseActivity(),
    OnItemClickListener<NotesModel>, BottomSheetEditContactName.ClickListener,
    StatusClickListener,
    BillUploadClickListener, RecyclerListener,
    ProposalClickListener, ContactAttachmentsFragment.OnMediaItemClick,
    OptionListClickListener, BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {
    private var navHostFragment: NavHostFragment? = null
    private var actionFrom: String? = null
    lateinit var binding: CustomContactDetailActivityBinding
    lateinit var viewModel: CustomerViewModel
    lateinit var notesViewModel: NotesViewModel
    lateinit var mediaViewModel: AddMediaViewModel
    private lateinit var contactViewModel: ContactViewModel
    private var pickingFile = false
    private var handleBackEvent: Boolean? = null

    var customerID: Int? = null
    var exitPage = false
    private lateinit var userName: String
    lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickMultipleMediaOnlyOneAtATime: ActivityResultLauncher<PickVisualMediaRequest>

    var isAttachmentUploadClicked = false
    var isSoloUploadClicked = false

    var isTabSwitched = false

    var localDataSave: ArrayList<ValuesDataLocalRequest>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DataBindingUtil.setContentView(this, R.layout.custom_contact_detail_activity)
        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        notesViewModel = ViewModelProvider(this).get(NotesViewModel::class.java)
        mediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)
        contactViewModel = ViewModelProvider(this).get(ContactViewModel::class.java)
        // Nullable cast: the reference stays null if the layout has no nav host fragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        binding.viewModel = viewModel
        MapToolDataBindingAdapter.setContext(this@CustomContactDetailActivity)
        initView()
        backPressed()
        clickListener()
        // Observers are registered before the intent triggers the first requests.
        observeViewModel()
        // The extras must be read before the first fetch, since the requests use customerID and
        // customerTypeValue from them.
        handleIntentDataAndProceed(intent)
        tabLayoutClickListener()
        textWatcherField()
    }

    override fun onStart() {
        super.onStart()
        // The change flag is cleared every time the activity becomes visible again.
        Log.d("checkLogStart", " onStart " + isValueChanged)
        isValueChanged = false
    }

    private var showAppointmentDialog: Boolean? = null

    private var shouldOpenWebProfile: Boolean? = null

    /**
     * Set up the initial view state and user related preferences
     */
    private fun initView() {
        // INVISIBLE keeps the top view's layout space, unlike GONE.
        binding.clTopview.visibility = View.INVISIBLE
        binding.fabAdd.visibility = View.GONE
        // A null user name becomes "", which is also the key used for the calendar credential
        // lookup.
        userName = PreferenceUtil.getUser().name ?: ""
        outlookAccessToken = Ext.getCalendarCredential("", "outlook_access_token", userName)
        PreferenceUtil.saveBoolean("is_share_contact_tag", false)
        PreferenceUtil.setCampaign(null)
        PreferenceUtil.getUser()
    }

    private fun handleIntentDataAndProceed(intent: Intent?) {
        getArgs(intent)
        showProgressBar()
        getContactUserDetail()
    }

    private fun getCustomFieldDetail() {
        // When customerID is null, as on the create-contact path, toString() sends the text
        // "null".
        viewModel.getCustomFieldData(customerTypeValue, customerID.toString())
    }

    var customerType: Int = 1
    private var customerTypeValue: String? = null

    /**
     * Any type matching none of recruit, lead or other maps to the customer label.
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

    var isFromCreateContact: Boolean? = null

    private fun getArgs(intent: Intent?) {
        if (intent != null) {
            if (intent.extras?.containsKey("actionFrom") == true) {
                actionFrom = intent.extras?.getString("actionFrom")
            }
            if (intent.extras?.containsKey(Constants.CUSTOMER_TYPE_VALUE) == true) {
                // A missing or non-Int value falls back to type 1.
                val requestType = intent.extras?.getInt(Constants.CUSTOMER_TYPE_VALUE, 1)
                customerType = requestType ?: 1
                customerTypeValue = getTypeValue(customerType)
            } else {
                customerTypeValue = getTypeValue(1)
            }
            if (intent.extras?.containsKey(Constants.CUSTOMER_ID) == true) {
                // With the key present, -1 is returned only when the stored value is not an Int,
                // and it is kept as the id.
                customerID = intent?.extras?.getInt(Constants.CUSTOMER_ID, -1)
            }
            // Bound even when null, so the layout sees a missing id.
            binding.customerId = customerID
            if (intent.extras?.containsKey(IS_FROM_CREATE_CONTACT) == true) {
                isFromCreateContact = intent?.extras?.getBoolean(IS_FROM_CREATE_CONTACT)
            }

            if (intent.extras?.containsKey(Constants.isOpenAppointment) == true) {
                showAppointmentDialog = intent?.extras?.getBoolean(Constants.isOpenAppointment)
            }
            if (intent.extras?.containsKey(Constants.IS_HIDDEN) == true) {
                val isHiddenFromIntent = intent?.extras?.getBoolean(Constants.IS_HIDDEN,false)

                // The subscription prompt appears only for non-premium users when the hidden flag
                // is true.
                if(!PreferenceUtil.getUser().isPremium() && isHiddenFromIntent==true){
                    showSubscription(
                        PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
                    )
                }
            }
            if (intent.extras?.containsKey(Constants.BUSINESS_URL) == true) {
                businessUrl = intent?.extras?.getString(Constants.BUSINESS_URL)
                // The open-profile flag is read only when a business URL was also passed.
                if(intent.extras?.containsKey("shouldOpenBusinessProfile") == true) {
                    shouldOpenWebProfile =
                        intent?.extras?.getBoolean("shouldOpenBusinessProfile")
                }
            }
            if (intent.extras?.containsKey(Constants.ACCOUNT_SWITCHING) == true) {
                // The account is switched whenever the key exists, whatever its value; the toast
                // appears only when the value is true.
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
                // orEmpty keeps the notes non-null whenever the extra is present.
                notesFromSalesRabbit = intent.getStringExtra("EXTRA_NOTES").orEmpty()
            }
        }
    }

    private var isValueChanged = false
    private var outlookAccessToken: String? = null
    private var notesFromSalesRabbit: String? = null
    private var businessUrl: String? = null

    /**
     * Call API only when pickingFile is false and customerID is not null
     */
    fun getContactUserDetail(onlyData: Boolean? = false) {
        // Re-entering the info tab after a tab switch shows the progress bar and clears exitPage
        // before reloading.
        if (getCurrentFragment() is ContactInfoFragment) {
            if (isTabSwitched) {
                showProgressBar()
                exitPage = false
            }
        }
        // The detail requests run only with a known customerID and when no file picker has just
        // returned. Otherwise a create-contact launch still loads the custom fields, and a picker
        // return only clears pickingFile, so the next call reloads normally.
        if (!pickingFile && customerID != null) {
            // With onlyData true, only the current tab's data is refreshed, skipping the custom
            // field and attachment metadata calls.
            if (onlyData == true) {
                getDataByTabId()
            } else {
                getCustomFieldDetail()
                // customerID was checked non-null in the condition above; the `!!` is needed
                // because a mutable property cannot be smart-cast.
                viewModel.getAttachmentMetaData(customerID!!)
            }
        } else {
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
        viewModel.createContactStatus.observe(this) {
            // An empty message is ignored. A non-empty one is shown, ends create-contact mode and
            // drops the cached custom field data.
            if (it.isNotEmpty()) {
                showToastOfBottom(it, CustomFieldBaseClass.ToastEnum.CREATE_CONTACT)
                isFromCreateContact = false
                viewModel.customFieldDataArray.clear()
            }
        }
    }

    private fun observeEditTitle() {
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
            if (it != null) {
                val isChanged = it
                viewModel.contactCreatedSuccessfully.value = null
                viewModel.mStatus.value = null
                // A type change reloads the contact only if exitPage is set; a false value or a
                // null reset is ignored.
                if (isChanged && exitPage)
                    getContactUserDetail()
            }
        }
    }

    companion object {
        /**
         * Intent extra key marking a launch from contact creation.
         */
        private var IS_FROM_CREATE_CONTACT = "isFromCreateContact"
    }

}

package com.soltanor.repcard.ui.customFieldContactDetails

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.ConnectorActivity
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.ContactTypes
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.Solo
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
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.view_model.ContactViewModel

class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener, StatusClickListener, BillUploadClickListener, RecyclerListener,
    ProposalClickListener,
    ContactAttachmentsFragment.OnMediaItemClick,
    OptionListClickListener, BottomSheetEditTitle.ClickListener,
    BottomSheetEditTitleForCustomAttachment.ClickListener, OnNotesUpdateClickListener {

    lateinit var viewModel: CustomerViewModel
    var isTabSwitched = false
    private var isSoloUploadClicked = false
    var customerType = 0
    private var cItem: Fragment? = null
    private var navHostFragment: NavHostFragment? = null
    private var localDataSave: ArrayList<ValuesDataLocalRequest>? = null
    private var contactViewModel: ContactViewModel? = null
    private var pickingFile = false
    private var customerID: Int? = null
    private var isWebProfile = false
    private var webProfile: String? = null
    private var uploadBillUpdate: ((Int?, List<String>?) -> Unit)? = null

    private var isFromCreateContact: Boolean? = false

    private var sectionPosition = 0
    /**
     * Makes the bill at soloImageUrl the only usage bill URL: an existing list is cleared first,
     * and a missing Solo is created with the current usage radio type. If there is no customer,
     * nothing is stored.
     */
    private fun setSoloImage(soloImageUrl: String) {
        val customer = viewModel.customer.value
        if (customer?.solo != null) {
            if (customer.solo?.usage_bill_url != null) {
                customer.solo?.usage_bill_url?.clear()
                customer.solo?.usage_bill_url?.add(soloImageUrl)
            } else {
                val soloImageList = ArrayList<String>()
                soloImageList.add(soloImageUrl)
                customer.solo?.usage_bill_url = soloImageList
            }
        } else {
            val soloImageList = ArrayList<String>()
            soloImageList.add(soloImageUrl)
            customer?.solo = Solo(type = viewModel.usageRadioType.value, usage_bill_url = soloImageList)
        }

        // Pushes the new type and URL list to whoever registered uploadBillUpdate, before picking
        // is reset and the view scrolls.
        uploadBillUpdate?.invoke(customer?.solo?.type, customer?.solo?.usage_bill_url)

        pickingFile = false
        val item = cItem
        // Falls back to section 0 when the current fragment is not a ContactInfoFragment or has no
        // energy info section.
        sectionPosition = (item as? ContactInfoFragment)
            ?.getSectionPositionFromAdapter(resources.getString(R.string.energy_info)) ?: 0
        scrollToPositionOfSection()
    }

    /**
     * Registered while the activity is being constructed, because AndroidX requires result
     * launchers to be registered before the activity is started.
     */
    private var connectorActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // Custom fields are refreshed only on RESULT_OK with an isSuccess extra of true; a
            // missing extra counts as false.
            if (data?.getBooleanExtra("isSuccess", false) == true) {
                viewModel.customFieldResponseData.value = null
                viewModel.customFieldResponseData.value =
                    Constants.getFilterCustomField(this, viewModel, viewModel.customFieldResponseData.value, false)
            }
        }
    }

    private fun setAllFont() {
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
        // Takes the first child of the nav host as the current screen, so the nav host must
        // already hold at least one fragment here.
        cItem = navHostFragment?.childFragmentManager?.fragments?.get(0)
        viewModel.customFieldResponseData.value?.let { customer ->
            val contactInfoFragment = cItem
            (contactInfoFragment as? ContactInfoFragment)?.setAdapterData(customer)
        }

        // The FAB stays hidden while the contact info screen is shown.
        if (cItem is ContactInfoFragment) showFabIcon(false)
    }

    private fun setWebProfileView(customer: Customer?) {
        // A null customer or an empty profile URL hides the icon and clears isWebProfile, so
        // avatar taps do nothing.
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
            saveOnBack()
        }

        binding.llCurrentStatusValue.setOnClickListener {
            /*Without permission to change the status, a toast is shown instead*/
            if (viewModel.customer.value?.canUserChangeStatus == true) {
                // A cached, non-empty status list opens the sheet at once. Otherwise the list is
                // only requested here and no sheet is opened.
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
            webProfile?.let { it1 ->
                showExternalWebView(it1)
            }
        }
        binding.ivProfileImage.setOnClickListener {
            // The avatar and initial act as web profile links only when setWebProfileView found a
            // URL.
            if (isWebProfile)
                webProfile?.let { it1 -> showExternalWebView(it1) }
        }
        binding.tvFirstLetter.setOnClickListener {
            if (isWebProfile)
                webProfile?.let { it1 -> showExternalWebView(it1) }
        }

        binding.engagementScoreLL.setOnClickListener {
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
            isTabSwitched = true
            // Pending contact edits are saved before leaving for connectors.
            saveChangedContactInfo()

            val intent = Intent(this, ConnectorActivity::class.java).apply {
                putExtra(Constants.CUSTOMER_ID, customerID)
                putExtra("isSuccess", false)
            }
            connectorActivityResultLauncher.launch(intent)
        }
        binding.apptRL.setOnClickListener {
            isTabSwitched = true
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
            isSoloUploadClicked = false
            checkAttachmentsOption()
        }

        binding.moreRL.setOnClickListener {
            isTabSwitched = false
            saveChangedContactInfo()
            openMoreOptionBottomSheet()
        }

        binding.includeContactFlow.llActionView.setOnClickListener {
            localDataSave = checkLocalSaveObject()
            saveCreateContactData(false)
            // Throws if contactViewModel has not been assigned by the time this is tapped.
            selectNativeContact(contactViewModel!!)
        }

        binding.btnAddLead.setOnClickListener {
            saveCreateContactData(true)
        }
    }

    private fun checkLocalSaveObject(): ArrayList<ValuesDataLocalRequest> {
        // Created on first use, then the same list is returned on every call.
        if (localDataSave == null) {
            localDataSave = ArrayList()
        }
        return localDataSave as ArrayList<ValuesDataLocalRequest>
    }

    private fun changeType(view: View) {
        // A null isFromCreateContact takes the create-contact branch, because null == false is
        // false.
        if (isFromCreateContact == false) {
            viewModel.customer.value?.let {
                // An existing contact needs canUserChangeType to open the menu. An empty or null
                // type list does nothing, and no toast is shown.
                if (it.types?.size ?: 0 > 0) {
                    if (it.canUserChangeType) {
                        openContactTypePopMenu(view, it.types)
                    } else {
                        val message = getString(R.string.you_dont_have_permission_change_type)
                        showToastOfBottom(message, CustomFieldBaseClass.ToastEnum.CHANGE_TYPE)
                    }
                }
            }
        } else {
            viewModel.customFieldResponseData.value?.let {
                if (it.types?.size ?: 0 > 0) {
                    // In the create-contact flow there is no permission check, and the current
                    // customerType is marked before the menu opens.
                    openContactTypePopMenu(view, typeListWithSelected(it.types))
                }
            }
        }
    }

    /* Marks the type matching the current customer type as selected */
    private fun typeListWithSelected(types: ArrayList<ContactTypes>?): ArrayList<ContactTypes> {
        // Edits the given list in place. A type is marked selected only if its id equals
        // customerType, so no type is marked when nothing matches.
        types?.forEach {
            it.selectedType = it.id == customerType
        }
        // A null list yields a new empty list rather than null.
        return types ?: ArrayList()
    }

}

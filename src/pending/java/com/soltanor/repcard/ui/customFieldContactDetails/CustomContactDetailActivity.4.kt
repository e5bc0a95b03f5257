package com.soltanor.repcard.ui.customFieldContactDetails

import android.os.Bundle
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.AuroraProjectLinks
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.TabInternalName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.AddNotesBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.AllTypeLinksBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ContactStatusBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Contact detail screen that hosts the contact tabs.
class CustomContactDetailActivity :
    BaseActivity(),
    OnItemClickListener<NotesModel>, BottomSheetEditContactName.ClickListener,
    StatusClickListener, BillUploadClickListener, RecyclerListener, ProposalClickListener,
    ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener,
    BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {
    /**
     * These live in the companion, so every instance of this activity shares the same references,
     * and each new show replaces the previous one.
     */
    companion object {
        private var addNotesBottomSheet: AddNotesBottomSheet? = null
        private var contactStatusBottomSheet: ContactStatusBottomSheet? = null
    }

    private var customerID: Int? = null
    var isTabSwitched = false
    private var isValueChanged = false

    private var soloImage: String? =""
    lateinit var viewModel: CustomerViewModel
    private var recruitingStatus = 0
    private var soloUsageType = 0
    private var isFromCreateContact: Boolean? = null

    private fun observeContactCreatedSuccessfullyStatus() {
        viewModel.contactCreatedSuccessfully.observe(this) { status ->
            hideProgressBar()
            status?.let {
                isValueChanged = false
                // Clearing the value makes LiveData deliver null instead of replaying the last
                // result to a later observer, and the status?.let above skips that null.
                viewModel.contactCreatedSuccessfully.value = null
                // Dispatchers.Main posts rather than running in place, so this job starts only
                // after the current observer callback returns.
                CoroutineScope(Dispatchers.Main).launch {
                    observeContactCreatedSuccessfullyStatusJob()
                }

                if (it) {
                    val tab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
                    val selectedTabTag = tab?.tag
                    // Only INFO skips the refresh, and only when no tab switch happened. A null
                    // tag falls to else and is passed on as the string "null".
                    when {
                        selectedTabTag == TabInternalName.INFO.internalName -> {
                            if (isTabSwitched) {
                                setTabView(selectedTabTag.toString(), tab)
                            }
                        }

                        // && binds tighter than ||, so the SCHEDULE_TEXT check qualifies only the
                        // TEXT_CAMPAIGN term. This branch and the else branch do the same thing
                        // either way.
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
        viewModel.mStatus.observe(this) { statusList: ArrayList<Status>? ->
            statusList?.let {
                // An empty list opens no sheet.
                if (it.isNotEmpty()) {
                    showCalendarDetailsBottomSheet(it)
                }
            }
        }
    }

    private fun showCalendarDetailsBottomSheet(selectedStatusList: ArrayList<Status>) {
        // Marks only the status matching the customer's current status id and clears the flag on
        // all others.
        selectedStatusList.forEach { item ->
            item.isSelected = item.id == (viewModel.customer.value as Customer?)?.status?.id
        }
        contactStatusBottomSheet = ContactStatusBottomSheet().apply {
            setStatusData(selectedStatusList)
            // The contact type is set only when a type value is available.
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
        addNotesBottomSheet = AddNotesBottomSheet().apply {
            setViewModel(notesViewModel)
            setIsEditable(isEdit)
            setCallback(this@CustomContactDetailActivity)
            setNotesModel(notesModel)
            setCustomerId((viewModel.customer.value as Customer?)?.id)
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
        val linksBottomSheet = AllTypeLinksBottomSheet()
        linksBottomSheet.setLinkType(linkTitle)
        linksBottomSheet.setListLinkDataProposalLinksModel(listLinkData)

        linksBottomSheet.arguments = Bundle()
        linksBottomSheet.isCancelable = true
        // Each link kind is shown under its own fragment tag.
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
    /**
     * With no matching info tab, the fields are shown from local data and no request is made.
     */
    fun getDataByTabId() {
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
                // -1 stands for a missing customer, status or solo entry.
                recruitingStatus = data.customer?.statusId ?: -1
                soloUsageType = data.customer?.solo?.type ?: -1
                // Only the first bill URL is kept. An empty list gives null.
                soloImage = data.customer?.solo?.usage_bill_url?.firstOrNull()
                setDynamicTabView(data.tabs)
            }
        }
        viewModel.customFieldValueDataRespone.observe(this) { data ->
                setContactInfoData()
            soloUsageType = data?.solo?.type ?: -1
            }
        viewModel.customDataError.observe(this){
         // Only a true error flag falls back to local contact info.
         if (it){
             setContactInfoData()
         }
        }

    }

    // Id of the loaded tab that belongs to the currently shown contact info fragment.
    private fun getInfoAndCustomFieldId(): Int? {
        // The property is read once so the loop compares against a single fragment.
        val currentFragment = currentFragment
        for (items1 in viewModel.customFieldResponseData.value?.tabs ?: emptyList()) {
            // A fragment that is not a ContactInfoFragment casts to null, so no loaded tab matches
            // it unless that tab's id is null too.
            if (items1.id == (currentFragment as? ContactInfoFragment)?.tabID) {
                return items1.id
            }
        }
        return null
    }

}

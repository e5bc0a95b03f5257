package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ScheduleReminderBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ScheduleTextBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.view_model.ContactViewModel
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

/**
 * Contact detail screen whose tabs decide what the FAB does. Non-premium users get the
 * subscription prompt for gated actions.
 */
class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>, BottomSheetEditContactName.ClickListener, StatusClickListener, BillUploadClickListener, RecyclerListener, ProposalClickListener, ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener,BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,OnNotesUpdateClickListener {

    private var isSoloUploadClicked = false
    private var customerID: Int? = null
    private var isContactTypeCreateChange = false
    private var contactViewModel: ContactViewModel? = null
    private var localDataSave: ArrayList<ValuesDataLocalRequest>? = null

    internal lateinit var viewModel: CustomerViewModel
    private var currentTabPosition: Int = 0
    internal var isTabSwitched=false
    private lateinit var createApptLauncher: ActivityResultLauncher<Intent>

    /**
     * Copies a name, email or phone number picked from the phone book into the contact form.
     */
    private fun observePhoneBookListener(){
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
                // Phone-book values are applied only while the info tab is showing. Otherwise they
                // are ignored.
                val currentFragment = currentFragment
                if (currentFragment is ContactInfoFragment) {
                    val item = currentFragment.getCustomItemWithDefaultValue(
                        CustomFieldBaseClass.ViewSubType.EMAIL, true
                    )
                    item?.dataValue = it
                    // Each picked value is appended, so earlier entries stay in the list. Nothing
                    // is stored while localDataSave is null.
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
                // Parsing with a null region only succeeds for numbers written in international
                // form with a leading "+". Anything else throws, so phoneMessage stays null.
                phoneMessage=phoneUtil.parse(phoneNuber,null)
            } catch (e: NumberParseException) {
                e.printStackTrace()
            }
            val currentFragment = currentFragment
            if (currentFragment is ContactInfoFragment) {
                // A "+" number that parsed is stored as its national part plus region and country
                // code. A "+" number that failed to parse is dropped. A number without "+" is
                // stored as typed, with empty region and country code.
                if(phoneNuber!=null && phoneNuber.contains("+")){
                    if(phoneMessage!=null){
                        val item = currentFragment.getCustomItemWithDefaultValue(
                            CustomFieldBaseClass.ViewSubType.PHONE_NUMBER, true
                        )

                        // nationalNumber leaves out the country code. For example, "+1 415 555
                        // 0100" gives 4155550100, country code 1 and region "US".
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
        // Only the first and last words are used. "Ann Marie Lee" gives first "Ann" and last
        // "Lee". A single word leaves the last name unchanged. Repeated or leading spaces produce
        // empty words.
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
                    // The add button stays disabled while the first name is empty or whitespace
                    // only.
                    binding.btnAddLead.isEnabled = s?.trim()?.length ?: 0 > 0
                }
            }
        )
    }
    private fun tabSwitchMethod(tab: TabLayout.Tab?) {

        tab?.view?.context?.let { context ->
            ResourcesCompat.getFont(context, R.font.sf_pro_text_semibold)?.let { typeface ->
                setTabTypeface(tab, typeface)
            }
        }
        isTabSwitched=true
        // A null tab throws here.
        currentTabPosition= tab?.position!!
        val currentFragment = currentFragment
        // A pending contact-type change switches tabs without the unsaved-form check. The flag is
        // then cleared, so only the next switch skips it.
        if (isContactTypeCreateChange) {
            setTabView(tab?.tag.toString(),tab)
            if (currentFragment is ContactInfoFragment)
                currentFragment.setLocalDataOnCustomFieldValueOfPhoneBook(localDataSave)
            isContactTypeCreateChange = false
        } else {
            if (currentFragment is ContactInfoFragment) {
                // Unsaved info changes are saved first, and the tab view is not set on this path.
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

        val selectedTab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
        // Tags not listed here make the FAB do nothing.
        when (selectedTab?.tag) {
            CustomFieldBaseClass.TabInternalName.NOTES.internalName -> {

                // Non-premium users may add a note only while the contact has none. With one or
                // more notes they get the subscription prompt.
                if (PreferenceUtil.getUser().isPremium) {
                    showNotesBottomSheet(false,null)
                } else {
                    val notesList = (viewModel.customer.value as Customer?)?.notesList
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

        if(!PreferenceUtil.getUser().isPremium){
            showSubscription(
                PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE")
            )
        }else{

            val scheduleTextBottomSheet = ScheduleTextBottomSheet()
            // A missing customerID is passed as 0.
            scheduleTextBottomSheet.setCustomerId(customerID ?: 0)
            scheduleTextBottomSheet.setViewModel(viewModel)
            // With a model the sheet opens in edit mode for it. Without one it creates a new
            // entry.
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
        if (PreferenceUtil.getUser().isPremium) {
            val customer: Customer? = viewModel.customer?.value
            // Only non-empty parts are joined, with ", " between them. Address "12 Main St", no
            // city, state "CA" and zip "90001" give "12 Main St, CA, 90001".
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
            // This flag is kept in preferences rather than in the intent extras, so it outlives
            // this launch.
            PreferenceUtil.saveBoolean("isFromContact", true)
            val bundle = Bundle()
            bundle.putBoolean("showUserData", true)
            bundle.putBoolean("isShowToastBottom", true)
            intent.putExtras(bundle)
            // createApptLauncher must be initialized before this runs, or the lateinit access
            // throws.
            createApptLauncher.launch(intent)
        } else {
            showSubscription(
                PreferenceUtil.getGlobalMsg("GO_PREMIUM_APPOINTMENT_MESSAGE")
            )
        }
    }
}

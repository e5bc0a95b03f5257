package com.soltanor.repcard.ui.customFieldContactDetails

import android.util.Log
import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBinding
import com.soltanor.repcard.databinding.CustomContactDetailActivityBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.response.customField.Values
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants.SoloUsageType
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.ViewSubType
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.ViewType
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils

class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener, StatusClickListener, BillUploadClickListener, RecyclerListener,
    ProposalClickListener, ContactAttachmentsFragment.OnMediaItemClick,
    OptionListClickListener, BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {

    lateinit var viewModel: CustomerViewModel
    private var isValueChanged: Boolean = false
    private var soloUsageType: Int = 0
    lateinit var binding: CustomContactDetailActivityBinding
    private var soloImage: String? = null
    private fun updateValueInCustomer() {
        viewModel.customer.value?.phoneNumber = getPrimaryPhoneNumber()
        viewModel.customer.value?.countryCode = getPrimaryCountryCode()
        viewModel.customer.value?.isoCountryCode = getPrimaryISOCode()
        viewModel.customer.value?.email = getPrimaryEmail()
    }

    // Returns true when the contact form differs from the saved customer data.
    private fun isFormChanged(): Boolean {
        var isFormChage = false
        // Only the contact info tab is compared, so any other tab reports no change.
        val fragment = getCurrentFragment() as? ContactInfoFragment ?: return false
        // Copies the primary phone, country codes and email into the live customer first. The copy
        // is skipped when another tab is showing.
        updateValueInCustomer()
        // If no custom field response has loaded, there is nothing to compare against, so the form
        // counts as unchanged.
        val customer = viewModel.customFieldResponseData.value?.customer ?: return false
        // Once isValueChanged is set, the per-field comparison is skipped and the form always
        // counts as changed.
        if (!isValueChanged) {

            for (itemPojo in viewModel.customFieldDataArray) {
                if (itemPojo.subType == ViewSubType.CONTACT_SOURCE.value) {
                    val contactSourcePreviousValue =
                        ((itemPojo.savePreviousValue as? List<*>)?.getOrNull(0) as? Values)?.value
                    val contactOtherItem =
                        fragment.getCustomItemBySubtypeValue(itemPojo.subType)
                    val contactOtherFieldItem =
                        fragment.getCustomItemBySubtypeValue(ViewSubType.CONTACT_OTHER.value)
                    val contactOtherPreviousValue =
                        contactOtherFieldItem?.savePreviousValue
                    val previousContactOtherValue =
                        ((contactOtherPreviousValue as? List<*>)?.getOrNull(0) as? Values)?.value
                    val contactSourceSelectedValue =
                        contactOtherItem?.dataValue.toString().trim()
                    // When the selected source equals the last option in the list, the change
                    // check moves to the CONTACT_OTHER text field instead of the selection itself.
                    val isContactSourceLatestValue =
                        contactSourceSelectedValue == Utils.getLastItem(contactOtherItem?.attribute?.optionList)
                    if (isContactSourceLatestValue)  {
                        // An empty "other" text never counts as a change. The comparison is
                        // case-sensitive.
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
                        // Clearing the source selection does not register, because an empty
                        // selection never counts as a change.
                        if (contactSourceSelectedValue.isNotEmpty() && !contactSourcePreviousValue.equals(contactSourceSelectedValue, ignoreCase = false)) {
                            isFormChage = true
                            break
                        }
                    }
                } else if (itemPojo.subType == ViewSubType.LAST_CONTACTED.value) {
                    // A missing previous value compares as "", so a customer with no
                    // lastContactedAt on either side stays unchanged.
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

                        if (Utils.hasChanges(previous, current)) {
                            isFormChage = true
                            break
                        }
                    } else if (itemPojo.type == ViewType.ATTACHMENT.value) {

                        val originalGuid = itemPojo.savePreviousValue as? List<*> ?: emptyList<Any>()
                        val newGuid = itemPojo.dataValue as? ArrayList<*> ?: emptyList<Any>()

                        // A true result from this comparison is treated as a difference.
                        val result = Utils.compareListsIgnoringOrder(newGuid, originalGuid)
                        if (result) {
                            isFormChage = true
                            break
                        }
                    } else if (itemPojo.type == ViewType.DROPDOWN_CHECKBOX_MULTI.value) {

                        val previous = itemPojo.savePreviousValue as? List<*>
                        val current = itemPojo.dataValue as? List<*>

                        if (Utils.compareMultiCheckBox(previous, current)) {
                            isFormChage = true
                            break
                        }
                    } else if (itemPojo.type == ViewType.DATE.value) {
                        val previousValue = ((itemPojo.savePreviousValue as? List<*>)?.getOrNull(0) as? Values)?.value ?: ""
                        // A non-String dataValue compares as "".
                        val newValue = itemPojo.dataValue as? String ?: ""
                        val dateFormat = itemPojo.attribute?.setting?.dateFormat
                        // The comparison is delegated with the field's own date format, so the raw
                        // strings are not compared directly.
                        if (Utils.checkDateChanges(previousValue,newValue,dateFormat)) {
                            isFormChage = true
                            break
                        }
                    } else if (itemPojo.type == ViewType.DATE_TIME.value) {
                        val previousValue = ((itemPojo.savePreviousValue as? List<*>)?.getOrNull(0) as? Values)?.value ?: ""
                        val newValue = itemPojo.dataValue as? String ?: ""
                        val dateFormat = itemPojo.attribute?.setting?.dateTimeFormat
                        val timeZone = itemPojo.attribute?.setting?.timezone

                        // Both the date-time format and the timezone are passed, so the comparison
                        // does not rest on raw string equality.
                        if (Utils.checkDateTimeChanges(previousValue,newValue,dateFormat,timeZone)) {
                            isFormChage = true
                            break
                        }
                    } else {
                        val savePreviousValuePojo =
                            ((itemPojo.savePreviousValue as? List<*>)?.getOrNull(0) as? Values)
                        val savePreviousValue = savePreviousValuePojo?.value ?: ""

                        val newValue = itemPojo.dataValue as? String ?: ""

                        // Plain case-sensitive text comparison, so "abc" and "ABC" count as a
                        // change.
                        if (savePreviousValue != newValue) {
                            isFormChage = true
                            break
                        }
                    }
                }
            }
            // Returns as soon as a field differs, which skips the energy usage check.
            if (isFormChage) return true
            val customBinding = fragment.getViewBinding(ViewSubType.ENERGY)

            // A null text becomes the string "null" here, which is why "null" is excluded below.
            val inputValue = (customBinding as? ContactInfoEnergyEditTextViewBinding)?.editTextBillInputEditText?.text.toString()
            if (soloUsageType == SoloUsageType.YEARLY_USAGE.type) {
                // Empty input never counts as a change, so clearing the usage field does not mark
                // the form dirty.
                if (inputValue.isNotEmpty() && inputValue != "null") {
                    Log.d(
                        "checkisFormChanged",
                        "changed inputValue " +inputValue+" original value "+customer.solo?.annual_usage.toString()+" "
                    )
                    // Compared as text, so the input must match the stored value's toString
                    // exactly to count as unchanged.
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
                // With a stored bill, only its first URL is compared, ignoring case. An empty
                // soloImage counts as unchanged.
                if ((customer.solo?.usage_bill_url?.size ?: 0) > 0) {
                    if (!soloImage.isNullOrEmpty()) {
                        if (!soloImage.equals(customer.solo?.usage_bill_url?.get(0) ?: "", ignoreCase = true)) {
                            isFormChage = true
                        }
                    }
                } else {
                    // With no stored bill, any chosen image counts as a change.
                    if (!soloImage.isNullOrEmpty())
                        isFormChage = true
                }
            }

        } else {
            isFormChage = true
        }
        return isFormChage
    }
}

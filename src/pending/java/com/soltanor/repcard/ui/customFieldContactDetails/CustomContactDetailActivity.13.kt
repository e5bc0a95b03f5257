package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.GetContactOwner
import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ContactTransferBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactCheckboxDropDownBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactSourceBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectContactSourceItem
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectSingleRadioButtonBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener, StatusClickListener, BillUploadClickListener,
    RecyclerListener, ProposalClickListener, ContactAttachmentsFragment.OnMediaItemClick,
    OptionListClickListener, BottomSheetEditTitle.ClickListener,
    BottomSheetEditTitleForCustomAttachment.ClickListener, OnNotesUpdateClickListener {

    lateinit var viewModel: CustomerViewModel


    private var sectionPosition: Int = 0

    private var cItem: Fragment? = null
    private var isValueChanged: Boolean = false
    private var customerID: Int? = null
    var isTabSwitched: Boolean = false

    private lateinit var placesResultLauncher: ActivityResultLauncher<Intent>


    fun openLocationMap(dataValue: String?, locationMapUpdate: (Customer) -> Unit) {
        if (checkLocationPermission()) {
            // A non-empty stored address needs confirmation before it is replaced. Only the "yes"
            // action opens the search; any other action does nothing.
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
            // Without location permission, no search is opened and the callback is left unchanged.
            rationalPermission()
        }
    }

    fun openContactSourceBottomSheet(
        contactSourceUpdate: (String, Boolean) -> Unit,
        dependentFieldsList: ArrayList<OptionList>?,
        dataValue: String?
    ) {
        dependentFieldsList?.let {

            val contactSourceDropDownBottomSheet = SelectContactSourceBottomSheet({
                //click item
                if (viewModel.customer.value != null) {
                    // The Boolean is true only when the picked text equals the list's last item.
                    if (it.text == Utils.getLastItem(dependentFieldsList)) {
                        contactSourceUpdate(it.text.toString(), true)
                    } else {
                        contactSourceUpdate(it.text.toString(), false)
                    }

                    // Falls back to section 0 when the current fragment is not a
                    // ContactInfoFragment. It must be set before scrolling, which reads it.
                    sectionPosition =
                        (cItem as? ContactInfoFragment)?.getSectionPositionFromAdapter(
                            resources.getString(R.string.contact_info_source)
                        ) ?: 0
                    scrollToPositionOfSection()

                }

            }, dependentFieldsList)

            val sourceBundle = Bundle().apply {
                val contactSourceData =
                    if (Utils.matchSelectedItems(
                            this@CustomContactDetailActivity,
                            dataValue.orEmpty(),
                            dependentFieldsList
                        )
                    ) {
                        // When the stored value matches the options, the last item is preselected
                        // instead of the raw value. A null value is tested as "".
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
        // Runs before the null check, so it receives the list even when it is null.
        Utils.filterList(optionList, selectedDataValue)
        optionList?.let {
            val selectSingleRadioButtonBottomSheet = SelectSingleRadioButtonBottomSheet(
                { selectedItem: SelectContactSourceItem ->
                    contactSourceUpdate(selectedItem.text.toString())
                }, optionList,
                placeHolderName
            )
            selectSingleRadioButtonBottomSheet.show(
                supportFragmentManager,
                "radio_single_Button"
            )
        }
    }

    fun openContactOwnerBottomSheet(contactOwnerUpdate: (String, Int) -> Unit) {
        // Transfer needs the customer's permission flag and a positive customerID. A null ID
        // counts as 0, so it is refused.
        if (viewModel.customer.value?.canTransferContact == true && (customerID ?: 0) > 0) {
            val contactTransferDropDown = ContactTransferBottomSheet(
                { contactTransferUserName, id ->

                    sectionPosition =
                        (cItem as? ContactInfoFragment)?.getSectionPositionFromAdapter(
                            resources.getString(R.string.contact_info_source)
                        ) ?: 0

                    val contactShared =
                        resources.getString(R.string.contact_shared_successfully)
                    showToastOfBottom(contactShared, CustomFieldBaseClass.ToastEnum.CONTACT_SHARED)
                    // After a transfer both flags are cleared, so the screen no longer counts as
                    // having unsaved edits or a pending tab switch.
                    isTabSwitched = false
                    isValueChanged = false

                    //Update contact owner data
                    contactOwnerUpdate(contactTransferUserName, id)

                    //Store the new contact owner on the current customer
                    viewModel.customer.value?.run {
                        // The owner is replaced on the loaded customer, so the next open of this
                        // sheet passes the new owner's id as contactID.
                        getContactOwner = GetContactOwner().apply {
                            this.id = id
                            this.fullName = contactTransferUserName
                        }
                    }
                }
            )

            val dropDownBundle = Bundle().apply {
                // customerID cannot be null here, because the guard above requires it to be
                // greater than 0.
                putInt("customerID", customerID!!)
                putBoolean("isFromActivity", true)
                // contactID is left out when the customer has no owner or the owner has no id.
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
        // The option objects themselves are changed. Each one ends up selected only if its value
        // appears in selectedDataList, and a null list clears every selection.
        dependentFieldsList?.forEach { item ->
            // Check if the option's value is present in selectedDataList
            val isSelected = selectedDataList?.any { it.value == item.value } ?: false
            // Set the selected flag to true if the value is found
            item.selected = isSelected
        }
        dependentFieldsList?.let {
            val contactCheckBoxDropDownBottomSheet = SelectContactCheckboxDropDownBottomSheet(
                { selectedList: ArrayList<CustomDataValuesForMultiChoice> ->
                    invoke(selectedList)
                }
            )
            val checkboxSectionBundle = Bundle().apply {
                // The label comes from dataValue, not sectionName, and falls back to "".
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
        // ACTION_CALL places the call without a dialer step and needs the CALL_PHONE permission at
        // runtime.
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$callNumber")
        startActivity(callIntent)
    }

    fun updateLastContacted(onLastUpdate: (String) -> Unit) {
        Utils.showDatePicker(
            this,
            viewModel.customer.value?.lastContactedAt,
            null, false, true, null, { updatedCalendar: Calendar ->

                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Date and time are joined with one space, giving "yyyy-MM-dd HH:mm:ss" in the
                // device's default time zone.
                val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

                // When no customer is loaded, the picked date is dropped and onLastUpdate is not
                // called.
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
                // Output is written in the given zone, not the device's. An unrecognised zone ID
                // makes TimeZone fall back to GMT.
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
                // Unlike updateDateAndTime, this formats in the device's default time zone.
                onDate(dateFormat.format(updatedCalendar.time))
            }
        )
    }

    private fun initializeAutoComplete(locationMapUpdate: (Customer) -> Unit) {
        // The callback is stored before the launch so it is in place when the address search
        // returns.
        this.locationMapUpdate = locationMapUpdate
        val addressAutoCompleteIntent = getAutoCompleteAddressIntent(this)
        placesResultLauncher.launch(addressAutoCompleteIntent)
    }

    /**
     * Only the callback from the latest initializeAutoComplete call is kept; each new launch
     * replaces the previous one.
     */
    private var locationMapUpdate: ((Customer) -> Unit)? = null
}

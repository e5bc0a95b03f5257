package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Solo
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest
import com.soltanor.repcard.network.response.customField.OptionList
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
import com.soltanor.repcard.util.PreferenceUtil
import java.util.ArrayList

class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener, StatusClickListener, BillUploadClickListener, RecyclerListener,
    ProposalClickListener, ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener,
    BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {

    lateinit var viewModel: CustomerViewModel

    var recruitingStatus = 1
    var cItem: Fragment? = null
    var clickEmail = true

    var localDataSave: ArrayList<ValuesDataLocalRequest>? = ArrayList()

    private var uploadBillUpdate: ((Int?, List<String>?) -> Unit)? = null
    private var uploadBillUpdateForAttachment: ((CustomDataValuesForAttachement) -> Unit)? = null

    var fieldIdOfCustomAttachment: String = ""
    var exitPage = false

    var isSoloUploadClicked = false
    var isTabSwitched = false

    private var soloUsageType = 2
    private var soloImage: String? = null
    private var isAttachmentUploadClicked = false

    private var isValueChanged = false
    private var sectionPosition = 0

    override fun onNotesClick(notesModel: NotesModel?) {
        // A null note still produces an entry, just with an empty list.
        val list = arrayListOf<NotesModel>()
        if (notesModel != null) {
            list.add(notesModel)
        }
        val fragment = (getCurrentFragment() as? ContactInfoFragment)
        val cNotesItem =
            fragment?.getCustomItemWithDefaultValue(CustomFieldBaseClass.ViewSubType.NOTES_VIEW, true)
        localDataSave = checkLocalSaveObject()
        // drop any earlier entry for the notes field before adding the new one
        localDataSave?.removeIf { it.fieldId == cNotesItem?.fieldId }
        saveCreateContactData(false)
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
        // The entry is added after the removal above, so the notes field keeps only this latest
        // value.
        localDataSave?.add(requestData)
        fragment?.setLocalDataOnCustomFieldValueOfPhoneBook(localDataSave)
    }

    override fun onClickSaveContactName(firstName: String, lastName: String) {
        updateContactName(firstName, lastName)
    }

    private fun updateContactName(firstName: String, lastName: String) {
        val updateRequest = CreateCustomerRequest()
        val user = viewModel.customer.value
        if (user != null) {
            user.firstName = firstName
            user.lastName = lastName
            // The full name is rebuilt from the two parts, so it always matches what was just
            // saved.
            user.name = "$firstName $lastName"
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
        // With no customer loaded, the request goes back with only the fields the caller set.
        val customer = viewModel.customer.value ?: return updateCustomerRequest
        updateCustomerRequest.statusId = recruitingStatus
        updateCustomerRequest.userId = user.id
        updateCustomerRequest.type = customer.userType
        // Any value other than 1, including null, is sent as 0.
        if (customer.textCampaign == 1) {
            updateCustomerRequest.textCampaign = 1
        } else updateCustomerRequest.textCampaign = 0
        if (customer.houseId != null) {
            updateCustomerRequest.houseId = customer.houseId
        }

        // Everything before the first space becomes the first name and the rest becomes the last
        // name, so "Ann Marie Lee" gives "Ann" and "Marie Lee". Text with no space gives an empty
        // last name, and empty text gives an empty first name rather than an exception.
        val nameSplit = binding.nameTv.text.toString().trim().split(Regex(" ")).toTypedArray()
        updateCustomerRequest.firstName = nameSplit[0]
        var lastName = ""
        for (i in 1 until nameSplit.size) {
            // Double spaces yield empty pieces here, and the trailing space added each round is
            // removed by the trim below.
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
        if (type == CustomFieldBaseClass.ActionItemType.CALL.toString()) {
            if (hasCallPermission() && dataValue != null) {
                callAction(dataValue)
            }
        } else if (type == CustomFieldBaseClass.ActionItemType.MESSAGE.toString()) {
            if (dataValue != null) {
                // An empty value is treated like null, so no message intent is opened.
                val message = dataValue.ifEmpty { null }
                if (message != null) {
                    // Falls back to "Customer" when no customer is loaded or it has no combined
                    // name.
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
                // Re-enables email after 500 ms, so a quick second tap is ignored instead of
                // opening a second chooser while the first is still launching.
                Handler(Looper.getMainLooper()).postDelayed({ clickEmail = true }, 500)
            }
        } else if (type == CustomFieldBaseClass.ActionItemType.VIEW_ALL.toString()) {
            // Index 1 is the second tab, which is selected to show the full list.
            binding.tabLayout.getTabAt(1)?.select()
        } else if (type == CustomFieldBaseClass.ActionItemType.CONTACT_INFO.toString()) {
            getBitmapFromUrl()
        } else if (type == CustomFieldBaseClass.ActionItemType.MAP.toString()) {
            Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$dataValue")).also {
                startActivity(it)
            }
        } else if (type == CustomFieldBaseClass.ActionItemType.LOCATION.toString()) {

        } else if (type == CustomFieldBaseClass.ActionItemType.CONTACT_OWNER.toString()) {

        } else if (type == CustomFieldBaseClass.ActionItemType.CONTACT_SOURCE.toString()) {

        }
    }

    fun onBillUploadV1(chooseUsagesType: (Int?, List<String>?) -> Unit) {
        // The flag and callback are stored before the picker opens, so the chosen file can be
        // routed back to the bill-usage caller.
        isSoloUploadClicked = true
        uploadBillUpdate = chooseUsagesType
        showAttachmentOptions()
    }

    fun onAttachmentAddAndZeroStateClicked(
        fieldId: Int?,
        chooseUsagesType: (CustomDataValuesForAttachement) -> Unit
    ) {
        // A null id becomes the text "null" here, not an empty string.
        fieldIdOfCustomAttachment = fieldId.toString()
        // The flag and callback are stored before the picker opens, so the chosen file can be
        // routed back to this attachment field.
        isAttachmentUploadClicked = true
        uploadBillUpdateForAttachment = chooseUsagesType
        showAttachmentOptions()
    }


    fun openChooseBillUsageTypeDialogFragment(
        chooseUsagesType: (Int?, List<String>?) -> Unit,
        dependentFieldsList: ArrayList<OptionList>?
    ) {

        isTabSwitched = false
        val dialog = ChooseBillUsageTypeDialogFragment { id ->
            isValueChanged = true
            // Changing the usage type discards any previously picked bill image.
            soloImage = null
            // A null id keeps the previous type for the next time the dialog opens, while the
            // customer's solo type below is still set to null.
            if (id != null) {
                soloUsageType = id
            }
            val customerVal = viewModel.customer.value
            if (customerVal?.solo != null) {
                customerVal.solo?.type = id
            } else {
                // Does nothing when no customer is loaded.
                customerVal?.solo = Solo(id)
            }
            // Falls back to 0 when the current fragment is not a ContactInfoFragment.
            sectionPosition = (cItem as? ContactInfoFragment)?.getSectionPositionFromAdapter(
                resources.getString(R.string.energy_info)
            ) ?: 0
            scrollToPositionOfSection()
            chooseUsagesType(id, customerVal?.solo?.usage_bill_url)

            val isBillUploadOtherThanZeroValue =
                id != null && id == Constants.SoloUsageType.UPLOAD_BILL.type

            // Only the upload-bill type goes on to open the attachment picker.
            if (isBillUploadOtherThanZeroValue) {
                isSoloUploadClicked = true
                uploadBillUpdate = chooseUsagesType
                chooseUsagesType(id, customerVal?.solo?.usage_bill_url)
                showAttachmentOptions()
            }

        }
        dialog.arguments = Bundle().apply {
            // Passes the last chosen type and the dependent options into the dialog.
            putInt("soloUsageType", soloUsageType)
            putParcelableArrayList("list", dependentFieldsList)
        }
        dialog.show(supportFragmentManager, "choose_usage_dialog")
    }
}

package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ContactInfoPhoneNumberViewBinding
import com.soltanor.repcard.databinding.CustomContactDetailActivityBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.customField.CustomDataValuesForPhone
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetNoteDetail
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.SelectTextCampaignBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.util.getEndTime12HrFormat
import com.soltanor.repcard.util.getNotesDateWithYear
import com.soltanor.repcard.util.getUtcToLocal
import kotlinx.coroutines.Job
import java.io.Serializable
import java.util.Locale

class CustomContactDetailActivity : BaseActivity(), ContactAttachmentsFragment.OnMediaItemClick,
    ProposalClickListener,
    BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,
    StatusClickListener, BillUploadClickListener, BottomSheetEditContactName.ClickListener,
    OnNotesUpdateClickListener,
    OptionListClickListener, RecyclerListener, OnItemClickListener<NotesModel> {
    internal lateinit var viewModel: CustomerViewModel
    private var customerID: Int? = null
    private var customItem: CustomItemPojo? = null
    lateinit var binding: CustomContactDetailActivityBinding
    private var cItem: Fragment? = null
    /**
     * -1 means no status id has been set.
     */
    private var recruitingStatus = -1
    private var isFromCreateContact: Boolean? = false
    private var handleBackEvent: Boolean? = false
    internal var exitPage = false
    private var blurScope: Job? = null
    internal var isTabSwitched = false

    private fun openCampaignList() {
        if (!PreferenceUtil.getUser().isPremium) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SEND_CAMPAIGN_MESSAGE"))
        } else {
            val selectTextCampaignBottomSheet = SelectTextCampaignBottomSheet()
            // A missing customerID is sent as 0.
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
        // A null customer stores nothing, so values from an earlier contact stay in place.
        customer?.let {
            PreferenceUtil.setCalendarContent(
                it.firstName,
                "firstName",
                2
            )
            PreferenceUtil.setCalendarContent(
                it.lastName,
                "lastName",
                2
            )
            PreferenceUtil.setCalendarContent(
                it.email,
                "emailId",
                2
            )
            PreferenceUtil.setCalendarContent(
                it.phoneNumber,
                "contactNumber",
                2
            )
            // A missing id is stored as -1.
            PreferenceUtil.setCalendarContent(
                it.id ?: -1,
                "resource_id",
                1
            )
            Log.e("ANdorid:", "customer.id" + it.id)
            // Clears any earlier zoomLink so it does not carry over to this contact.
            PreferenceUtil.setCalendarContent(
                null,
                "zoomLink",
                2
            )
            PreferenceUtil.setCalendarContent(
                address,
                "address",
                2
            )
            // Missing country data falls back to "+1" and "US".
            PreferenceUtil.setCalendarContent(
                it.countryCode ?: "+1",
                "countryCode",
                2
            )
            PreferenceUtil.setCalendarContent(
                it.isoCountryCode ?: "US",
                "countryIsoCode",
                2
            )
        }
    }

    /**
     * Yields a number only when the phone view's bound data is marked default, and then only from
     * the first entry of the phone value list.
     */
    private fun getPrimaryPhoneNumber(): String {
        (cItem as? ContactInfoFragment)?.also {
            val itBing = it.getViewBinding(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER) as? ContactInfoPhoneNumberViewBinding
            val customItem = it.getCustomItem(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER)
            if (itBing?.data?.isDefault == true) {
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
     * Returns null when the info fragment has no email value, but an empty string when cItem is
     * not a ContactInfoFragment; callers see these as two different cases.
     */
    private fun getPrimaryEmail(): String? {
        (cItem as? ContactInfoFragment)?.also {
            it.getCustomItem(CustomFieldBaseClass.ViewSubType.EMAIL)?.let { itBing ->
                itBing.dataValue?.let { value ->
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
        // Only TextView children get the typeface; other child views are left unchanged.
        for (i in 0 until tab.view.childCount) {
            val tabChildAt = tab.view.getChildAt(i)
            if (tabChildAt is TextView) {
                tabChildAt.typeface = typeface
            }
        }
    }

    private fun backPressed() {
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(
            this@CustomContactDetailActivity
        ) {
            // Cleared before saving so the save is not treated as a tab switch.
            isTabSwitched = false
            saveOnBack()
        }
    }

    /**
     * Cancels any running blur job first so it cannot touch the view after the page starts
     * closing.
     */
    private fun saveOnBack() {
        if (blurScope != null && blurScope?.isActive == true) {
            blurScope?.cancel()
        }
        // Hands the current customer to the map on every back press, even when nothing changed.
        BaseActivity.setCustomerDetailForMap(binding.data)
        // A changed form is saved here instead of finishing, so the page stays open until that
        // save path acts.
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
        when (type) {
            R.id.rlNotesZeroState -> {
                isTabSwitched = false
                // Pending edits are saved before opening a note sheet. For a new contact (true) or
                // an unknown flag (null), this is skipped.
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

            // Unlike the other note actions, this saves contact info even for a new contact, and
            // does so before the premium check.
            R.id.ivAdd -> {
                isTabSwitched = false
                saveChangedContactInfo()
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
        SweetAlertDialog(this@CustomContactDetailActivity, 4)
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
                if (data != null) {
                    // A contact still being created has no stored notes, so the delete goes
                    // through onNotesClick(null) without a server call.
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
        // Missing note fields are passed as null strings.
        bundle.putString("notes_detail", data?.note)
        bundle.putString("notes_owner_name", data?.ownerName)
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
        val createCustomerRequest = CreateCustomerRequest()
        // A status without an id leaves recruitingStatus at -1, the same value as before any
        // status was picked.
        recruitingStatus = status.id ?: -1
        (viewModel.customer.value as Customer?)?.status = status
        // The customer object is changed in place, then rebound and flushed so the new status
        // shows before the request starts.
        binding.data = (viewModel.customer.value as Customer?)
        binding.executePendingBindings()
        // Reset before the request so exitPage reflects this save, not an earlier one.
        exitPage = false
        showProgressBar()
        viewModel.createContact(this@CustomContactDetailActivity, updateContactRequest(createCustomerRequest))
    }

}

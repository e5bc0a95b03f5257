package com.soltanor.repcard.calendarEvent

import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.DialogChangeUserTypeBinding
import com.soltanor.repcard.databinding.DialogPhoneActionsBinding
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.request.ConvertToCustomerRequest
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import java.io.Serializable

@Deprecated(message = "not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {
    internal lateinit var viewModel: CustomerViewModel
    private var actionFrom: String? = null
    private var customerID: Int? = null
    private var showAppointmentDialog: Boolean? = false
    private var notesFromSalesRabbit = ""
    private var businessUrl: String? = null
    private var shouldOpenWebProfile = false
    private var pickingFile: Boolean = false
    private var handleBackEvent = false
    private var exitPage = false

    private lateinit var placesResultLauncher: ActivityResultLauncher<Intent>

    fun saveContactDetails(imageData: ByteArray?) {
        val contactIntent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
            putExtra(
                ContactsContract.Intents.Insert.NAME,
                "${viewModel.customer.value?.firstName} ${viewModel.customer.value?.lastName}"
            )
            putExtra(
                ContactsContract.Intents.Insert.PHONE,
                "${viewModel.customer.value?.countryCode} ${viewModel.customer.value?.phoneNumber}"
            )
            putExtra(ContactsContract.Intents.Insert.EMAIL, viewModel.customer.value?.email)
            putExtra(ContactsContract.Intents.Insert.COMPANY, viewModel.customer.value?.companyName)
            putExtra(ContactsContract.Intents.Insert.JOB_TITLE, viewModel.customer.value?.title)
            // Each part is kept only when non-empty and free of the text "null", and then carries
            // its own separator. For example, "12 Main St", "Austin", "TX" and "78701" give "12
            // Main St,  Austin,  TX,  78701 ". An empty part leaves only the joining space.
            val address: String =
                "${if (viewModel.customer.value?.address != null) {
                    if (viewModel.customer.value?.address?.isNotEmpty() == true && !viewModel.customer.value?.address?.contains(
                            "null"
                        )!!
                    ) "${viewModel.customer.value?.address}, " else ""
                } else {
                    null
                }} ${if (viewModel.customer.value?.city != null) {
                    if (viewModel.customer.value?.city?.isNotEmpty() == true && !viewModel.customer.value?.city?.contains(
                            "null"
                        )!!
                    ) "${viewModel.customer.value?.city}, " else ""
                } else {
                    null
                }} ${if (viewModel.customer.value?.state != null) {
                    if (viewModel.customer.value?.state?.isNotEmpty() == true && !viewModel.customer.value?.state?.contains(
                            "null"
                        )!!
                    ) "${viewModel.customer.value?.state}, " else ""
                } else {
                    null
                }} ${if (viewModel.customer.value?.zip != null) {
                    if (viewModel.customer.value?.zip?.isNotEmpty() == true && !viewModel.customer.value?.zip?.contains(
                            "null"
                        )!!
                    ) "${viewModel.customer.value?.zip} " else ""
                } else {
                    null
                }}"
            putExtra(ContactsContract.Intents.Insert.POSTAL, "$address ")

            // Notes go out only when the first entry has a non-null note. Even then the whole list
            // is sent, not just that entry.
            viewModel.customer.value?.notesList?.let {
                if (it.size > 0)
                    it[0]?.note?.let {
                        putExtra(ContactsContract.Intents.Insert.NOTES, viewModel.customer.value?.notesList as Serializable?)
                    }
            }

            // The insert screen reads DATA as a list of ContentValues rows. Here one row carries
            // the photo under the photo MIME type.
            if (imageData != null) {
                val photoData = ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                val data = ArrayList<ContentValues>().apply {
                    val values = ContentValues().apply {
                        put(ContactsContract.Data.MIMETYPE, photoData)
                        put(ContactsContract.CommonDataKinds.Photo.PHOTO, imageData)
                    }
                    add(values)
                }
                putExtra(ContactsContract.Intents.Insert.DATA, data as Serializable)
            }
        }
        // The progress bar is hidden before leaving, so it is not still showing when the user
        // comes back from the contacts app.
        hideProgressBarTest(1249)
        startActivity(contactIntent)
    }

    private fun openChangeContactTypePopup(customer: Customer) {
        val binding = DataBindingUtil.inflate<DialogChangeUserTypeBinding>(
            LayoutInflater.from(this), R.layout.dialog_change_user_type, null, false
        )

        // The option for the current type is hidden, so the user cannot convert a contact to the
        // type it already has.
        if (customer.type == RecruiterConstants.CustomerContactType.recruit.type)
            binding.tvRecruit.visibility = View.GONE
        else if (customer.type == RecruiterConstants.CustomerContactType.lead.type)
            binding.tvLead.visibility = View.GONE
        else if (customer.type == RecruiterConstants.CustomerContactType.client.type)
            binding.tvCustomer.visibility = View.GONE
        else if (customer.type == RecruiterConstants.CustomerContactType.other.type)
            binding.tvContact.visibility = View.GONE

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(binding.root)

        val dialog = dialogBuilder.create()
        dialog.show()

        binding.tvContact.setOnClickListener {
            convertUser(customer, RecruiterConstants.CustomerContactType.other.type)
            dialog.dismiss()
        }

        binding.tvCustomer.setOnClickListener {
            convertUser(customer, RecruiterConstants.CustomerContactType.client.type)
            dialog.dismiss()
        }

        binding.tvLead.setOnClickListener {
            convertUser(customer, RecruiterConstants.CustomerContactType.lead.type)
            dialog.dismiss()
        }

        // Recruit is the only premium-gated type. Non-premium users see the subscription prompt
        // instead, and the dialog closes either way.
        binding.tvRecruit.setOnClickListener {
            val user: User = PreferenceUtil.getUser() ?: User()
            if (!user.isPremium) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE"))
            } else {
                convertUser(customer, RecruiterConstants.CustomerContactType.recruit.type)
            }
            dialog.dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The shared-contact warning comes first. The type chooser opens only if the user confirms.
     */
    private fun openPromptContactTypePopup(customer: Customer) {
        SweetAlertDialog(this, 2).apply {
            setTitleText(getString(R.string.change_contact_type))
            setContentText(
                getString(R.string.changing_the_contact_type_would_reflect_to_all_users_whom_this_contact_is_shared)
            )
            setConfirmText(getString(R.string.ok))
            setCancelText(getString(R.string.cancel))
            setCancelClickListener { dialog ->
                dialog.dismiss()
            }
            setConfirmClickListener { dialog ->
                openChangeContactTypePopup(customer)
                dialog.dismiss()
            }
        }.show()
    }

    private fun convertUser(customer: Customer, newType: Int) {
        // With no stored user, an empty User is used, so its id is whatever User() defaults to.
        val user = PreferenceUtil.getUser() ?: User()

        val convertToCustomerRequest = ConvertToCustomerRequest()
        convertToCustomerRequest.type = newType
        // Without a customer id, no request is sent and exitPage stays unchanged.
        customer.id?.let { customerID ->

            exitPage = true
            viewModel.convertToCustomer(
                this,
                user.id,
                customerID,
                convertToCustomerRequest
            )
        }
    }

    internal fun initializeAutoComplete() {
        val intent = getAutoCompleteAddressIntent(this)
        placesResultLauncher.launch(intent)
    }

    private fun openOptionsForPhone() {
        val binding = DataBindingUtil.inflate<DialogPhoneActionsBinding>(
            LayoutInflater.from(this), R.layout.dialog_phone_actions, null, false
        )

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(binding.root)

        val dialog = dialogBuilder.create()
        dialog.show()

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun getArgs(intent: Intent?) {

        if (null != intent) {
            if (intent.extras != null) {
                if (intent.extras!!.containsKey("actionFrom")) {
                    actionFrom = intent.extras!!.getString("actionFrom")
                }
                if (intent.extras!!.containsKey(Constants.CUSTOMER_ID)) {
                    // The key is known to be present here, so -1 only comes back when the stored
                    // value is not an Int.
                    customerID = intent.extras!!.getInt(Constants.CUSTOMER_ID, -1)
                }

                if (intent.extras!!.containsKey(Constants.isOpenAppointment)) {
                    showAppointmentDialog =
                        intent.extras!!.getBoolean(Constants.isOpenAppointment)
                }
                intent.extras?.let { extras ->
                    if (extras.containsKey(Constants.IS_HIDDEN)) {
                        // A hidden contact triggers the subscription prompt only for non-premium
                        // users. The extras are still read as usual.
                        val isHiddenContact = extras.getBoolean(Constants.IS_HIDDEN, false)
                        if (!(PreferenceUtil.getUser() ?: User()).isPremium && isHiddenContact) {
                            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE"))
                        }
                    }
                }

                if (intent.extras!!.containsKey(Constants.BUSINESS_URL)) {
                    businessUrl = intent.extras!!.getString(Constants.BUSINESS_URL)
                    // The business-profile flag is read only when a business URL was also passed.
                    if (intent.extras?.containsKey("shouldOpenBusinessProfile") == true) {
                        shouldOpenWebProfile =
                            intent.extras!!.getBoolean("shouldOpenBusinessProfile")
                    }
                }

                if (intent.extras!!.containsKey(Constants.ACCOUNT_SWITCHING)) {
                    // The account switch runs whenever the key is present, even if its value is
                    // false. Only the toast and back handling depend on the value.
                    PreferenceUtil.getInt("receiver_id").let {
                        Constants.switchAccount(it)
                    }
                    handleBackEvent = intent.extras!!.getBoolean(Constants.ACCOUNT_SWITCHING, false)
                    if (handleBackEvent) {
                        val loggedInUser = PreferenceUtil.getUser() ?: User()
                        showToast("You have been now switched to ${loggedInUser.firstName ?: ""} | ${loggedInUser.jobTitle ?: ""}")

                    }
                }
            }



            // orEmpty keeps notesFromSalesRabbit non-null when the extra holds null.
            if (intent.hasExtra("EXTRA_NOTES")) {
                notesFromSalesRabbit = intent.getStringExtra("EXTRA_NOTES").orEmpty()

            }
        }
    }

    private fun getContactUserDetail() {
        // After returning from the file picker, the reload is skipped once and the flag is
        // cleared, so the next resume fetches the details again.
        if (!pickingFile && customerID != null) {
            viewModel.getCustomerDetail(this, customerID!!)
            viewModel.getAttachmentMetaData(customerID!!)
            binding.ivAddAttachments.isVisible = false
            binding.ivAttachments.isVisible = true
        } else if (pickingFile) {
            pickingFile = false
        }
    }
}

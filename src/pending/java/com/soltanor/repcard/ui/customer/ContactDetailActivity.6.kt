package com.soltanor.repcard.ui.customer

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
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
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil

class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {
    internal lateinit var viewModel: CustomerViewModel
    private var customerID: Int? = null
    private var businessUrl: String? = null
    private var actionFrom: String? = null
    private var showAppointmentDialog: Boolean? = false
    private var handleBackEvent: Boolean = false
    private var customerType: Int = 0
    private var notesFromSalesRabbit: String = ""
    private var exitPage: Boolean = false
    private var pickingFile: Boolean = false
    private var shouldOpenWebProfile: Boolean = false
    private lateinit var placesResultLauncher: ActivityResultLauncher<Intent>




    /**** START CONTACT SECTION *****/

    @SuppressLint("DefaultLocale")
    fun saveContactDetails(imageData: ByteArray?) {
        // Create a new intent for adding contact
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        intent.type = ContactsContract.Contacts.CONTENT_TYPE

        // Name
        intent.putExtra(ContactsContract.Intents.Insert.NAME, "${viewModel.customer.value?.firstName} ${viewModel.customer.value?.lastName}")

        //Phone number
        intent.putExtra(
            ContactsContract.Intents.Insert.PHONE,
            "${viewModel.customer.value?.countryCode} ${viewModel.customer.value?.phoneNumber}"
        )

        //Email
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, viewModel.customer.value?.email)

        //Company Name
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, viewModel.customer.value?.companyName)

        //Title of company
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, viewModel.customer.value?.title)

        //Postal Address
        val address = viewModel.customer.value?.address.let{
            // A part that is empty or contains the text "null" anywhere becomes an empty string;
            // otherwise it gets a trailing comma and space.
            if (it != null) {
                if (it.isEmpty() || it.contains("null"))""
                else "$it, "
            }else null
        }

        val city = viewModel.customer.value?.city.let{
            if (it != null) {
                if (it.isEmpty() || it.contains("null"))""
                else "$it, "
            }else null
        }

        val state = viewModel.customer.value?.state.let{
            if (it != null) {
                if (it.isEmpty() || it.contains("null"))""
                else "$it, "
            }else null
        }

        val zip = viewModel.customer.value?.zip.let{
            if (it != null) {
                if (it.isEmpty() || it.contains("null"))""
                else "$it "
            }else null
        }








        // With address "12 Main St", city "Austin", state "TX" and zip "78701", this sends "12
        // Main St,  Austin,  TX,  78701  ", with doubled spaces from the template.
        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, "$address $city $state $zip ")

        //Contact notes, only when the first note has text
        val notesList = viewModel.customer.value?.notesList
        // Only the first note is exported, and only when that note's text is not null.
        if (notesList != null && notesList.size > 0 && notesList[0]?.note != null) {
            intent.putExtra(
                ContactsContract.Intents.Insert.NOTES,
                viewModel.customer.value?.notesList?.get(0)?.note
            )
        }

        //Contact photo
        if (imageData != null) {
            // The DATA extra takes a list of data rows, each tagged with a MIMETYPE. The photo
            // bytes go in as one photo row, and only when image data was passed in.
            val values = ArrayList<ContentValues>()
            val photo = ContentValues()
            photo.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
            photo.put(ContactsContract.CommonDataKinds.Photo.PHOTO, imageData)
            values.add(photo)
            intent.putExtra(ContactsContract.Intents.Insert.DATA, values)
        }

        // Start the activity
        hideProgressBarTest(1249)
        // This opens the contacts app's insert screen pre-filled with these fields. Nothing is
        // saved until the user confirms there.
        startActivity(intent)

    }
    /**** END OF CONTACT SECTION *****/


    private fun openChangeContactTypePopup(customer: Customer) {
        var binding: DialogChangeUserTypeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_change_user_type,
            null,
            false
        )
        // Hides the option that matches the current type, so a contact cannot be converted to the
        // type it already has. A type matching none of the four leaves every option shown.
        if (customer.type == RecruiterConstants.CustomerContactType.recruit.getType()) {
            binding.tvRecruit.visibility = View.GONE
        } else if (customer.type == RecruiterConstants.CustomerContactType.lead.getType()) {
            binding.tvLead.visibility = View.GONE
        } else if (customer.type == RecruiterConstants.CustomerContactType.client.getType()) {
            binding.tvCustomer.visibility = View.GONE
        } else if (customer.type == RecruiterConstants.CustomerContactType.other.getType()) {
            binding.tvContact.visibility = View.GONE
        }

        val builder = AlertDialog.Builder(this)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.show()

        binding.tvContact.setOnClickListener { v ->
            convertUser(
                customer,
                RecruiterConstants.CustomerContactType.other.getType()
            )
            dialog.dismiss()
        }

        binding.tvCustomer.setOnClickListener { v ->
            convertUser(
                customer,
                RecruiterConstants.CustomerContactType.client.getType()
            )
            dialog.dismiss()
        }

        binding.tvLead.setOnClickListener { v ->
            convertUser(
                customer,
                RecruiterConstants.CustomerContactType.lead.getType()
            )
            dialog.dismiss()
        }

        binding.tvRecruit.setOnClickListener { v ->
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE"))
            } else {
                convertUser(
                    customer,
                    RecruiterConstants.CustomerContactType.recruit.getType()
                )
            }

            // The picker closes in both branches, including after the premium prompt is shown.
            dialog.dismiss()
        }

        binding.tvCancel.setOnClickListener { v -> dialog.dismiss() }
    }

    private fun openPromptContactTypePopup(customer: Customer) {
        // Warns that the new type applies to every user this contact is shared with. The type
        // picker opens only on confirm.
        SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText(getString(R.string.change_contact_type))
            .setContentText(
                getString(R.string.changing_the_contact_type_would_reflect_to_all_users_whom_this_contact_is_shared)
            )
            .setConfirmText(getString(R.string.ok))
            .setCancelText(getString(R.string.cancel))
            .setCancelClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
            }
            .setConfirmClickListener { sweetAlertDialog ->
                openChangeContactTypePopup(customer)
                sweetAlertDialog.dismiss()
            }
            .show()
    }


    private fun convertUser(customer: Customer, newType: Int) {
        showProgressBar()
        val user: User = PreferenceUtil.getUser()
        val request = ConvertToCustomerRequest()
        request.setType(newType)
        // customerType changes even when the id is null and no request is sent.
        customerType = newType
        val customerId = customer.id

        if (customerId != null) {
            // Narrowed to Int for the view model call.
            val customerId: Int = customerId.toInt()
            // exitPage is set only when a conversion request is actually sent.
            exitPage = true
            viewModel.convertToCustomer(this@ContactDetailActivity, user.id, customerId, request)
        }
    }

    /**** START AUTOCOMPLETE SECTION *****/
    fun initializeAutoComplete(){
        // Get the autocomplete intent
        val intent = getAutoCompleteAddressIntent(this)
        // placesResultLauncher must be assigned before this runs, or the lateinit access throws
        // UninitializedPropertyAccessException.
        placesResultLauncher.launch(intent)
    }


    /**** END AUTOCOMPLETE SECTION *****/


    /**** START OPEN PHONE OPTION *****/
    private fun openOptionsForPhone() {
        var binding: DialogPhoneActionsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_phone_actions,
            null,
            false
        )
        val builder = AlertDialog.Builder(this)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.show()
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**** END OPEN PHONE OPTION *****/


    private fun getArgs(intent: Intent?) {
        // Each field is overwritten only when its key is present, so missing extras keep the
        // defaults declared above.
        if (intent != null) {
            if (intent.extras != null) {
                if (intent.extras!!.containsKey("actionFrom")) {
                    actionFrom = intent.extras!!.getString("actionFrom")
                }
                if (intent.extras!!.containsKey(Constants.CUSTOMER_ID)) {
                    // -1 is only the fallback for a present key whose value is not an int.
                    customerID = intent.extras!!.getInt(Constants.CUSTOMER_ID, -1)
                }
                if (intent.extras!!.containsKey(Constants.isOpenAppointment)) {
                    showAppointmentDialog =
                        intent.extras!!.getBoolean(Constants.isOpenAppointment)
                }
                if (intent.extras != null && intent.extras!!.containsKey(Constants.IS_HIDDEN)) {
                    val isHidden =
                        intent.extras!!.getBoolean(Constants.IS_HIDDEN, false)
                    // Non-premium users opening a hidden entry get the expired-referral
                    // subscription prompt, but the screen still loads.
                    if (!PreferenceUtil.getUser().isPremium && isHidden) {
                        showSubscription(
                            PreferenceUtil.getGlobalMsg(
                                "GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE"
                            )
                        )
                    }
                }
                if (intent.extras!!.containsKey(Constants.BUSINESS_URL)) {
                    businessUrl = intent.extras!!.getString(Constants.BUSINESS_URL)
                    // shouldOpenBusinessProfile is read only when a business URL was also passed.
                    if (intent.extras != null && intent.extras!!.containsKey("shouldOpenBusinessProfile")) {
                        shouldOpenWebProfile =
                            intent.extras!!.getBoolean("shouldOpenBusinessProfile")
                    }
                }
                if (intent.extras!!.containsKey(Constants.ACCOUNT_SWITCHING)) {
                    // The account switch runs whenever the key is present, even when its value is
                    // false. The toast only appears when the value is true.
                    Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
                    handleBackEvent =
                        intent.extras!!.getBoolean(Constants.ACCOUNT_SWITCHING, false)
                    if (handleBackEvent) {
                        val user = PreferenceUtil.getUser()
                        showToast(
                            "You have been now switched to " + user.firstName + " | " + user.jobTitle
                        )
                    }
                }
            }
            // EXTRA_NOTES is read outside the extras checks, and a null value is stored as an
            // empty string.
            if (intent.hasExtra("EXTRA_NOTES")) {
                val notes = intent.getStringExtra("EXTRA_NOTES") ?: ""
                notesFromSalesRabbit = notes
            }
        }
    }

    private fun getContactUserDetail() {
        // A detail reload is skipped once after returning from the file picker. Clearing the flag
        // lets the next call reload again.
        if (!pickingFile && customerID != null) {
            viewModel.getCustomerDetail(this@ContactDetailActivity, customerID!!)
            viewModel.getAttachmentMetaData(customerID!!)
            binding.ivAddAttachments.visibility= View.GONE
            binding.ivAttachments.visibility=View.VISIBLE

        } else {
            if (pickingFile){
                pickingFile=false
            }
        }
    }
}

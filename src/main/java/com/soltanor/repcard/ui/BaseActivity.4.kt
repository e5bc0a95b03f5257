package com.soltanor.repcard.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.soltanor.repcard.R
import com.soltanor.repcard.activity.PermissionActivity
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.PostalAddress
import com.soltanor.repcard.databinding.DialogAddBadgeUserBinding
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.UserSubscription
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.auth.CreateCustomerResponse
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.Alert
import com.soltanor.repcard.util.AndyConstants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.util.customProgress.ACProgressFlower
import com.soltanor.repcard.view_model.ContactViewModel
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import weldevia.util.OnChatStatus
import retrofit2.Call

abstract class BaseActivity : PermissionActivity(), OnChatStatus<Any> {
    private var mProgressDialog: ACProgressFlower? = null
    private var mDialog: SweetAlertDialog? = null

    private var contactViewModel: ContactViewModel? = null

    /**
     * Also a property initializer so it is registered before the activity starts. A result other
     * than RESULT_OK, or one with no data, leaves the stored subscription untouched.
     */
    val goPremiumResultLauncher =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            Utils.showErrorLog(775, "baseActivity:  675", " call yes")

            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    Utils.showErrorLog(
                        776, "baseActivity:  675", " call yes" + "-" + data.getBooleanExtra(
                            AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_SUCCESS, false
                        )
                    )

                    if (data.getBooleanExtra(
                            AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_SUCCESS, false
                        )
                    ) {
                        // The status update and the message both run only when a message extra is
                        // present; without one, nothing changes.
                        data.getStringExtra(
                            AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_MESSAGE
                        )
                            ?.also { updateUserSubscriptionStatus(data.getIntExtra(AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_TYPE,0), data.getBooleanExtra(
                                AndyConstants.OPEN_PREMIUM_SUBSCRIPTION_MESSAGE, true)) }
                            ?.let { showToast(it) }
                    } else {
                        // An explicit failure resets the stored user to subscription type 0 and
                        // not premium.
                        Utils.showErrorLog(
                            788, "baseActivity:  675", " call yes" + "--" + false
                        )
                        updateUserSubscriptionStatus(
                            0,
                            false
                        )

                    }
                }
            }
        }

    /**
     * Edits the cached user in place, creating a UserSubscription first if none exists, then saves
     * it back.
     */
    fun updateUserSubscriptionStatus(subscriptionType: Int, isPremium: Boolean) {
        val user = PreferenceUtil.getUser()
        if (user.subscription != null) {
            user.subscription!!.subscriptionType = subscriptionType
        } else {
            user.subscription = UserSubscription()
            user.subscription!!.subscriptionType = subscriptionType
        }

        user.isPremium = isPremium
        Utils.setUser(user)
    }

    /**
     * A badge id takes precedence over the user id. With both null no request is sent, and the
     * result is ignored either way.
     */
    fun sendScanQRNotification(userId: String?, badgeId: String?) {
        var call: Call<BaseResponse>? = null
        if (badgeId == null) {
            userId?.let {
                call = getBaseWebService().sendUserScanQRNotification(it)
            }
        } else {
            call = getBaseWebService().sendBadgeScanQRNotification(badgeId)
        }
        call?.enqueue(object : BaseCallback<BaseResponse>(this) {
            override fun onSuccess(response: BaseResponse?) {
            }

            override fun onFail(failureMessage: String) {
            }

            override fun onSessionExpired() {
            }
        })
    }

    fun getUserViaBadgeIdCallback(): UserCallback {
        return userViaBadgeIdCallback
    }


    /**
     * A found user opens the customer details; an unknown user gets the dialog asking how to add
     * them.
     */
    private val userViaBadgeIdCallback: UserCallback = object : UserCallback {
        override fun oUserFound(customerName: String, customerId: Int,type:Int) {
            Utils.showErrorLog(
                419, "baseActivity:  458", "Found $customerName   deepLink:$customerId"
            )
            openDetailsForCustomer(
                name = customerName, customerId = customerId, deepLink = "deepLink","",false,type
            )
        }

        override fun onSessionExpired() {
        }

        override fun onUserNotFound(customer: User) {
            Utils.showErrorLog(428, "callBack", "User not Found ${customer.firstName}")
            addBadgeUserDialog(customer)

        }

    }


    /**
     * The contact picker opens only if READ_CONTACTS is granted; otherwise a snackbar explains the
     * denial.
     */
    private val actionRequestContactPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.READ_CONTACTS] == true) {

                selectContact()

            } else {
                Alert.showSnackBar(
                    findViewById(android.R.id.content),
                    getString(R.string.permission_denied_contacts)
                )
            }
        }

    /**
     * Kept so the contact lookups know where to post their values; an earlier view model is
     * replaced.
     */
    fun selectNativeContact(contactViewModel: ContactViewModel) {
        this.contactViewModel = contactViewModel
        actionRequestContactPermission.launch(arrayOf(Manifest.permission.READ_CONTACTS))
    }


    private fun selectContact() {
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        contactResultContract.launch(intent)
    }


    /**
     * Registered as a property initializer because result launchers must exist before the activity
     * starts. Ends with one lookup per data kind, each posting to the stored view model.
     */
    private val contactResultContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val contactId: String? = result?.data?.data?.lastPathSegment

                // Query the ContactsContract.CommonDataKinds.Email table to get the email
                queryEmailAddress(contactId)

                queryPostalAddress(contactId)

                queryOrganizationInfo(contactId)
                queryNotes(contactId)

                queryGetPhoneNumber(contactId)
            }
        }

    private fun queryEmailAddress(contactId: String?) {
        val emailCursor: Cursor? = contentResolver?.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contactId,
            null,
            null
        )
        // Only the first non-null email is posted. Later rows are still walked but ignored.
        var isCallingApi = false
        while (emailCursor != null && emailCursor.moveToNext()) {
            if (!isCallingApi) {
                val contactEmail =
                    emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                if (contactEmail != null) {
                    contactViewModel?.emailAddress?.postValue(contactEmail)
                    isCallingApi = true
                }
            }

        }

        emailCursor?.close()
    }

    private fun queryPostalAddress(contactId: String?) {
        val postalCursor: Cursor? = contentResolver?.query(
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = " + contactId,
            null,
            null
        )
        // Only the first row with a formatted address is posted, but the posted value holds the
        // separate street, city, region and postcode fields, any of which may be null.
        var isCallingApi = false
        while (postalCursor != null && postalCursor.moveToNext()) {
            if (!isCallingApi) {
                val contactAddress =
                    postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS))
                val street =
                    postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET))
                val city =
                    postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY))
                val state =
                    postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION))
                val zipCode =
                    postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE))
                if (contactAddress != null) {
                    contactViewModel?.postalAddress?.postValue(
                        PostalAddress(
                            street, city, state, zipCode
                        )
                    )
                    isCallingApi = true
                }
            }

        }

        postalCursor?.close()
    }

    private fun queryOrganizationInfo(contactId: String?) {
        // A null or empty id skips the lookup entirely; the id is then passed as a bound argument.
        if (contactId.isNullOrEmpty()) return
        // Query for organization information directly
        val orgWhere =
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?"
        val orgWhereParams = arrayOf(
            contactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
        )
        val orgCursor = contentResolver?.query(
            ContactsContract.Data.CONTENT_URI, null, orgWhere, orgWhereParams, null
        )

        if (orgCursor != null && orgCursor.moveToFirst()) {
            // Column indexes are -1 when the column is missing
            val companyColumn = orgCursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Organization.COMPANY
            )
            val jobTitleColumn = orgCursor.getColumnIndex(
                ContactsContract.CommonDataKinds.Organization.TITLE
            )

            // Safely access columns if they exist
            val company = getStringOrNull(orgCursor, companyColumn)
            val jobTitle = getStringOrNull(orgCursor, jobTitleColumn)

            // Company and job title must both be non-empty; one without the other posts nothing.
            if (!company.isNullOrEmpty() && !jobTitle.isNullOrEmpty()) {
                contactViewModel?.companyInfo?.postValue(
                    Pair(company, jobTitle)
                )
            }
        }
        orgCursor?.close()
    }

    /**
     * getColumnIndex returns -1 for an absent column, and reading index -1 would throw, so null is
     * returned instead.
     */
    private fun getStringOrNull(cursor: Cursor?, columnIndex: Int): String? {
        return if (cursor != null && columnIndex != -1) {
            cursor.getString(columnIndex)
        } else {
            null
        }
    }


    private fun queryNotes(contactId: String?) {
        val noteWhere =
            "${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ?"
        val noteWhereParams = arrayOf(
            contactId, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
        )

        val notesCursor = contentResolver?.query(
            ContactsContract.Data.CONTENT_URI, null, noteWhere, noteWhereParams, null
        )


        // Only the first note row is read, and an empty note is not posted.
        if (notesCursor != null && notesCursor.moveToFirst()) {
            val note = notesCursor.getString(
                notesCursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Note.NOTE
                )
            )
            if (!note.isNullOrEmpty()) {
                contactViewModel?.notes?.postValue(note)
            }
        }
        notesCursor?.close()
    }

    private fun queryGetPhoneNumber(contactId: String?) {
        val numberCursor: Cursor? = contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
            null,
            null
        )
        // Only the first non-null number is posted.
        var isCallingApi = false
        while (numberCursor != null && numberCursor.moveToNext()) {
            if (!isCallingApi) {
                val contactNumber =
                    numberCursor.getString(numberCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                if (contactNumber != null) {
                    contactViewModel?.phoneNumber?.postValue(contactNumber)
                    isCallingApi = true
                }
            }

        }

        numberCursor?.close()
    }

    fun addBadgeUserDialog(user: User) {
        val sheetBinding: DialogAddBadgeUserBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.dialog_add_badge_user, null, false
        ) as DialogAddBadgeUserBinding
        // The string resource holds a literal %u placeholder. firstName is used when present;
        // otherwise name must be non-null or this throws.
        val messageContent =
            getString(R.string.how_would_you_like).replace("%u", user.firstName ?: user.name!!)
        sheetBinding.tvDescription.text = messageContent

        val builder = AlertDialog.Builder(this)
        builder.setView(sheetBinding.root)
        val dialog = builder.create()

        dialog.show()



        // Each option starts the create request with its contact type and closes the dialog right
        // away; the request carries on without it.
        sheetBinding.tvContact.setOnClickListener {
            createContact(user, RecruiterConstants.CustomerContactType.other.type)
            dialog.dismiss()
        }
        sheetBinding.tvCustomer.setOnClickListener {
            createContact(user, RecruiterConstants.CustomerContactType.client.type)
            dialog.dismiss()
        }
        sheetBinding.tvLead.setOnClickListener {
            createContact(user, RecruiterConstants.CustomerContactType.lead.type)
            dialog.dismiss()
        }
        sheetBinding.tvRecruit.setOnClickListener {
            createContact(user, RecruiterConstants.CustomerContactType.recruit.type)
            dialog.dismiss()
        }
        sheetBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }


    }


    private fun createContact(user: User, type: Int) {

        // The loader stays up until the request succeeds or fails.
        showProgressBar()
        val userId = Utils.getUserId()
        val curentUser = PreferenceUtil.getUser()

        Utils.showErrorLog(481, "baseacti:  426", curentUser.toString())

        val creatCustomerRequest = CreateCustomerRequest().apply {
            this.firstName = user.firstName
            this.lastName = user.lastName
            this.email = user.email
            this.phoneNumber = user.phoneNumber
            this.countryCode = user.countryCode
            this.isoCountryCode = user.isoCountryCode
            this.address = user.address
            this.latitude = ""
            this.longitude = ""
            this.textCampaignId = null
            this.companyName = user.companyName
            // An empty or null title falls back to jobTitle.
            if (user.title.isNullOrEmpty()) {
                this.title = user.jobTitle
            } else {
                this.title = user.title
            }


            this.type = type
            this.notes = ""
            this.statusId = user.status

        }

        if (userId != null) {
            getBaseWebService().createCustomer(userId, creatCustomerRequest).enqueue(object :
                BaseCallback<CreateCustomerResponse>(this) {
                override fun onSuccess(response: CreateCustomerResponse?) {
                    hideProgressBarTest(460)
                    response?.let {

                        showToast(it.message)

                        // A detail screen opens only for statusCode 200 with status 1 and a result
                        // id; a null id maps to -1 and nothing opens.
                        if (it.statusCode == 200) {

                            if (it.status == 1) {
                                val customerId: Int = it.result.id ?: -1
                                val type: Int = it.result.type

                                if (customerId != -1) {
                                    openDetailsForCustomer(
                                        name = "", customerId = customerId, "deepLink", type = type
                                    )
                                }

                            }
                        } else if (it.statusCode == 402) {
                            showSubscription(it.message ?: "")
                        }
                    }

                }

                override fun onPaymentRequired(response: PaymentRequiredResponse?) {
                    super.onPaymentRequired(response)
                    showSubscription(response?.msg ?: "")
                }

                override fun onFail(failureMessage: String) {
                    showToast(failureMessage)
                    hideProgressBarTest(505)
                }

                override fun onSessionExpired() {
                    takeUserLogoutActionAfterTokenExpire(curentUser)
                }
            })
        }

    }


    fun showSnackBar(message: String?) {
        Alert.showSnackBar(findViewById(android.R.id.content), message)
    }

    /**
     * Wrapping here applies the ViewPump inflation interceptors to every screen that extends this
     * class.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home/up button behaves exactly like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loader, snackbar and alert are dismissed before super so none outlives the window.
     */
    override fun onDestroy() {
        hideProgressBarTest(537)
        Alert.dismissSnackBar()
        if (mDialog != null) {
            mDialog!!.dismiss()
        }
        super.onDestroy()
    }

    /**
     * A plain showProgressBar() call resolves to this overload, because Kotlin prefers the
     * candidate that needs no default arguments; this loader can never be cancelled.
     */
    open fun showProgressBar() {
        try {
            // Only create a new loader if none is currently held
            if (mProgressDialog == null) {
                mProgressDialog =
                    ACProgressFlower.Builder(this@BaseActivity, R.style.ACPLDialog).direction(100)
                        .themeColor(Color.WHITE).bgAlpha(0.01f).fadeColor(Color.DKGRAY).build()
                mProgressDialog?.setCancelable(false)
                mProgressDialog?.setContentView(R.layout.dialog_view)
                mProgressDialog?.show()
            }

        } catch (e: Exception) {
            // A failed show is only logged; the field may still hold the built dialog.
            Utils.showDebugLog(848, "BaseActivity", e.localizedMessage!!)
        }
    }

    /**
     * Reached only when an argument is passed; the flag controls both back-press and outside-touch
     * cancelling.
     */
    open fun showProgressBar(isCancelablePop: Boolean = false) {
        try {
            // Only create a new loader if none is currently held
            if (mProgressDialog == null) {
                mProgressDialog =
                    ACProgressFlower.Builder(this, R.style.ACPLDialog).direction(100)
                        .themeColor(Color.WHITE).bgAlpha(0.01f).fadeColor(Color.DKGRAY).build()
                mProgressDialog?.setCancelable(isCancelablePop)
                mProgressDialog?.setCanceledOnTouchOutside(isCancelablePop)
                mProgressDialog?.setContentView(R.layout.dialog_view)
                mProgressDialog?.show()
            }

        } catch (e: Exception) {
            Utils.showDebugLog(848, "BaseActivity", e.localizedMessage!!)
        }
    }

    fun hideProgressBar() {
        try {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            } else {
                mProgressDialog?.dismiss()
            }
            // Cleared unconditionally so the next show builds a fresh dialog; any exception from
            // dismiss is swallowed.
            mProgressDialog = null

        } catch (ignore: Exception) {
        }
    }

    /**
     * Same as hideProgressBar, but logs the caller's code first to trace which path closed the
     * loader.
     */
    fun hideProgressBarTest(code: Int? = 0) {
        Utils.showErrorLog(632, "hide Progress", code.toString())
        try {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            } else {
                mProgressDialog?.dismiss()
            }
            mProgressDialog = null

        } catch (ignore: Exception) {
        }
    }


    fun showToast(message: String?) {
        // May be called from network callbacks, so work is moved to the UI thread. The loader is
        // hidden first, and the message goes to a single-button alert, not a toast, with an empty
        // button action.
        runOnUiThread {
            hideProgressBar()
            SingleButtonAlertDialog(message = message) {
            }
        }
    }
}

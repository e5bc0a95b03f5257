/*
 * Collects a new contact on one form and sends it to the server as a CreateCustomerRequest. The
 * form can be filled by hand, from a picked device contact (ContactViewModel observers) or from a
 * picked place (LocationViewModel observer). The contact type is chosen with four tabs, the text
 * campaign with a spinner, and the phone field formats digits with dots as they are typed. submit
 * runs checkValidation and then createCustomer; on success the new record's id and type are
 * returned to the caller through setResult before finishing. Campaign selection and the recruit
 * type are limited to premium users, and other users see a subscription prompt instead.
 */
package com.soltanor.repcard.ui.customer

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.data.UserLocation
import com.soltanor.repcard.databinding.ActivityAddLeadOrClientBinding
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.auth.CreateCustomerResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.CampaignCardAdapter
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.StringUtils
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.ContactViewModel
import com.soltanor.repcard.view_model.LocationViewModel
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

class AddNewClientOrLeadActivity : BaseActivity() {
    internal lateinit var mDataBinding: ActivityAddLeadOrClientBinding
    private lateinit var viewModel: CustomerViewModel
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var contactViewModel: ContactViewModel
    /**
     * Both coordinates stay 0.0 until a picked location supplies them; createCustomer treats a
     * zero in either one as "no location".
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var selectedTextCampaign: Campaign? = null
    /**
     * -1 means no contact type has been chosen yet; checkValidation blocks submission while it
     * stays -1.
     */
    private var typeOption = -1
    private var city: String = ""
    private var zipcode: String = ""
    private var state: String = ""
    private var addess: String = ""

    /**
     * Shared between the phone key listener and the phone TextWatcher: true while the last key was
     * delete, so afterTextChanged does not re-append a dot the user just removed.
     */
    var isDelete = false
    /**
     * Starts true so an empty or untouched phone field passes validation; the country code picker
     * updates it whenever the registered carrier number field changes validity.
     */
    private var isPhoneNumberValid = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        contactViewModel = ViewModelProvider(this).get(ContactViewModel::class.java)
        // Seeding the location LiveData gives the observer registered later in registerViewModel a
        // value as soon as the activity starts, so the address fields are filled from this initial
        // UserLocation.
        locationViewModel.userLocation.value = UserLocation()
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_lead_or_client)
        supportActionBar!!.hide()
        mDataBinding.toolbar.toolbarTitle.text = getString(R.string.add_new_contact)
        mDataBinding.editTextCountryCode.setDefaultCountryUsingNameCode(getUserCountry(this))
        // Linking the phone field to the country picker lets the picker judge the typed number
        // against the selected country, which drives the validity listener below.
        mDataBinding.editTextCountryCode.registerCarrierNumberEditText(mDataBinding.etPhone)
        mDataBinding.editTextCountryCode.setPhoneNumberValidityChangeListener { valid ->
            isPhoneNumberValid = valid
        }
        registerViewModel()
        setListener()
        // Non-premium users see a plain title in place of the spinner; tapping it (see
        // setListener) opens the subscription prompt instead of the campaign list.
        if (!PreferenceUtil.getUser().isPremium) {
            mDataBinding.textCampaignTitle.visibility = View.VISIBLE
            mDataBinding.spinnerCampaign.visibility = View.GONE
        } else {
            mDataBinding.textCampaignTitle.visibility = View.GONE
            mDataBinding.spinnerCampaign.visibility = View.VISIBLE
        }
    }


    private fun registerViewModel() {
        val user = PreferenceUtil.getUser()
        // The campaign request is started before its observer is attached, and the observer still
        // receives the result because LiveData delivers the latest value once the activity is
        // active.
        viewModel.getTextCampaigns()
        viewModel.textCampaignList.observe(this) { campaigns -> setCampaignSpinner(campaigns) }
        viewModel.sessionExpired.observe(this) { aBoolean ->
            if (aBoolean) {
                // Clearing the flag before logging out stops the logout action from repeating when
                // the observer is handed the stored true value again.
                viewModel.sessionExpired.value = false
                takeUserLogoutActionAfterTokenExpire(user)
            }
        }
        // Copies a picked place into the visible address fields and the cached strings; null parts
        // of the address become empty strings in the cache, and coordinates are kept only when
        // present, so a location without them leaves the earlier latitude and longitude in place.
        locationViewModel.userLocation.observe(this) { userLocation ->
            if (userLocation != null) {
                mDataBinding.etAddress.setText(userLocation.address)
                mDataBinding.etCity.setText(userLocation.city)
                mDataBinding.etState.setText(userLocation.state)
                mDataBinding.etZip.setText(userLocation.postalCode)
                addess = userLocation.address ?: ""
                city = userLocation.city ?: ""
                state = userLocation.state ?: ""
                zipcode = userLocation.postalCode ?: ""
                if (userLocation.latitude != null)
                    latitude = userLocation.latitude!!
                if (userLocation.longitude != null)
                    longitude = userLocation.longitude!!
            }

        }
        // Each observer below fills the matching form fields from the contact chosen through
        // selectNativeContact; null values leave the fields as they are.
        contactViewModel.contactName.observe(this) { name: String? ->
            if (name != null) {
                setName(
                    name
                )
            }
        }
        contactViewModel.emailAddress.observe(this) { email: String? ->
            if (email != null) {
                mDataBinding.etEmail.setText(
                    email
                )
            }
        }
        contactViewModel.phoneNumber.observe(this) { phone: String? ->
            if (phone != null) {
                setPhoneNumber(
                    phone
                )
            }
        }
        contactViewModel?.postalAddress?.observe(this) { address ->
            if (address != null) {
                mDataBinding.etAddress.setText(address.address)
                mDataBinding.etCity.setText(address.city)
                mDataBinding.etState.setText(address.state)
                mDataBinding.etZip.setText(address.zipCode)
                addess = address.address ?: ""
                address.city = address.city
                address.state = address.state
                zipcode = address.zipCode ?: ""
            }
        }
        contactViewModel?.notes?.observe(this) { notes ->
            if (notes != null) {
                mDataBinding.etNotes.setText(notes)
            }
        }
        contactViewModel?.companyInfo?.observe(this) { pair ->
            if (pair != null) {
                mDataBinding.etBusinessName.setText(pair.first)
                mDataBinding.etTitle.setText(pair.second)
            }
        }

    }

    /**
     * Numbers with a leading "+" are parsed internationally so the country picker can be set. For
     * example, "+14155550123" yields country code 1, which selects "us" explicitly because several
     * countries share +1, and the field gets 4155550123. If parsing throws, phoneNumber stays null
     * and the field is not changed. Numbers without "+" are placed in the field as given.
     */
    private fun setPhoneNumber(number: String) {
        if (number.contains("+")) {
            val phoneNumberUtil = PhoneNumberUtil.createInstance(this)
            var phoneNumber: Phonenumber.PhoneNumber? = null
            try {
                phoneNumber = phoneNumberUtil.parse(
                    number,
                    null
                )
            } catch (e: NumberParseException) {
                e.printStackTrace()
            }
            if (phoneNumber != null) {
                if (phoneNumber.countryCode == 1) {
                    mDataBinding.editTextCountryCode.setCountryForNameCode("us")
                } else {
                    mDataBinding.editTextCountryCode.setCountryForPhoneCode(phoneNumber.countryCode)
                }
                // Only the national part goes into the field because the country code is shown and
                // sent separately through the picker.
                mDataBinding.etPhone.setText("" + phoneNumber.nationalNumber)
            }
        } else {
            mDataBinding.etPhone.setText(number)
        }
    }

    /**
     * Splits on single spaces and keeps the first and last pieces: "Mary Ann Smith" gives first
     * name "Mary" and last name "Smith", dropping the middle. A one-word name fills only the first
     * name.
     */
    private fun setName(name: String) {
        val names = name.split(" ")
        if (names.isNotEmpty()) {
            mDataBinding.etName.setText(names[0])
            if (names.size > 1) {
                mDataBinding.etLastName.setText(names[names.size - 1])
            }
        }
    }

    private fun setListener() {
        mDataBinding.llContact.setOnClickListener { selectNativeContact(contactViewModel) }
        mDataBinding.textCampaignTitle.setOnClickListener {
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SEND_CAMPAIGN_MESSAGE"))
            }
        }
        mDataBinding.relCampaign.setOnClickListener {
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SEND_CAMPAIGN_MESSAGE"))
            }
        }
        mDataBinding.imageArrowDown.setOnClickListener {
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SEND_CAMPAIGN_MESSAGE"))
            } else {
                mDataBinding.spinnerCampaign.performClick()
            }
        }
        // Index 2 of compoundDrawables is the right-hand drawable. A finger lifted inside that
        // drawable's width at the right edge opens the place picker, but only with location
        // permission and GPS on. The touch is consumed whenever permission is granted, and any
        // other touch falls through to normal text editing.
        mDataBinding.etAddress.setOnTouchListener { _, event ->
            val DRAWABLE_RIGHT = 2

            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x >= (mDataBinding.etAddress.width - mDataBinding.etAddress.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                    if (checkLocationPermission()) {
                        if (isGPSEnabled()) {
                            openPlacePickerDialog(null)
                        }
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }

        // When the launching intent carries a nonzero type value under the key read here, that
        // type is preselected, and for recruits the recruit status list is fetched straight away.
        if (intent.extras != null && intent.extras!!.containsKey("") && intent.extras!!.containsKey("") && intent.extras!!.getInt("") != 0) {
            typeOption = intent.extras!!.getInt("")
            changeTypeBackground(typeOption)

            // changeTypeBackground already requests the recruit status list for the recruit type,
            // so this call issues that request a second time.
            if (typeOption == RecruiterConstants.CustomerContactType.recruit.type) {
                viewModel.getRecruitStatusList(this, RecruiterConstants.CustomerContactType.recruit.type)
            }
        }

        mDataBinding.tvLead.setOnClickListener {
            changeTypeBackground(RecruiterConstants.CustomerContactType.lead.type)
        }
        mDataBinding.tvCustomer.setOnClickListener {
            changeTypeBackground(RecruiterConstants.CustomerContactType.client.type)
        }
        mDataBinding.tvRecruit.setOnClickListener {
            // Recruit is the only type tab gated by premium; the other three tabs switch type
            // directly.
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE"))
            } else {
                changeTypeBackground(RecruiterConstants.CustomerContactType.recruit.type)
            }
        }
        mDataBinding.tvOthers.setOnClickListener {
            changeTypeBackground(RecruiterConstants.CustomerContactType.other.type)
        }

        // The dots are inserted by afterTextChanged below at lengths 3 and 7, so "5551234" is
        // shown as "555.123.4". On delete, lengths 3/4 and 7/8 are the spots next to a dot, so
        // extra characters are removed there to step back over the separator, and the key is
        // consumed. Otherwise the EditText handles the key itself.
        mDataBinding.etPhone.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                isDelete = true
                // Only the key-down half of a delete press edits the text; key-up still sets
                // isDelete but returns false.
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                val s = mDataBinding.etPhone.text
                val length = s!!.length
                if (length == 3 || length == 7) {
                    s.delete(length - 1, length)
                    return@setOnKeyListener true
                } else if (length == 4 || length == 8) {
                    s.delete(length - 2, length)
                    return@setOnKeyListener true
                }
            } else {
                isDelete = false
            }
            false
        }
        mDataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (!isDelete) {
                    // Appending changes the text again and so calls this method recursively; the
                    // new length is then 4 or 8, so no second dot is added.
                    if (mDataBinding.etPhone.text!!.length == 3 || mDataBinding.etPhone.text!!.length == 7) mDataBinding.etPhone.append(
                        "."
                    )
                }
                // Moves the cursor to the end after every change, including the appended dot, so
                // typing continues after the separator.
                Selection.setSelection(
                    mDataBinding.etPhone.text as Spannable,
                    mDataBinding.etPhone.text!!.length
                )
            }
        })
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
    }

    /**
     * Clears all four tab highlights, stores the new type and highlights the matching tab. A value
     * that matches no branch is still stored but leaves every tab unhighlighted. Picking recruit
     * also loads its status list.
     */
    private fun changeTypeBackground(typeOPtion: Int) {
        mDataBinding.tvLead.background = null
        mDataBinding.tvCustomer.background = null
        mDataBinding.tvRecruit.background = null
        mDataBinding.tvOthers.background = null
        this.typeOption = typeOPtion
        when (typeOPtion) {
            RecruiterConstants.CustomerContactType.lead.type -> mDataBinding.tvLead.background = ContextCompat.getDrawable(this,R.drawable.shape_rectangle_white)
            RecruiterConstants.CustomerContactType.client.type -> mDataBinding.tvCustomer.background = ContextCompat.getDrawable(this,R.drawable.shape_rectangle_white)
            RecruiterConstants.CustomerContactType.recruit.type -> {
                mDataBinding.tvRecruit.background = ContextCompat.getDrawable(this,R.drawable.shape_rectangle_white)
                viewModel.getRecruitStatusList(this, RecruiterConstants.CustomerContactType.recruit.type)
            }
            RecruiterConstants.CustomerContactType.other.type -> mDataBinding.tvOthers.background = ContextCompat.getDrawable(this,R.drawable.shape_rectangle_white)
        }
    }

    /**
     * Does nothing if validation fails. Exceptions thrown while building or enqueuing the request
     * are caught and printed, so the activity stays open.
     */
    fun submit(view: View) {
        if (checkValidation()) {
            try {
                createCustomer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun createCustomer() {
        showProgressBar()
        val userId = Utils.getUserId()!!
        val user = PreferenceUtil.getUser()
        // Coordinates are sent only when both are nonzero: latitude 40.7 with longitude 0.0 sends
        // empty strings for both.
        val lat = if (latitude!=0.0 && longitude!=0.0) latitude.toString() else ""
        val lng = if (latitude!=0.0 && longitude!=0.0) longitude.toString() else ""

        val request = CreateCustomerRequest()
        request.firstName = mDataBinding.etName.text.toString()
        request.lastName = mDataBinding.etLastName.text.toString()
        request.email = mDataBinding.etEmail.text.toString()
        // A phone field holding only whitespace is sent as null rather than as an empty string;
        // otherwise the trimmed text, dots included, is sent.
        if(mDataBinding.etPhone.text.toString().trim { it <= ' ' }.isEmpty()){
            request.phoneNumber = null
        }else{
            request.phoneNumber = mDataBinding.etPhone.text.toString().trim { it <= ' ' }
        }
        // The dial code is sent with a leading "+", while the ISO name code below has any "+"
        // removed.
        request.countryCode = "+" + mDataBinding.editTextCountryCode.selectedCountryCode

        var code = mDataBinding.editTextCountryCode.selectedCountryNameCode
        if (code != null && code.contains("+")) {
            code = code.replace("+", "")
        }
        request.isoCountryCode = code
        // Address fields are read from the edit texts at submit time, so manual edits made after a
        // contact or place was picked are what gets sent.
        request.address = mDataBinding.etAddress.text?.trim().toString()
        request.city = mDataBinding.etCity.text?.trim().toString()
        request.state= mDataBinding.etState.text?.trim().toString()
        request.zip = mDataBinding.etZip.text?.trim().toString()
        request.latitude = lat
        request.longitude = lng
        // Null when the placeholder row or nothing is selected in the spinner.
        request.textCampaignId = selectedTextCampaign?.id
        request.type = typeOption
        request.notes = mDataBinding.etNotes.text.toString()
        request.companyName = mDataBinding.etBusinessName?.text.toString().trim { it <= ' ' }
        request.title = mDataBinding.etTitle?.text.toString().trim { it <= ' ' }
        getBaseWebService(true).createCustomer(userId, request).enqueue(object : BaseCallback<CreateCustomerResponse>(this) {
                // The progress bar is hidden first, so it disappears whichever response branch
                // follows. The message is replaced with a local string only for other and lead
                // types, and the screen closes only when statusCode is 200 and status is 1.
                override fun onSuccess(response: CreateCustomerResponse?) {
                    Utils.showErrorLog(848, "customerRequest 352",request.toString())
                    hideProgressBar()
                    var message = response?.message
                    if (response != null && response.statusCode==200) {

                        if (request.type == RecruiterConstants.CustomerContactType.other.type) {
                            message =  getString(R.string.other_added_successfully)
                        } else if (request.type == RecruiterConstants.CustomerContactType.lead.type) {
                            message =  getString(R.string.lead_added_successfully)
                        }
                        if (response.status == 1) {
                            showToast(message)
                            val intent = Intent()
                            // The caller receives the server-assigned id and type of the new
                            // record through these extras with RESULT_OK.
                            intent.putExtra("resourceId", response.result?.id)
                            intent.putExtra("resourceType", response.result?.type)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            Utils.displaySnackBar(mDataBinding.etEmail, response?.message)
                        }
                    }else if(response?.statusCode == 402){
                        val msg = response.message?:""
                        showSubscription(msg)
                    }
                }

                override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                    super.onPaymentRequired(requiredResponse)
                    val msg = requiredResponse?.msg?:""
                    showSubscription(msg)
                }

                override fun onFail(errorMessage: String) {
                    showToast(errorMessage)
                    hideProgressBar()
                }

                override fun onSessionExpired() {
                    takeUserLogoutActionAfterTokenExpire(
                        user
                    )
                }
            })
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing a single-button
     * alert: a first name is required, a non-empty phone must be valid for the selected country,
     * and a contact type must be chosen.
     */
    private fun checkValidation(): Boolean {
        val name = mDataBinding.etName.text.toString().trim { it <= ' ' }
        if (StringUtils.isNullOrEmpty(name)) {
            showAlertDialogWithButtons(getString(
                    R.string.app_name),
                    getString(R.string.empty_error, mDataBinding.etName.hint.toString()),
                    getString(R.string.ok),
                    null,
                    null)
            return false
        }
        if (mDataBinding.etPhone.text!!.isNotEmpty() && !isPhoneNumberValid) {
            showAlertDialogWithButtons(getString(
                    R.string.app_name),
                    getString(R.string.valid_phone),
                    getString(R.string.ok),
                    null,
                    null)
            return false
        }

        if (typeOption == -1) {
            showAlertDialogWithButtons(getString(
                    R.string.app_name),
                    getString(R.string.customer_lead_err_msg),
                    getString(R.string.ok),
                    null,
                    null)
            return false
        }
        return true
    }

    /**
     * Inserts a placeholder campaign titled with the text_campaign string at position 0 of the
     * received list, so the spinner opens on "no campaign".
     */
    private fun setCampaignSpinner(campaigns: ArrayList<Campaign>) {
        val campaign = Campaign()
        campaign.title = getString(R.string.text_campaign)
        campaigns.add(0, campaign)
        val adapter = CampaignCardAdapter(this, campaigns)
        mDataBinding.spinnerCampaign.adapter = adapter
        mDataBinding.spinnerCampaign.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder, so choosing it clears the selection. Any other
                // position maps directly to the same index in the list, because the adapter was
                // built from that same list.
                selectedTextCampaign = if (position == 0) null else campaigns[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}

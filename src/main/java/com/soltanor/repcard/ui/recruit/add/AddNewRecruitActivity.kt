/*
 * Collects a new recruit's details on a data-bound form and sends them as a create-customer
 * request. On creation, the recruit view model loads recruiting statuses and text campaigns, and
 * the contact view model's LiveData fill the name, email and phone fields. The
 * CreateCustomerRequest in param is the shared state: it is bound to the layout, and the add
 * button fills in country code, phone, campaign and type before sending it. A 200 reply can open a
 * business-card message, returns the new id through setResult and finishes; 402 and
 * payment-required replies show the subscription prompt instead.
 */
package com.soltanor.repcard.ui.recruit.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutAddNewRecruitBinding
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.auth.CreateCustomerResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.CampaignCardAdapter
import com.soltanor.repcard.ui.recruit.RecruitViewModel
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.ContactViewModel
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

class AddNewRecruitActivity : BaseActivity() {
    /**
     * Set in onCreate; every later access goes through it, so the content view must be set before
     * any listener or observer runs.
     */
    internal var mBinding: LayoutAddNewRecruitBinding? = null
    private lateinit var viewModel: RecruitViewModel
    private lateinit var contactViewModel: ContactViewModel
    private var selectedTextCampaign: Campaign? = null
    /**
     * Created and bound in setUpView, then the add button handler fills in the remaining fields,
     * so setUpView must run before any tap on the button.
     */
    internal lateinit var param: CreateCustomerRequest
    /**
     * -1 means no status is chosen yet, and isValid refuses to submit in that state.
     */
    private var recruitingStatus = -1
    /**
     * Request code that onActivityResult matches before it reads a picked contact.
     */
    private val PICK_CONTACT = 1

    //Add Button validation

    private fun isValid(): Boolean {

        //Name
        if (mBinding?.etName?.text?.toString()?.isEmpty() == true) {
            // The message is built from the field's hint, so it names whatever the layout labels
            // the field. A name of only spaces is not empty and passes this check.
            showToast(
                getString(
                    R.string.empty_error, mBinding!!.etName.hint.toString()
                )
            )
            return false
        }

        //recruiting status
        if (recruitingStatus == -1) {
            showToast(getString(R.string.text_select_recruiting_status))
            return false
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_add_new_recruit)
        viewModel = ViewModelProvider(this@AddNewRecruitActivity).get(RecruitViewModel::class.java)
        contactViewModel =
            ViewModelProvider(this@AddNewRecruitActivity).get(ContactViewModel::class.java)
        registerViewModel()
        setUpView()
        setLisnters()
        // The picker starts on the user's country and is tied to the phone field, so
        // setPhoneNumber can later switch its country.
        mBinding?.editTextCountryCode?.setDefaultCountryUsingNameCode(getUserCountry(this))
        mBinding?.editTextCountryCode?.registerCarrierNumberEditText(mBinding?.etPhone)

    }

    private fun registerViewModel() {
        viewModel.run {
            // These loads only start here. showDialogforStatus reads mStatus when the dialog
            // opens, so it lists whatever statuses exist at tap time.
            getRecruitStatusList()
            getTextCampaigns()
            textCampaignList.observe(this@AddNewRecruitActivity, Observer {
                setCampaignSpinner(it)
            })
        }
        contactViewModel.run {
            contactName.observe(this@AddNewRecruitActivity, Observer {
                // Null values are skipped, so a cleared LiveData never wipes what the user typed.
                if (it != null) {
                    setName(it)
                }
            })
            emailAddress.observe(this@AddNewRecruitActivity, Observer {
                if (it != null) {
                    mBinding?.etEmail?.setText(it)
                }
            })
            phoneNumber.observe(this@AddNewRecruitActivity, Observer {
                if (it != null) {
                    setPhoneNumber(it)
                }
            })
        }
    }

    /**
     * Keeps only the first and last space-separated words. "Mary Ann Lee" gives first name "Mary"
     * and last name "Lee", and the middle word is dropped. "Cher" sets only the first name and
     * leaves the last-name field untouched.
     */
    private fun setName(name: String) {
        val names = name.split(" ")
        if (names.isNotEmpty()) {
            mBinding?.etName?.setText(names[0])
            if (names.size > 1) {
                mBinding?.etLastName?.setText(names[names.size - 1])
            }
        }
    }

    private fun setPhoneNumber(number: String) {
        // Only numbers with a plus sign are parsed. The region is passed as null because such a
        // number carries its own country code. A parse failure leaves phoneNumber null, so neither
        // the picker nor the phone field changes.
        if (number.contains("+")) {
            val phoneNumberUtil = PhoneNumberUtil.createInstance(this)
            var phoneNumber: Phonenumber.PhoneNumber? = null
            try {
                phoneNumber = phoneNumberUtil.parse(number, null)
            } catch (e: NumberParseException) {
            }
            phoneNumber?.run {
                // Calling code 1 is shared by several countries, so it is pinned to "us" rather
                // than looked up by phone code.
                if (countryCode == 1) {
                    mBinding?.editTextCountryCode?.setCountryForNameCode("us")
                } else {
                    mBinding?.editTextCountryCode?.setCountryForPhoneCode(countryCode)
                }
            }
            // The field gets the national part only, because the picker holds the country. "+44 20
            // 1234 5678" selects code 44 and enters 2012345678.
            phoneNumber?.run {
                mBinding?.etPhone?.setText(nationalNumber.toString())
            }
        } else {
            // Numbers without a plus are entered as they are, and the picker's country stays
            // unchanged.
            mBinding?.etPhone?.setText(number)
        }

    }

    private fun setLisnters() {
        mBinding?.imageArrowDown?.setOnClickListener {
            mBinding?.spinnerCampaign?.performClick()
        }
        mBinding?.cbSendCard?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val phone = mBinding?.etPhone?.text?.toString()
                if (phone != null) {
                    if (phone.isEmpty()) {
                        // Unchecking the box fires this listener again with isChecked false, which
                        // does nothing. The phone check runs only when the box is ticked.
                        mBinding?.cbSendCard?.isChecked = false
                        showToast(getString(R.string.text_enter_phone))
                    }
                }
            }
        }
        mBinding?.frameRecruitStatus?.setOnClickListener {
            showDialogforStatus()
        }
        mBinding?.llContact?.setOnClickListener {
            selectNativeContact(contactViewModel)
        }
    }

    private fun showDialogforStatus() {
        // The array is first filled with index strings only to size it; each entry is then
        // replaced by the status name at the same position. That way the tapped index maps
        // straight back to mStatus.
        val items = Array(viewModel.mStatus.size) { it.toString() }
        for ((index, status) in viewModel.mStatus.withIndex()) {
            items[index] = status.statusName
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Status")
        builder.setItems(items) { dialog, item ->
            mBinding?.etRecruitStatus?.setText(items[item])
            // A status with a null id maps to -1, which isValid treats as not chosen.
            recruitingStatus = viewModel.mStatus[item].id ?: -1
            dialog.dismiss()
        }
        builder.show()
    }

    private fun setUpView() {
        // Kept so the anonymous callback below can reach the activity, since inside it this refers
        // to the callback.
        val mActivity = this
        mBinding!!.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        param = CreateCustomerRequest()
        mBinding!!.data = param
        // Taps on the campaign area only prompt non-premium users to subscribe; for premium users
        // they do nothing.
        mBinding!!.clSpinner.setOnClickListener {
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription()
            }
        }
        mBinding!!.clSpinner.setOnClickListener {
            if (!PreferenceUtil.getUser().isPremium) {
                showSubscription()
            }
        }

        mBinding!!.btnAdd.setOnClickListener {
            // Validation runs before the premium check, so non-premium users see field errors
            // first and only then the subscription prompt.
            if (isValid()) {
                if (!PreferenceUtil.getUser().isPremium) {
                    showSubscription()
                } else {
                    showProgressBar()
                    val user = PreferenceUtil.getUser()
                    // The picker gives digits only, so "44" is stored as "+44".
                    param.countryCode = "+${mBinding?.editTextCountryCode?.selectedCountryCode}"
                    var code = mBinding?.editTextCountryCode?.selectedCountryNameCode
                    // Any plus sign is stripped so only the country name code is stored.
                    if (code != null && code.contains("+")) {
                        code = code.replace("+", "")
                    }
                    param.isoCountryCode = code
                    param.phoneNumber = mBinding?.etPhone?.text?.trim().toString()
                    // Null when the placeholder at position 0 is selected.
                    param.textCampaignId = selectedTextCampaign?.id
                    param.type = RecruiterConstants.CustomerContactType.recruit.type
                    Utils.showErrorLog(
                        848, "customerRequest",
                        param.toString()
                    )
                    // user is captured here so onSessionExpired can log out that same account.
                    getBaseWebService().createCustomer(user.id, param).enqueue(object :
                        BaseCallback<CreateCustomerResponse>(mActivity) {
                        override fun onSuccess(response: CreateCustomerResponse) {
                            // The progress bar is hidden before the status code is checked, so it
                            // goes away for every code; codes other than 200 and 402 only show the
                            // toast.
                            mActivity.hideProgressBar()
                            mActivity.showToast(response.message)
                            when (response.statusCode) {
                                200 -> {
                                    if (mBinding?.cbSendCard?.isChecked == true) {
                                        val businessCardUrl =
                                            PreferenceUtil.getUser()?.businessProfileUrl
                                        if (businessCardUrl != null) {
                                            // Set from the phone field before the request was
                                            // sent, so this is not null.
                                            val phoneNumber = param.phoneNumber!!
                                            val firstName = param.firstName ?: ""
                                            Utils.messageIntentWithTextForBusinessCard(
                                                mActivity,
                                                number = phoneNumber,
                                                name = firstName,
                                                profile = businessCardUrl
                                            )
                                        }
                                    }
                                    // Without a result the activity still finishes, but with no
                                    // result intent set.
                                    response.result?.run {
                                        val intent = Intent()
                                        intent.putExtra("resourceId", this.id)
                                        intent.putExtra(
                                            "resourceType",
                                            RecruiterConstants.CustomerContactType.recruit.type
                                        )
                                        mActivity.setResult(
                                            RESULT_OK,
                                            intent
                                        )
                                    }
                                    mActivity.finish()
                                }
                                402 -> {
                                    mActivity.showSubscription(response.message ?: "")
                                }
                            }
                        }

                        override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                            super.onPaymentRequired(requiredResponse)
                            mActivity.showSubscription(
                                requiredResponse?.msg ?: ""
                            )
                        }

                        override fun onSessionExpired() {
                            mActivity.takeUserLogoutActionAfterTokenExpire(user)
                        }

                        override fun onFail(errorMessage: String) {
                            mActivity.run {
                                showToast(errorMessage)
                                hideProgressBar()
                            }
                        }

                    })
                }
            }
        }
    }

    /**
     * Handles the picked contact: it queries the returned URI for all columns and reads the first
     * row. A null intent or URI, or a null cursor, throws inside the try and is only logged.
     * Unlike setName, the whole display name goes into the first-name field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                var name: String? = null
                var phoneNumber: String? = null
                try {
                    val contactData = data?.data!!

                    val c = contentResolver.query(
                        contactData, null, null,
                        null, null
                    )!!
                    try {

                    c.moveToFirst()
                    val phoneColumnIndex =
                        c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val nameColumnIndex =
                        c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)

                    // A negative index means the column is not present, so that field is skipped.
                    if (phoneColumnIndex >= 0) {
                        phoneNumber = c.getString(phoneColumnIndex)
                        mBinding?.etPhone?.setText(phoneNumber.toString())
                    }
                    if (nameColumnIndex >= 0) {
                        name = c.getString(nameColumnIndex)
                        mBinding?.etName?.setText(name.toString())
                    }
                    Utils.showDebugLog(
                        848,
                        "Recruit Add",
                        " $phoneNumber$name"
                    )
                    } finally {
                        // Closed in finally so the cursor is released even if reading a column
                        // throws.
                        c.close()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setCampaignSpinner(
        campaigns: ArrayList<Campaign>
    ) {
        // Placeholder entry shown at position 0, meaning no campaign is selected
        val campaign = Campaign()
        // The placeholder is inserted into the list it was given, so spinner positions match list
        // indexes. Each new emission of the campaign list gets its own placeholder at the front.
        campaign.title = getString(R.string.text_campaign)
        campaigns.add(0, campaign)
        val adapter = CampaignCardAdapter(
            this,
            campaigns
        )
        val spinner = mBinding?.spinnerCampaign
        spinner?.adapter = adapter
        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder, so it clears the choice and sends no campaign id;
                // any other position picks the campaign at that same index.
                if (position == 0) {
                    selectedTextCampaign = null
                } else {
                    selectedTextCampaign = campaigns[position]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

}

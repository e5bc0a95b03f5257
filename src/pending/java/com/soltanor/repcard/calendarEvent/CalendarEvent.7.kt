package com.soltanor.repcard.calendarEvent

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.contextaware.withContextAvailable
import androidx.activity.result.ActivityResultLauncher
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.soltanor.repcard.R
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.setAttachmentImageThumb
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Details screen for one customer from viewModel.customer. It toggles between read-only and edit
 * mode, and in edit mode it can fill an empty address from the device location.
 */
@Deprecated("not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {
    private lateinit var viewModel: CustomerViewModel
    var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationUpdateJob: Job? = null
    private var profileImage: String? = null
    private var webProfile: String? = null
    private lateinit var actionRequestPermission: ActivityResultLauncher<Array<String>>
    private var isPhoneNumberValid = true
    private var isUserRepCardUser: Boolean = false
    /**
     * -1 means no usage type has been chosen. Any value that matches no SoloUsageType shows the
     * choose-type view.
     */
    private var soloUsageType: Int = -1
    private var uploadBillLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Shows the bill thumbnail and hides the upload icon. This is the reverse of what the
     * UPLOAD_BILL branch of setSoloView sets, so call this after setSoloView or the thumbnail is
     * hidden again.
     */
    private fun setSoloImage(soloImageUrl: String?){
        binding.ivBill.setAttachmentImageThumb(soloImageUrl)
        binding.imageLayout.visibility = View.VISIBLE
        binding.ivUpload.visibility = View.GONE
    }

    /**
     * At most one of the three usage layouts ends up visible. Unmatched types hide all three.
     */
    private fun setSoloView(type: Int) {
        when {
            type == Constants.SoloUsageType.YEARLY_USAGE.type -> {
                //Show Yearly Usage
                binding.tvChooseUsageType.text = getText(Constants.SoloUsageTypeText.YEARLY_USAGE.typeName)
                binding.yearlyUsageLayout.visibility = View.VISIBLE
                binding.averageMonthlyBillLayout.visibility = View.GONE
                binding.uploadBillLayout.visibility = View.GONE
            }
            type == Constants.SoloUsageType.AVERAGE_MONTHLY.type -> {
                //Show Average Monthly
                binding.tvChooseUsageType.text = getText(Constants.SoloUsageTypeText.AVERAGE_MONTHLY.typeName)
                binding.yearlyUsageLayout.visibility = View.GONE
                binding.averageMonthlyBillLayout.visibility = View.VISIBLE
                binding.uploadBillLayout.visibility = View.GONE
            }
            type == Constants.SoloUsageType.UPLOAD_BILL.type -> {
                //Show Upload Bill
                binding.tvChooseUsageType.text = getText(Constants.SoloUsageTypeText.UPLOAD_BILL.typeName)
                binding.yearlyUsageLayout.visibility = View.GONE
                binding.averageMonthlyBillLayout.visibility = View.GONE
                binding.uploadBillLayout.visibility = View.VISIBLE
                binding.imageLayout.visibility = View.GONE
                binding.ivUpload.visibility = View.VISIBLE
            }
            else -> {
                //Show Choose Usage Type View
                binding.tvChooseUsageType.text = getText(Constants.SoloUsageTypeText.CHOOSE_USAGE_TYPE.typeName)
                binding.yearlyUsageLayout.visibility = View.GONE
                binding.averageMonthlyBillLayout.visibility = View.GONE
                binding.uploadBillLayout.visibility = View.GONE
            }
        }
        // The type is stored even when it matched no branch, so soloUsageType can hold a value the
        // screen shows as "choose usage type".
        soloUsageType = type
    }

    fun getUploadBillLauncher(): ActivityResultLauncher<Intent>? {
        return uploadBillLauncher
    }

    fun setUploadBillLauncher(uploadBillLauncher: ActivityResultLauncher<Intent>) {
        this.uploadBillLauncher = uploadBillLauncher
    }

    /**
     * Does nothing while the customer value is null. Fields are only ever overwritten, so a blank
     * image URL leaves the previous picture and the first-letter view as they were.
     */
    private fun setPageData() {
        viewModel.customer.value?.let { customerData ->
            if (customerData.isRecruiter){
                binding.tvTitle.text = getString(R.string.recruit_detail)
            }else{
                binding.tvTitle.text = getString(R.string.contact_details)
            }

            val imageUrl = customerData.image
            if (imageUrl.isNullOrBlank().not()) {
                profileImage = customerData.image
                customerData.image?.let {
                    Glide.with(this)
                        .load(customerData.image)
                        .into(binding.ivProfilePic)
                    binding.tvFirstLetter.visibility = View.INVISIBLE
                }
            }
            binding.tvEmail.text = customerData.email
            binding.tvAddress.text = customerData.address
            binding.tvState.text = customerData.state
            binding.tvCity.text = customerData.city
            binding.tvZip.text = customerData.zip
            // Only the first note is shown. A null or empty list leaves etNotes untouched.
            if ((customerData.notesList?.size ?: 0) > 0)
                customerData.notesList?.get(0)?.note?.let {
                    binding.etNotes.setText(it)
                }
            binding.tvCompanyName.text = customerData.companyName
            binding.tvDesignation.text = customerData.title
            // A null or empty ISO code falls back to the device country from getUserCountry.
            if (customerData.isoCountryCode != null && !customerData.isoCountryCode.isNullOrEmpty()) {
                binding.editTextCountryCode.setCountryForNameCode(customerData.isoCountryCode)
            } else {
                binding.editTextCountryCode.setDefaultCountryUsingNameCode(getUserCountry(this))
            }
            setPhoneNumber(customerData.phoneNumber)
            // With a non-empty business profile URL the phone field is disabled and the URL is
            // kept. enableEditMode later re-enables the field based only on isUserRepCardUser.
            if (customerData.contactUser != null && (customerData.contactUser?.contactBusinessProfileUrl?.isNotEmpty() == true)) {
                binding.ivWebProfile.visibility = View.VISIBLE
                binding.tvPhoneNumber.isEnabled = false
                webProfile = customerData.contactUser?.contactBusinessProfileUrl
            } else {
                binding.ivWebProfile.visibility = View.GONE
            }

            // The usage section is filled only when showSoloField is set and a type is present.
            // For UPLOAD_BILL only the first bill URL is shown, and a null first entry leaves the
            // upload icon visible.
            if (customerData.showSoloField && customerData.solo?.type != null) {
                customerData.solo?.let { soloData ->
                    soloData.type?.let { type ->
                        setSoloView(type)
                        if (type == Constants.SoloUsageType.UPLOAD_BILL.type){
                            if (!customerData.solo?.usage_bill_url.isNullOrEmpty()){
                                customerData.solo?.usage_bill_url?.let {
                                    it.first()?.let { url -> setSoloImage(url) }
                                }
                            }else{
                                binding.imageLayout.visibility = View.GONE
                                binding.ivUpload.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null number leaves the field unchanged. If deleteCharAt fails on a short value such as
     * "+", the exception is caught and the field keeps its old text.
     */
    private fun setPhoneNumber(phoneNumber: String?) {
        phoneNumber?.let {
            try {
                var phoneNum = StringBuilder(it)
                if (it.isNotEmpty() && phoneNum.get(0).toString() == "+") {
                    //Drop the leading '+' and one more digit
                    phoneNum.deleteCharAt(0)
                    phoneNum.deleteCharAt(1)
                }
                binding.tvPhoneNumber.text = phoneNum
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkIdEditModeRequired() {
        // getBoolean already returns false for an absent key, so this is true only for an explicit
        // true extra.
        if (intent.extras?.containsKey(Constants.CUSTOMER_EDITABLE) == true && intent.extras?.getBoolean(Constants.CUSTOMER_EDITABLE) == true) {
            enableEditMode()
        }
    }

    private fun checkIdBackModeRequired() {
        if (intent.extras?.containsKey(Constants.SEND_CARD_CUSTOMER) == true)
            binding.ivBack.visibility = View.VISIBLE
        else
            binding.ivBack.visibility = View.GONE
    }

    /**
     * RepCard users cannot edit company, title, email, phone or country code. Registering the
     * phone field with the picker keeps isPhoneNumberValid in step with the input. Send card is
     * made unclickable and dimmed while editing.
     */
    private fun enableEditMode() {
        binding.etAddress.isEnabled = true
        binding.tvCompanyName.isEnabled = !isUserRepCardUser
        binding.tvDesignation.isEnabled = !isUserRepCardUser
        binding.tvEmail.isEnabled = !isUserRepCardUser
        binding.tvAddress.isEnabled = true
        binding.tvCity.isEnabled = true
        binding.tvState.isEnabled = true
        binding.tvZip.isEnabled = true
        binding.tvName.isEnabled = true
        binding.llCurrentStatusValue.isEnabled = true
        binding.tvPhoneNumber.isEnabled = !isUserRepCardUser
        binding.editTextOfficeLocation.isEnabled = true
        binding.editTextManageBy.isEnabled = true
        binding.editTextCountryCode.setCcpClickable(!isUserRepCardUser)

        binding.editTextCountryCode.registerCarrierNumberEditText(binding.tvPhoneNumber)
        binding.editTextCountryCode.setPhoneNumberValidityChangeListener { isValid ->
            isPhoneNumberValid = isValid
        }
        setCurrentAddress()
        binding.btnContinue.visibility = View.VISIBLE
        binding.viewPhone.visibility = if (isUserRepCardUser) View.VISIBLE else View.GONE
        binding.ivEdit.visibility = View.INVISIBLE
        binding.relSendCard.isClickable = false
        binding.tvOpenSendCard.alpha = 0.6f
    }

    /**
     * Mirrors enableEditMode field by field, so a field added to one list must be added to the
     * other. The validity listener stays registered.
     */
    private fun disableEditMode() {
        binding.etAddress.isEnabled = false
        binding.tvCompanyName.isEnabled = false
        binding.tvDesignation.isEnabled = false
        binding.tvEmail.isEnabled = false
        binding.tvAddress.isEnabled = false
        binding.tvCity.isEnabled = false
        binding.tvState.isEnabled = false
        binding.tvZip.isEnabled = false
        binding.tvName.isEnabled = false
        binding.llCurrentStatusValue.isEnabled = false
        binding.tvPhoneNumber.isEnabled = false
        binding.editTextOfficeLocation.isEnabled = false
        binding.editTextManageBy.isEnabled = false
        binding.editTextCountryCode.setCcpClickable(false)
        binding.viewPhone.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.GONE
        binding.ivEdit.visibility = View.VISIBLE
        binding.relSendCard.isClickable = true
        binding.tvOpenSendCard.alpha = 1F
    }

    /**
     * Runs only when the location-update preference is on and the address is empty. Without
     * permission it launches the request and returns; nothing here retries afterwards.
     */
    private fun setCurrentAddress() {
        val isLocationUpdated = PreferenceUtil.getLocationUpdate()
        if (!isLocationUpdated) {
            return
        }
        // do not update address again and again every
        // time user goes to the edit mode
        if (binding.tvAddress.text.toString().trim().isNotEmpty()) return
        if (AppPermission.isLocationPermissionGranted(this).not()) {
            PERMISSION_REQUEST_CODE = 555
            actionRequestPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            return
        }
        getUserLastLocation()
    }

    private fun getUserLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // This request is used only when there is no cached fix.
        val locationRequest = LocationRequest().setInterval(5000).setFastestInterval(5000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // lastLocation is null when the device has no cached fix. In that case the 4 s timeout is
        // started and live updates are requested.
        fusedLocationClient?.lastLocation?.addOnSuccessListener(this) { location ->
            if (location == null) {
                checkLocationUpdateTime()
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest,
                    locationUpdater,
                    Looper.getMainLooper()
                )
            } else {
                getAddressNameFromLatLong(latitude = location.latitude, longitude = location.longitude)
                hideProgressBarTest(2336)
            }
        }?.addOnFailureListener(this) {
            hideProgressBarTest(2252)
        }
    }

    private fun checkLocationUpdateTime() {
        // Cancelling first keeps at most one timeout pending from this instance.
        locationUpdateJob?.cancel()
        locationUpdateJob = GlobalScope.launch {
            // After 4000 ms the updates are removed and the toast is shown.
            delay(4000)
            fusedLocationClient?.removeLocationUpdates(locationUpdater)
            hideProgressBarTest(2264)
            withContextAvailable {
                // safe to perform UI work knowing your
                // context is available
                showToast("Location service not enabled")
            }
        }
    }

    companion object{
        /**
         * Lives in the companion object, so the value is shared by every instance of this screen.
         */
        private var PERMISSION_REQUEST_CODE = -1
    }
}

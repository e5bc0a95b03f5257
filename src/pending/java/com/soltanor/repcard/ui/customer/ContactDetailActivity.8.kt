package com.soltanor.repcard.ui.customer

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.soltanor.repcard.R
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.setAttachmentImageThumb

class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {
    companion object {
        /**
         * Shared by every instance of this screen. It stays -1 until a location permission request
         * is made.
         */
        var PERMISSION_REQUEST_CODE = -1
    }

    lateinit var viewModel: CustomerViewModel
    var fusedLocationClient: FusedLocationProviderClient? = null
    private var isWebProfile = false
    private var webProfile: String? = null
    private var profileImage: String? = null
    private var isUserRepCardUser = false
    private var notesModelList: ArrayList<NotesModel> = ArrayList()
    private var isPhoneNumberValid: Boolean = true
    private lateinit var actionRequestPermission: ActivityResultLauncher<Array<String>>


    private var soloUsageType = -1
    lateinit var uploadBillLauncher: ActivityResultLauncher<Intent>
    private fun setSoloImage(soloImageUrl: String) {

        setAttachmentImageThumb(binding.ivBill, soloImageUrl)
        binding.imageLayout.visibility = View.VISIBLE
        binding.ivUpload.visibility = View.GONE
    }

    private fun setSoloView(type: Int, isShowKeyboard: Boolean = false) {
        if (type == Constants.SoloUsageType.YEARLY_USAGE.type) {
            binding.tvChooseUsageType.text =
                getText(Constants.SoloUsageTypeText.YEARLY_USAGE.typeName)
            binding.yearlyUsageLayout.visibility = View.VISIBLE
            binding.averageMonthlyBillLayout.visibility = View.GONE
            binding.uploadBillLayout.visibility = View.GONE
            if (isShowKeyboard) {
                binding.etYearlyUsage.requestFocus()
                showKeyboard()
            }
        } else if (type == Constants.SoloUsageType.AVERAGE_MONTHLY.type) {
            binding.tvChooseUsageType.text =
                getText(Constants.SoloUsageTypeText.AVERAGE_MONTHLY.typeName)
            binding.yearlyUsageLayout.visibility = View.GONE
            binding.averageMonthlyBillLayout.visibility = View.VISIBLE
            binding.uploadBillLayout.visibility = View.GONE
            if (isShowKeyboard) {
                binding.etAverageMonthlyBill.requestFocus()
                showKeyboard()
            }
        } else if (type == Constants.SoloUsageType.UPLOAD_BILL.type) {
            binding.tvChooseUsageType.text =
                getText(Constants.SoloUsageTypeText.UPLOAD_BILL.typeName)
            binding.yearlyUsageLayout.visibility = View.GONE
            binding.averageMonthlyBillLayout.visibility = View.GONE
            binding.uploadBillLayout.visibility = View.VISIBLE
            binding.imageLayout.visibility = View.GONE
            binding.ivUpload.visibility = View.VISIBLE
        } else {
            binding.tvChooseUsageType.text =
                getText(Constants.SoloUsageTypeText.CHOOSE_USAGE_TYPE.typeName)
            binding.yearlyUsageLayout.visibility = View.GONE
            binding.averageMonthlyBillLayout.visibility = View.GONE
            binding.uploadBillLayout.visibility = View.GONE
        }
        // Stored even when the type matched no branch, so an unknown value reads back exactly as
        // it was passed in.
        soloUsageType = type
    }

    private fun setPageData() {
        viewModel.customer.value?.let {
            if (it.isRecruiter) {
                binding.tvTitle.text = getString(R.string.recruit_detail)
            } else {
                binding.tvTitle.text = getString(R.string.contact_details)
            }
            if (!it.image.isNullOrBlank()) {
                profileImage = it.image
                Glide.with(this).load(it.image).into(binding.ivProfilePic)
                binding.tvFirstLetter.visibility = View.INVISIBLE
            }
            binding.tvEmail.text = it.email
            binding.tvAddress.text = it.address
            binding.tvState.text = it.state
            binding.tvCity.text = it.city
            binding.tvZip.text = it.zip
            Log.e("onSuccess:2553 ", viewModel.customer.value?.notesList.toString() + " edd")
            it.notesList?.let { notesList ->
                if (notesList.size > 0) {
                    notesModelList.clear()
                }
                // From here notesModelList is the customer's own list object, not a copy.
                notesModelList = notesList
                binding.etNotes.setText("")
                fetchNotes(notesModelList.size)
            }
            binding.tvCompanyName.text = it.companyName
            binding.tvDesignation.text = it.title
            // Both a null and an empty ISO code fall back to the device's country.
            if (it.isoCountryCode != null) {
                if (it.isoCountryCode?.isEmpty() != true) {
                    binding.editTextCountryCode.setCountryForNameCode(it.isoCountryCode)
                } else {
                    binding.editTextCountryCode.setDefaultCountryUsingNameCode(
                        getUserCountry(this)
                    )

                }
            } else {
                binding.editTextCountryCode.setDefaultCountryUsingNameCode(
                    getUserCountry(this)
                )
            }

            setPhoneNumber(it.phoneNumber)
            // The web profile icon appears only for a non-empty profile URL, and the phone field
            // is disabled in that case.
            if (it.contactUser != null) {
                if (it.contactUser?.contactBusinessProfileUrl?.isNotEmpty() == true) {
                    binding.ivWebProfile.visibility = View.VISIBLE
                    binding.tvPhoneNumber.isEnabled = false
                    webProfile = it.contactUser?.contactBusinessProfileUrl
                    isWebProfile = true
                } else {
                    isWebProfile = false
                    binding.ivWebProfile.visibility = View.GONE
                }
            } else {
                isWebProfile = false
                binding.ivWebProfile.visibility = View.GONE
            }
            // The usage section is filled only when showSoloField is set and a type is present.
            // Otherwise the views keep whatever state they already have.
            if (it.showSoloField) {
                if (it.solo?.type != null) {

                    it.solo?.let { solo ->
                        solo.type?.let { usageType ->
                            setSoloView(usageType)
                            // setSoloView hides imageLayout for UPLOAD_BILL, so the stored bill
                            // image must be applied after it. Only the first URL is shown, and an
                            // empty or null list leaves the upload button visible.
                            if (usageType == Constants.SoloUsageType.UPLOAD_BILL.type) {
                                if (it.solo?.usage_bill_url.isNullOrEmpty()) {
                                    binding.imageLayout.visibility = View.GONE
                                    binding.ivUpload.visibility = View.VISIBLE
                                } else {
                                    it.solo?.usage_bill_url?.first()?.let { url ->
                                        setSoloImage(
                                            url

                                        )
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    private fun setPhoneNumber(pNumber: String?) {
        try {
            pNumber?.let {
                var num = StringBuilder(it)
                // With a leading "+", drop it and then the character that follows the first digit
                if (it.isNotEmpty() && it[0].toString() == "+")
                    // Worked example: "+1 2025550100" becomes "12025550100". A "+" followed by
                    // fewer than two characters makes the second delete throw, which the catch
                    // swallows, so the previous text stays.
                    num = num.deleteCharAt(0).deleteCharAt(1)
                binding.tvPhoneNumber.text = num
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun checkIdEditModeRequired() {
        var isEditModeRequired = false
        if (intent.extras != null) {
            if (intent!!.extras!!.containsKey(Constants.CUSTOMER_EDITABLE)) {
                isEditModeRequired = true
            }
        }
        // The key must be present and its value true. A missing key or false keeps the screen
        // read-only.
        if (isEditModeRequired) {
            val canEdit = intent.extras?.getBoolean(Constants.CUSTOMER_EDITABLE) ?: false
            if (canEdit) {
                enableEditMode()
            }
        }
    }

    private fun checkIdBackModeRequired() {
        var isBackRequired = false
        if (intent.extras != null) {
            if (intent!!.extras!!.containsKey(Constants.SEND_CARD_CUSTOMER)) {
                isBackRequired = true
            }
        }
        // Only the key's presence matters here. Its boolean value is ignored.
        if (isBackRequired) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.GONE
        }
    }

    private fun enableEditMode() {
        binding.etAddress.isEnabled = true
        // For RepCard users, company, title, email, phone and country code stay locked while the
        // other fields become editable.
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
        // isPhoneNumberValid follows the picker's own validity check for the number typed into
        // tvPhoneNumber.
        binding.editTextCountryCode.setPhoneNumberValidityChangeListener { isValidNumber ->
            isPhoneNumberValid = isValidNumber
        }
        setCurrentAddress()
        binding.btnContinue.visibility = View.VISIBLE
        binding.viewPhone.visibility = if (isUserRepCardUser) View.VISIBLE else View.GONE
        binding.ivEdit.visibility = View.INVISIBLE
        // Sending a card is disabled while edits are pending.
        binding.relSendCard.isClickable = false
        binding.tvOpenSendCard.alpha = .6f
    }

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
        // The status selector stays enabled in view mode as well as edit mode.
        binding.llCurrentStatusValue.isEnabled = true
        binding.tvPhoneNumber.isEnabled = false
        binding.editTextOfficeLocation.isEnabled = false
        binding.editTextManageBy.isEnabled = false
        binding.editTextCountryCode.setCcpClickable(false)
        binding.viewPhone.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.GONE
        binding.ivEdit.visibility = View.VISIBLE
        binding.relSendCard.isClickable = true
        binding.tvOpenSendCard.alpha = 1f
    }

    private fun setCurrentAddress() {
        // A location lookup happens only when the preference allows it and the address is still
        // blank, so an existing address is never overwritten.
        if (PreferenceUtil.getLocationUpdate()) {

            if (binding.tvAddress.text.toString().trim().isEmpty()
            ) {
                if (AppPermission.isLocationPermissionGranted(this)) {
                    getUserLastLocation()
                } else {
                    // Set before launching, so the value is 555 when the permission result comes
                    // back. Only coarse location is requested.
                    PERMISSION_REQUEST_CODE = 555
                    actionRequestPermission.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
                }
            }

        }
    }


    /**
     * setCurrentAddress checks the location permission before calling this.
     */
    @SuppressLint("MissingPermission")
    private fun getUserLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Used only when no cached location exists: high-accuracy updates every 5 seconds.
        val locationRequest = LocationRequest().setInterval(5000)
            .setFastestInterval(5000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        fusedLocationClient?.lastLocation
            ?.addOnSuccessListener(this) { location: Location? ->
                if (location != null) {
                    getAddressNameFromLatLong(location.latitude, location.longitude)
                    hideProgressBarTest(2336)
                } else {
                    // A null last location is normal right after boot or after location was off.
                    // In that case live updates are requested on the main looper and delivered to
                    // locationUpdater.
                    checkLocationUpdateTime()
                    fusedLocationClient?.requestLocationUpdates(
                        locationRequest,
                        locationUpdater,
                        Looper.getMainLooper()
                    )
                }
            }?.addOnFailureListener(this) {
                hideProgressBarTest(2252)
            }
    }


}

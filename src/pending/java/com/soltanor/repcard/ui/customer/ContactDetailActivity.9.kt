package com.soltanor.repcard.ui.customer

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.view.View
import androidx.activity.contextaware.withContextAvailable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.StringUtils
import com.soltanor.repcard.util.Utils
import com.google.android.libraries.places.api.model.Place
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.IOException
import java.util.Locale

class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel> {

    internal lateinit var viewModel: CustomerViewModel
    /**
     * -1 means no recruiting status has been selected.
     */
    private var recruitingStatus = -1

    private var attachmentDialog: BottomOptionsDialog? = null

    /**
     * Starts true so that an untouched phone number passes validation.
     */
    private var isPhoneNumberValid = true
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null

    private lateinit var imageResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mediaResultLauncher: ActivityResultLauncher<Intent>
    private val recordVideoResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it != null && it.resultCode == RESULT_OK) {
                if (it.data != null) {
                    val videoUrl: Uri? = it.data!!.data
                    val file = File(getRealPathFromURI(videoUrl))

                    val headers: MutableMap<String, RequestBody> = HashMap()
                    val requestFile = RequestBody.create("video/*".toMediaTypeOrNull(), file)
                    val part =
                        MultipartBody.Part.createFormData(RequestKey.attachment, file.name, requestFile)
                    // The file is sent as the attachment part, with "folder" and "resourceId" as
                    // plain-text form fields.
                    headers.put("folder", RequestBody.create("text/plain".toMediaTypeOrNull(), "videos"))
                    headers.put("resourceId", RequestBody.create("text/plain".toMediaTypeOrNull(), resourceId.toString()))
                    // The upload waits until the activity is resumed, because the result can
                    // arrive before the activity is back in the foreground.
                    lifecycleScope.launchWhenResumed {
                        viewModel.uploadAttachment(headers, part)
                    }
                }
            }
        }
    lateinit var sendCardResultLauncher: ActivityResultLauncher<Intent>
    private val attachmentListener: RecyclerListener = object : RecyclerListener {
        override fun onItemClick(data: Any, position: Int, isDeleting: Boolean, apply: Boolean) {
            when (data) {
                VIDEO -> {
                    if (allPermissionGranted(CAMERA_PERMISSION,RECORD_AUDIO_PERMISSION)) {
                        recordVideo(recordVideoResultLauncher)
                    } else {
                        // Set before requesting so the grant callback resumes the same action.
                        PERMISSION_REQUEST_CODE = 1
                        checkAndRequestPermissions()
                    }
                    // The dialog closes whether or not permissions were already granted.
                    attachmentDialog?.dismiss()
                }

                IMAGE_AND_VIDEO -> {
                    if (allPermissionGranted(CAMERA_PERMISSION, STORAGE_PERMISSION)) {
                        val intent = Intent(this@ContactDetailActivity, CropImageActivity::class.java)
                        imageResultLauncher.launch(intent)
                    } else {
                        PERMISSION_REQUEST_CODE = 0
                        checkAndRequestPermissions()
                    }
                    attachmentDialog?.dismiss()
                }

                DOCUMENT -> {
                    if (allPermissionGranted(STORAGE_PERMISSION)) {
                        pickDocuments()
                    } else {
                        checkAndRequestPermissions()
                    }
                    attachmentDialog?.dismiss()
                }
            }
        }
    }

    var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationUpdateJob : Job? = null

    private fun checkLocationUpdateTime(){
        // Cancelling the previous job means only one timeout is pending, and each call restarts
        // the 4-second window.
        locationUpdateJob?.cancel()
        locationUpdateJob = GlobalScope.launch {
            // After 4000 ms the updates are removed, the progress bar is hidden and a toast is
            // shown, whether or not a location arrived.
            delay(4000)
            fusedLocationClient?.removeLocationUpdates(locationUpdater)
            hideProgressBarTest(2264)
            withContextAvailable {
                showToast("Location service not enabled")
            }
        }
    }

    private fun getAddressNameFromLatLong(latitude: Double, longitude: Double)
    {
        val geoCoder = Geocoder(this, Locale.getDefault())
        try{
            // At most one result is requested. An IOException from the geocoder is caught below
            // and only hides the progress bar.
            val address : List<Address> ? = geoCoder.getFromLocation(latitude,longitude,1)
            if (address.isNullOrEmpty()) {
                binding.progressAddress.visibility = View.GONE
                return
            }
            zipCode = address[0].postalCode
            // The sub-admin area is preferred as the city, and locality is used only when it is
            // null or empty.
            city = address[0].subAdminArea
            if(city.isNullOrEmpty()){
                city = address[0].locality
            }
            state = address[0].adminArea
            this.address = address[0].getAddressLine(0)
            // Keep only the street part by cutting the address at the city, state or zip code.
            try {
                if (!this.address.isNullOrEmpty()) {
                    // The street part ends where the city, then the state, then the zip code first
                    // appears. For example, with city "Springfield", "12 Main St, Springfield, IL
                    // 62701, USA" becomes "12 Main St,".
                    if (!city.isNullOrEmpty() && this.address!!.contains(city!!))
                        this.address = this.address!!.substring(
                            0,
                            this.address!!.indexOf(city ?: "")
                        ).trim()
                    else if (!state.isNullOrEmpty() && this.address!!.contains(state!!))
                        this.address = this.address!!.substring(
                            0,
                            this.address!!.indexOf(state ?: "")
                        ).trim()
                    else if (!zipCode.isNullOrEmpty() && this.address!!.contains(zipCode!!))
                        this.address = this.address!!.substring(
                            0,
                            this.address!!.indexOf(zipCode ?: "")
                        ).trim()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Removes the one comma left by the cut, so "12 Main St," becomes "12 Main St".
            if (this.address != null && this.address!!.endsWith(","))
                this.address = this.address!!.substring(0,this.address!!.lastIndexOf(","));

            // Geocoded values are only shown when the address field is empty, so text already
            // entered stays. The city, state and zipCode fields are still updated either way.
            if(binding.tvAddress.text.toString().isEmpty()) {
                binding.tvAddress.setText(this.address)
                binding.tvCity.setText(this.city)
                binding.tvZip.setText(zipCode)
                binding.tvState.setText(this.state)
            }

            binding.progressAddress.visibility = View.GONE
        }catch (e : IOException){
            binding.progressAddress.visibility = View.GONE
            e.printStackTrace()
        }
    }

    private fun showAttachmentOptions() {
        attachmentDialog = BottomOptionsDialog("attachments", attachmentListener)
        attachmentDialog?.show(supportFragmentManager, "bottom_options")
    }

    private fun getAddressProperty(place: Place) {
        val addressComps = place.addressComponents
        val addrIterator = addressComps?.asList()?.listIterator()
        val addressMap = HashMap<String, String?>()
        while (addrIterator != null && addrIterator.hasNext()) {
            val comp = addrIterator.next()
            val types = comp.types
            val name = comp.name
            if (types.contains("postal_code"))
                zipCode = name
            if (types.contains("administrative_area_level_1"))
                state = name
            // Level 2 always sets the city. Locality only fills it when it is still empty,
            // including a value kept from an earlier lookup.
            if (types.contains("administrative_area_level_2"))
                city = name
            else if (types.contains("locality")) {
                if (city.isNullOrEmpty())
                    city = name
            }
            if (types.contains("street_number"))
                addressMap["street"] = name
            if (types.contains("route"))
                addressMap["route"] = name
            if (types.contains("locality"))
                addressMap["locality"] = name
        }
        // When no street number, route or locality is found, address keeps its previous value.
        if (addressMap.isNotEmpty()) {
            // The parts are kept in the order street number, route, locality, each only when
            // present. Locality is left out when it equals the city.
            address = "${if (addressMap.containsKey("street")) addressMap["street"] + ", " else ""} " +
                    "${if (addressMap.containsKey("route")) addressMap["route"] + ", " else ""} " +
                    "${if (addressMap.containsKey("locality") && addressMap["locality"] != city) addressMap["locality"] + ", " else ""}"
        }
    }

    private fun onPermissionReceived() {
        // Code 0 resumes the crop-image flow and 1 resumes video recording. Any other value,
        // including -1, picks documents, so the DOCUMENT branch depends on the code being -1 when
        // it requests permissions.
        when (PERMISSION_REQUEST_CODE) {
            0 -> {
                val intent = Intent(this, CropImageActivity::class.java)
                imageResultLauncher.launch(intent)
            }
            1 -> recordVideo(recordVideoResultLauncher)
            else -> {
                pickDocuments()
            }
        }
        // Reset so that a later grant with no code set falls through to the document picker.
        PERMISSION_REQUEST_CODE = -1
    }

    private fun pickDocuments() {
        val mimetypes = arrayOf(
            "application/vnd.ms-excel",
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/vnd.oasis.opendocument.text",
            "application/vnd.oasis.opendocument.spreadsheet"
        )
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        // A type must be set to open the picker. EXTRA_MIME_TYPES then limits the choice to the
        // listed document types.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        mediaResultLauncher.launch(intent)
    }

    private fun openSendCardForAutoFill() {
        // Nothing opens until the customer has loaded.
        viewModel.customer.value?.let {
            val intent = Intent(this@ContactDetailActivity, SendCardActivity::class.java)
            intent.putExtra("SENDCARD_FIRST_NAME", it.firstName)
            intent.putExtra("SENDCARD_LAST_NAME", it.lastName)
            intent.putExtra("SENDCARD_PHONE_NUMBER", it.phoneNumber)
            intent.putExtra("SENDCARD_COUNTRY_CODE", it.countryCode)
            intent.putExtra("ISO_COUNTRY_CODE", it.isoCountryCode)
            intent.putExtra("SENDCARD_EMAIL", it.email)
            intent.putExtra("USER_TYPE", it.userType)
            intent.putExtra("resourceId", it.id)
            sendCardResultLauncher.launch(intent)
        }
    }

    /**
     * The name is always required. A recruiter also needs a recruiting status other than -1, and
     * the phone is only checked when it is not empty.
     */
    private fun checkValidation(): Boolean {
        if (StringUtils.isNullOrEmpty(binding.tvName.text.toString().trim())) {
            Utils.displaySnackBar(binding.tvName, getString(R.string.name_err_msg))
            return false
        }
        if(viewModel.customer.value != null){
            if (viewModel.customer.value!!.isRecruiter) {
                if (recruitingStatus == -1) {
                    Utils.displaySnackBar(binding.tvName, getString(R.string.text_select_recruiting_status))
                    return false
                }
            }
        }
        if (binding.tvPhoneNumber.text!!.isNotEmpty()) {
            if (!isPhoneNumberValid) {
                Utils.displaySnackBar(binding.tvName, getString(R.string.valid_phone))
                return false
            }
        }
        return true
    }

    companion object {
        // Which attachment action to resume once permissions are granted; -1 means none.
        private var PERMISSION_REQUEST_CODE = -1
    }

}

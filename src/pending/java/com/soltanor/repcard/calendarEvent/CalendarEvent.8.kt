package com.soltanor.repcard.calendarEvent

import android.content.Intent
import android.location.Geocoder
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.google.android.libraries.places.api.model.Place
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.dialog.BottomOptionsDialog
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.StringUtils
import com.soltanor.repcard.util.Utils
import java.io.IOException
import java.util.HashMap
import java.util.Locale

@Deprecated("not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {

    companion object {
        /**
         * This is shared by all instances and holds the pending request. -1 means none.
         */
        private var PERMISSION_REQUEST_CODE = -1
        const val GALLERY = 0
        const val RECORD_VIDEO_REQUEST = 1
    }

    private lateinit var viewModel: CustomerViewModel
    private var recruitingStatus = -1
    private var attachmentDialog: BottomOptionsDialog? = null
    private var isPhoneNumberValid = true
    var zipCode: String? = null
    var state: String? = null
    var city: String? = null
    var address: String? = null
    lateinit var sendCardResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mediaResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var imageResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var recordVideoResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var attachmentListener: RecyclerListener

    private fun getAddressNameFromLatLong(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())

        try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)!!
            zipCode = addresses[0].postalCode
            city = addresses[0].subAdminArea
            if (city.isNullOrEmpty()) {
                city = addresses[0].locality
            }

            state = addresses[0].adminArea

            address = addresses[0].getAddressLine(0)
            if (!address.isNullOrEmpty()) {
                try {
                    // Cuts the line at the first match of city, else state, else zip. "12 Main St,
                    // Springfield, IL 62701" with city "Springfield" becomes "12 Main St,", and
                    // the trailing comma is removed below, giving "12 Main St".
                    if (!city.isNullOrEmpty() && address!!.contains(city!!)) {
                        address = address!!.substring(0, address!!.indexOf(city!!))
                        address = address!!.trim()
                    } else if (!state.isNullOrEmpty() && address!!.contains(state!!)) {
                        address = address!!.substring(0, address!!.indexOf(state!!))
                        address = address!!.trim()
                    } else if (!zipCode.isNullOrEmpty() && address!!.contains(zipCode!!)) {
                        address = address!!.substring(0, address!!.indexOf(zipCode!!))
                        address = address!!.trim()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            if (!address.isNullOrEmpty()) {
                if (address!!.endsWith(",")) {
                    address = address!!.substring(0, address!!.lastIndexOf(","))
                }

            }

            // Geocoded values fill the form only when the address field is still empty, so
            // existing text is never overwritten.
            if (binding.tvAddress.text.toString().isEmpty()) {
                binding.tvAddress.setText(address)
                binding.tvCity.setText(city)
                binding.tvZip.setText(zipCode)
                binding.tvState.setText(state)
            }
            // The progress indicator is hidden both on success and on IOException.
            binding.progressAddress.visibility = View.GONE

        } catch (e: IOException) {
            binding.progressAddress.visibility = View.GONE
            e.printStackTrace()
        }
    }

    private fun showAttachmentOptions() {
        attachmentDialog = BottomOptionsDialog(_content = "attachments", attachmentListener)
        attachmentDialog?.show(supportFragmentManager, "bottom_options")
    }

    private fun getAddressProperty(place: Place) {
        val addressComponent = place.addressComponents
        val iterator = addressComponent?.asList()?.listIterator()
        val addressMap = HashMap<String, String>()
        while (iterator != null && iterator.hasNext()) {
            val civicNumberDesc = iterator.next()
            val type = civicNumberDesc.types
            val typeName = civicNumberDesc.name
            // Checking for and setting zipCode value
            if (type.contains("postal_code")) {
                zipCode = typeName
            }

            // Checking for and setting state value
            if (type.contains("administrative_area_level_1")) {
                state = typeName
            }

            // A level-2 area always sets the city, whatever the component order. A locality sets
            // it only while city is still empty.
            if (type.contains("administrative_area_level_2"))
                city = typeName
            else if (type.contains("locality"))
                if (city.isNullOrEmpty())
                    city = typeName

            // Getting full address details
            if (type.contains("street_number")) {
                addressMap["street"] = typeName
            }

            if (type.contains("route")) {
                addressMap["route"] = typeName
            }
            if (type.contains("locality")) {
                addressMap["locality"] = typeName
            }


        }

        // With no street, route or locality component, address keeps its earlier value.
        if (!addressMap.isNullOrEmpty()) {
            // Street, route and locality are each followed by ", " and joined with a space. A
            // locality equal to city is left out. Street "12", route "Main St" and a locality
            // matching city give "12,  Main St,  ".
            address = ((if (addressMap.containsKey("street")) addressMap["street"] + ", " else "") + " "
                    + (if (addressMap.containsKey("route")) addressMap["route"] + ", " else "") + " "
                    + (if (addressMap.containsKey("locality") && !addressMap["locality"].equals(
                    city
                )) addressMap["locality"] + ", " else ""))

        }


    }

    private fun onPermissionReceived() {
        // GALLERY and RECORD_VIDEO_REQUEST have their own actions. Every other value, including
        // -1, opens the document picker.
        when (PERMISSION_REQUEST_CODE) {
            GALLERY -> {
                val intent = Intent(this, CropImageActivity::class.java)
                imageResultLauncher.launch(intent)

            }
            RECORD_VIDEO_REQUEST -> {
                recordVideo(recordVideoResultLauncher)
            }
            else -> {
                pickDocuments()
            }
        }
        // Resetting after dispatch keeps a later permission result from repeating this action.
        PERMISSION_REQUEST_CODE = -1
    }

    private fun pickDocuments() {
        val mimeTypes = arrayOf(
            "application/vnd.ms-excel",
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/vnd.oasis.opendocument.text",
            "application/vnd.oasis.opendocument.spreadsheet"
        )
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        // The wildcard type lets EXTRA_MIME_TYPES limit the picker to the listed document types.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        mediaResultLauncher.launch(intent)
    }

    private fun openSendCardForAutoFill() {
        val customer = viewModel.customer.value
        // Nothing is launched until the customer has loaded.
        if (customer != null) {
            val intent = Intent(this, SendCardActivity::class.java).apply {
                putExtra("SENDCARD_FIRST_NAME", customer.firstName)
                putExtra("SENDCARD_LAST_NAME", customer.lastName)
                putExtra("SENDCARD_PHONE_NUMBER", customer.phoneNumber)
                putExtra("SENDCARD_COUNTRY_CODE", customer.countryCode)
                putExtra("ISO_COUNTRY_CODE", customer.isoCountryCode)
                putExtra("SENDCARD_EMAIL", customer.email)
                putExtra("USER_TYPE", customer.userType)
                putExtra("resourceId", customer.id)

            }
            sendCardResultLauncher.launch(intent)
        }
    }


    /**
     * Checks run in order: name, then recruiting status, then phone. The first failure shows a
     * snackbar on tvName and returns false.
     */
    private fun checkValidation(): Boolean {
        if (StringUtils.isNullOrEmpty(binding.tvName.text.toString().trim())) {
            Utils.displaySnackBar(
                binding.tvName, getString(R.string.name_err_msg)
            )
            return false
        }

        var customer = viewModel.customer.value
        // Only recruiters must pick a recruiting status. -1 means none was chosen.
        if (customer != null && customer.isRecruiter && recruitingStatus == -1) {
            Utils.displaySnackBar(binding.tvName, getString(R.string.text_select_recruiting_status))
            return false
        }
        // An empty phone number passes, and only a non-empty one must be valid.
        if (binding.tvPhoneNumber.text!!.isNotEmpty()) {
            if (!this.isPhoneNumberValid) {
                Utils.displaySnackBar(
                    binding.tvName,
                    getString(R.string.valid_phone)
                )
                return false
            }
        }
        return true;
    }
}

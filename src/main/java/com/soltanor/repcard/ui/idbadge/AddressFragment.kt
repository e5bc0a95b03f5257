/*
 * Collects the shipping address for an ID badge order and, when any ordered product needs it, an
 * image of a government ID. An address can come from the Places autocomplete screen: the picked
 * place is reverse-geocoded off the main thread and posted as a UserLocation on the
 * activity-scoped LocationViewModel, and the userLocation observer then copies it into the edit
 * texts. Changing the country picker sets selectedCountryCode, which triggers a shipping-charge
 * lookup; the shippingData observer shows or hides the shipping notice and stores the charge on
 * the host's badge request. Continue validates the fields, writes them into that request and asks
 * the parent PlaceOrder fragment to move on. The view model is fetched in onAttach, so onCreate
 * can use it.
 */
package com.soltanor.repcard.ui.idbadge

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.data.UserLocation
import com.soltanor.repcard.databinding.FragmentAddressBinding
import com.soltanor.repcard.fragment.PlaceOrder
import com.soltanor.repcard.model.Product
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.BitmapUtils
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.LocationViewModel
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

/**
 * Handles its own view clicks through onClick, except the ll_pickLocation row and the country
 * picker, which get their own lambdas.
 */
class AddressFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentAddressBinding
    /**
     * Path of the chosen ID image. It stays null until an image arrives, and validateFields
     * refuses to continue while canUploadIdProof is true and this is still null.
     */
    private var mediaPath: String? = null
    /**
     * Obtained from the activity's ViewModelProvider in onAttach, so it is shared with the host
     * activity; onCreate depends on onAttach having run first.
     */
    lateinit var locationViewModel: LocationViewModel
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires; it
     * receives the result of CropImageActivity launched from showDialogForPic.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

                if (result.resultCode == Activity.RESULT_OK) {
                    // The crop result is read from the returned intent, and its uri becomes the ID
                    // image.
                    val final_result = CropImage.getActivityResult(result.data)
                    handleSelectedImageUri(final_result.uri)
                }
         }

    /**
     * The granted-permission map isn't read: the callback acts only when the code is 556, which
     * the llt_pickLocation click sets. It resets the code to -1 so a later callback does nothing,
     * and it opens the place picker only if the activity reports GPS as enabled.
     */
    private val actionRequestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {

            if (PERMISSION_REQUEST_CODE == 556) {
                PERMISSION_REQUEST_CODE = -1
                if( (context as BaseActivity).isGPSEnabled())
                openPlacePicker()
            }
        }


    /**
     * Receives the autocomplete screen launched by openPlaceAutocomplete; a cancelled result, or
     * one with no data, shows no progress and changes nothing.
     */
    private var placesResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // The progress shown here is hidden by the user-location observer once a
                    // location is posted, or by filterPlaceData when it finds no address.
                    showProgress()
                    val place = Autocomplete.getPlaceFromIntent(data)
                    filterPlaceData(place)
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces whatever location the activity-scoped model already holds with an empty
        // UserLocation; the userLocation observer registered later receives this empty object
        // first.
        locationViewModel.userLocation.value = UserLocation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false)
        return binding.root
    }

    /**
     * setPageData needs idBadgeRequestListener from onAttach, and all observers use
     * viewLifecycleOwner, which only exists once onCreateView has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageData()
        setViewListeners()
        registerViewModel()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A positive international_shipping_charge shows the notice and a zero one hides it; either
     * way the value is stored on the request (15 gives VISIBLE and shippingCharge 15). A null
     * charge hides the notice and leaves the stored charge unchanged.
     */
    private fun observeShippingValue(){
        locationViewModel.shippingData.observe(viewLifecycleOwner){
            it?.let {
                if (it.result?.international_shipping_charge != null) {
                    if (it.result!!.international_shipping_charge!!.toInt()>0) {
                        binding.tvIvShipping.visibility = View.VISIBLE
                    } else {
                        binding.tvIvShipping.visibility = View.GONE
                    }

                    idBadgeRequestListener!!.getIdBadgeRequest().shippingCharge = it.result?.international_shipping_charge ?: 0
                    Log.d("checkLogDiscount"," idBadgeRequest.shippingCharge "+idBadgeRequestListener!!.getIdBadgeRequest().shippingCharge)
                } else {
                    binding.tvIvShipping.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Each non-null bad-request message appears as an alert with a single "ok" button.
     */
    private fun observeBadRequestErrors() {
        locationViewModel.badRequest
            .observe(this.viewLifecycleOwner) {
                it?.let {
                    (activity as BaseActivity).showAlertDialog(
                        null,
                        it,
                        "ok",
                        null,
                        null
                    )
                }
            }
    }

    /**
     * The safe call means that no observer is registered when isScreenLoading is null.
     */
    private fun observeScreenLoader() {
        locationViewModel.isScreenLoading
            ?.observe(this.viewLifecycleOwner) { screenLoadingStatus ->
                if (screenLoadingStatus) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
    }

    /**
     * Connection errors are shown through their toString text in the same single-button alert.
     */
    private fun observeConnectionError() {
        locationViewModel.connectionError?.observe(this.viewLifecycleOwner) {
            it?.let {
                (activity as BaseActivity).showAlertDialog(
                    null,
                    it.toString(),
                    "ok",
                    null,
                    null
                )
            }
        }
    }


    /**
     * Besides the observers, this sets the starting country from the device: getUserCountry is
     * uppercased, turned into a display name, then mapped back to an ISO code for the picker.
     */
    private fun registerViewModel() {
        observeBadRequestErrors()
        observeConnectionError()
        observeScreenLoader()
        observeShippingValue()
        binding.editTextCountryCode.textView_selectedCountry?.setSingleLine(true)

        // Fills the fields from a posted location and hides the progress that placesResultLauncher
        // showed. The country name from the Geocoder is matched by getCountryCode against
        // default-locale display names, so a name that fails to match yields null.
        locationViewModel.userLocation.observe(
            this.viewLifecycleOwner
        ) { it ->
            if (it != null) {
                binding.etAddress.setText(it.address)
                binding.etCity.setText(it.city)
                binding.etState.setText(it.state)
                binding.etPostal.setText(it.postalCode)
                if (it.country !=null){
                    binding.editTextCountryCode.textView_selectedCountry.text = (" "+it.country).toString()
                    binding.editTextCountryCode.setCountryForNameCode(getCountryCode(it.country!!))
                }
                Utils.showDebugLog(848,"checkLogCCCC","user if countryCode in userlocation "+it.countryCode +" phone is ")

                hideProgress()
            }
        }
        // A LiveData observer also receives the current value when it becomes active, so
        // recreating the view repeats the shipping lookup for the stored code.
        locationViewModel.selectedCountryCode.observe(this.viewLifecycleOwner){
            locationViewModel.getShippingChargeByCountryCode(locationViewModel.selectedCountryCode.value.toString())
        }

        // For example, "us" becomes "US", whose display name in an English default locale is
        // "United States".
        val countryName = Locale("", getUserCountry(requireContext()).toString().uppercase()).displayCountry
        binding.editTextCountryCode.textView_selectedCountry.text = countryName
        Utils.showDebugLog(848,"checkLogCCCC","user if countryCode from country name $countryName code is "+getCountryCode(countryName.toString()) )

        binding.editTextCountryCode.setCountryForNameCode(getCountryCode(countryName.toString()))
    }


    // Looks up the ISO code whose display name matches the given country name
    fun getCountryCode(countryName: String): String?
    {
        // The comparison is exact and case-sensitive in the default locale, so "united states", or
        // a name in another language, returns null; the first match found wins.
        val countryCodes = Locale.getISOCountries()
        for (countryCode in countryCodes)
        {
            val locale = Locale("", countryCode)
            if (locale.displayCountry == countryName)
            {
                return countryCode
            }
        }
        return null
    }

    /**
     * There are two location entry points: llt_pickLocation goes through the permission launcher
     * and the place-picker dialog, while ll_pickLocation checks the permission itself and opens
     * autocomplete or shows the rationale.
     */
    private fun setViewListeners() {
        binding.lltPickLocation.setOnClickListener(this)
        binding.tvUploadPic.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.llPickLocation.setOnClickListener {

            if((requireActivity() as BaseActivity).checkLocationPermission()) {
                openPlaceAutocomplete()
            }else{
                (requireActivity() as BaseActivity).rationalPermission()
            }
        }
        // The notice stays hidden until the shippingData observer reports the charge for the new
        // country, because setting selectedCountryCode is what starts that lookup.
        binding.editTextCountryCode.setOnCountryChangeListener {
            binding.tvIvShipping.visibility=View.GONE

            locationViewModel.selectedCountryCode.value= binding.editTextCountryCode.selectedCountryNameCode


            // The picker's own label is replaced with the full default-locale country name for the
            // selected code.
            val displayCountry = Locale("", binding.editTextCountryCode.selectedCountryNameCode).displayCountry

            binding.editTextCountryCode.textView_selectedCountry.text = displayCountry


        }
    }

    /**
     * Only ever set to true, by setPageData; it stays true if the view is recreated on the same
     * instance.
     */
    var canUploadIdProof = false



    private fun setPageData() {
        addTextChangedListener(binding.etAddress)
        addTextChangedListener(binding.etSuite)
        addTextChangedListener(binding.etCity)
        addTextChangedListener(binding.etState)

        // A null or empty product list leaves the flag false; products with isKycDocRequired 0 and
        // 1 set it to true.
        val list: ArrayList<Product>? = idBadgeRequestListener?.getIdBadgeRequest()?.getProducts()
        if (list?.isEmpty() == false) {
            for (product in list) {
                if (product.isKycDocRequired == 1) {
                    canUploadIdProof = true
                }
            }
        }

        binding.tvIvShipping.visibility=View.GONE

        if (canUploadIdProof) {
            binding.tvUploadPic.visibility = View.VISIBLE
            binding.tvIvDesc.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the space of the upload controls in the layout.
            binding.tvUploadPic.visibility = View.INVISIBLE
            binding.tvIvDesc.visibility = View.INVISIBLE
        }
    }

    private fun openPlaceAutocomplete() {
        val intent = (context as BaseActivity).getAutoCompleteAddressIntent(requireContext())
        placesResultLauncher.launch(intent)

    }
    private fun openPlacePicker() {
        (context as BaseActivity).openPlacePickerDialog()
    }

    /**
     * Dispatches by request code to the camera or gallery handler, and only when the result is
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_PIC_REQUEST) {
                handleCameraResult()
            } else if (requestCode == IMAGE_PICKER_REQUEST) {
                handleGalleryResult(data)
            }
        }
    }

    // Reverse-geocodes the picked place and splits it into address fields
    private fun filterPlaceData(place: Place) {

        // Runs in the view's lifecycle scope, so the work is cancelled when the view is destroyed;
        // geocoding runs on the Default dispatcher because getFromLocation blocks.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Default) {

            place.latLng?.let {
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                // An IOException is treated like "no address", which leads to the branch that
                // hides the progress.
                val addresses = try {
                    geocoder.getFromLocation(it.latitude, it.longitude, 1)
                } catch (e: IOException) {
                    null
                }
                // Only the first geocoder result is used.
                if (addresses?.isNotEmpty() == true) {
                    val location = UserLocation()
                    // completeAddress starts as the full address line and gains any missing parts,
                    // while addressLine loses the city, state, country and postal code, leaving
                    // the street part.
                    var completeAddress = addresses[0].getAddressLine(0)
                        ?: ""

                    var addressLine = addresses[0].getAddressLine(0)
                        ?: ""
                    var city = addresses[0].locality
                        ?: ""
                    var state = addresses[0].adminArea
                        ?: ""
                    var country = addresses[0].countryName
                        ?: ""
                    var postalCode = addresses[0].postalCode
                        ?: ""
                    var countryCode = addresses[0].countryCode
                        ?: ""


                    // Each part that is present is removed first with its trailing comma, then
                    // bare. Example: "12 Main St, Springfield, Illinois 62701, United States" with
                    // matching city, state, country and postal code leaves completeAddress
                    // unchanged, and addressLine shrinks to "12 Main St,   62701, " and then "12
                    // Main St,    ".
                    if (city.isNotEmpty() && !completeAddress.contains(city)) {
                        completeAddress = "$completeAddress, $city"
                    }
                    if (city.isNotEmpty() && addressLine.contains(city)) {
                        addressLine =
                            addressLine.replace("$city,", "").replace(city, "")
                    }

                    if (state.isNotEmpty() && !completeAddress.contains(state)) {
                        completeAddress = "$completeAddress, $state"
                    }
                    if (state.isNotEmpty() && addressLine.contains(state)) {
                        addressLine =
                            addressLine.replace("$state,", "").replace(state, "")
                    }


                    if (country.isNotEmpty() && !completeAddress.contains(country)) {
                        completeAddress = "$completeAddress, $country"
                    }
                    if (country.isNotEmpty() && addressLine.contains(country)) {
                        addressLine =
                            addressLine.replace("$country,", "")
                                .replace(country, "")
                    }


                    if (postalCode.isNotEmpty() && !completeAddress.contains(postalCode)) {
                        completeAddress = "$completeAddress, $postalCode"
                    }
                    if (postalCode.isNotEmpty() && addressLine.contains(postalCode))
                        addressLine =
                            addressLine.replace("$postalCode,", "")
                                .replace(postalCode, "")



                    // Continuing the example, trimming gives "12 Main St,", and the single
                    // trailing comma is then dropped, leaving "12 Main St"; only one trailing
                    // comma is removed.
                    addressLine = addressLine.trim()
                    if (addressLine.isNotEmpty()) {
                        val lastWord =
                            addressLine.substring(addressLine.length - 1)
                        if (lastWord == ",") {
                            addressLine = addressLine.substring(0, addressLine.length - 1)
                        }
                    }


                    location.completeAddress= completeAddress
                    location.city= city
                    location.state= state
                    location.country= country
                    location.postalCode= postalCode
                    location.latitude= it.latitude
                    location.longitude= it.longitude
                    location.address=addressLine
                    location.countryCode=countryCode


                    Utils.showDebugLog(848,"checkLogPlaces","country code is $countryCode")
                    // postValue is used because this runs on a background dispatcher; the observer
                    // then runs on the main thread.
                    locationViewModel.userLocation.postValue(location)
                } else {
                    // When there are no addresses, hideProgress is switched back to the main
                    // thread.
                    withContext(Dispatchers.Main) { hideProgress() }
                }
            } ?: run {
                hideProgress()
            }
            }
        }

    }

    /**
     * Continue requires this fragment to be nested inside PlaceOrder, since parentFragment is cast
     * to it. The location row stores 556 before launching so that the permission callback knows
     * the picker was requested.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_uploadPic -> showDialogForPic()
            R.id.btn_continue -> if (validateFields()) {
                idBadgeRequestListener!!.idBadgeRequest.kycDocImage = mediaPath

                (parentFragment as PlaceOrder).moveToCardListPage()
            }
            R.id.iv_back -> finishFragment()
            R.id.llt_pickLocation -> {
                PERMISSION_REQUEST_CODE =556
                actionRequestPermission.launch(arrayOf(ACCESS_COARSE_LOCATION))
            }

            else -> {}

        }
    }

    /**
     * Checks run in order and stop at the first empty field, which gets the error; trimming makes
     * a field holding only spaces count as empty. Only when every check passes are the trimmed
     * values and the view model's selectedCountryCode written into the request.
     */
    private fun validateFields(): Boolean {
        if (binding.etAddress.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
            binding.etAddress.error = getString(R.string.street_error)
            return false
        } else if (binding.etCity.text.toString().trim().length == 0) {
            binding.etCity.error = getString(R.string.city_error)
            return false
        } else if (binding.etState.text!!.trim().length == 0) {
            binding.etState.error = getString(R.string.state_error)
            return false
        } else if (binding.etPostal.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
            binding.etPostal.error = getString(R.string.street_error)
            return false
        }
        else if (
            canUploadIdProof
            && mediaPath == null
        ) {
            showError("Please upload gov't issued ID to proceed")
            return false
        }

        idBadgeRequestListener!!.idBadgeRequest.streets = binding.etAddress.text.toString().trim()
        idBadgeRequestListener!!.idBadgeRequest.aptSuites = binding.etSuite.text.toString().trim()
        idBadgeRequestListener!!.idBadgeRequest.city = binding.etCity.text.toString().trim()
        idBadgeRequestListener!!.idBadgeRequest.province = binding.etState.text.toString().trim()
        idBadgeRequestListener!!.idBadgeRequest.zip = binding.etPostal.text.toString().trim()
        Utils.showDebugLog(848,"checkLogDDDC","binding.editTextCountryCode.selectedCountryNameCode ${locationViewModel.selectedCountryCode.value}")
        idBadgeRequestListener!!.idBadgeRequest.countryCode = locationViewModel.selectedCountryCode.value.toString()

        return true
    }

    /**
     * Whatever option is tapped, the dialog closes and CropImageActivity opens through
     * resultLauncher; the position of the option isn't used.
     */
    private fun showDialogForPic() {
        MaterialDialog.Builder(requireActivity())
            .typeface(
                ResourcesCompat.getFont(requireContext(), R.font.muli_semi_bold),
                ResourcesCompat.getFont(requireContext(), R.font.muli_regular)
            )
            .title(getString(R.string.id_badge_upload_id))
            .items(R.array.upload_pic_options2)
            .content(R.string.id_upload_desc)
            .itemsCallback { dialog, itemView, position, text ->
                dialog.dismiss()

                val cropActivityIntent = Intent(requireContext(), CropImageActivity::class.java)
                resultLauncher.launch(cropActivityIntent)


            }
            .build()
            .show()
    }

    /**
     * scaleImage receives the current mediaPath with 540 and 960, and the path it returns replaces
     * mediaPath and the request's image before Glide loads it as a file URI.
     */
    private fun handleCameraResult() {
        mediaPath = BitmapUtils.scaleImage(getContext(), mediaPath, 540, 960)
        idBadgeRequestListener!!.idBadgeRequest.kycDocImage = mediaPath
        val pic = requireView().findViewById<ImageView>(R.id.iv_idCard)
        Glide.with(this)
            .load("file:///$mediaPath")
            .into(
                pic!!
            )
    }

    /**
     * An empty image path shows an error and keeps any earlier mediaPath.
     */
    private fun handleGalleryResult(result: Intent?) {
        val imagePath = BitmapUtils.getImagePath(getContext(), result)
        if (TextUtils.isEmpty(imagePath)) {
            showError("Please select proper image.")
        } else {
            mediaPath = BitmapUtils.scaleImage(getContext(), imagePath, 540, 960)
            idBadgeRequestListener!!.idBadgeRequest.kycDocImage = mediaPath
            val pic = requireView().findViewById<ImageView>(R.id.iv_idCard)
            Glide.with(this)
                .load("file:///$mediaPath")
                .into(
                    pic!!
                )
        }
    }

    /**
     * Set only when the host is IdBadgeActivity; under any other host it stays null, and the !!
     * uses throw.
     */
    private var idBadgeRequestListener: IdBadgeRequestListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IdBadgeActivity) {
            idBadgeRequestListener = context
        }
        activity?.let {
            locationViewModel = ViewModelProvider(it).get(LocationViewModel::class.java)
        }


    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that the detached fragment no longer refers to the activity.
        idBadgeRequestListener = null
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares it; 556 marks a pending place-picker
         * request and -1 marks none.
         */
        private var PERMISSION_REQUEST_CODE = -1
        private const val CAMERA_PIC_REQUEST = 2000
        private const val IMAGE_PICKER_REQUEST = 2001
        const val TAG: String = "AddressFragment"

        @JvmStatic
        fun newInstance(args: Bundle?): AddressFragment {
            val fragment = AddressFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stores only the path part of the uri as mediaPath and on the request, while Glide loads the
     * uri itself into ivIdCard.
     */
    fun handleSelectedImageUri(resultUri : Uri) {
        mediaPath = resultUri.path

        idBadgeRequestListener!!.idBadgeRequest.kycDocImage = mediaPath
        Glide.with(this)
            .load(resultUri)
            .into(binding.ivIdCard)
    }

}

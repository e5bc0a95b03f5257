/*
 * Collects a recipient's name, phone, email and initial message for a business card, lets the user
 * attach CTAs, videos and a text campaign, and posts the result as a SendCardRequest through the
 * activity-scoped SendCardViewModel. Data reaches the form from several places: fields restored in
 * the view model's sendCardData, the bundleData LiveData, contact-picker results in
 * ContactViewModel, and a reverse-geocoded last location that fills the address fields two seconds
 * after the view appears. Observers registered in registerViewModel redraw the card preview,
 * restore earlier CTA and video picks, and react to account switches. The send path is fixed: an
 * option button sets sendingOption, validateAndSend runs validate to fill errorArray, and only an
 * error-free pass reaches sendCardToServer, which hands a successful response to SendCardActivity.
 * Tapping the card's photo or logo opens the cropper; requestCodeForImage, set before launch,
 * tells resultLauncher which image to upload.
 */
package com.soltanor.repcard.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.data.SendCardData
import com.soltanor.repcard.databinding.FragmentSendBusinessCardBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.network.response.auth.GetUserResponseData
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.request.SendCardRequest
import com.soltanor.repcard.network.response.cardBuilder.VideoModel
import com.soltanor.repcard.model.CtaModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.businessCard.CampaignCardAdapter
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.ui.recruit.isEmptyThenShowError
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.NavConstants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.CardBannerClickListener
import com.soltanor.repcard.view.OnItemClickListener
import com.soltanor.repcard.view_model.ContactViewModel

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Acts as its own TabLayout listener. Tab positions 0 to 3 stand for the lead, client, recruit and
 * other customer types, and position 2 is only for premium users.
 */
class SendBusinessCardFragment : BaseFragment(), TabLayout.OnTabSelectedListener {
    /**
     * Scoped to the host activity, so every requester using that activity gets this same instance.
     * Its sendCardData and selection lists therefore outlive this fragment's view, for example
     * across navigation to the video editor and back.
     */
    internal lateinit var viewModel: SendCardViewModel
    /**
     * Scoped to this fragment and handed to selectNativeContact, so the picked contact's name,
     * number, email and company arrive through its LiveData.
     */
    private lateinit var contactViewModel: ContactViewModel
    private lateinit var binding: FragmentSendBusinessCardBinding
    /**
     * Rebuilt on each validate() call. Each entry is true when that check failed, and one true
     * entry is enough to block sending.
     */
    private val errorArray = arrayListOf<Boolean>()

    /**
     * Last cropped profile photo. It is written only in handleImageResult, when the request code
     * is 201.
     */
    private var imageProfileUri: Uri? = null
    /**
     * Last cropped company logo. It is written only in handleImageResult, when the request code is
     * 202.
     */
    private var imageCompanyUri: Uri? = null
    /**
     * Must be set before the cropper is launched. The resultLauncher callback uses it to route the
     * image: 201 means profile photo and 202 means company logo.
     */
    internal var requestCodeForImage = 0
    /**
     * The country picker's validity listener updates this flag. It starts as true, so nothing is
     * flagged until the picker reports on an entered number.
     */
    private var isPhoneNumberValid = true
    /**
     * Holds one of TEXT, EMAIL, OTHERS or REPCARD. It decides which field validate() requires,
     * which button is highlighted, and whether the server sends the SMS.
     */
    private var sendingOption = TEXT
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Company name from the contact picker's companyInfo pair. It is copied to the request only
     * when non-empty.
     */
    private var companyName: String? = null
    /**
     * Job title from the contact picker's companyInfo pair. It is copied to the request only when
     * non-empty.
     */
    private var title: String? = null
    /**
     * The template message last loaded for the selected tab. Before an account switch it is
     * compared with the edited text, so only a message the user changed is kept in sendCardData.
     */
    private var originalInitialMessage = ""
    /**
     * Null while the spinner shows its placeholder at position 0. Otherwise it holds the chosen
     * campaign, whose id goes on the request.
     */
    private var selectedTextCampaign: Campaign? = null
    /**
     * Built in checkAndPrefillCardData from the address, city, state and postal code extras,
     * joined with commas.
     */
    private var addressFromDeepLink = ""
    /**
     * Forwarded unchanged to openDetailsForCustomer after a successful send.
     */
    private var notesFromDeepLink = ""
    /**
     * -1 means none. Only values of 0 or more are put on the request.
     */
    private var resourceId = -1

    companion object {
        const val TEXT = "text"
        const val EMAIL = "email"
        const val OTHERS = "others"
        const val REPCARD = "844"
        /**
         * A companion var, so the value is shared by all instances. It is set just before the
         * location permission request, so the single permission callback can tell that request
         * apart from others.
         */
        var PERMISSION_REQUEST_CODE = -1
    }


    /**
     * Resolves the view models as soon as the fragment attaches. onCreate already uses viewModel,
     * so this must come first. It throws when there is no host activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = activity?.let {
            ViewModelProvider(it).get(SendCardViewModel::class.java)
        } ?: kotlin.run { throw Exception("Invalid Activity") }

        contactViewModel = ViewModelProvider(this).get(ContactViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view. A countryCode saved before
        // navigating away can still be in sendCardData when onViewCreated runs again for a new
        // view.
        viewModel.sendCardData.set(SendCardData())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSendBusinessCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the header and the lock icon before the binding variables are set.
        setPageData()
        binding.viewModel = viewModel
        binding.fragment = this
        setListeners()
        // When a country code is saved, select the country for it.
        // Otherwise select the user's own country.
        viewModel.sendCardData.get()?.countryCode?.let {
            // countryCode holds the picker's selectedCountryCode, which is digits without a plus,
            // such as "44". toInt() turns it into the phone code the picker expects.
            binding.editTextCountryCode.setCountryForPhoneCode(it.toInt())
        } ?: run {
            val countryCode = getUserCountry(requireContext())
            binding.editTextCountryCode.setDefaultCountryUsingNameCode(countryCode)
        }

        // Linking the phone field lets the picker check the typed number against the chosen
        // country. The result reaches the validity listener set just below.
        binding.editTextCountryCode.registerCarrierNumberEditText(binding.editTextPhoneNumber)
        binding.editTextCountryCode.setPhoneNumberValidityChangeListener {
            this.isPhoneNumberValid = it
        }

        registerViewModel()
        // This spinner stays up until the isLoading or apiCallLoaderObservable observer hides it.
        showProgress()
        viewModel.getCardApis()


        // The lookup runs once, 2000 ms after view creation. A card sent before then, or before
        // geocoding finishes, goes out with empty address fields.
        Handler(Looper.getMainLooper()).postDelayed({
            setCurrentAddress()
        }, 2000)
    }

    /**
     * Does nothing unless the location preference is on and the host is SendCardActivity. Without
     * permission it asks only for coarse location, and the permission callback calls
     * getUserLastLocation when the user grants it.
     */
    private fun setCurrentAddress() {
        val locationOn = PreferenceUtil.getLocationUpdate()!!
        if (locationOn) {
            val activity = context as? SendCardActivity
            if (activity != null) {
                if (!AppPermission.isLocationPermissionGranted(activity)) {
                    PERMISSION_REQUEST_CODE = AppPermission.PERMISSION_LOCATION_REQUEST_CODE
                    actionRequestPermission.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                } else {
                    getUserLastLocation()
                }
            }
        }
    }


    /**
     * lastLocation returns the cached fix. When there is none, location is null and nothing is
     * geocoded. Failures are ignored, so the address fields stay as they were.
     */
    private fun getUserLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient?.lastLocation
            ?.addOnSuccessListener(requireActivity(), OnSuccessListener { location ->
                if (location != null) {
                    getAddressNameFromLatLong(location.latitude, location.longitude)
                }
            })?.addOnFailureListener(requireActivity(), OnFailureListener { })
    }

    /**
     * Asks for at most one result and uses the first. City prefers subAdminArea and falls back to
     * locality, then to "". The stored coordinates come from the Address rather than the raw fix.
     * An IOException leaves all fields as they were before the call.
     */
    private fun getAddressNameFromLatLong(latitude: Double, longitude: Double) {
        val geocoder = Geocoder(requireActivity(), Locale.getDefault())
        try {
            val addresses: List<Address> = geocoder!!.getFromLocation(latitude, longitude, 1)!!
            if (addresses.isNotEmpty()) {
                val returnedAddress: Address = addresses[0]
                zipCode = returnedAddress.postalCode ?: ""
                city =
                    returnedAddress.subAdminArea.takeIf { !it.isNullOrEmpty() }
                        ?: returnedAddress.locality?.takeIf { !it.isNullOrEmpty() } ?: ""
                this.latitude = "${returnedAddress.latitude}"
                this.longitude = "${returnedAddress.longitude}"
                state = returnedAddress.adminArea ?: ""
                this.address = returnedAddress.getAddressLine(0) ?: ""

                // The full address line repeats city, state and zip, which are already sent in
                // their own fields, so they are cut from the street part.
                this.address = cleanUpAddress(address, city, state, zipCode)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Cuts the line at the first occurrence of each non-empty part, in the order city, state, zip,
     * then trims trailing commas and spaces. Example: "12 Main St, Springfield, IL 62701, USA"
     * with city "Springfield" becomes "12 Main St,". State and zip are then absent, so the result
     * is "12 Main St". Everything after the first cut, country included, is dropped.
     */
    private fun cleanUpAddress(address: String, city: String, state: String, zipCode: String): String {
        var addressLine = address

        // Remove city, state, zip if they appear in the address string
        city.takeIf { it.isNotEmpty() && addressLine.contains(it) }
            ?.let { addressLine = addressLine.substringBefore(it).trim() }

        state.takeIf { it.isNotEmpty() && addressLine.contains(it) }
            ?.let { addressLine = addressLine.substringBefore(it).trim() }

        zipCode.takeIf { it.isNotEmpty() && addressLine.contains(it) }
            ?.let { addressLine = addressLine.substringBefore(it).trim() }

        return addressLine.trimEnd { it == ',' || it.isWhitespace() }
    }


    /**
     * Runs on view creation and again after an account switch, so the username header and the
     * message lock reflect the current user. Each call attaches another text-change listener to
     * the three fields.
     */
    private fun setPageData() {
        binding.tvUserName.text = "@" + PreferenceUtil.getUser().username
        //set image of initial message
        if (enableDisableInitialMessage(binding.editInitialMessage, PreferenceUtil.getUser())) {
            binding.ivInitialMessageLock.visibility = GONE
        } else {
            binding.ivInitialMessageLock.visibility = VISIBLE
        }

        addTextChangedListener(binding.editTextFirstName)
        addTextChangedListener(binding.editTextLastName)
        addTextChangedListener(binding.editInitialMessage)
    }

    /**
     * Every observer is bound to viewLifecycleOwner. They stop when the view is destroyed and are
     * registered again on the next onViewCreated.
     */
    private fun registerViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner, {
            if (it) showProgress() else hideProgress()
        })

        viewModel.sendCardUserResponse.observe(viewLifecycleOwner, { item ->
            item?.let {
                // Credit counters are shown only to users without a companyId. The text is
                // replaced only when a count is above zero and the user is not premium; otherwise
                // the views keep the text set in the layout.
                val remainVideoCredits = it.sendCardVideoCredits
                val remainCTACredits = it.sendCardCtaCredits

                val showLimit = PreferenceUtil.getUser().companyId.isNullOrEmpty()

                if (showLimit) {
                    binding.tvRemainVideoCount.visibility = VISIBLE
                    binding.tvRemainCTACount.visibility = VISIBLE
                    if (remainVideoCredits > 0 && !PreferenceUtil.getUser().isPremium()) {
                        binding.tvRemainVideoCount.text = "Remaining Video Count: $remainVideoCredits"

                    }

                    if (remainCTACredits > 0 && !PreferenceUtil.getUser().isPremium()) {
                        binding.tvRemainCTACount.text = "Remaining CTA Count: $remainCTACredits"

                    }
                } else {
                    binding.tvRemainVideoCount.visibility = GONE
                    binding.tvRemainCTACount.visibility = GONE
                }

            }
        })

        // Any emission reloads the user from the server. The isAdded guard stops the card redraw
        // when the response arrives after the fragment has detached.
        viewModel.reloadUserProfile.observe(viewLifecycleOwner, { state ->

            viewModel.getUserDetails(
                PreferenceUtil.getUser().id,
                object : BaseCallbackKtx<ApiResponse<GetUserResponseData>>() {
                    override fun onPass(response: ApiResponse<GetUserResponseData>) {
                        hideProgress()
                        // The picked logo or photo shows on the card at once.
                        response.result?.user?.let {
                            Utils.setUser(it)
                            // Utils.setUser stores the fresh user. The card is redrawn with the
                            // same click listener, so tapping the photo or logo keeps working.
                            if (isAdded) binding.cardView.setUserDetails(it, cardBannerClickListener)
                        }
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        hideProgress()
                    }

                    override fun onSessionExpired() {
                        hideProgress()
                    }
                })
        })

        viewModel.accountSwitching.observe(viewLifecycleOwner, { state: Boolean? ->
            if (state != null) {
                // Ignored while the fragment is hidden. On a switch, CTAs and videos picked under
                // the previous account are dropped, the header is refreshed, and card data and
                // messages are loaded again. The empty callback means the tab is not selected
                // again here.
                if (state && isVisible) {
                    (activity as SendCardActivity).removeAllCta()
                    (activity as SendCardActivity).removeAllVideo()
                    setPageData()
                    showProgress()
                    viewModel.getCardApis()
                    viewModel.getInitialMessage { }
                }
            }
        })

        viewModel.removeAccount.observe(viewLifecycleOwner, { response: User? ->
            if (response != null) {
                // A removal that arrives after detach is ignored, because the activity cast would
                // otherwise run against a missing host.
                if (!isAdded) {
                    return@observe
                }
                (activity as SendCardActivity).removeAccount(response)
            }
        })

        // Restores the choices from the previous send, 300 ms after the value arrives. Matching is
        // by id against whatever is in videoObservableList and ctaObservableList at that moment.
        // Example: earlier CTA ids [5, 9], and only id 9 is loaded; then only item 9 is marked and
        // added.
        viewModel.lastSendCardDetailObserver.observe(viewLifecycleOwner, { sendCardApiResult ->
            if (sendCardApiResult != null) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        sendCardApiResult.includeSocialLinks?.let { includeSocialLinks ->
                            if (includeSocialLinks == 1) {
                                binding.switchSocialProfile.isChecked = true
                            }
                        }
                        if (sendCardApiResult.videos.isNotEmpty()) {
                            sendCardApiResult.videos.forEach { video ->
                                for (i in 0 until viewModel.videoObservableList.size) {
                                    if (video == viewModel.videoObservableList[i].id) {
                                        viewModel.videoObservableList[i].isSelected = true
                                        // Matched videos also go into selectedVideoIdQueue, next
                                        // to the isSelected flag that the adapter draws.
                                        viewModel.selectedVideoIdQueue.add(viewModel.videoObservableList[i].id!!)
                                    }
                                }
                            }
                            binding.recyclerVideoList.adapter?.notifyDataSetChanged()
                        }
                        if (sendCardApiResult.cta.isNotEmpty()) {
                            sendCardApiResult.cta.forEach { cta ->
                                for (i in 0 until viewModel.ctaObservableList.size) {
                                    if (cta == viewModel.ctaObservableList[i].id) {
                                        val tempArrayList: ArrayList<CtaModel> =
                                            if (viewModel.selectedCtaModel.value == null) {
                                                arrayListOf()
                                            } else viewModel.selectedCtaModel.value!!

                                        tempArrayList.add(viewModel.ctaObservableList[i])

                                        // Reassigning the list, rather than only mutating it,
                                        // notifies selectedCtaModel observers once for each CTA
                                        // restored.
                                        viewModel.selectedCtaModel.value = tempArrayList
                                        viewModel.ctaObservableList[i].isSelected = true
                                    }
                                }
                            }
                            binding.recyclerCta.adapter?.notifyDataSetChanged()
                        }
                    }, 300
                )
            }
        })

        // Only true refreshes the CTA list. False and null are ignored.
        viewModel.updateCta.observe(viewLifecycleOwner, { updateValue ->
            if (updateValue != null) {
                if (updateValue) {
                    binding.recyclerCta.adapter?.notifyDataSetChanged()
                }
            }
        })

        // True draws the card from the stored user and fills the campaign spinner from
        // campaignsArray. The progress spinner is hidden whether the value is true or false.
        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner, { loading ->

            if (loading) {
                val user = PreferenceUtil.getUser()
                binding.cardView.setUserDetails(user, cardBannerClickListener)
                setCampaignSpinner(viewModel.campaignsArray)
            }

            hideProgress()
        })

        // Once messages are loaded, the stored tab (default 0) is selected. onTabSelected is also
        // called directly because select() on a tab that is already selected fires onTabReselected
        // instead, and the message would then never be filled.
        viewModel.getInitialMessage {
            binding.tabLayout.getTabAt(viewModel.sendCardData.get()?.userTypePosition ?: 0)?.select()
            onTabSelected(binding.tabLayout.getTabAt(viewModel.sendCardData.get()?.userTypePosition ?: 0))
        }

        // setBundleData posts here before the video editor opens. On return, the saved fields are
        // written back into sendCardData.
        viewModel.bundleData.observe(viewLifecycleOwner, { data ->
            if (data != null) {
                checkAndPrefillCardData(data)
            }
        })

        // A value of 2 locks the phone field against input. validate() requires the phone only
        // when this value is 1.
        viewModel.sendCardThroughText.observe(viewLifecycleOwner, {
            if (it != null && it == 2) {
                binding.editTextPhoneNumber.isEnabled = false
                binding.editTextPhoneNumber.isFocusable = false
                binding.editTextPhoneNumber.isFocusableInTouchMode = false
                binding.editTextPhoneNumber.inputType = InputType.TYPE_NULL
            }
        })

        // A value of 2 locks the email field against input. validate() requires the email only
        // when this value is 1.
        viewModel.sendCardThroughEmail.observe(viewLifecycleOwner, {
            if (it != null && it == 2) {
                binding.editTextEmail.isEnabled = false
                binding.editTextEmail.isFocusable = false
                binding.editTextEmail.isFocusableInTouchMode = false
                binding.editTextEmail.inputType = InputType.TYPE_NULL
            }
        })

        // The contact's name is split into first and last name by setName.
        contactViewModel.contactName.observe(viewLifecycleOwner, { contactName ->
            contactName?.let {
                setName(contactName)
            }
        })

        // setPhoneNumber may also switch the country picker, when the number starts with "+".
        contactViewModel.phoneNumber.observe(viewLifecycleOwner, { number ->
            number?.let {
                setPhoneNumber(number)
            }
        })

        contactViewModel.emailAddress.observe(viewLifecycleOwner, { email ->
            email?.let {
                setEmailAddress(email)
            }
        })

        // The pair's first value is the company name and the second is the title. Both are held
        // until sendCardToServer.
        contactViewModel.companyInfo.observe(viewLifecycleOwner, { companyInfo ->
            companyInfo?.let {
                companyName = it.first
                title = it.second
            }
        })

        // Non-empty error text from the view model is shown as a short toast. Null and empty
        // values are ignored.
        viewModel.apiError.observe(viewLifecycleOwner, { error ->
            if (!error.isNullOrEmpty()) {
                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * One launcher serves every permission request. STORAGE_PERMISSION_FOR == 121 is checked
     * first, then PERMISSION_REQUEST_CODE == 555 for location; any other state runs validate().
     * The location is fetched only when a permission was granted.
     */
    internal val actionRequestPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (STORAGE_PERMISSION_FOR == 121) {
            // The company branch applies only to a user who has a company and may change its logo.
            // Otherwise the logo cropper opens at once in the else branch below.
            if (PreferenceUtil.getUser().company != null && PreferenceUtil.getUser()
                    .canUpdateCompanyLogo
            ) {
                var message = getString(R.string.company_logo_will_change_for_all)
                val status = ""
                if (status.isNotEmpty()) {
                    if (status.contains("company", ignoreCase = true)) {
                        message = PreferenceUtil.getGlobalMsg("OFFICE_LOGO_CHANGE_ALL_USERS_COMPANY")
                    } else if (status.contains("OFFICE", ignoreCase = true)) {
                        message = PreferenceUtil.getGlobalMsg("OFFICE_LOGO_CHANGE_ALL_USERS_OFFICE")
                    }
                    (context as BaseActivity).showAlertDialog(
                        getString(R.string.confirmation),
                        message,
                        getString(R.string.yes_proceed),
                        getString(R.string.not_now),
                        object : AppDialogListener {
                            // Only a confirm opens the logo cropper. Any other dialog action
                            // leaves things unchanged.
                            override fun performAction(data: Bundle?, action: String) {
                                if (action == AppDialogListener.ACTION_CONFIRM) {
                                    requestCodeForImage = 202
                                    chooseCompanyProfile()
                                }
                            }
                        }
                    )
                }
            } else {
                // Sets code 202 before launching, so the cropped result is uploaded as the company
                // logo.
                requestCodeForImage = 202
                chooseCompanyProfile()
            }
        } else {
            if (PERMISSION_REQUEST_CODE == AppPermission.PERMISSION_LOCATION_REQUEST_CODE) {
                // Only coarse location is requested, so any single granted entry is enough to read
                // the last location.
                if (permissions.values.any { it }) getUserLastLocation()
            } else {
                validate()
            }
        }

    }

    /**
     * When this equals 121, the permission callback takes the company-logo branch whatever
     * PERMISSION_REQUEST_CODE holds.
     */
    internal var STORAGE_PERMISSION_FOR = 0

    /**
     * The address fields are strings and stay empty until geocoding succeeds. sendCardToServer
     * copies them only while the location preference is on.
     */
    var address: String = ""
    var city: String = ""
    var zipCode: String = ""
    var state: String = ""
    var latitude: String = ""
    var longitude: String = ""

    /**
     * Passed to cardView.setUserDetails. Taps on the preview's photo or logo set the matching
     * request code before opening the cropper.
     */
    private val cardBannerClickListener = object : CardBannerClickListener {
        override fun onProfileImageClick() {
            requestCodeForImage = 201
            chooseProfileImage()
        }

        override fun onLogoImageClick() {
            requestCodeForImage = 202
            chooseCompanyProfile()
        }
    }

    /**
     * Crops the logo to a 130:67 ratio and delivers it to resultLauncher. It does nothing when the
     * fragment has no context.
     */
    internal fun chooseCompanyProfile() {
        context?.let {
            CropImage.activity()
                .setAspectRatio(130, 67)
                .start(it, resultLauncher)
        }
    }

    /**
     * Crops the photo to a square and delivers it to resultLauncher. It does nothing when the
     * fragment has no context.
     */
    internal fun chooseProfileImage() {
        context?.let {
            CropImage.activity()
                .setAspectRatio(1, 1)
                .start(it, resultLauncher)
        }
    }


    /**
     * Only RESULT_OK is handled. A cancelled crop leaves both URIs and the server copy untouched.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultUri: Uri = CropImage.getActivityResult(result.data).uri
            handleImageResult(resultUri)
        }
    }


    /**
     * Builds a File from the URI's path and uploads it as the photo (201) or the logo (202). Any
     * other code ignores the result.
     */
    private fun handleImageResult(resultUri: Uri?) {
        when (requestCodeForImage) {
            201 -> {
                imageProfileUri = resultUri
                val imageFile: File? = resultUri?.path?.let { File(it) }
                updateUserAndCompanyDetail(imageFile)
            }
            202 -> {
                imageCompanyUri = resultUri
                val imageFile: File? = resultUri?.path?.let { File(it) }
                updateUserAndCompanyDetail(imageCompanyFile = imageFile)
            }
        }
    }

    /**
     * Named arguments make sure only the file for the chosen image is sent; the other stays null.
     */
    private fun updateUserAndCompanyDetail(imageFile: File? = null, imageCompanyFile: File? = null) {
        showProgress()
        viewModel.updateProfileCompanyImage(
            activity as BaseActivity,
            PreferenceUtil.getUser().id,
            imageFile,
            imageCompanyFile
        )
    }

    /**
     * Tapping tab 2 again as a non-premium user shows the premium prompt again.
     */
    override fun onTabReselected(p0: TabLayout.Tab?) {
        Utils.showErrorLog(848, "onTabSelected:454 ", "${p0?.position} ${PreferenceUtil.getUser().isPremium()}")
        if (p0?.position == 2 && !PreferenceUtil.getUser().isPremium()) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE"))
        }
    }

    /**
     * Leaving tab 2 as a non-premium user also shows the premium prompt.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        Utils.showErrorLog(848, "onTabSelected:460 ", tab?.position.toString())
        if (tab?.position == 2 && !PreferenceUtil.getUser().isPremium()) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE"))
        }
    }

    /**
     * For a non-premium user, tab 2 shows the prompt and selects tab 0. That nested select calls
     * this method again with tab 0, and that call stores position 0 and loads its message before
     * the return. Any other tab stores its position and replaces the message text with its
     * template, overwriting edits.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        Utils.showErrorLog(848, "onTabSelected: ", tab?.position.toString())
        tab?.let { tabSelected ->

            if (tabSelected.position == 2 && !PreferenceUtil.getUser().isPremium()) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_RECRUIT_PIPELINE_MESSAGE"))
                binding.tabLayout.getTabAt(0)?.select()
                return
            }


            viewModel.sendCardData.get()?.userTypePosition = tab.position
            originalInitialMessage =
                viewModel.getInitialMessageForItem(viewModel.sendCardData.get()?.userTypePosition ?: 0)
            binding.editInitialMessage.setText(originalInitialMessage)
        }
    }


    /**
     * Handles two bundle shapes. "action" = true fills contact fields and deep-link address and
     * notes. SENDCARD_FIRST_NAME fills contact fields and fixes the customer type. Both write to
     * sendCardData rather than to the views directly.
     */
    private fun checkAndPrefillCardData(arguments: Bundle) {
        if (arguments.containsKey("action") && arguments.getBoolean("action")) {

            viewModel.sendCardData.get()?.firstName = arguments.getString("firstName", "")
            viewModel.sendCardData.get()?.lastName = arguments.getString("lastName", "")
            viewModel.sendCardData.get()?.phoneNumber = arguments.getString("number", "")
            viewModel.sendCardData.get()?.email = arguments.getString("email", "")
            val isoCountryCode = arguments.getString("isoCountryCode", "")
            if (!isoCountryCode.isNullOrBlank()) {
                binding.editTextCountryCode.setCountryForNameCode(isoCountryCode)
            }

            // Missing keys give empty parts. "1 Oak St", "Austin", "TX", "78701" becomes "1 Oak
            // St, Austin, TX, 78701", and a bundle without them gives ", , , ".
            addressFromDeepLink = arguments.getString("address", "") + ", "
            addressFromDeepLink += arguments.getString("city", "") + ", "
            addressFromDeepLink += arguments.getString("state", "") + ", "
            addressFromDeepLink += arguments.getString("postalCode", "")

            notesFromDeepLink = arguments.getString("notesFromDeepLink", "")


        }

        if (arguments.containsKey("SENDCARD_FIRST_NAME")) {
            val first = arguments.getString("SENDCARD_FIRST_NAME") ?: ""
            val last = arguments.getString("SENDCARD_LAST_NAME") ?: ""
            val number = arguments.getString("SENDCARD_PHONE_NUMBER") ?: ""
            val email = arguments.getString("SENDCARD_EMAIL") ?: ""
            resourceId = arguments.getInt("resourceId", -1)

            // When USER_TYPE is absent, the type defaults to lead, which is position 0.
            val itemType = arguments.getInt(
                "USER_TYPE",
                RecruiterConstants.CustomerContactType.lead.type
            )
            viewModel.sendCardData.get()?.firstName = first
            viewModel.sendCardData.get()?.lastName = last
            viewModel.sendCardData.get()?.phoneNumber = number
            viewModel.sendCardData.get()?.email = email

            // Maps the customer type to the same tab order used by onTabSelected. For example, a
            // client maps to 1, and an unknown type falls back to 0.
            val position = when (itemType) {
                RecruiterConstants.CustomerContactType.lead.type     -> 0
                RecruiterConstants.CustomerContactType.client.type   -> 1
                RecruiterConstants.CustomerContactType.recruit.type  -> 2
                RecruiterConstants.CustomerContactType.other.type    -> 3
                else                          -> 0
            }

            // The tabs are hidden so the type cannot change. The message is set directly, not
            // through onTabSelected, so originalInitialMessage keeps its earlier value.
            binding.tabLayout.visibility = GONE
            binding.editInitialMessage.setText(viewModel.getInitialMessageForItem(position))

            viewModel.sendCardData.get()?.userTypePosition = position
        }
    }


    /**
     * Click-handler factory for the CTA list. Inputs lose focus first, and the tip dialog appears
     * while the show_select_tip preference is false.
     */
    fun recyclerViewClick() = OnItemClickListener<CtaModel> { _, model ->
        clearFocusFromInputs()
        if (model == null) {
            return@OnItemClickListener
        } else {
            if (!PreferenceUtil.getBoolean("show_select_tip")) {
                showTipDialog()
            }
            (context as SendCardActivity).addSelectedCta(model)
            binding.recyclerCta.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Video taps toggle after 250 ms. isAlreadySelected decides between removing and adding in the
     * activity, and then the list is redrawn.
     */
    fun recyclerViewVideoClick() = OnItemClickListener<VideoModel> { _, model ->
        clearFocusFromInputs()
        if (model == null) {
            return@OnItemClickListener
        } else {
            if (!PreferenceUtil.getBoolean("show_select_tip")) {
                showTipDialog()
            }

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (isAlreadySelected(model)) {
                        (activity as SendCardActivity).removeVideoId(model)
                    } else {
                        (activity as SendCardActivity).addVideoId(model)
                    }
                    binding.recyclerVideoList.adapter?.notifyDataSetChanged()
                }, 250
            )
        }
    }

    /**
     * Shows an OK-only dialog. Its listener ignores every action.
     */
    private fun showTipDialog() {
        (context as BaseActivity).showAlertDialog(
            getString(R.string.quick_tip),
            getString(R.string.select_video_cta_msg),

            getString(R.string.ok),
            null,
            object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                }
            }
        )
    }

    /**
     * Clears focus from the name, phone and email fields only. The message field keeps its focus.
     */
    private fun clearFocusFromInputs() {
        binding.editTextFirstName.clearFocus()
        binding.editTextLastName.clearFocus()
        binding.editTextPhoneNumber.clearFocus()
        binding.editTextEmail.clearFocus()
    }

    /**
     * Finds the list item with the same id and returns that item's isSelected flag rather than the
     * flag on the tapped model.
     */
    private fun isAlreadySelected(model: VideoModel): Boolean {
        val index = viewModel.videoObservableList.indexOf(viewModel.videoObservableList.firstOrNull {
            it.id == model.id
        })
        return viewModel.videoObservableList[index].isSelected
    }

    private fun setEmailAddress(emailAddress: String) {
        binding.editTextEmail.setText(emailAddress)
    }

    /**
     * Numbers with "+" are parsed with no default region. Calling code 1 is shared by several
     * countries, so the "us" name code pins the picker. Example: "+44 20 7946 0958" gives code 44
     * and national number 2079460958. A parse failure leaves both fields untouched, and numbers
     * without "+" are copied as they are.
     */
    private fun setPhoneNumber(number: String) {
        if (number.contains("+")) {
            val phoneNumberUtil = PhoneNumberUtil.createInstance(requireContext())

            val numberProto: Phonenumber.PhoneNumber? = try {
                phoneNumberUtil.parse(number, null)
            } catch (e: NumberParseException) {
                null
            }

            numberProto?.countryCode?.let {
                if (it == 1) {
                    binding.editTextCountryCode.setCountryForNameCode("us")
                } else {
                    binding.editTextCountryCode.setCountryForPhoneCode(it)
                }
            }

            numberProto?.nationalNumber?.let {
                binding.editTextPhoneNumber.setText(it.toString())
            }

        } else {
            binding.editTextPhoneNumber.setText(number)
        }
    }

    /**
     * Splits on single spaces. The first token becomes the first name and the last token the last
     * name; middle tokens are dropped. Example: "Ana Maria Lopez" gives "Ana" and "Lopez". A
     * single word sets only the first name.
     */
    private fun setName(name: String) {
        val fullNameList = name.split(" ")
        if (fullNameList.isNotEmpty()) {
            binding.editTextFirstName.setText(fullNameList[0])

            if (fullNameList.size > 1) {
                binding.editTextLastName.setText(fullNameList[fullNameList.size - 1])
            }
        }
    }


    private fun setListeners() {
        // Copies the current inputs into sendCardData before the account popup, because a switch
        // reloads the page. The campaign id is cleared so setCampaignSpinner does not select that
        // campaign again afterwards.
        binding.userNameLayout.setOnClickListener {
            viewModel.sendCardData.get()?.firstName = binding.editTextFirstName.text.toString()
            viewModel.sendCardData.get()?.lastName = binding.editTextLastName.text.toString()
            viewModel.sendCardData.get()?.countryCode = binding.editTextCountryCode.selectedCountryCode
            viewModel.sendCardData.get()?.phoneNumber = binding.editTextPhoneNumber.text.toString()
            viewModel.sendCardData.get()?.email = binding.editTextEmail.text.toString()
            if (originalInitialMessage != binding.editInitialMessage.text.toString()) {
                viewModel.sendCardData.get()?.initialMessage = binding.editInitialMessage.text.toString()
            }
            viewModel.sendCardData.get()?.textCampaignId = null

            openAccountSwitchPopup()
        }

        binding.ivContacts.setOnClickListener {
            (context as BaseActivity).selectNativeContact(contactViewModel)
        }

        binding.tvAddCTA.setOnClickListener { it ->
            it.findNavController().navigate(
                R.id.action_ctaList_to_editCta,
                null,
                NavConstants.navOptions
            )
        }

        // Saves the country code and posts bundleData, so the bundleData observer can put the
        // fields back after returning from the video editor.
        binding.tvAddVideo.setOnClickListener { view ->
            viewModel.sendCardData.get()?.countryCode = binding.editTextCountryCode.selectedCountryCode
            view.findNavController().navigate(
                R.id.action_sendBusinessCard_to_videoEdit,
                null,
                NavConstants.navOptions
            )
            setBundleData()
        }

        // The REPCARD option is for premium users only. Others get the premium prompt and
        // sendingOption stays unchanged.
        binding.buttonSave.setOnClickListener {
            if (!PreferenceUtil.getUser().isPremium()) {
                showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_844_MESSAGE"))
            } else {
                sendingOption = REPCARD
                changeOptionBackground()
            }
        }

        binding.buttonSaveLocal.setOnClickListener {
            sendingOption = TEXT
            changeOptionBackground()
        }

        binding.tvEmail.setOnClickListener {
            sendingOption = EMAIL
            changeOptionBackground()
        }

        binding.tvOthers.setOnClickListener {
            sendingOption = OTHERS
            changeOptionBackground()
        }

        binding.buttonSendNow.setOnClickListener {
            validateAndSend()
        }

        // The arrow and the campaign row both open the same popup.
        binding.imageArrowDown.setOnClickListener {
            openTextCampaignsPopup()
        }

        binding.viewCampaigns.setOnClickListener {
            openTextCampaignsPopup()
        }

        binding.tabLayout.addOnTabSelectedListener(this)

        // Selecting the placeholder also fires the spinner listener, which hides the button and
        // clears selectedTextCampaign once more.
        binding.tvRemoveCampaign.setOnClickListener {
            selectedTextCampaign = null
            binding.spinnerCampaign.setSelection(0)
            binding.tvRemoveCampaign.visibility = INVISIBLE
        }
    }

    private fun openAccountSwitchPopup() {
        (context as BaseActivity).openAccountSwitchPopup(childFragmentManager, "send_card")
    }

    /**
     * "action" = true routes this bundle into the first branch of checkAndPrefillCardData. Only
     * names, number and email are saved.
     */
    private fun setBundleData() {
        viewModel.bundleData.value = Bundle().apply {
            putBoolean("action", true)
            putString("firstName", binding.editTextFirstName.text.toString())
            putString("lastName", binding.editTextLastName.text.toString())
            putString("number", binding.editTextPhoneNumber.text.toString())
            putString("email", binding.editTextEmail.text.toString())
        }
    }

    /**
     * Stores the country code first, as the other page-leaving actions do. For premium users,
     * performClick opens the spinner's dropdown.
     */
    private fun openTextCampaignsPopup() {
        val user = PreferenceUtil.getUser()
        viewModel.sendCardData.get()?.countryCode = binding.editTextCountryCode.selectedCountryCode
        if (user.isPremium()) {
            binding.spinnerCampaign.performClick()
        } else {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SEND_CAMPAIGN_MESSAGE"))
        }
    }

    /**
     * Clears all four backgrounds, then highlights the one that matches sendingOption. A value
     * outside the four leaves none highlighted.
     */
    private fun changeOptionBackground() {
        binding.buttonSave.background = null
        binding.buttonSaveLocal.background = null
        binding.tvEmail.background = null
        binding.tvOthers.background = null
        val bg = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_white)
        when (sendingOption) {
            REPCARD -> binding.buttonSave.background = bg
            TEXT -> binding.buttonSaveLocal.background = bg
            EMAIL -> binding.tvEmail.background = bg
            OTHERS -> binding.tvOthers.background = bg
        }
    }

    /**
     * Any failed check scrolls the form to the top instead of sending.
     */
    private fun validateAndSend() {
        validate()
        if (errorArray.filter { it }.isNotEmpty()) {
            binding.svParent.fullScroll(View.FOCUS_UP)
        } else {
            sendCardToServer()
        }
    }

    /**
     * Trims the names, number, email and message from sendCardData. Example: picker code "44"
     * becomes countryCode "+44". sendSms is true only for the REPCARD option, and sendEmail is
     * always false here.
     */
    private fun sendCardToServer() {

        val postObject = SendCardRequest()

        if (resourceId >= 0) {
            postObject.resourceId = resourceId
        }

        postObject.firstName = viewModel.sendCardData.get()?.firstName?.trim() ?: ""
        postObject.lastName = viewModel.sendCardData.get()?.lastName?.trim() ?: ""
        postObject.countryCode = "+${binding.editTextCountryCode.selectedCountryCode}"

        postObject.isoCountryCode = binding.editTextCountryCode.selectedCountryNameCode?.let {
            if (it.contains("+")) it.replace("+", "") else it
        }

        postObject.phoneNumber = viewModel.sendCardData.get()?.phoneNumber?.trim()
        postObject.email = viewModel.sendCardData.get()?.email?.trim()
        postObject.initialMessage = viewModel.sendCardData.get()?.initialMessage?.trim()
        postObject.sendSms = sendSmsFromServer()
        postObject.sendEmail = false
        postObject.includeSocialLinks = if (binding.switchSocialProfile.isChecked) 1 else 0
        // The customer type comes from the tab that is selected now, mapped by getCustomerType.
        postObject.type = viewModel.getCustomerType(binding.tabLayout.selectedTabPosition)

        // Only CTA ids are sent. They keep the order in which CTAs were added to selectedCtaModel.
        viewModel.selectedCtaModel.value?.let {
            val arrayListInt = ArrayList<Int?>()
            it.forEach { model ->
                arrayListInt.add(model.id)
            }
            postObject.callToActions = arrayListInt
        }

        (activity as SendCardActivity).let {
            // Videos are set only when at least one is selected; otherwise the request keeps its
            // default.
            if (it.getSelectedVideos().size > 0) {
                postObject.videos = it.getSelectedVideos().toList()
            }
        }

        selectedTextCampaign?.let {
            postObject.textCampaignId = it.id
        }

        companyName?.let {
            if (it.isNotEmpty()) {
                postObject.companyName = companyName
            }
        }

        title?.let {
            if (it.isNotEmpty()) {
                postObject.title = title
            }
        }

        // Check if location setting is set true then set user's current location else leave it empty.
        val locationOn = PreferenceUtil.getLocationUpdate()!!
        if (locationOn) {
            postObject.address = address
            postObject.latitude = latitude
            postObject.longitude = longitude
            postObject.city = city
            postObject.zip = zipCode
            postObject.state = state
        }

        showProgress()
        // A response with data opens the customer details screen. Without data, status 200 shows
        // the message as a toast, 402 shows the premium prompt, and other statuses are only
        // logged. The progress spinner is hidden even when result is null.
        viewModel.postSendCard(postObject) {
            it?.result?.let { response ->
                if (response.data != null) {
                    (context as SendCardActivity).openDetailsForCustomer(
                        sendSmsFromServer(),
                        it,
                        postObject,
                        notesFromDeepLink,
                        sendingOption
                    )
                } else {
                    Utils.showErrorLog(848, "sendCardToServer: ", it.statusCode.toString())
                    if (it.statusCode == 200) {
                        showToast(it.message!!)
                    } else if (it.statusCode == 402) {
                        showSubscription(it?.message ?: "")
                    }
                }
            }
            hideProgress()
        }


        // A non-null payment response shows the premium prompt with its msg text, or an empty
        // message when msg is null.
        viewModel.paymentResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                showSubscription(it?.msg ?: "")
            }
        }

    }

    private fun sendSmsFromServer(): Boolean {
        //server will send text message, only when we are sending via "844" number option,
        // otherwise it will be false
        return sendingOption != TEXT && sendingOption != OTHERS && sendingOption != EMAIL
    }

    private fun finishActivity() {
        (activity as SendCardActivity).finish()
    }

    /**
     * Each check adds true when it fails, as validateAndSend expects. Example: first name filled,
     * phone empty, option TEXT, message present gives [false, true], so sending is blocked. With
     * TEXT chosen and sendCardThroughText at 1, the phone is checked twice.
     */
    private fun validate() {
        errorArray.clear()
        errorArray.add(binding.editTextFirstName.isEmptyThenShowError())

        //if send card through text is 0 then we won't validate phone number
        if (viewModel.sendCardThroughText.value != null && viewModel.sendCardThroughText.value == 1) {
            errorArray.add(binding.editTextPhoneNumber.isEmptyThenShowError())
        }

        //if send card through email is 0 then we won't validate email
        if (viewModel.sendCardThroughEmail.value != null && viewModel.sendCardThroughEmail.value == 1) {
            errorArray.add(binding.editTextEmail.isEmptyThenShowError())
        }

        // An invalid number is flagged only when something was typed. An empty field is left to
        // the required checks.
        if (binding.editTextPhoneNumber.text!!.length > 0 && !isPhoneNumberValid) {
            binding.editTextPhoneNumber.error = getString(R.string.valid_phone)
            errorArray.add(true)
        }

        if (sendingOption == TEXT) {
            errorArray.add(binding.editTextPhoneNumber.isEmptyThenShowError())
        }

        if (sendingOption == EMAIL) {
            errorArray.add(binding.editTextEmail.isEmptyThenShowError())
        }

        // An empty message always blocks sending, whatever the sending option.
        if (binding.editInitialMessage.text!!.isEmpty()) {
            binding.editInitialMessage.error = "Message Required"
            errorArray.add(true)
        }
    }

    /**
     * Inserts a placeholder campaign at index 0 of the passed list itself, so real campaigns start
     * at 1. Example: [A id 7, B id 9] becomes [placeholder, A, B], and a saved textCampaignId of 9
     * selects position 2. The placeholder's id is null and never matches, because the saved id is
     * known to be non-null.
     */
    private fun setCampaignSpinner(campaigns: ArrayList<Campaign>) {
        campaigns.add(
            0,
            Campaign(null, null, null, null, null, null, null, null, null, getString(R.string.text_campaign))
        )
        binding.spinnerCampaign.adapter = CampaignCardAdapter(requireContext(), campaigns)

        if (viewModel.sendCardData.get()?.textCampaignId != null) {
            for (i in 0 until campaigns.size) {
                if (viewModel.sendCardData.get()?.textCampaignId == campaigns.get(i).id) {
                    binding.spinnerCampaign.setSelection(i)
                }
            }
        }

        binding.spinnerCampaign.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Position 0 hides the remove button. Any other position stores that campaign's id
                // in sendCardData and shows the button.
                if (position == 0) {
                    binding.tvRemoveCampaign.visibility = INVISIBLE
                } else {
                    binding.tvRemoveCampaign.visibility = VISIBLE
                    viewModel.sendCardData.get()?.textCampaignId = campaigns.get(position).id
                }
                selectedTextCampaign = if (position == 0) null else campaigns.get(position)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }
}

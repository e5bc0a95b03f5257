/*
 * Shows and edits the signed-in user's profile, then sends the changes through
 * CardEditorViewModel. When the view is created, it loads the user from the server and fills the
 * bound layout. Only after that does it attach the username watcher, which keeps a fixed base-URL
 * prefix at the front and starts an availability check after each edit. Both image picks use one
 * cropper launcher, and requestCodeForImage tells the shared callback whether the result is the
 * profile photo or the company logo. Saving requests storage permission when needed, then runs
 * validate, then the update call; a successful update triggers a profile reload whose callback
 * leaves the screen.
 */
package com.soltanor.repcard.ui.cardEditor

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.rengwuxian.materialedittext.MaterialEditText
import com.soltanor.repcard.R
import com.soltanor.repcard.model.User
import java.text.SimpleDateFormat
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.databinding.FragmentCardBuilderEditProfileDashboardBinding
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.network.response.auth.GetUserResponseData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.dashboard.DashboardFragment
import com.soltanor.repcard.ui.recruit.isEmptyThenShowError
import com.soltanor.repcard.ui.recruit.toTrimString
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.StringUtils
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.DatePickerFragment
import com.soltanor.repcard.view_model.AddMediaViewModel
import java.io.File
import java.text.ParseException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Uses a dashed border once the user has a non-empty image, and a red dotted border otherwise,
 * including when user is null.
 */
@BindingAdapter("imageBackground")
fun setImageBackground(viewImage: FrameLayout, user: User?) {
    if (user != null && user.image != null && user.image!!.isNotEmpty()) {
        viewImage.setBackgroundResource(R.drawable.round_corner_stroke_dash)
    } else {
        viewImage.setBackgroundResource(R.drawable.background_border_dots_red)
    }
}


/**
 * Follows the same rule as imageBackground, keyed on companyLogo instead of image.
 */
@BindingAdapter("logoBackground")
fun setLogoBackground(viewLogo: FrameLayout, user: User?) {
    if (user != null && user.companyLogo != null && user.companyLogo!!.isNotEmpty()) {
        viewLogo.setBackgroundResource(R.drawable.round_corner_stroke_dash)
    } else {
        viewLogo.setBackgroundResource(R.drawable.background_border_dots_red)
    }
}

/**
 * Loads and reveals the image only when one exists; with no image, the view's visibility is left
 * as the layout set it.
 */
@BindingAdapter("userImage")
fun setUserImage(userImage: ImageView, user: User?) {
    if (user != null && user.image != null && user.image!!.isNotEmpty()) {
        Glide.with(userImage.context).load(user.image).into(userImage)
        userImage.visibility = View.VISIBLE
    }
}

/**
 * Mirrors userImage for the company logo, leaving the view untouched when there is no logo.
 */
@BindingAdapter("companyLogo")
fun setCompanyLogoImage(companyImage: ImageView, user: User?) {
    if (user != null && user.companyLogo != null && user.companyLogo!!.isNotEmpty()) {
        Glide.with(companyImage.context).load(user.companyLogo).into(companyImage)
        companyImage.visibility = View.VISIBLE
    }
}

/**
 * Starts from the MM/DD/YY placeholder with an empty error and a red hint, so a missing date stays
 * flagged; the dateOfBirth watcher and updateUserAndCompanyDetail compare against this same
 * literal.
 */
@BindingAdapter("userDOB")
fun setUserDOB(textInputLayout: MaterialEditText, user: User?) {
    textInputLayout.setText("MM/DD/YY")
    textInputLayout.error = ""
    textInputLayout.setHintTextColor(
        ContextCompat.getColor(
            textInputLayout.context,
            R.color.color_text_red
        )
    )
    if (user != null) {
        val simpleDateFormat = SimpleDateFormat("MM/dd/yy")
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        if (user.dateOfBirth != null && user.dateOfBirth!!.isNotEmpty()) {
            // Server dates arrive as yyyy-MM-dd and are shown as MM/dd/yy, the pattern that
            // showDatePicker parses back.
            textInputLayout.setText(simpleDateFormat.format(formatter.parse(user.dateOfBirth)))
            textInputLayout.setHintTextColor(
                ContextCompat.getColor(
                    textInputLayout.context,
                    R.color.color_text_gray
                )
            )
        }
    }
}


/**
 * Shows the placeholder string in gray until a calendar URL exists; the calendarUrl focus listener
 * and updateUserAndCompanyDetail treat text equal to that placeholder as empty.
 */
@BindingAdapter("calendarPlaceHolder")
fun setCalendarPlaceHolder(editText: MaterialEditText, user: User?) {
    editText.setText(editText.context.getString(R.string.calendar_placeholder_text))
    editText.setTextColor(
        ContextCompat.getColor(
            editText.context,
            R.color.color_text_gray
        )
    )
    if (user != null) {
        if (user.calendarUrl != null && user.calendarUrl!!.isNotEmpty()) {
            editText.setText(user.calendarUrl)
            editText.setTextColor(
                ContextCompat.getColor(
                    editText.context,
                    R.color.color_black_900
                )
            )
        }
    }
}

/**
 * Strips every whitespace character, not only spaces, so "a b\tc" becomes "abc".
 */
fun String.replaceAllSpace() = replace("\\s".toRegex(), "")

/**
 * Registers itself as binding.fragment, so layout expressions can reach its public members.
 */
class CardEditorEditProfileFragment : BaseFragment() {

    internal lateinit var binding: FragmentCardBuilderEditProfileDashboardBinding
    internal lateinit var viewModel: CardEditorViewModel
    // Holds one entry per field check in validate; any true entry blocks saving.
    private var errorArray = ArrayList<Boolean>()

    private var imageProfileUri: Uri? = null
    private var imageCompanyUri: Uri? = null
    private var isPhoneNumberValid = false
    private var industrySelected: Int? = null

    private lateinit var mediaViewModel: AddMediaViewModel
    // Chooses what the permission callback does next: 121 leads to the company-logo flow, and any
    // other value leads to validate.
    private var STORAGE_PERMISSION_FOR = 0 // 121 for company image
    private val format = SimpleDateFormat("MM/dd/yy")
    // Holds the date of birth in the first form returned by the date picker and is sent as-is on
    // save; the MM/DD/YY placeholder is turned into null there.
    private var userDOB: String? = null
    // Holds the username prefix shown in front of the editable name, with the scheme removed and
    // ending in "/"; it stays empty or null when the user has no base URL.
    private var userBaseUrl: String? = ""
    // Gates saving in validate: the save stops unless the current name has been confirmed as
    // available or unchanged.
    internal var isUserNameAvailable = false
    // Holds the pending availability-check coroutine; it is cancelled before each new one starts,
    // so only the latest edit's check stays live.
    var waitingJob: Job? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // Both providers are keyed on the activity, so both view models are shared with the
            // other fragments of the same host activity.
            viewModel = ViewModelProvider(it).get(CardEditorViewModel::class.java)
            mediaViewModel = ViewModelProvider(it).get(AddMediaViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_card_builder_edit_profile_dashboard,
                container,
                false
            )
        // Gives the layout's binding expressions access to this fragment.
        binding.fragment = this
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the save action appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        setPageData()
        viewModel.getIndustries()
        setUpListner()
        val user = PreferenceUtil.getUser()
        binding.editTextCountryCode.registerCarrierNumberEditText(binding.editTextPhoneNumber)
        binding.editTextCountryCode.setPhoneNumberValidityChangeListener { isValid -> isPhoneNumberValid = isValid }
        // The username watcher is registered only after this call settles, from onPass, onFail or
        // onSessionExpired, so filling the field does not start an availability check.
        viewModel.getUserDetails(
            user.id,
            object : BaseCallbackKtx<ApiResponse<GetUserResponseData>>() {
                override fun onPass(response: ApiResponse<GetUserResponseData>) {
                    if (response.result != null && response.result!!.user != null) {
                        // The user is stored in the view model and through Utils before the
                        // isAdded check, so fresh data is kept even if the fragment has already
                        // left the screen.
                        viewModel.user = response.result!!.user!!
                        Utils.setUser(
                            response.result!!.user!!
                        )
                    }
                    if (!isAdded) return
                    hideProgress()
                    binding.user = viewModel.user
                    userBaseUrl = viewModel.user.baseUrl
                        ?.replace("https://", "")?.replace("http://", "")
                    if (!userBaseUrl.isNullOrEmpty() && userBaseUrl?.endsWith("/") == false) {
                        userBaseUrl += "/"
                    }

                    binding.editTextCountryCode.setCountryForNameCode(
                        viewModel.user.isoCountryCode
                    )
                    // The user's own industry takes priority; otherwise the company's industry is
                    // used, converted with toInt.
                    if (viewModel.user.industryId != null) {
                        industrySelected = viewModel.user.industryId
                    } else if (viewModel.user.company != null) {
                        industrySelected = viewModel.user.company?.industryId?.toInt()
                    }
                    // Fills the field only if the industry list has already arrived; otherwise the
                    // isIndustryFetched observer fills it later.
                    fillIndustryDetails()
                    registerTextChangeListener()
                }

                override fun onFail(
                    e: Throwable,
                    errorMessage: String
                ) {
                    // A 401 logs the user out; the watcher is still registered afterwards so the
                    // field keeps working.
                    if (e is HttpException) {
                        if (e.code() == 401) {
                            (context as? BaseActivity)?.takeUserLogoutActionAfterTokenExpire(
                                user
                            )
                        }
                    }
                    e.printStackTrace()
                    registerTextChangeListener()
                }

                override fun onSessionExpired() {
                    (context as? BaseActivity)?.takeUserLogoutActionAfterTokenExpire()
                    registerTextChangeListener()
                }
            })
        // Shown after the request has started; onPass hides it again.
        showProgress()
        // Sets the device-derived country as the default; onPass replaces it with the user's
        // stored ISO code.
        binding.editTextCountryCode.setDefaultCountryUsingNameCode(getUserCountry(requireContext()))
        binding.editTextCountryCode.registerCarrierNumberEditText(binding.editTextPhoneNumber)
    }

    private fun registerTextChangeListener() {
        // The text is the base prefix followed by the saved username, so "abc/" plus "jon" gives
        // "abc/jon".
        binding.editTextUserName.setText(
            (userBaseUrl ?: "") + (viewModel.user.username ?: "")
        )
        // An existing username counts as available without a server check.
        if (!viewModel.user.username.isNullOrEmpty()) {
            isUserNameAvailable = true
        }
        // Set again as a SpannableString so the prefix is drawn in gray.
        binding.editTextUserName.setText(
            getSpannableString(
                binding.editTextUserName.text.toString()
            )
        )
        // Added after the text is set, so filling the field above does not trigger a check.
        binding.editTextUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                var textAfterRemoveingBase = s.toString()
                // If an edit cut into the prefix, the field is reset to just the prefix with the
                // cursor at the end. That setText runs this watcher again, and because the prefix
                // ends in "/", the rerun marks the name invalid.
                if (!textAfterRemoveingBase.startsWith(
                        userBaseUrl ?: ""
                    )
                ) {
                    binding.editTextUserName.setText(
                        getSpannableString(
                            userBaseUrl ?: ""
                        )
                    )
                    binding.editTextUserName.text?.let { Selection.setSelection(it, it.length) }
                    return
                }
                // A trailing slash means the name part is empty or ends in "/", so it is rejected
                // without a server call.
                if (textAfterRemoveingBase.endsWith("/")) {
                    isUserNameAvailable = false
                    binding.editTextUserName.setErrorColor(Color.RED)
                    binding.editTextUserName.setError(getString(R.string.username_invalid))
                } else {
                    // Drops the prefix by its length; the startsWith check above guarantees these
                    // leading characters are exactly userBaseUrl.
                    textAfterRemoveingBase = try {
                        s.toString().removeRange(0, userBaseUrl?.length ?: 0).toString()
                    } catch (e: Exception) {
                        isUserNameAvailable = false
                        binding.editTextUserName.setErrorColor(Color.RED)
                        binding.editTextUserName.setError(getString(R.string.username_invalid))
                        return
                    }
                    // The name stays marked unavailable until the launched check reports back, so
                    // a save made in between is refused.
                    isUserNameAvailable = false
                    waitingJob?.cancel()
                    // Dispatched on Main; GlobalScope does not tie the job to the fragment's
                    // lifecycle, so it is stopped here through waitingJob.
                    waitingJob = GlobalScope.launch(
                        Dispatchers.Main,
                        block = UsernameAvailabilityCheck(
                            this@CardEditorEditProfileFragment,
                            textAfterRemoveingBase
                        )
                    )
                }
            }
        })
    }

    // Colors only the prefix, characters 0 until userBaseUrl.length, in gray; with no activity
    // attached, the text is returned unstyled. Callers pass text that starts with the prefix,
    // because setSpan rejects an end past the text length.
    private fun getSpannableString(data: String): SpannableString {
        val spannableString = SpannableString(data)
        if (activity != null && isAdded) {
            val colorSpan: ForegroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_7A7F85
                )
            )
            spannableString.setSpan(
                colorSpan,
                0,
                userBaseUrl?.length ?: 0,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spannableString
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_create, menu)
    }

    // Save checks storage access first. Without it, the permission request is made with
    // STORAGE_PERMISSION_FOR set to 0, so the callback goes on to validate. Every item is reported
    // as handled.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            if (mediaViewModel.canWriteInMediaStore) {
                validate()
            } else {
                STORAGE_PERMISSION_FOR = 0
                actionRequestPermission.launch(BaseActivity.storagePermissions)
            }
        }
        return true
    }


    private fun setPageData() {
        // Job-title editability is read from the locally cached user, not the freshly fetched one.
        binding.editTextTitle.isEnabled =
            PreferenceUtil.getUser().isJobTitleEditable
        addTextChangedListener(binding.editTextFirstName)
        addTextChangedListener(binding.editTextLastName)
        addTextChangedListener(binding.editTextTitle)
        addTextChangedListener(binding.editCompanyName)
    }

    // Registered as a property initializer during construction, because activity-result
    // registration has to happen before the fragment is created. The branch taken follows the
    // STORAGE_PERMISSION_FOR value set by the caller.
    private val actionRequestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (STORAGE_PERMISSION_FOR == 121) {
                // A user with a company who may change the logo gets a confirmation dialog first;
                // without a company, the cropper opens straight away.
                if (viewModel.user.company != null) {
                    if (viewModel.user.canUpdateCompanyLogo) {
                        val brandingPermission = PreferenceUtil.getFeaturePermission(
                            "MANAGE_BRANDING"
                        )
                        if (brandingPermission.isNotEmpty()) {
                            var msg = getString(R.string.company_logo_will_change_for_all)
                            // Matched case-insensitively, with company checked before office, so a
                            // value naming both gets the company message; if neither matches, the
                            // generic string stays.
                            if (brandingPermission.contains("company", true)) {
                                msg = PreferenceUtil.getGlobalMsg(
                                    "OFFICE_LOGO_CHANGE_ALL_USERS_COMPANY"
                                )
                            } else if (brandingPermission.contains(
                                    "OFFICE",
                                    true
                                )
                            ) {
                                msg = PreferenceUtil.getGlobalMsg(
                                    "OFFICE_LOGO_CHANGE_ALL_USERS_OFFICE"
                                )
                            }
                            (context as BaseActivity).showAlertDialog(
                                getString(R.string.confirmation),
                                msg,
                                getString(R.string.yes_proceed),
                                getString(R.string.not_now),
                                ActionRequestPermissionListener(
                                    this
                                )
                            )
                        }
                    } else {
                        requestCodeForImage = REQUEST_CODE_COMPANY
                        chooseCompanyProfile()
                    }
                } else {
                    requestCodeForImage = REQUEST_CODE_COMPANY
                    chooseCompanyProfile()
                }
            } else {
                validate()
            }
        }


    fun setUpListner() {
        // -1 matches neither branch of the isIndustryFetched observer below.
        viewModel.isIndustryFetched.value = -1
        // TYPE_NULL keeps the soft keyboard from opening; the industry is picked from the dialog
        // that opens on click.
        binding.editTextIndustry.inputType = InputType.TYPE_NULL
        // Both a click and gaining focus open the picker, so moving into the field by focus also
        // shows it.
        binding.dateOfBirth.setOnClickListener { showDatePicker() }
        binding.dateOfBirth.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showDatePicker()
                }
            }

        binding.dateOfBirth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The placeholder keeps an empty error set, as setUserDOB does, while any real
                // date clears the error.
                if (binding.dateOfBirth.text != null &&
                    binding.dateOfBirth.text.toString() == "MM/DD/YY"
                ) {
                    binding.dateOfBirth.error = ""
                    binding.dateOfBirth.setHintTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_text_red
                        )
                    )
                } else {
                    binding.dateOfBirth.error = null
                    binding.dateOfBirth.setHintTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_text_red
                        )
                    )
                }
            }
        })


        viewModel.sessionExpired.observe(viewLifecycleOwner, { sessionExpired ->
            if (sessionExpired) {
                // Reset before logging out so that a redelivered true, for example after the view
                // is recreated, does not log the user out twice.
                viewModel.sessionExpired.setValue(false)
                (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
            }
        })
        viewModel.apiError.observe(viewLifecycleOwner, { error: String? ->
            if (!error.isNullOrEmpty())
                (activity as BaseActivity).showToast(error)
        })

        mediaViewModel.apiError.observe(
            viewLifecycleOwner, { error: String? ->
                if (!error.isNullOrEmpty())
                    (activity as BaseActivity).showToast(error)
            }
        )

        binding.editTextIndustry.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
            }
        }

        // A value of 1 means the list arrived, so the field is filled from industrySelected and
        // progress is hidden; 0 only hides progress.
        viewModel.isIndustryFetched.observe(viewLifecycleOwner, { status ->
            if (status != null && status == 1) {
                fillIndustryDetails()
                hideProgress()
            } else if (status != null && status == 0) {
                hideProgress()
            }
        })
        binding.editTextIndustry.setOnClickListener {
            showDialogForStatus()

        }
        // user profile
        binding.frameProfile.setOnClickListener {
            requestCodeForImage = REQUEST_CODE_PROFILE
            chooseProfileImage()
        }

        // company profile
        binding.frameCompany.setOnClickListener {
            // A user tied to a company but without logo rights gets the global message and no
            // picker.
            if (viewModel.user.company != null) {
                if (!viewModel.user.canUpdateCompanyLogo) {
                    (context as BaseActivity).showAlertDialog(
                        null,
                        PreferenceUtil.getGlobalMsg(
                            "OFFICE_LOGO_PERMISSION_TO_CHANGE_COMPANY_LOGO"
                        ),
                        getString(R.string.ok),
                        null,
                        null
                    )
                    return@setOnClickListener
                }
            }


            if (viewModel.user.company != null && !viewModel.user.canUpdateCompanyLogo) {
                // Nothing
            } else {
                // At this point the user either has no company or may update the logo. With the
                // right, storage permission is requested with code 121 and the callback continues;
                // without it, the cropper opens directly.
                if (viewModel.user.canUpdateCompanyLogo) {
                    STORAGE_PERMISSION_FOR = 121
                    actionRequestPermission.launch(BaseActivity.storagePermissions)
                } else {
                    requestCodeForImage = REQUEST_CODE_COMPANY
                    chooseCompanyProfile()
                }
            }
        }
        // A value of 1 means the update succeeded, so the profile is reloaded and userCallback
        // leaves the screen; 0 only hides progress.
        viewModel.isProfileUpdated.observe(viewLifecycleOwner, { status ->
            if (status != null && status == 1) {

                (context as BaseActivity).getProfile(
                    callback = userCallback
                )
                hideProgress()
            } else if (status != null && status == 0) {
                hideProgress()
            }
        })

        viewModel.userNameAvailability.observe(
            viewLifecycleOwner, { available ->
                if (available?.first != true) {
                    binding.editTextUserName.setErrorColor(Color.RED)
                    binding.editTextUserName.setError(getString(R.string.username_unavailable))
                    isUserNameAvailable = false
                } else {
                    binding.editTextUserName.setError(getString(R.string.username_available))
                    binding.editTextUserName.setErrorColor(Color.GREEN)
                    isUserNameAvailable = true
                }
            }
        )

        binding.calendarUrl.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Clears the placeholder on focus so the user types into an empty field, and
                    // restores it when focus leaves if only spaces remain.
                    if (binding.calendarUrl.text.toString() == requireContext().getString(
                            R.string.calendar_placeholder_text
                        )) {
                        binding.calendarUrl.setText("")
                    }
                } else {
                    val text = binding.calendarUrl.text?.toString()?.trim()
                    if (text.isNullOrEmpty()) {
                        binding.calendarUrl.setText(
                            requireContext().getString(
                                (R.string.calendar_placeholder_text)
                            )
                        )
                    }
                }
            }

    }


    // A null industrySelected passes the -1 test, so firstOrNull then sets the text from an
    // industry with a null id, or to null if there is none. Picking "Other" reveals the free-text
    // name field, which is never hidden here.
    private fun fillIndustryDetails() {
        try {
            if (industrySelected != -1 &&
                viewModel.mIndustries.isNotEmpty()
            ) {
                binding.editTextIndustry.setText(
                    viewModel.mIndustries.firstOrNull { it.id == industrySelected }?.name
                )
                if (viewModel.mIndustries.firstOrNull { it.id == industrySelected }?.name == "Other") {
                    binding.editTextIndustryName.visibility = VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDialogForStatus() {
        // The array is first filled with indices, then overwritten with names, where a null name
        // becomes ""; both loops cover the same size, so the final array lists the names in list
        // order.
        val listItems = Array(
            viewModel.mIndustries.size
        ) { "" }
        for (i in listItems.indices) {
            listItems[i] = i.toString()
        }
        for ((index, element) in viewModel.mIndustries.withIndex()) {
            listItems[index] = element.name ?: ""
        }

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Industry")

        builder.setItems(
            listItems
        ) { dialog, which ->
            binding.editTextIndustry.setText(listItems[which])
            // A dialog position maps directly to mIndustries because listItems was built in the
            // same order; a null id is stored as -1, which fillIndustryDetails skips.
            industrySelected = viewModel.mIndustries[which].id ?: -1
            // The free-text name field shows only for "Other", and validate then requires it.
            if (listItems[which] == "Other") {
                binding.editTextIndustryName.visibility = VISIBLE
            } else {
                binding.editTextIndustryName.visibility = GONE
            }
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    // Routes the cropped image by requestCodeForImage, which the caller sets before opening the
    // cropper; any other value drops the result.
    private fun handleImageResult(resultUri: Uri) {
        when (requestCodeForImage) {
            REQUEST_CODE_PROFILE -> {
                binding.ivImage.visibility = VISIBLE
                binding.ivImage.setImageURI(resultUri)
                imageProfileUri = resultUri
            }
            REQUEST_CODE_COMPANY -> {
                binding.ivImageComp.visibility = VISIBLE
                binding.ivImageComp.setImageURI(resultUri)
                imageCompanyUri = resultUri
            }
        }

    }

    // Runs after isProfileUpdated reaches 1 and first resets that status to -1, so the observer
    // does not reload the profile again.
    private val userCallback: UserCallback = object : UserCallback {
        override fun userData(user: User?) {
            if (user != null) {
                viewModel.isProfileUpdated.value =
                    -1 // resetting the profile update status

                DashboardFragment.setProfileUpdated(true)
                Utils.saveUserDetails(user)
                // An edit-activity host is finished; otherwise this fragment is popped off the
                // navigation stack, and nothing happens if the view is already gone.
                if (viewModel.isEditActivity) {
                    if (activity != null) {
                        activity?.finish()
                    }
                } else {
                    view?.findNavController()
                        ?.let { navController ->
                            navController.popBackStack()
                        }
                }

            }
        }
    }

    // A single launcher serves both croppers; the intent carries no request code, which is why
    // requestCodeForImage exists.
    var resultLauncher: ActivityResultLauncher<Intent>

    init {
        // Registered in init, while the fragment is being constructed, as
        // registerForActivityResult requires.
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    // There are no request codes
                    val result1 = CropImage.getActivityResult(data)
                    val resultUri = result1.uri
                    handleImageResult(resultUri)
                }
            }
    }

    // Holds 201 for the profile, 202 for the company, and 0 before any pick; it is set right
    // before each cropper launch.
    internal var requestCodeForImage = 0

    // Runs every check even after one fails, so all empty fields show their errors at once.
    private fun validate() {
        errorArray.clear()
        errorArray.add(binding.editTextFirstName.isEmptyThenShowError())
        errorArray.add(binding.editTextLastName.isEmptyThenShowError())
        errorArray.add(binding.editTextPhoneNumber.isEmptyThenShowError())
        errorArray.add(binding.editTextEmail.isEmptyThenShowError())
        errorArray.add(binding.editTextTitle.isEmptyThenShowError())
        errorArray.add(binding.editCompanyName.isEmptyThenShowError())
        errorArray.add(binding.editTextUserName.isEmptyThenShowError())
        // The country-code picker's validity flag gates the phone number; an invalid number always
        // adds a true entry.
        if (!isPhoneNumberValid) {
            errorArray.add(binding.editTextEmail.isEmptyThenShowError())
            binding.editTextPhoneNumber.error = getString(R.string.valid_phone)
            errorArray.add(true)
        }
        // The industry field is required only when the user may edit it.
        if (viewModel.user.isIndustryEditable) {
            errorArray.add(binding.editTextIndustry.isEmptyThenShowError())
        }

        if (binding.editTextIndustry.text.toString() == "Other") {
            errorArray.add(binding.editTextIndustryName.isEmptyThenShowError())
        }


        if (!StringUtils.isValidEmail(binding.editTextEmail.text.toString())) {
            errorArray.add(binding.editTextEmail.isEmptyThenShowError())
            binding.editTextEmail.error = getString(R.string.valid_email)
            errorArray.add(true)
        }

        // Any true entry stops the save; after that, an unconfirmed username stops it as well.
        if (errorArray.contains(true)) {
            return
        }
        if (!isUserNameAvailable) {
            return
        }
        // Only images picked in this session are uploaded, and a null Uri gives a null file; the
        // cropper Uri's path is used as a file path.
        val imageFile =
            imageCompanyUri?.path?.let { File(it) }
        val imageProfile =
            imageProfileUri?.path?.let { File(it) }
        updateUserAndCompanyDetail(
            imageProfile,
            imageFile
        )
    }

    private fun updateUserAndCompanyDetail(
        imageFile: File? = null,
        imageCompanyFile: File?
    ) {
        showProgress()
        // Any "+" is removed from the picker's value before it is sent.
        var countryCode = binding.editTextCountryCode.selectedCountryNameCode
        if (countryCode != null && countryCode.contains(
                "+"
            )
        ) countryCode = countryCode.replace("+", "")
        // The placeholder text counts as no calendar URL and is sent as an empty string.
        val website = if (binding.calendarUrl.text.toString() != requireContext().getString((R.string.calendar_placeholder_text)))
            binding.calendarUrl.toTrimString() else ""
        // The placeholder never reaches the server; null is sent instead.
        if (userDOB == "MM/DD/YY") {
            userDOB = null
        }
            // The username is sent without the base prefix: every occurrence of userBaseUrl is
            // removed, so "abc/jon" goes out as "jon".
            viewModel.setRequestForCompanyDetails(
                activity as BaseActivity,
                
                    binding.editTextFirstName
                .toTrimString(),
                
                    binding.editTextLastName
                .toTrimString(),
                binding.editTextUserName.toTrimString().replace(
                    userBaseUrl ?: "",
                    ""
                ),
                binding.editTextTitle.toTrimString(),
                countryCode,
                binding.editTextCountryCode.selectedCountryCode,
                binding.editTextPhoneNumber.toTrimString(),
                binding.editTextEmail.toTrimString(),
                industrySelected,
                binding.editTextIndustryName.toTrimString(),
                
                    binding.editCompanyName
                .toTrimString(),
                binding.editWebsite.toTrimString(),
               website, imageFile,imageCompanyFile, null, userDOB
            )
    }


    //Choose image
    internal fun chooseCompanyProfile() {
        // Guarded so that requireContext cannot throw when the fragment is detached; the logo
        // cropper is fixed to a 130:67 frame.
        if (context != null) {
            CropImage.activity()
                .setAspectRatio(130, 67)
                .start(requireContext(), resultLauncher)
        }
    }

    private fun chooseProfileImage() {
        // Uses the same guard, with a square crop for the profile photo.
        if (context != null) {
            CropImage.activity()
                .setAspectRatio(1, 1)
                .start(requireContext(), resultLauncher)
        }
    }

    // Runs validation directly, like the permission callback's non-logo branch.
    fun onPermissionGranted() {
        validate()
    }

    companion object {
        /**
         * Values for requestCodeForImage, read back only in handleImageResult.
         */
        const val REQUEST_CODE_PROFILE = 201
        const val REQUEST_CODE_COMPANY = 202
    }

    fun showDatePicker() {
        var date: Date? = null
        try {
            // The field text is parsed with MM/dd/yy; the MM/DD/YY placeholder fails to parse,
            // leaving date null, and null is what the picker then receives.
            date = format.parse(binding.dateOfBirth.text.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The callback pair holds the value kept for saving first and the display text second.
        DatePickerFragment(date) { p: Pair<String, String> ->
            userDOB = p.first
            binding.dateOfBirth.setText(p.second)
        }.show(childFragmentManager, "datepicker")
        System.out.println(date)
    }

    fun setMaxLength(user: User?): Int {
        // Returns the base URL length plus 21, so a 12-character base gives 33; a null user gives
        // 40, and a null base URL gives 21.
        return if (user != null) ((user.baseUrl?.length ?: 0) + 21) else 40
    }
}

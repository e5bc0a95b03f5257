/*
 * Collects a new user's first and last name, phone, email and password, checks them locally, and
 * passes them to the shared onboarding view model, then moves to the company info screen once that
 * model reports the step finished. Both view models come from the host activity in onAttach, so
 * they are shared with its other fragments and must be set before onViewCreated registers
 * observers. Storage permission is requested when the view is created, and again on submit below
 * Android Q while media store writing is not allowed. validate fills errorArray, and the submit
 * handler sends the request only when that list holds no true entry.
 */
package com.soltanor.repcard.ui.version2auth

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentSignUpFormBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.recruit.isEmptyThenShowError
import com.soltanor.repcard.ui.recruit.toTrimString
import com.soltanor.repcard.util.NavConstants
import com.soltanor.repcard.util.StringUtils
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view_model.AddMediaViewModel

@Suppress("DEPRECATION")
class SignUpFormFragment: BaseFragment() {

    private lateinit var binding: FragmentSignUpFormBinding
    private lateinit var viewModel: OnBoardingViewModel
    private lateinit var mediaViewModel: AddMediaViewModel
    /**
     * One entry per check, true when that check failed; rebuilt from scratch on every validate
     * call.
     */
    private val errorArray = ArrayList<Boolean>()

    /**
     * Set only by the country picker's validity listener; starting false makes an untouched phone
     * field fail validation.
     */
    private var isPhoneNumberValid = false

    /**
     * Registered as a field initializer because activity result launchers must exist before the
     * fragment is started; the callback ignores the grant map and only logs the media view model's
     * current flag.
     */
    private val actionRequestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            handlePermissionSectionVisibility()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // Activity scope keeps the entered values and the observed state alive while moving
            // between onboarding fragments.
            viewModel = ViewModelProvider(it).get(OnBoardingViewModel::class.java)
            mediaViewModel = ViewModelProvider(it).get(AddMediaViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_form, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen asks for the permissions again.
        actionRequestPermission.launch(BaseActivity.storagePermissions)

        setTermLink()
        setUpListner()

        // Preselects the picker's country from getUserCountry so the phone validity check starts
        // with that country.
        binding.editTextCountryCode.setDefaultCountryUsingNameCode(getUserCountry(requireContext()))
        addTextChangedListener(binding.editTextFirstName)
        addTextChangedListener(binding.editTextLastName)
    }

    private fun handlePermissionSectionVisibility() {
        if (mediaViewModel.canWriteInMediaStore) {
            Utils.showErrorLog(848, "DashboardFragment", "Permission Granted")
        } else{
            Utils.showErrorLog(848, "DashboardFragment", "Permission Denied")
        }
    }

    fun setUpListner(){

        //Error Handling
        viewModel.registrationError.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Only email errors are shown inline; errors for any other field are left as they
                // are.
                if (it.field == "email") {
                    binding.editTextEmail.requestFocus()
                    binding.editTextEmail.error = it.errorMessage
                    // Clearing the value stops the same error from being applied again when a new
                    // view observes the activity-scoped LiveData.
                    viewModel.registrationError.value = null
                }
            }
        })

        viewModel.apiError.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()){
                val activity = activity as BaseActivity
                activity.showToast(it)
            }
        })

        viewModel.isSignUpFormFinished.observe(viewLifecycleOwner, Observer { isFinished ->
            hideProgress()

            if(isFinished){

                // Reset before navigating so a re-created view receiving the last value does not
                // navigate a second time.
                viewModel.isSignUpFormFinished.value = false

                //Navigate Company Info Fragment
                view?.findNavController()?.navigate(
                    R.id.action_signUpFormFragment_to_companyInfoFormFragment, null,
                    NavConstants.navOptions)
            }

        })

        mediaViewModel.apiError.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()){
                val activity = activity as BaseActivity
                activity.showToast(it)
            }
        })

        //Password see button
        binding.editTextPassword.setOnTouchListener(OnTouchListener { _, motionEvent ->

            if (motionEvent.action == MotionEvent.ACTION_UP) {

                // Counts only taps on the right-hand drawable: with a 600 px wide field and a 48
                // px icon, a release at x 552 or more toggles visibility.
                if (motionEvent.x >= this.binding.editTextPassword.width - (this.binding.editTextPassword.compoundDrawables[2].bounds.width())) {
                    togglePasswordVisiblity()
                    return@OnTouchListener true
                }
            }
            // Returning false leaves normal cursor and focus handling to the EditText.
            false
        })

        binding.buttonSaveAndPreview.setOnClickListener {
            // Below Android Q the form is submitted only once media store writing is allowed;
            // otherwise tapping just requests the permissions again without validating.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (mediaViewModel.canWriteInMediaStore){
                    validate()

                    // Keeps only the failed checks; an empty result means every check passed.
                    if (errorArray.filter { it }.isEmpty()) {
                        showProgress()
                        viewModel.setRequestParamForSignUpForm(
                            binding.editTextFirstName.text.toString(),
                            binding.editTextLastName.text.toString(),
                            binding.editTextPhoneNumber.toTrimString(),
                            binding.editTextEmail.text.toString(),
                            binding.editTextPassword.text.toString(),
                            binding.editTextCountryCode.selectedCountryCode,
                            binding.editTextCountryCode.selectedCountryNameCode
                        )
                    }
                } else {
                    actionRequestPermission.launch(BaseActivity.storagePermissions)
                }
            } else {
                validate()

                if (errorArray.filter { it }.isEmpty()) {
                    showProgress()
                    viewModel.setRequestParamForSignUpForm(
                        binding.editTextFirstName.text.toString(),
                        binding.editTextLastName.text.toString(),
                        binding.editTextPhoneNumber.toTrimString(),
                        binding.editTextEmail.text.toString(),
                        binding.editTextPassword.text.toString(),
                        binding.editTextCountryCode.selectedCountryCode,
                        binding.editTextCountryCode.selectedCountryNameCode
                    )
                }

            }
        }

        binding.editTextCountryCode.apply {
            // Linking the phone field lets the picker judge the number against the selected
            // country and report changes to the listener below.
            registerCarrierNumberEditText(binding.editTextPhoneNumber)

            setPhoneNumberValidityChangeListener { isValidNumber ->
                isPhoneNumberValid = isValidNumber
            }
        }
    }

    private fun togglePasswordVisiblity(){
        // Compares against a single value, so any other input type, including the one set in the
        // layout, leads to the visible branch; the eye icon is swapped to match.
        if (binding.editTextPassword.inputType == 144) {
            // hide password
            binding.editTextPassword.inputType = 129
            binding.editTextPassword.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_eye_closed,
                0
            );
        } else {
            //show password
            binding.editTextPassword.inputType = 144
            binding.editTextPassword.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_eye_open,
                0
            );
        }
    }

    private fun validate(){
        // Clearing first keeps failures from an earlier tap from blocking this one.
        errorArray.clear()

        errorArray.add(binding.editTextFirstName.isEmptyThenShowError())
        errorArray.add(binding.editTextLastName.isEmptyThenShowError())
        errorArray.add(binding.editTextPhoneNumber.isEmptyThenShowError())
        errorArray.add(binding.editTextEmail.isEmptyThenShowError())

        // An invalid address gets the valid-email message in place of the empty-field one, plus a
        // forced true entry so the form fails even when the field is not empty.
        if (!StringUtils.isValidEmail(binding.editTextEmail.text.toString())) {

            errorArray.add(binding.editTextEmail.isEmptyThenShowError())
            binding.editTextEmail.error = getString(R.string.valid_email)
            errorArray.add(true)
        }

        errorArray.add(binding.editTextPassword.isEmptyThenShowError())

        // Uses the latest result from the picker listener rather than checking the text here.
        if (!isPhoneNumberValid) {

            errorArray.add(binding.editTextEmail.isEmptyThenShowError())
            binding.editTextPhoneNumber.error = getString(R.string.valid_phone)
            errorArray.add(true)
        }
    }

    //Terms and conditions
    private fun setTermLink() {
        // The link attaches only where this exact text, including the full stop, appears in
        // textTermsAndCondition.
        val link = Link("Terms of use.")
            .setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark))
            .setTextColorOfHighlightedLink(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.semi_transparent_gray
                )
            )
            .setHighlightAlpha(.4f)
            .setUnderlined(false)
            .setBold(true)
            .setOnLongClickListener(object : Link.OnLongClickListener {
                // Long press is consumed with no action.
                override fun onLongClick(clickedText: String) { }
            })
            .setOnClickListener(object : Link.OnClickListener {
                override fun onClick(clickedText: String) {
                    // Opens the terms page in a browser through the shared helper, using the
                    // possibly null host activity.
                    Utils.openBrowserWithUrl(activity, "https://www.appmaker.example/terms-and-conditions/")
                }
            })
        // Applies the styled, clickable link to the text view's existing text.
        LinkBuilder.on(binding.textTermsAndCondition)
            .addLink(link)
            .build()
    }

}

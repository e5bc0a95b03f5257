/*
 * Collects company details for an onboarding step and stores them in a view model shared with the
 * host activity. Fields are refilled from that view model's saved request, and a progress
 * indicator stays up until the industry list loads. Next checks the industry and title fields,
 * then sends all values together with the optional cropped logo file. When the view model reports
 * the profile as updated, the screen moves on to the photo and bio step. Tapping the logo asks for
 * storage permissions, opens a cropper, and keeps the cropped image's Uri in the view model.
 */
package com.soltanor.repcard.ui.version2auth

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.databinding.FragmentCompanyInfoFormBinding
import com.soltanor.repcard.fragment.BaseFragmentKtx
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.recruit.isEmptyThenShowError
import com.soltanor.repcard.util.NavConstants
import com.soltanor.repcard.util.Utils
import java.io.File

class CompanyInfoFormFragment : BaseFragmentKtx() {

    private lateinit var binding: FragmentCompanyInfoFormBinding
    /**
     * Obtained from the activity's ViewModelStore, so every fragment of this activity sees the
     * same instance and values entered here survive moving between steps.
     */
    private lateinit var viewModel: OnBoardingViewModel
    /**
     * Holds one flag per checked field, filled by validate(); any true entry stops the Next
     * handler from submitting.
     */
    private val errorArray = arrayListOf<Boolean>()
    /**
     * A value of -1 means no industry is chosen; it is also used when the chosen industry has a
     * null id.
     */
    private var industrySelected = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            viewModel = ViewModelProvider(it).get(OnBoardingViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_company_info_form,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the fields are filled first, and getIndustries() runs last so its
        // completion reaches the observers that setUpListener() registers.
        setPageData()
        registerViewModel()
        setUpListener()
        showProgress()
        viewModel.getIndustries()
    }

    private fun registerViewModel() {
        // An error on username or email belongs to an earlier step, so the activity goes back to
        // the screen with that field.
        viewModel.registrationError.observe(viewLifecycleOwner) { error ->
            if (error?.field == "username" || error?.field == "email") {
                // Go back so the offending field can be corrected
                (context as OnboardingActivity).onBackPressed()
            }
        }
        viewModel.apiError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setPageData() {
        addTextChangedListener(binding.editTextCompanyName)
        addTextChangedListener(binding.editTextTitle)
        // Restores earlier input from the shared request so returning to this screen keeps it;
        // null values become -1 or empty text.
        industrySelected = viewModel.requestParam.industryId ?: -1
        binding.editTextCompanyName.setText(viewModel.requestParam.companyName ?: "")
        binding.editTextIndustry.setText(viewModel.requestParam.industryName ?: "")
        binding.editTextTitle.setText(viewModel.requestParam.jobTitle ?: "")
        binding.editTextWebsiteUrl.setText(viewModel.requestParam.companyWebsite ?: "")
        // The movement method makes the anchor tags in the HTML string below clickable.
        binding.textTermsAndCondition.movementMethod = LinkMovementMethod.getInstance()
        binding.textTermsAndCondition.setLinkTextColor(Color.BLUE)
        binding.textTermsAndCondition.text = Html.fromHtml(
            resources.getString(R.string.by_signing_up_i_agree),
            Html.FROM_HTML_MODE_LEGACY
        )
        // Shows a logo cropped during an earlier visit, since the Uri lives in the view model.
        if (viewModel.imageCompanyUri != null) {
            binding.cropImageView.setImageURI(viewModel.imageCompanyUri)
        }
    }

    private fun setUpListener() {
        // Reset before observing, so a true left over from an earlier visit cannot hide the
        // progress before this fetch completes.
        viewModel.isIndustryFetched.value = false
        // With TYPE_NULL the field takes no typed input; its text is set only from the picker
        // dialog.
        binding.editTextIndustry.inputType = InputType.TYPE_NULL
        binding.editTextIndustry.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
            }
        }

        viewModel.isIndustryFetched.observe(viewLifecycleOwner) {
            if (it) {
                hideProgress()
            }
        }
        viewModel.isProfileUpdated.observe(viewLifecycleOwner) {
            if (it) {
                // Cleared before navigating, because LiveData redelivers its latest value when the
                // view is recreated, which would otherwise navigate again on return.
                viewModel.isProfileUpdated.value = false
                this.view?.findNavController()
                    ?.navigate(
                        R.id.action_companyInfoFormFragment_to_addPhotoBioFormFragment,
                        null,
                        NavConstants.navOptions
                    )
            }
            // Runs for both true and false, including the first delivery of the current value.
            hideProgress()
        }
        binding.editTextIndustry.setOnClickListener {
            showDialogForStatus()
        }

        binding.buttonNext.setOnClickListener {
            validate()
            // Submits only when no checked field reported an error; company name and website are
            // not checked.
            if (errorArray.filter { it }.isEmpty()) {
                showProgress()
                // A logo is optional: with no cropped Uri, the image passed on is null.
                val image = viewModel.imageCompanyUri?.path?.let { path ->
                    File(path)
                }
                viewModel.setRequestForCompanyDetails(
                    context as BaseActivity,
                    binding.editTextCompanyName.text.toString(),
                    industrySelected,
                    binding.editTextIndustry.text.toString(),
                    binding.editTextTitle.text.toString(),
                    binding.editTextWebsiteUrl.text.toString(),
                    image,
                    binding.checkbox.isChecked
                )
            }
        }

        binding.frameLogo.setOnClickListener {
            actionRequestPermission.launch(BaseActivity.storagePermissions)
        }

    }

    // Show industry picker
    private fun showDialogForStatus() {
        // The array has the same size as mIndustries, so a dialog position maps straight to an
        // industry index.
        val arrayOfString =
            arrayOfNulls<CharSequence>(viewModel.mIndustries.size)
        var j = 0
        val i: Int = viewModel.mIndustries.size
        // Fills index placeholders, e.g. "0", "1", "2" for three industries; the loop below
        // overwrites every slot with the names.
        while (j < i) {
            arrayOfString[j] = "" + j.toString()
            j++
        }
        viewModel.mIndustries.forEachIndexed { index, industry ->
            arrayOfString[index] = industry.name
        }

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Industry")
        builder.setItems(
            arrayOfString
        ) { dialog, position ->
            binding.editTextIndustry.setText(arrayOfString[position])
            // The chosen name goes into the text field, while the id is kept separately for the
            // request.
            industrySelected = viewModel.mIndustries[position].id ?: -1
            dialog.dismiss()
        }
        builder.show()
    }

    private fun validate() {
        // Cleared so flags from earlier Next taps do not pile up and block a later valid submit.
        errorArray.clear()
        errorArray.add(binding.editTextIndustry.isEmptyThenShowError())
        errorArray.add(binding.editTextTitle.isEmptyThenShowError())
    }

    /**
     * Registered during fragment construction, as the Activity Result API requires registration
     * before the fragment is started.
     */
    private val actionRequestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Utils.showDebugLog(848, "checkLogPermission", " inside android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R $permissions")
            // The cropper is fixed to a 130:67 aspect ratio, and its result comes back through
            // resultLauncher.
            context?.let { it1 ->
                CropImage.activity()
                    .setAspectRatio(130, 67)
                    .start(it1, resultLauncher)
            }

        } else {
            Utils.showDebugLog(848, "checkLogPermission", " else android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU")
            // A permission that is missing from the result map counts as not granted.
            val isGranted = permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true

            if (isGranted) {
                context?.let { it1 ->
                    CropImage.activity()
                        .setAspectRatio(130, 67)
                        .start(it1, resultLauncher)
                }
            } else {
                // A denial offers a dialog pointing to app settings, because the system may no
                // longer show the permission prompt.
                val message: String = getString(R.string.storage_ratinale_message)
                openAllowPermissionFromSettingsPopup(context as BaseActivity, message)
            }
        }
    }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // Only RESULT_OK is handled, so a cancelled crop keeps any earlier logo; the new Uri
            // is shown and saved for submit and later visits.
            val resultUri = CropImage.getActivityResult(result.data).uri
            binding.cropImageView.visibility = View.VISIBLE
            binding.cropImageView.setImageURI(resultUri)
            viewModel.imageCompanyUri = resultUri
        }
    }
}

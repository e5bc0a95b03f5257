/*
 * Lets the user pick and crop a photo and edit a bio during onboarding, then sends both to
 * OnBoardingViewModel. Tapping the logo frame requests storage permissions, and the permission
 * callback opens the cropper. The crop result launcher shows the cropped image and keeps its Uri.
 * Tapping Next turns that Uri into a File, or null if no photo was cropped, and submits it with
 * the bio text while progress is shown. The view model's isProfileUpdated then hides progress and
 * finishes the activity, and apiError messages appear as toasts.
 */
package com.soltanor.repcard.ui.version2auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.databinding.FragmentAddPhotoBioFormBinding
import com.soltanor.repcard.fragment.BaseFragmentKtx
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.io.File

class AddPhotoBioFormFragment : BaseFragmentKtx() {
    private lateinit var binding: FragmentAddPhotoBioFormBinding
    private lateinit var viewModel: OnBoardingViewModel
    /**
     * Uri of the last cropped image. It stays null until a crop returns RESULT_OK, and in that
     * case Next sends no file.
     */
    private var imageCompanyUri: Uri? = null
    /**
     * Both launchers are registered in property initializers, so registration happens when the
     * fragment is constructed and before it starts, as the Activity Result API requires.
     */
    private val actionRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Utils.showDebugLog(
                    848,
                    "checkLogPermission",
                    " inside android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R " + result.toString()
                )
                context?.let { it1 ->
                    CropImage.activity().setAspectRatio(130, 67).start(
                        it1, resultLauncher
                    )
                }
            } else {
                Utils.showDebugLog(
                    848,
                    "checkLogPermission",
                    " else android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU"
                )
                // A missing key gives null, which fails the == true test, so it leads to the
                // rationale popup just like a denial.
                if((result[Manifest.permission.READ_EXTERNAL_STORAGE] == true)) {
                    context?.let { it1 ->
                        CropImage.activity().setAspectRatio(130, 67).start(
                            it1, resultLauncher
                        )
                    }
                }else{
                    val alertMessage = getString(R.string.storage_ratinale_message)
                    // Passes the storage rationale string to the base-class popup, with the host
                    // context cast to BaseActivity.
                    openAllowPermissionFromSettingsPopup(context as BaseActivity, alertMessage)
                }
            }

        }
    /**
     * Any result code other than RESULT_OK, such as a cancelled crop, leaves the preview and
     * imageCompanyUri unchanged.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode ==Activity.RESULT_OK) {
                val resultUri: Uri = CropImage.getActivityResult(result.data).uri
                binding.cropImageView.visibility = View.VISIBLE
                binding.cropImageView.setImageURI(resultUri)
                imageCompanyUri = resultUri
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_photo_bio_form, container, false)
        // The view model is scoped to this fragment, so its instance is not shared with other
        // fragments of the flow.
        viewModel = ViewModelProvider(this).get(OnBoardingViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pre-fills the bio from the stored user before the text listener is attached.
        binding.editTextBio.setText(PreferenceUtil.getUser().bio)
        addTextChangedListener(binding.editTextBio)
        setUpListner()
    }

    fun setUpListner()
    {
        // Observers use viewLifecycleOwner, so they are removed with the view. A false value only
        // hides the progress.
        viewModel.isProfileUpdated.observe(viewLifecycleOwner, {
            hideProgress()
            if(it)
            {

                // During an account switch a global flag is set instead of opening the dashboard.
                // The activity finishes in both cases.
                if (isAccountSwitching()) {
                       Utils.accountSwitchedFromSettings = true
                } else {
                    startActivity(Intent(requireActivity(), DashboardActivity::class.java))
                }
                activity?.finish()

            }

        })
        viewModel.apiError.observe(viewLifecycleOwner, {

            // Null or empty messages are ignored.
            if (!it.isNullOrEmpty()) {
                Toast.makeText(requireContext(),it,Toast.LENGTH_SHORT).show()
            }
        })
        binding.frameLogo.setOnClickListener {
            actionRequestPermission.launch(BaseActivity.storagePermissions)
        }
        binding.buttonNext.setOnClickListener {
            // The Uri's path is used directly as the file path.
            val file:File? = imageCompanyUri?.let { it1 -> File(it1.path!!) }
            showProgress()
            viewModel.setRequestForBioUpdate(requireContext(),binding.editTextBio.text.toString(),file, true)
        }
    }

    /**
     * Returns false when the fragment is hosted by any other activity or is detached, because a
     * null context is not an OnboardingActivity.
     */
    private fun isAccountSwitching(): Boolean {
        return if (context is OnboardingActivity) {
            (context as OnboardingActivity).isAccountSwitching()
        } else {
            false
        }
    }

}

/*
 * Shows a bottom-sheet preview of the user's business card, built from the stored user, with
 * buttons to continue to the dashboard or close the sheet. The layout and view model are created
 * in onCreateView. onStart then binds the click listeners and loads the logo, photo and text
 * fields. Because onStart runs each time the sheet becomes visible, the listeners and images are
 * applied again on every start.
 */
package com.soltanor.repcard.ui.version2auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentBuisnessCardDialogFragmentBinding
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil

class BottomBuisnessCardFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBuisnessCardDialogFragmentBinding
    private lateinit var viewModel: OnBoardingViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_buisness_card_dialog_fragment,
            container,
            false
        )
        viewModel = ViewModelProvider(this).get(OnBoardingViewModel::class.java)

        return binding.root
    }
    override fun onStart() {
        super.onStart()
        setListners()
        setImages()
    }
    private fun setImages()
    {
        val user: User = PreferenceUtil.getUser()
        val requestOptions = RequestOptions()
        // One options object is shared by both images: fit-center scaling first, then corners
        // rounded with a 12 pixel radius.
        requestOptions.transforms(FitCenter(), RoundedCorners(12))

        // Glide is bound to the host activity here, so these loads follow the activity's lifecycle
        // rather than the sheet's.
        Glide.with(requireActivity()).load(user.companyLogo)
            .apply(requestOptions).into(binding.cardBusiness.imageCompanyLogo)
        Glide.with(requireActivity()).load(user.image)
            .apply(requestOptions).into(binding.cardBusiness.imageProfilePhoto)

        binding.cardBusiness.tvName.text = user.name
        binding.cardBusiness.tvPosition.text = user.jobTitle
        binding.cardBusiness.tvNumber.text = user.phoneNumber
    }
    fun setListners()
    {
        binding.btnLetsGo.setOnClickListener {
            val bundle = Bundle()
            val intent = Intent(requireActivity(), DashboardActivity::class.java)
            Log.e("onResume", "setListners")
            intent.putExtras(bundle)
            startActivity(intent)
            // Finishing the host activity after starting the dashboard takes the onboarding
            // screens off the back stack.
            activity?.finish()
        }
        binding.btnGoBack.setOnClickListener {
            // Go back only closes the sheet and leaves the underlying screen in place.
            dismiss()
        }

    }

}

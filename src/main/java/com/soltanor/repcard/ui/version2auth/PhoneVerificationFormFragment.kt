/*
 * Shows the phone verification form inside the onboarding graph. After inflation, onViewCreated
 * attaches a single click listener to the resend button, and that listener navigates to the
 * company info form using the shared navigation options.
 */
package com.soltanor.repcard.ui.version2auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentPhoneVerificationFormBinding
import com.soltanor.repcard.util.NavConstants

class PhoneVerificationFormFragment : Fragment() {
    private lateinit var binding: FragmentPhoneVerificationFormBinding
    private lateinit var viewModel: OnBoardingViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_phone_verification_form,
            container,
            false
        )
        // ViewModelProvider(this) scopes this view model to the fragment, so it is a separate
        // instance from the one OnboardingActivity holds.
        viewModel = ViewModelProvider(this).get(OnBoardingViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, after onCreateView has created the binding.
        setUpListner()
    }

    /**
     * Resolves the NavController from the clicked view and navigates by action id without
     * arguments.
     */
    fun setUpListner() {
        binding.btnResend.setOnClickListener {
            it.findNavController().navigate(
                R.id.action_phoneVerificationFormFragment_to_companyInfoFormFragment,
                null,
                NavConstants.navOptions
            )
        }
    }
}

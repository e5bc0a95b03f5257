package com.soltanor.repcard.ui.version2auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentLoginFormBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.recruit.isEmptyThenShowError
import com.soltanor.repcard.ui.recruit.toTrimString
import com.soltanor.repcard.util.NavConstants
import com.soltanor.repcard.util.StringUtils
import com.soltanor.repcard.util.Utils

/**
 * Email and password login, reached from the landing screen. It also sends the forgot-password
 * request for the email typed in, and leads on to sign-up.
 */
class LoginFragment : BaseFragment() {

    private lateinit var binding: FragmentLoginFormBinding
    private lateinit var viewModel: OnBoardingViewModel
    private val errorArray = ArrayList<Boolean>()

    /**
     * Set while a forgot-password request runs. A failed login also fills apiError, but the view
     * model has already shown that message, so apiError is only shown for this request.
     */
    private var isForgotPasswordRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginFormBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so a login result is not replayed to the sign-up screens.
        viewModel = ViewModelProvider(this).get(OnBoardingViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same fixed text as the landing screen.
        binding.textVersion.setText("Version: 6.2.0")
        setUpListner()
    }

    fun setUpListner() {
        viewModel.isLoginFinished.observe(viewLifecycleOwner, Observer { isFinished ->
            // Also runs for false, so the progress of a failed login is hidden.
            hideProgress()
            if (isFinished) {
                // Reset so a re-attached observer does not open the next screen again.
                viewModel.isLoginFinished.value = false
                continueAfterLogin()
            }
        })

        viewModel.isForgotPasswordSent.observe(viewLifecycleOwner, Observer { isSent ->
            if (isForgotPasswordRequested) {
                hideProgress()
            }
            if (isSent) {
                isForgotPasswordRequested = false
                viewModel.isForgotPasswordSent.value = false
                Toast.makeText(
                    requireContext(),
                    "Password reset instructions have been sent to your email.",
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        viewModel.apiError.observe(viewLifecycleOwner, Observer {
            if (isForgotPasswordRequested && !it.isNullOrEmpty()) {
                isForgotPasswordRequested = false
                (activity as BaseActivity).showToast(it)
            }
        })

        binding.buttonLogin.setOnClickListener {
            validate()
            // Submits only when no check recorded a failure.
            if (errorArray.filter { it }.isEmpty()) {
                hideKeyboard()
                showProgress()
                viewModel.setRequestForLogin(
                    activity as BaseActivity,
                    binding.editTextEmail.toTrimString(),
                    binding.editTextPassword.text.toString()
                )
            }
        }

        binding.textForgotPassword.setOnClickListener {
            // The reset mail goes to the address in the email field, so only that field is checked.
            if (!binding.editTextEmail.isEmptyThenShowError()) {
                if (!StringUtils.isValidEmail(binding.editTextEmail.toTrimString())) {
                    binding.editTextEmail.error = getString(R.string.valid_email)
                } else {
                    hideKeyboard()
                    showProgress()
                    isForgotPasswordRequested = true
                    viewModel.forgotPassword(binding.editTextEmail.toTrimString())
                }
            }
        }

        binding.buttonSignUp.setOnClickListener {
            findNavController().navigate(
                R.id.action_boardingLandingFragment_to_signUpFormFragment,
                null,
                NavConstants.navOptions
            )
        }
    }

    private fun validate() {
        // Cleared on every tap so results from an earlier attempt never block this one.
        errorArray.clear()
        errorArray.add(binding.editTextEmail.isEmptyThenShowError())
        errorArray.add(binding.editTextPassword.isEmptyThenShowError())

        if (!binding.editTextEmail.text.isNullOrEmpty() &&
            !StringUtils.isValidEmail(binding.editTextEmail.toTrimString())
        ) {
            binding.editTextEmail.error = getString(R.string.valid_email)
            errorArray.add(true)
        }
    }

    /**
     * The user and token are already stored by the view model. When adding an account, the host
     * only finishes: a send-card caller gets the result it reads, and any other screen sees the
     * switched flag when it resumes.
     */
    private fun continueAfterLogin() {
        val host = activity as? OnboardingActivity
        if (host != null && host.isAccountSwitching()) {
            if (host.isFromSendCard()) {
                val data = Intent()
                // SendCardActivity reads a "test" extra of 10 as a finished account switch.
                data.putExtra("test", 10)
                host.setResult(Activity.RESULT_OK, data)
            } else {
                Utils.accountSwitchedFromSettings = true
            }
        } else {
            val intent = Intent(requireActivity(), DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Passed on as the activity's own start path does.
            intent.putExtra("deep_link", host?.deepLink)
            startActivity(intent)
        }
        activity?.finish()
    }
}

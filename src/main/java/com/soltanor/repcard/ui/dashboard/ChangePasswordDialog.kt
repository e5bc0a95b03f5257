/*
 * Shows a password-change dialog that checks the current, new and confirm fields as the user types
 * and enables the update button only when every check passes, then sends the change request
 * through the hosting BaseActivity's web service. Three text watchers share five boolean flags on
 * the fragment: onTextChanged recomputes them, and afterTextChanged turns them into the button
 * state. The back key and outside touches never dismiss the dialog. The close icon zeroes the
 * current user's stored change-password count before dismissing, and onStart sizes the window from
 * the screen width.
 */
package com.soltanor.repcard.ui.dashboard

import android.app.Dialog
import android.graphics.Color
import android.graphics.Insets
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.DialogChangePasswordBinding
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.network.request.auth.ChangePasswordRequest
import com.soltanor.repcard.network.response.auth.ChangePasswordResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil

import kotlin.jvm.JvmStatic

/**
 * Fragment-hosted dialog whose validation state lives in the flags below and whose views are
 * reached only through binding.
 */
class ChangePasswordDialog : DialogFragment() {

    companion object {
        /**
         * Tag string exposed for callers.
         */
        const val TAG: String = "ChangePasswordDialog"

        @JvmStatic
        fun newInstance(): ChangePasswordDialog {
            return ChangePasswordDialog()
        }
    }

    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: DialogChangePasswordBinding

    /**
     * All five flags start false, so the update button stays disabled until each field has been
     * edited into a valid state.
     */
    private var isCurrentPasswordValid = false
    private var isNewPasswordValid = false
    private var isConfirmPasswordValid = false
    private var isNewPasswordLengthValid = false
    private var isConfirmPasswordLengthValid = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the DialogFragment places the returned root
        // in the dialog window itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_password, container, false)
        dialog?.let {
            it.window?.let { window ->
                if(window != null){
                    // A transparent window background lets the layout's own background show, and
                    // outside touches are ignored so the dialog closes only through the close icon
                    // or a successful update.
                    it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setCanceledOnTouchOutside(false)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each watcher keeps its EditText so onTextChanged can choose which flags to recompute
        // from the view id.
        binding.etCurrentPassword.addTextChangedListener(GenericTextWatcher(binding.etCurrentPassword))
        binding.etNewPassword.addTextChangedListener(GenericTextWatcher(binding.etNewPassword))
        binding.etConfirmPassword.addTextChangedListener(GenericTextWatcher(binding.etConfirmPassword))
        // Matches the initial all-false flags before any text is typed.
        enableDisableButton(false)
        binding.btnUpdatePassword.setOnClickListener {
            callResetPassword()
        }

        binding.ivClose.setOnClickListener {

            // The stored count is changed only if it already holds an entry for the current user
            // id; a missing count or missing entry leaves the preference untouched.
            val changePasswordCount = PreferenceUtil.getChangePasswordCount()
            val userList: HashMap<Int , Int>? = changePasswordCount?.userMap
            val userData: Int? = changePasswordCount?.let { userList?.get(PreferenceUtil.getUser().id) }

            userData?.let {
                // Overwrites that entry with 0 and saves the whole object back, so the reset
                // persists after the dialog closes.
                changePasswordCount.userMap?.set(PreferenceUtil.getUser().id , 0)
                PreferenceUtil.saveChangePasswordCount(changePasswordCount)
            }

            dialog?.dismiss()
        }
    }

    /**
     * Inner so it can read binding and write the fragment's flags directly.
     */
    inner class GenericTextWatcher(private val view: View) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) { }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            val text = charSequence.toString()

            // Equality is checked in both directions, so editing one password field also
            // recomputes the other field's flags. For example, with both fields set to abcdefgh,
            // changing the new field to abcdefgi makes both match flags false at once.
            when (view.id) {
                R.id.etCurrentPassword -> isCurrentPasswordValid = validateCurrentPassword(text)
                R.id.etNewPassword -> {
                    isNewPasswordValid = validateNewPassword(text)
                    isNewPasswordLengthValid = isValidPasswordLength(text)
                    isConfirmPasswordValid = validateConfirmPassword(binding.etConfirmPassword.text.toString().trim())
                    isConfirmPasswordLengthValid = isValidPasswordLength(binding.etConfirmPassword.text.toString().trim())
                    // The error UI is driven by the match and length results of the field being
                    // edited.
                    handleError(isNewPasswordValid,isNewPasswordLengthValid)
                }
                R.id.etConfirmPassword -> {
                    isConfirmPasswordValid = validateConfirmPassword(text)
                    isConfirmPasswordLengthValid = isValidPasswordLength(text)
                    isNewPasswordValid = validateNewPassword(binding.etNewPassword.text.toString().trim())
                    isNewPasswordLengthValid = isValidPasswordLength(binding.etNewPassword.text.toString().trim())
                    handleError(isConfirmPasswordValid , isConfirmPasswordLengthValid)
                }
            }

        }

        /**
         * Runs after onTextChanged for the same edit, so the button state reflects the flags just
         * recomputed.
         */
        override fun afterTextChanged(editable: Editable) {
            validateData(isCurrentPasswordValid,isNewPasswordValid,isConfirmPasswordValid ,isNewPasswordLengthValid , isConfirmPasswordLengthValid)
        }
    }

    /** Password length of at least 8 characters **/
    private fun isValidPasswordLength(password: String): Boolean {
        // Counts characters as given, so abcdefg (7) fails and abcdefgh (8) passes.
        return password.length >= 8
    }

    private fun validateCurrentPassword(text: String): Boolean {
        // Any non-empty text passes, including spaces only; the check is not made against the real
        // password.
        return text.isNotEmpty()
    }

    /** Matches the confirm field only once it has been filled in **/
    fun validateNewPassword(text: String): Boolean {
        // True while the confirm field is empty, so typing the new password first shows no
        // mismatch; once confirm has text, the two must be exactly equal.
        return !(binding.etConfirmPassword.text?.isNotEmpty()!!) || (text == binding.etConfirmPassword.text.toString())
    }

    /** Matches the new password field only once it has been filled in **/
    fun validateConfirmPassword(text: String): Boolean {
        // Same rule mirrored: true while the new password field is empty, otherwise exact equality
        // with it.
        return !(binding.etNewPassword.text?.isNotEmpty()!!) || (text == binding.etNewPassword.text.toString())
    }

    private fun validateData(
        isCurrentPasswordValid: Boolean,
        isNewPasswordValid: Boolean,
        isConfirmPasswordValid: Boolean,
        isNewPasswordLengthValid: Boolean,
        isConfirmPasswordLengthValid: Boolean,
    ) {
        // The button is enabled only when all five flags are true; any single false disables it.
        if (isCurrentPasswordValid && isNewPasswordValid && isConfirmPasswordValid && isNewPasswordLengthValid && isConfirmPasswordLengthValid) {
            enableDisableButton(true)
        } else {
            enableDisableButton(false)
        }
    }

    private fun enableDisableButton(status: Boolean) {
        // Text color is switched alongside isEnabled so the disabled state is visible.
        binding.btnUpdatePassword.isEnabled = status

        if (status) {
            binding.btnUpdatePassword.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_white
                )
            )
        } else {
            binding.btnUpdatePassword.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_disabled_text
                )
            )
        }
    }

    /**
     * Window attributes are applied here because the dialog window exists by onStart. Width is the
     * screen width minus 100 pixels, so a 1080-pixel screen gives a 980-pixel dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                val params = window.attributes
                params.width = getScreenWidth() - 100
                window.attributes = params
            }
        }
    }

    /**
     * On a mismatch it shows the error text, hides the length chip and marks both password fields
     * red. On a match it hides the error and shows the chip, green with a tick when the length
     * flag passed and red without an icon when it did not.
     */
    private fun handleError(status : Boolean, lengthValid: Boolean) {
        if (!status) {
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = getString(R.string.password_error)
            binding.chipUppercase.visibility = View.GONE

        } else {
            binding.tvError.visibility = View.GONE
            binding.tvError.text = ""

            binding.chipUppercase.visibility = View.VISIBLE

            if (lengthValid) {
                binding.chipUppercase.setChipBackgroundColorResource(R.color.green_background)
                binding.chipUppercase.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_positive_600
                    )
                )

                binding.chipUppercase.isChecked = true
                binding.chipUppercase.chipIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_green)
                binding.chipUppercase.isChipIconVisible = true
            } else {
                binding.chipUppercase.setChipBackgroundColorResource(R.color.color_text_red_bg)
                binding.chipUppercase.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.error_red
                    )
                )
                binding.chipUppercase.isChecked = false
                binding.chipUppercase.isChipIconVisible = false
            }
        }

        // Field backgrounds depend only on the match result, not on length.
        if (!status) {
            binding.etNewPassword.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_special_input_error)
            binding.etConfirmPassword.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_special_input_error)
        } else {
            binding.etNewPassword.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_special_input_selector)
            binding.etConfirmPassword.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_special_input_selector)
        }
    }

    /** Returns Screen Width in Pixel. Compatible with  API 30 and later **/
    private fun getScreenWidth(): Int {
        // On API 30 and later the width is the window bounds minus the left and right system bar
        // insets. Older versions read DisplayMetrics.widthPixels, which stays 0 if the activity or
        // display is unavailable.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets: Insets? = windowMetrics.windowInsets.getInsets(
                WindowInsets.Type.systemBars()
            )
            windowMetrics.bounds.width() - insets!!.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            activity?.let {
                it.windowManager?.let { windowManager ->
                    windowManager.defaultDisplay?.let{ defaultDisplay ->
                        defaultDisplay.getMetrics(displayMetrics)
                    }
                }
            }
            displayMetrics.widthPixels
        }
    }

    /**
     * A plain Dialog with an empty onBackPressed makes the back key do nothing while the dialog is
     * open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                /* Disable popup dialog dismiss on back pressed.*/
            }
        }
    }

    /**
     * Sends the trimmed field values; the host activity must be a BaseActivity, or the casts below
     * throw. A progress bar is shown before the call, and every callback path hides it.
     */
    private fun callResetPassword() {

        val requestData = ChangePasswordRequest().apply {
            this.currentPassword = binding.etCurrentPassword.text.toString().trim()
            this.newPassword = binding.etNewPassword.text.toString().trim()
            this.confirmNewPassword = binding.etConfirmPassword.text.toString().trim()
        }

        (requireActivity() as BaseActivity).showProgressBar()
        (requireActivity() as BaseActivity).getBaseWebService(true).changePassword(requestData)
            .enqueue(object : BaseCallback<ChangePasswordResponse>(requireActivity() as BaseActivity) {
                // On success it shows the server's message and dismisses the dialog.
                override fun onSuccess(response: ChangePasswordResponse?) {
                    (requireActivity() as BaseActivity).hideProgressBar()
                    Toast.makeText(
                        requireActivity().applicationContext,
                        response?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    dialog?.dismiss()
                }

                // On failure the dialog stays open with its entries, so the user can correct them
                // and retry.
                override fun onFail(errorMessage: String) {
                    Toast.makeText(
                        requireActivity().applicationContext,
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    (requireActivity() as BaseActivity).hideProgressBar()
                }

                // Only the progress bar is hidden here; the dialog is left open.
                override fun onSessionExpired() {
                    (requireActivity() as BaseActivity).hideProgressBar()
                }
            })


    }

}

/*
 * Shows a bottom sheet for editing a contact's first and last name and hands the trimmed values to
 * a ClickListener when Save is pressed. The starting names come from the "first_name" and
 * "last_name" arguments, read in onViewCreated. Text watchers are attached before those names are
 * filled in, so filling the first name already runs validation. Validation enables the Save button
 * only while the first name is non-empty.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.EditContactNameBottomSheetBinding
import com.soltanor.repcard.util.Utils

/**
 * Bottomsheet dialog to edit the contact's first and last name
 */
class BottomSheetEditContactName: BottomSheetDialogFragment() {


    private var binding: EditContactNameBottomSheetBinding? = null
    /**
     * Receives the saved names. If no listener is set, Save just closes the sheet.
     */
    private var clickListener: ClickListener? = null

    /**
     * Prefilled values. A missing argument or bundle gives an empty string.
     */
    private var firsName = ""
    private var lastName = ""

    fun setClickListener(listener: ClickListener) {
        this.clickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = DataBindingUtil.inflate(inflater, R.layout.edit_contact_name_bottom_sheet, container, false)

        dialog?.setOnShowListener{
            val bottomSheetDialog = it as BottomSheetDialog
            bottomSheetDialog.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding?.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = this.arguments

        firsName = args?.getString("first_name", "") ?: ""
        lastName = args?.getString("last_name", "") ?: ""

        initView()
        setFont()
        setListeners()
    }

    private fun setFont() {

        binding?.editContactNameTextView?.setTextAppearance(R.style.sfProTextSemibold)
        binding?.firstNameInputEditText?.setTextAppearance(R.style.sfProTextregular)
        binding?.lastNameInputEditText?.setTextAppearance(R.style.sfProTextregular)
        binding?.btnAction?.setTextAppearance(R.style.sfProTextMedium)
    }

    private fun initView() {
        // Watchers go on before setText below, so prefilling an empty first name disables Save at
        // once. A non-empty name enables it.
        binding?.firstNameInputEditText?.addTextChangedListener(ValidationType(binding?.firstNameInputEditText))
        binding?.lastNameInputEditText?.addTextChangedListener(ValidationType(binding?.lastNameInputEditText))

        binding?.firstNameInputEditText?.setText(firsName)
        binding?.lastNameInputEditText?.setText(lastName)
    }

    private fun setListeners() {
        binding?.btnAction?.setOnClickListener {
            // Both names are trimmed before they are sent, and the sheet closes right after the
            // callback.
            clickListener?.onClickSaveContactName(binding?.firstNameInputEditText?.text.toString().trim(),
                binding?.lastNameInputEditText?.text.toString().trim())
            dismiss()
        }
    }

    /**
     * Enables Save when true and disables it when false. With no argument, it disables Save.
     */
    private fun submitButton(isDefault: Boolean = false) {
        binding?.btnAction?.isEnabled = isDefault
    }

    /**
     * Watches an input field and re-validates the form when the first name changes
     */
    private inner class ValidationType(private val view: View?) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        /**
         * Only the first-name field triggers validation. Edits to the last name never change
         * whether Save is enabled.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (view != null) {
                when (view.id) {
                    R.id.firstNameInputEditText -> {
                        validateFields()
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private fun validateFields(): Boolean {
        // The form counts as valid when Utils.isEmpty reports the first-name field as not empty.
        // That result sets the Save button's state and is also returned.
        val isRequiredAvailable: Boolean = !Utils.isEmpty(binding?.firstNameInputEditText)

        submitButton(isRequiredAvailable)
        return isRequiredAvailable
    }

    /**
     * Put into effect by the host and set via setClickListener. It is called once for each Save
     * press.
     */
    interface ClickListener {
        fun onClickSaveContactName(firstName: String, lastName: String)
    }
}

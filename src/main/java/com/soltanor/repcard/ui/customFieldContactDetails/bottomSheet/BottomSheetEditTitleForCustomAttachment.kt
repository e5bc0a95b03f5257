/*
 * Lets the user rename a custom-field attachment in a bottom sheet whose save button is enabled
 * only while the name field holds text. The field starts from the attachment's fileName. The
 * ValidationType watcher is attached before that text is set, so the initial name already decides
 * whether the button starts enabled. On save, the trimmed name, the untouched attachment and the
 * position given at construction go to the ClickListener, and the sheet closes.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.annotation.SuppressLint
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
import com.soltanor.repcard.databinding.EditTitleBottomSheetBinding
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.util.Utils

/**
 * position isn't used here. It is handed back unchanged to onClickSaveTitle so the caller can tell
 * which item was edited. The defaults give the no-argument constructor the system uses to recreate
 * the sheet after rotation or process restore; such an instance has no attachment and closes
 * itself.
 */
class BottomSheetEditTitleForCustomAttachment(val attachment: CustomDataValuesForAttachement? = null,val position:Int = -1) : BottomSheetDialogFragment() {

    private var binding: EditTitleBottomSheetBinding? = null
    /**
     * The host supplies this through setClickListener. Without it, the save button just dismisses
     * the sheet.
     */
    private var clickListener: ClickListener? = null
    /**
     * Initial field text, copied from attachment.fileName in onViewCreated. It falls back to empty
     * when fileName is null.
     */
    private var title = ""

    fun setClickListener(listener: ClickListener) {
        this.clickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_title_bottom_sheet, container, false)
        // Each time the sheet appears, it is forced to the fully expanded state.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (attachment == null) dismiss()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Applied in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = attachment?.fileName ?: ""
        initView()
        setFont()
        setListeners()
    }

    private fun setFont() {
        binding?.editContactNameTextView?.setTextAppearance(R.style.sfProTextSemibold)
        binding?.titleInputEditText?.setTextAppearance(R.style.sfProTextregular)
        binding?.btnAction?.setTextAppearance(R.style.sfProTextMedium)
    }

    private fun initView() {
        // Adding the watcher first means setText below fires onTextChanged. An empty fileName
        // starts with save disabled, while "scan.pdf" starts with it enabled.
        binding?.titleInputEditText?.addTextChangedListener(ValidationType(binding?.titleInputEditText))
        binding?.titleInputEditText?.setText(title)
    }

    private fun setListeners() {
        binding?.apply {
            btnAction.setOnClickListener {
                // The name is trimmed, so " scan.pdf " is passed back as "scan.pdf", along with
                // position as received. Nothing is sent when the attachment or listener is
                // missing, yet dismiss still runs.
                attachment?.let { clickListener?.onClickSaveTitle(titleInputEditText.text.toString().trim(), it, position) }
                dismiss()
            }
        }
    }

    /**
     * The argument is used directly as the enabled flag, and its default of false disables the
     * button.
     */
    private fun submitButton(isDefault: Boolean = false) {
        binding?.apply {
            btnAction.isEnabled = isDefault
        }
    }

    private fun validateFields(): Boolean {
        // The field counts as valid unless Utils.isEmpty reports it empty. The button state
        // follows, and the same value is returned.
        val isValid = !Utils.isEmpty(binding?.titleInputEditText)
        submitButton(isValid)
        return isValid
    }


    private inner class ValidationType(private val view: View?) : TextWatcher {
        @SuppressLint("NonConstantResourceId")
        override fun onTextChanged(
            charSequence: CharSequence, i: Int, i1: Int, i2: Int
        ) {
            // The view id is checked so that only the title field triggers validateFields. Any
            // other id is ignored.
            view?.id?.let {
                when (it) {
                    R.id.titleInputEditText -> validateFields()
                    else -> {}
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    }

    interface ClickListener {
        fun onClickSaveTitle(title: String, attachment: CustomDataValuesForAttachement,pos : Int)
    }

}

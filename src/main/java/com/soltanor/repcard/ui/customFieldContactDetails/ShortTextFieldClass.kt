/*
 * Configures the Material text fields of contact-detail custom-field rows from a CustomItemPojo,
 * with one public setter for each row binding. Each setter combines private helpers: the hint
 * comes from placeHolder and the background from the read-only and clickable flags. The short-text
 * setters also set the line count and keyboard type. Short-text rows whose value is a String of
 * the EMAIL or PHONE type also get a long-press that copies that value to the clipboard. The class
 * keeps no state, so setters can run in any order and be called again on a rebound row.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.text.InputType
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ContactInfoDateTimeViewBinding
import com.soltanor.repcard.databinding.ContactInfoEditTextViewBinding
import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBinding
import com.soltanor.repcard.databinding.ContactInfoLongEditTextViewBinding
import com.soltanor.repcard.databinding.ContactInfoMultiCheckboxViewBinding
import com.soltanor.repcard.databinding.ContactInfoRadioDropDwonViewBinding
import com.soltanor.repcard.databinding.ContactInfoTrueFalseViewBinding
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.util.Utils

class ShortTextFieldClass {


    fun setShortTextView(item: CustomItemPojo, binding: ContactInfoEditTextViewBinding) {
        setHintName(item.placeHolder, binding.editTextInputLayout)
        setMaxLength(item.maxLength, binding.editTextInputEditText)
        setInputType(item, binding.editTextInputEditText)
        setBackGround(item, binding.editTextInputEditText)
        // Only a String value is copyable; any other or null dataValue leaves the field without
        // the long-press copy listener.
        if (item.dataValue is String) {
            val contactData = item.dataValue as String
            copyText(contactData, binding.editTextInputEditText, item.type)
        }
    }

    /**
     * Same setup as setShortTextView but without the long-press copy, so energy-bill fields never
     * copy their value on hold.
     */
    fun setShortTextEnergyBillView(
        item: CustomItemPojo,
        binding: ContactInfoEnergyEditTextViewBinding
    ) {
        setHintName(item.placeHolder, binding.editTextInputLayout)
        setMaxLength(item.maxLength, binding.editTextInputEditText)
        setInputType(item, binding.editTextInputEditText)
        setBackGround(item, binding.editTextInputEditText)
    }

    fun setTrueFalse(item: CustomItemPojo, binding: ContactInfoTrueFalseViewBinding) {


    }

    fun setCheckBoxMutiSelectDropDown(
        item: CustomItemPojo,
        binding: ContactInfoMultiCheckboxViewBinding,
    ) {
        setBackGround(item, binding.editTextInputEditText)
        setHintName(item.placeHolder, binding.editTextInputLayout)
        // The placeholder serves both as the layout hint and as the visible title above the field.
        binding.titleTextView.text = item.placeHolder

    }


    fun setLongTextView(item: CustomItemPojo, binding: ContactInfoLongEditTextViewBinding) {
        setBackGround(item, binding.editTextInputEditText)

    }


    fun setDateTime(item: CustomItemPojo, binding: ContactInfoDateTimeViewBinding) {
        setHintName(item.placeHolder, binding.editTextInputLayout)
        setBackGround(item, binding.editTextInputEditText)
    }


    fun setRadioDropDown(item: CustomItemPojo, binding: ContactInfoRadioDropDwonViewBinding) {
        setHintName(item.placeHolder, binding.editTextInputLayout)
        setBackGround(item, binding.editTextInputEditText)
    }


    private fun hintColor() {

    }

    private fun copyText(
        text: String,
        editTextInputEditText: TextInputEditText,
        type: String?
    ) {
        // Only fields whose type equals the EMAIL or PHONE view type value get the copy gesture;
        // all others keep the default touch handling.
        if (type == CustomFieldBaseClass.ViewType.EMAIL.value || type == CustomFieldBaseClass.ViewType.PHONE.value) {
            val copyRunnable = Runnable {
                Utils.copyTextToClipboard(editTextInputEditText.context, text)
            }
            // A press starts a timer of the system long-press timeout; lifting or cancelling
            // before it fires removes the pending runnable, so only a hold at least that long
            // copies.
            editTextInputEditText.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Start the long press delay
                    editTextInputEditText.postDelayed(copyRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    editTextInputEditText.removeCallbacks(copyRunnable)
                }
                // Returning false leaves the event unconsumed, so the field still focuses, places
                // the cursor and handles its own text selection.
                false
            }
        }
    }

    private fun setBackGround(item: CustomItemPojo, editTextInputEditText: TextInputEditText) {
        // Both flags are nullable Booleans; only an explicit true picks the stroked box, while
        // null or false gives the plain rounded rectangle.
        val drawableId =
            if (item.isReadOnlyDefaultValue == true || item.isClickable == true) R.drawable.text_input_box_stroke
            else R.drawable.shape_rectangle_radius_8

        editTextInputEditText.background =
            ContextCompat.getDrawable(editTextInputEditText.context, drawableId)
    }

    //set Input Type
    private fun setInputType(dataType: CustomItemPojo?, editTextInputEditText: TextInputEditText) {

        // Default fields are matched on subType and custom fields on type; a null item falls into
        // the custom branch and ends with the capitalised text keyboard.
        if (dataType?.isDefault == true) {
            //get Input Type
            if (dataType.subType == CustomFieldBaseClass.ViewSubType.EMAIL.value) {
                editTextInputEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else if (dataType.subType == CustomFieldBaseClass.ViewSubType.PHONE_NUMBER.value) {
                editTextInputEditText.inputType = InputType.TYPE_CLASS_PHONE
            } else {
                editTextInputEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
        } else {
            if (dataType?.type == CustomFieldBaseClass.ViewSubType.CUSTOM_NUMBER.value) {
                // A number field is decimal only if some attribute field has selected equal to
                // CUSTOM_DECIMAL; with no attribute, no fields or no match it gets an integer-only
                // keyboard.
                val attribute =
                    dataType?.attribute?.fields?.firstOrNull { it.selected == CustomFieldBaseClass.ViewSubType.CUSTOM_DECIMAL.value }
                if (attribute?.selected == CustomFieldBaseClass.ViewSubType.CUSTOM_DECIMAL.value) {
                    editTextInputEditText.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    editTextInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                }
            } else if (dataType?.type == CustomFieldBaseClass.ViewSubType.CUSTOM_EMAIL.value) {
                editTextInputEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else {
                editTextInputEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }
        }

    }

    //set hint
    private fun setHintName(hintName: String?, editTextInputLayout: TextInputLayout?) {
        // A null layout is skipped; a null hint clears any earlier hint.
        editTextInputLayout?.hint = hintName
    }

    //set max lines
    private fun setMaxLength(maxLength: Int?, editTextInputEditText: TextInputEditText) {
        // The value goes to maxLines, not to a character limit: a null maxLength gives a single
        // line, and maxLength 4 lets the field grow to four lines.
        editTextInputEditText.maxLines = maxLength ?: 1
    }
}

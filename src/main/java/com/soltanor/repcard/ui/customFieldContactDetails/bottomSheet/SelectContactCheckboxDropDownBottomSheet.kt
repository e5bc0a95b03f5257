/*
 * Shows OptionList rows in a bottom sheet so several can be ticked, cleared all at once, or saved
 * back through the constructor listener. onCreateView reads the arguments, sets the title and
 * fonts, and hands the list to setAdapter. setAdapter shares that one list object with
 * SelectContactCheckboxDropDownAdapter, the Clear all button and the Save button, so every toggle
 * or clear is what Save delivers. clearButton keeps Clear all enabled and red only while some
 * entry is ticked.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SelectContactMultiCheckboxDropdownViewBinding
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx

/**
 * Edits the "list" options from arguments in place, under the "label" title. Save returns that
 * same list with unselected entries included, so callers must read isSelected. The default gives
 * the no-argument constructor the system uses to recreate the sheet after rotation or process
 * restore; such an instance has no listener and closes itself.
 */
class SelectContactCheckboxDropDownBottomSheet(private val itemClickListener: ((ArrayList<OptionList>) -> Unit)? = null) :
    BottomSheetDialogFragment() {
    private var binding: SelectContactMultiCheckboxDropdownViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance restored by the system has no listener to report to, so it closes at once.
        if (itemClickListener == null) dismiss()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // DialogFragment reads the style when it builds its dialog, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            SelectContactMultiCheckboxDropdownViewBinding.inflate(inflater, container, false)

        setFont()

        // When the dialog appears, the sheet opens fully expanded with a 625 dp peek height, and
        // it can then be dismissed by back or by tapping outside.
        dialog?.setOnShowListener { dg ->
            val bottomSheetDialog = dg as BottomSheetDialog
            bottomSheetDialog.behavior.peekHeight = dpToPx(625, requireContext())
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setCancelable(true)
        }

        val data = arguments
        // With no arguments this is null, and setAdapter then falls back to an empty list.
        val selectedSourceList = data?.let { it.getParcelableArrayList<OptionList>("list") as ArrayList<OptionList> }
        binding?.titletextView?.text = data?.getString("label")

        setAdapter(selectedSourceList)
        return binding?.root
    }


    private fun setAdapter(data: java.util.ArrayList<OptionList>?) {
        val list = data ?: arrayListOf()
        binding?.selectSourceRecycleView?.layoutManager = LinearLayoutManager(binding?.root?.context)
        // The adapter has already changed the tapped item in place, so checking `list` again tells
        // whether anything is still selected.
        val adapter = SelectContactCheckboxDropDownAdapter(list) {
            clearButton(list.any { it.isSelected })
        }
        binding?.selectSourceRecycleView?.adapter = adapter
        // Sets the starting state of Clear all from any entries that arrive already ticked.
        clearButton(list.any { it.isSelected })

        binding?.clearAllButton?.setOnClickListener {
            list.forEach {
                it.isSelected = false
            }
            // A full refresh is needed because every row may have changed.
            adapter.notifyDataSetChanged()
            clearButton(false)
        }

        binding?.saveButton?.setOnClickListener {
            // Passes back the whole list, ticked and unticked entries alike, and then closes the
            // sheet.
            itemClickListener?.invoke(list)
            dismiss()
        }
    }

    /**
     * Both isClickable and isEnabled follow the flag, and the text color goes red_1 when something
     * is ticked or gray_400 when nothing is.
     */
    internal fun clearButton(isSelectedListNotEmpty: Boolean) {
        binding?.clearAllButton?.apply {
            val color = if (isSelectedListNotEmpty) {
                R.color.red_1
            } else
                R.color.gray_400
            isClickable = isSelectedListNotEmpty
            isEnabled = isSelectedListNotEmpty
            setTextColor(ContextCompat.getColor(requireActivity(), color))
        }
    }

    private fun setFont() {
        binding?.titletextView?.setTextAppearance(R.style.sfProTextSemibold)
        binding?.clearAllButton?.setTextAppearance(R.style.sfProTextMedium)
        binding?.saveButton?.setTextAppearance(R.style.sfProTextMedium)
    }
}

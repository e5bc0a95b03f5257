/*
 * Displays one note read-only in a bottom sheet: its text, its owner's name and its date-time, all
 * taken from the fragment's arguments. On show, the sheet's maximum and peek heights are both set
 * to the same value, so its collapsed state already uses the full allowed height. The note text
 * view scrolls on its own, so long notes fit within that cap.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.NoteDetailBottomSheetBinding
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx

class BottomSheetNoteDetail : BottomSheetDialogFragment() {

    private var binding: NoteDetailBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.note_detail_bottom_sheet, container, false)
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val behavior = dialog.behavior
            // Both heights are 625 passed through dpToPx with the current context. Equal values
            // mean the sheet cannot be dragged taller than where it opens.
            behavior.maxHeight = 625.dpToPx(requireContext())
            dialog.behavior.peekHeight = 625.dpToPx(requireContext())
        }
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The style is set here because it has to be applied before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value falls back to an empty string when there are no arguments or a key is absent.
        // The text views therefore always receive a non-null string.
        val notesDetail = arguments?.getString("notes_detail", "") ?: ""
        val notesOwnersName = arguments?.getString("notes_owner_name", "") ?: ""
        val notesDateTime = arguments?.getString("notes_date_time", "") ?: ""

        setFont()
        binding?.notesDetailTextView?.text = notesDetail
        binding?.notesOwnerNameTextView?.text = notesOwnersName
        binding?.notesDateTimeTextView?.text = notesDateTime

        // Long notes scroll inside their own text view rather than pushing the sheet past its
        // capped height.
        binding?.notesDetailTextView?.movementMethod = ScrollingMovementMethod()
    }

    private fun setFont() {
        binding?.titleTextView?.setTextAppearance(R.style.sfProTextSemibold)
        binding?.notesDetailTextView?.setTextAppearance(R.style.sfProTextregular)
        binding?.notesOwnerNameTextView?.setTextAppearance(R.style.sfProTextregular)
        binding?.notesDateTimeTextView?.setTextAppearance(R.style.sfProTextregular)
    }

}

/*
 * Shows a pin-drag introduction as a bottom sheet drawn from a data-bound layout, themed in
 * onCreate before its dialog is built.
 */
package com.soltanor.repcard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.BottomSheetPinDragIntroBinding

class PinDragIntroBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetPinDragIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching to container, because the sheet's dialog adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_pin_drag_intro, container, false)
        binding.tvDismiss.setOnClickListener{
        }
        return binding.root
    }
}

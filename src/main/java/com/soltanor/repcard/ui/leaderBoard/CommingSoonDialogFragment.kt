/*
 * Bottom sheet that opens fully expanded, can be dismissed only with its close button, and leaves
 * by navigating up. The custom theme is set in onCreate because setStyle only takes effect before
 * the dialog is created.
 */
package com.soltanor.repcard.ui.leaderBoard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutCommingSoonLeaderboardBinding

class CommingSoonDialogFragment: BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists when onCreateView runs, so this listener is attached before
        // the sheet appears; it forces the expanded state and blocks dismissal by back press or
        // outside tap.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.setCancelable(false)
        }


        binding = LayoutCommingSoonLeaderboardBinding.inflate(inflater, container, false)


    binding.close.setOnClickListener {
        // Navigating up pops this dialog destination, which closes the sheet.
        findNavController().navigateUp()
    }
        return binding.root
    }
    private lateinit var binding: LayoutCommingSoonLeaderboardBinding
    private var isDelete = false

}

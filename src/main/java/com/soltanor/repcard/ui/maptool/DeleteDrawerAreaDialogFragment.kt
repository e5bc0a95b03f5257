/*
 * Bottom sheet that asks to confirm a delete. No only navigates up and leaves no result. Yes
 * stores DELETE_ACTION's id under "dialogAction" in the previous back stack entry's
 * savedStateHandle, where the screen underneath can read it after returning, and then pops the
 * sheet.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutDeleteDawerAreaActionBinding

class DeleteDrawerAreaDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutDeleteDawerAreaActionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDeleteDawerAreaActionBinding.inflate(inflater, container, false)
        binding.btnNo.setOnClickListener { findNavController().navigateUp() }
        binding.btnYes.setOnClickListener {
            // Written before popBackStack, while previousBackStackEntry is still the screen under
            // the sheet.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "dialogAction", DialogActions.DELETE_ACTION.actionId
            )
            findNavController().popBackStack()
        }
        return binding.root
    }
}

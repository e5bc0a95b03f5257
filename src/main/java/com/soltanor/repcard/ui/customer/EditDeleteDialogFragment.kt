/*
 * Offers Edit, Delete and Cancel for one list item in a bottom sheet, with the item's index passed
 * in as the "position" argument. Edit and Delete do no work here. They write that index into
 * itemPositionEdit or itemPositionDelete on the activity-scoped CustomerViewModel, leaving any
 * observer of those values to act on it, and each choice then dismisses the sheet.
 */
package com.soltanor.repcard.ui.customer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutEditDeleteDialogBinding

class EditDeleteDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutEditDeleteDialogBinding
    private lateinit var viewModel: CustomerViewModel
    /**
     * Replaced in onCreateView: 0 if the arguments lack "position", and null if there are no
     * arguments at all.
     */
    var position: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutEditDeleteDialogBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(
            requireActivity()
        ).get(CustomerViewModel::class.java)

        //handle outside click event
        if (dialog != null) {
            dialog?.setOnShowListener { dialog ->

                val bottomSheetDialog = dialog as BottomSheetDialog
                // Runs each time the dialog is shown, expanding it fully and making it cancellable
                // by back press or outside tap.
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                bottomSheetDialog.setCanceledOnTouchOutside(true)
                bottomSheetDialog.setCancelable(true)

            }
        }

        // The label is set in code here, replacing whatever text the layout supplies.
        binding.tvEdit.text = "Edit"
        position = arguments?.getInt("position")

        setViewListeners()

        return binding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun setViewListeners() {

        binding.apply {

            editLayout.setOnClickListener {
                // The sheet only publishes the index and closes, so the same position can be
                // posted again on a later opening.
                viewModel.itemPositionEdit.value = position

                if (dialog != null) {
                    dialog!!.dismiss()
                }
            }

            deleteLayout.setOnClickListener {
                viewModel.itemPositionDelete.value = position

                if (dialog != null) {
                    dialog!!.dismiss()
                }

            }

            // Cancel only closes the sheet and leaves both view model values untouched.
            btnCancel.setOnClickListener {
                if (dialog != null) {
                    dialog!!.dismiss()
                }

            }
        }
    }
}

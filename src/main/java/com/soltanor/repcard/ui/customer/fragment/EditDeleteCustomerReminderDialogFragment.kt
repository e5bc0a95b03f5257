/*
 * Presents edit, delete and cancel choices for one customer reminder in a list. The item position
 * comes from the "position" argument. A tap on edit or delete writes it into the matching field of
 * the activity-scoped CustomerViewModel before dismissing, so the choice is still readable there
 * after the sheet is gone; cancel only dismisses.
 */
package com.soltanor.repcard.ui.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutEditDeleteDialogBinding
import com.soltanor.repcard.ui.customer.CustomerViewModel

class EditDeleteCustomerReminderDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutEditDeleteDialogBinding
    var position: Int? = -1
    private var isReminder = false
    private lateinit var viewModel: CustomerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutEditDeleteDialogBinding.inflate(inflater, container, false)
        // Taken from the activity rather than from this fragment, so the position written here
        // outlives the dialog.
        viewModel = ViewModelProvider(requireActivity())[CustomerViewModel::class.java]

        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.state = STATE_EXPANDED
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
        }

        binding.tvEdit.text = "Edit"
        // When arguments exist but lack the key, getInt returns 0, so position becomes 0 rather
        // than -1; with no arguments at all it becomes null.
        position = arguments?.getInt("position")
        // A missing flag and missing arguments both fall back to false.
        isReminder = arguments?.getBoolean("isReminder", false)?:false
        setViewListeners()
        return binding.root
    }

    private fun setViewListeners() {
        binding.editLayout.setOnClickListener {
            viewModel.customerReminderItemPositionEdit.value = position
            dialog?.dismiss()
        }
        binding.deleteLayout.setOnClickListener {
            viewModel.customerReminderItemPositionDelete.value = position
            dialog?.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
    }

}

/*
 * Bottom sheet that lets the user pick edit or delete for one reminder row. It keeps the row
 * position from its arguments. On a tap it publishes the position to reminderItemPositionEdit or
 * reminderItemPositionDelete of the CustomerViewModel shared through the activity, then closes.
 * These fields are separate from the customer-reminder fields set by the edit/delete sheet for
 * customer reminders.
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
import com.soltanor.repcard.databinding.LayoutEditReminderDeleteDialogBinding
import com.soltanor.repcard.ui.customer.CustomerViewModel

class EditDeleteReminderDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutEditReminderDeleteDialogBinding
    var position: Int? = -1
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
        binding = LayoutEditReminderDeleteDialogBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(requireActivity())[CustomerViewModel::class.java]

        // Forces the expanded state on every show, and keeps outside taps and the back key able to
        // dismiss.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.state = STATE_EXPANDED
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
        }

        // Null if the fragment has no arguments; 0 if the bundle lacks "position".
        position = arguments?.getInt("position")
        setViewListeners()
        return binding.root
    }

    private fun setViewListeners() {
        binding.editLayout.setOnClickListener {
            // The value may be null or 0 under the rule above, and it is passed on without a
            // check.
            viewModel.reminderItemPositionEdit.value = position
            dialog?.dismiss()
        }
        binding.deleteLayout.setOnClickListener {
            viewModel.reminderItemPositionDelete.value = position
            dialog?.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
    }

}

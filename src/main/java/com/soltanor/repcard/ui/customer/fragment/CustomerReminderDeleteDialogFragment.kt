/*
 * Shows a bottom-sheet confirmation before a reminder is deleted. onCreateView inflates the
 * layout, takes the activity-scoped ReminderViewModel, reads the reminder id from the arguments
 * and wires the buttons. A Yes tap passes that id to deleteReminder and closes the sheet, while No
 * only closes it.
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
import com.soltanor.repcard.databinding.LayoutDeleteScheduleDialogBinding
import com.soltanor.repcard.view_model.ReminderViewModel

class CustomerReminderDeleteDialogFragment : BottomSheetDialogFragment() {

    var id: String? = "-1"
    var customerId: Int? = -1

    private lateinit var binding: LayoutDeleteScheduleDialogBinding
    private lateinit var reminderViewModel: ReminderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDeleteScheduleDialogBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the deletion reaches the same ReminderViewModel instance that
        // other fragments of that activity get.
        reminderViewModel = ViewModelProvider(requireActivity())[ReminderViewModel::class.java]

        // Opens the sheet fully expanded each time it shows, and lets a touch outside or the back
        // key dismiss it.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.state = STATE_EXPANDED
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
        }
        binding.contentDelete.text = "Are you sure you want to delete this reminder?"
        // A missing "id" key or missing arguments leave id null, and the Yes button then only
        // closes the sheet.
        id = arguments?.getString("id")
        customerId = arguments?.getInt("customer_id")

        setViewListeners()
        return binding.root
    }

    private fun setViewListeners() {
        binding.btnYes.setOnClickListener {
            id?.let { it1 -> reminderViewModel.deleteReminder(it1) }
            dialog?.dismiss()
        }
        binding.btnNo.setOnClickListener {
            dialog?.dismiss()
        }

    }
}

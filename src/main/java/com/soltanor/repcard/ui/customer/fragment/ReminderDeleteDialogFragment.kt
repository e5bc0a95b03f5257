/*
 * Shows a bottom sheet that asks the user to confirm removing an appointment. On Yes, it asks
 * CustomerViewModel to delete the reminder named by the "id" and "customer_id" arguments. The ids
 * are read in onCreateView before the buttons are wired, so the Yes handler sees the values passed
 * in. The view model is scoped to the host activity, so the delete call goes to the same instance
 * the activity holds.
 */
package com.soltanor.repcard.ui.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutDeleteScheduleDialogBinding
import com.soltanor.repcard.ui.customer.CustomerViewModel

class ReminderDeleteDialogFragment: BottomSheetDialogFragment() {

    private lateinit var binding: LayoutDeleteScheduleDialogBinding
    private lateinit var viewModel: CustomerViewModel
    /**
     * The -1 defaults are replaced in onCreateView. Bundle.getInt returns 0 for a missing key when
     * arguments exist, and the safe call yields null only when there are no arguments.
     */
    var id: Int? = -1
    var customerId: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDeleteScheduleDialogBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(CustomerViewModel::class.java)
        // Forces the sheet fully expanded once it is shown, so both buttons are visible without
        // dragging.
        dialog?.setOnShowListener {
            val bottomDialog: BottomSheetDialog = it as BottomSheetDialog
            bottomDialog.behavior.state= BottomSheetBehavior.STATE_EXPANDED
            bottomDialog.setCanceledOnTouchOutside(true)
            bottomDialog.setCancelable(true)
        }
        binding.contentDelete.text = "Are you sure you want to remove this Appointment?"
        id = arguments?.getInt("id")
        customerId = arguments?.getInt("customer_id")
        setViewListeners()
        return binding.root
    }

    private fun setViewListeners(){
        binding.btnYes.setOnClickListener {
            // Deletion is skipped only when id is null. customerId is passed as-is, possibly null,
            // and the dialog closes in either case.
            id?.let { it1 -> viewModel.deleteReminder(customerId, it1) }
            dialog?.dismiss()
        }

        binding.btnNo.setOnClickListener {
            dialog?.dismiss()
        }
    }

}

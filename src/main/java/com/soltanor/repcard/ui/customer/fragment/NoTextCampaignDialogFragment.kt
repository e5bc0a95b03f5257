/*
 * Asks the user to confirm removing an appointment from a customer. It reads an integer "id" and a
 * "customer_id" from its arguments. A Yes tap hands both to deleteReminder on the activity-scoped
 * CustomerViewModel before closing, and No only closes the sheet.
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
import com.soltanor.repcard.databinding.LayoutNoTextCampaignDialogBinding
import com.soltanor.repcard.ui.customer.CustomerViewModel

class NoTextCampaignDialogFragment : BottomSheetDialogFragment() {

    var id: Int? = -1
    var customerId: Int? = -1
    private lateinit var binding: LayoutNoTextCampaignDialogBinding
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
        binding = LayoutNoTextCampaignDialogBinding.inflate(inflater, container, false)
        // With activity scope, the deletion goes through the same CustomerViewModel instance that
        // every fragment of that activity gets.
        viewModel = ViewModelProvider(requireActivity())[CustomerViewModel::class.java]

        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.state = STATE_EXPANDED
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
        }
        binding.contentDelete.text = "Are you sure you want to remove this Appointment?"
        // Both reads give 0 when the key is missing and null when there are no arguments at all.
        id = arguments?.getInt("id")
        customerId = arguments?.getInt("customer_id")

        setViewListeners()
        return binding.root
    }

    private fun setViewListeners() {
        binding.btnYes.setOnClickListener {
            // Only id is null-checked; customerId is passed as it is, so it may be null.
            id?.let { it1 -> viewModel.deleteReminder(customerId, it1) }
            dialog?.dismiss()
        }
        binding.btnNo.setOnClickListener {
            dialog?.dismiss()
        }

    }

}

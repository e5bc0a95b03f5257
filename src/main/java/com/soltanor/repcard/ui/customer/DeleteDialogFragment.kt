/*
 * Shows a bottom sheet that asks the user to confirm deleting a schedule, with the schedule id and
 * customer id passed in as the "id" and "customer_id" arguments. On Yes it passes both ids and the
 * host activity, which must be a BaseActivity, to deleteSchedules on the activity-scoped
 * CustomerViewModel. Either button then closes the sheet.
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
import com.soltanor.repcard.databinding.LayoutDeleteScheduleDialogBinding
import com.soltanor.repcard.ui.BaseActivity

class DeleteDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutDeleteScheduleDialogBinding
    private lateinit var viewModel: CustomerViewModel
    /**
     * Both ids start at -1 but are replaced in onCreateView: Bundle.getInt gives 0 for a missing
     * key, and the ?. call gives null when no arguments were set.
     */
    var id: Int? = -1
    var customerId: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDeleteScheduleDialogBinding.inflate(inflater, container, false)

        // Scoped to the activity, so this is the same CustomerViewModel instance the host and its
        // other fragments use.
        viewModel = ViewModelProvider(
            requireActivity()
        ).get(CustomerViewModel::class.java)

        //handle outside click event
        if (dialog != null) {
            dialog?.setOnShowListener { dialog ->

                val bottomSheetDialog = dialog as BottomSheetDialog
                // Opens the sheet fully expanded instead of at its collapsed peek height, and lets
                // an outside tap or back press cancel it.
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                bottomSheetDialog.setCanceledOnTouchOutside(true)
                bottomSheetDialog.setCancelable(true)

            }
        }

        id = arguments?.getInt("id")
        customerId = arguments?.getInt("customer_id")

        setViewListeners()

        return binding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun setViewListeners() {

        binding.apply {

            btnYes.setOnClickListener {
                // Only id is checked here, so customerId is passed on even when it is null.
                if (id != null) {
                    viewModel.deleteSchedules(activity as BaseActivity, customerId, id!!)
                }

                if (dialog != null) {
                    dialog!!.dismiss()
                }
            }

            btnNo.setOnClickListener {
                if (dialog != null) {
                    dialog!!.dismiss()
                }

            }
        }
    }
}

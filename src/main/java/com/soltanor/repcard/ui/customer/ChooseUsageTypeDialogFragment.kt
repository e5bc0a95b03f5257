/*
 * Bottom sheet that lets the user pick one of three usage types. The current type arrives as the
 * "soloUsageType" argument and pre-checks its radio button. Picking a button writes the matching
 * type into usageRadioType of the activity-scoped CustomerViewModel and closes the sheet, so
 * another component that uses that view model can observe the choice.
 */
package com.soltanor.repcard.ui.customer

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutChooseUsageDialogBinding
import com.soltanor.repcard.ui.Constants

class ChooseUsageTypeDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding : LayoutChooseUsageDialogBinding
    private lateinit var viewModel : CustomerViewModel
    private var soloUsageType: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutChooseUsageDialogBinding.inflate(inflater, container,
            false)
        // The view model is scoped to the activity rather than this fragment, so the value
        // outlives the sheet and is shared with other fragments of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(CustomerViewModel::class.java)

        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The sheet opens fully expanded instead of partly collapsed, and tapping outside it
            // or pressing back cancels it.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setCancelable(true)
        }
        // With no arguments this is null, which matches no branch in setRadioValue, so no radio
        // button is checked.
        soloUsageType = arguments?.getInt("soloUsageType")

        // The flags overload of Html.fromHtml exists only from API 24, so older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.textHeader.text = Html.fromHtml("<b>Choose Usage type</b>", Html.FROM_HTML_MODE_LEGACY);
        } else {
            binding.textHeader.text = Html.fromHtml("<b>Choose Usage type</b>");
        }
        // This runs before setViewListeners so the pre-check does not fire the change listener,
        // which would overwrite the view model value and dismiss the sheet at once.
        setRadioValue(soloUsageType)
        setViewListeners()
        return binding.root
    }

    private fun setRadioValue(soloUsageType: Int?) {
        when (soloUsageType) {
            Constants.SoloUsageType.YEARLY_USAGE.type -> {
                binding.radioYearlyUsage.isChecked = true
            }
            Constants.SoloUsageType.AVERAGE_MONTHLY.type -> {
                binding.radioAverageMonthlyBill.isChecked = true
            }
            Constants.SoloUsageType.UPLOAD_BILL.type -> {
                binding.radioUploadBill.isChecked = true
            }
        }
    }

    private fun setViewListeners() {
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        binding.radioGroupUsage.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioYearlyUsage -> {
                    viewModel.usageRadioType.value = Constants.SoloUsageType.YEARLY_USAGE.type
                }
                R.id.radioAverageMonthlyBill -> {
                    viewModel.usageRadioType.value = Constants.SoloUsageType.AVERAGE_MONTHLY.type
                }
                R.id.radioUploadBill -> {
                    viewModel.usageRadioType.value = Constants.SoloUsageType.UPLOAD_BILL.type
                }
            }
            // Any checked change closes the sheet, including one whose id matches none of the
            // three buttons.
            dialog?.dismiss()
        }
    }
}

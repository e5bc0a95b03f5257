/*
 * Shows a bottom sheet of three radio buttons, labels them from the "list" argument and preselects
 * the one matching the "soloUsageType" argument. A change of selection recolours the labels, waits
 * half a second, then closes the sheet and hands the type to the activity-wide view model and the
 * listener. Both arguments must be set before the view is created, and the list needs at least
 * three entries. Only the pending close job is held across callbacks, and onDestroyView cancels
 * it.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.res.ColorStateList
import android.graphics.Color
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
import com.soltanor.repcard.databinding.LayoutChooseBillUsageDialogBinding
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customer.CustomerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bottom sheet offering three usage types. The chosen type goes to viewModel.usageRadioType and
 * then to itemClickListener, or null if the checked id matches no button. The default gives the
 * no-argument constructor the system uses to recreate the sheet after rotation or process restore;
 * such an instance has no listener and closes itself.
 */
class ChooseBillUsageTypeDialogFragment(val itemClickListener: ((Int?) -> Unit)? = null) :
    BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so other screens of the same activity share this instance and see
     * the usageRadioType it gets.
     */
    lateinit var viewModel: CustomerViewModel
    private lateinit var binding: LayoutChooseBillUsageDialogBinding
    /**
     * Replaced from the arguments in onCreateView, so the -1 start value never reaches
     * setRadioValue.
     */
    private var soloUsageType: Int? = -1
    /**
     * Entries 0, 1 and 2 give the labels of the yearly, average-monthly and upload-bill buttons in
     * that order.
     */
    private var optionlist: ArrayList<OptionList> = arrayListOf()
    /**
     * Holds the delayed close started by the last selection, so a newer selection or onDestroyView
     * can cancel it.
     */
    private var dismissJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (itemClickListener == null) dismiss()
        // setStyle has to run here, before the dialog is built, or the custom bottom sheet theme
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        // Stops a pending close from touching the dialog, view model or listener once the view is
        // gone.
        dismissJob?.cancel()
        dismissJob = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutChooseBillUsageDialogBinding.inflate(inflater, container, false)
        // requireActivity() gives the activity scope, so the view model outlives this sheet.
        viewModel = ViewModelProvider(requireActivity()).get(CustomerViewModel::class.java)
        // Opens fully expanded so all three options show without dragging. Cancelling by touching
        // outside or pressing back closes the sheet without calling the listener.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
        }
        // Bundle.getInt returns 0 when the key is absent, and the whole expression is null when
        // there are no arguments.
        soloUsageType = arguments?.getInt("soloUsageType")
        // Throws NullPointerException if the arguments or the "list" entry are missing.
        optionlist = arguments?.getParcelableArrayList("list")!!
        // The two-argument Html.fromHtml exists only from API 24. Older versions use the
        // deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.textHeader.setText(Html.fromHtml("<b>Choose Usage type</b>", Html.FROM_HTML_MODE_LEGACY))
        } else {
            binding.textHeader.setText(Html.fromHtml("<b>Choose Usage type</b>"))
        }
        // The preselection is made before setViewListeners adds the change listener, so checking
        // the start value does not close the sheet.
        setRadioValue(soloUsageType)
        setRadioYearlyUsages()
        setAverageMonthlyUsages()
        setUploadBill()
        setViewListeners()
        setTint()
        return binding.root
    }

    private fun setTint() {
        // A state list takes the first entry that matches, so checked buttons get blue and all
        // others (-state_checked) get black.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(

                (Color.BLUE),
                (Color.BLACK)
            )
        )
        binding.radioYearlyUsage.buttonTintList = colorStateList
        binding.radioAverageMonthlyBill.buttonTintList = colorStateList
        binding.radioUploadBill.buttonTintList = colorStateList
    }

    private fun setRadioYearlyUsages() {
        // An empty or null value keeps the label from the layout. get(0) throws if the list is
        // empty.
        if (!optionlist.get(0).value.isNullOrEmpty())
            binding.radioYearlyUsage.text = optionlist.get(0).value
    }

    private fun setAverageMonthlyUsages() {
        if (!optionlist.get(1).value.isNullOrEmpty())
            binding.radioAverageMonthlyBill.text = optionlist.get(1).value
    }

    private fun setUploadBill() {
        // get(2) throws IndexOutOfBoundsException when the list has fewer than three entries.
        if (!optionlist.get(2).value.isNullOrEmpty())
            binding.radioUploadBill.text = optionlist.get(2).value
    }

    /**
     * The button whose type equals soloUsageType gets blue_500 text and is checked, and the other
     * two get color_black_900. For example, AVERAGE_MONTHLY colours and checks only
     * radioAverageMonthlyBill.
     */
    private fun setRadioValue(soloUsageType: Int?) {
        val YEARLY_USAGE = Constants.SoloUsageType.YEARLY_USAGE.type
        val AVERAGE_MONTHLY = Constants.SoloUsageType.AVERAGE_MONTHLY.type
        val UPLOAD_BILL = Constants.SoloUsageType.UPLOAD_BILL.type
        when {
            soloUsageType == YEARLY_USAGE -> {
                binding.radioYearlyUsage.setTextColor(
                    resources.getColor(
                        R.color.blue_500,
                        null
                    )
                )
                binding.radioAverageMonthlyBill.setTextColor(
                    resources.getColor(
                        R.color.color_black_900,
                        null
                    )
                )
                binding.radioUploadBill.setTextColor(
                    resources.getColor(
                        R.color.color_black_900,
                        null
                    )
                )
                binding.radioYearlyUsage.setChecked(true)
            }

            soloUsageType == AVERAGE_MONTHLY -> {
                binding.radioYearlyUsage.setTextColor(
                    resources.getColor(
                        R.color.color_black_900,
                        null
                    )
                )
                binding.radioAverageMonthlyBill.setTextColor(
                    resources.getColor(
                        R.color.blue_500,
                        null
                    )
                )
                binding.radioUploadBill.setTextColor(
                    resources.getColor(
                        R.color.color_black_900,
                        null
                    )
                )
                binding.radioAverageMonthlyBill.setChecked(true)
            }

            soloUsageType == UPLOAD_BILL -> {
                binding.radioYearlyUsage.setTextColor(
                    resources.getColor(
                        R.color.color_black_900,
                        null
                    )
                )
                binding.radioAverageMonthlyBill.setTextColor(
                    resources.getColor(
                        R.color.color_black_900,
                        null
                    )
                )
                binding.radioUploadBill.setTextColor(
                    resources.getColor(
                        R.color.blue_500,
                        null
                    )
                )
                binding.radioUploadBill.setChecked(true)
            }

            else -> {
                // Any other value, null included, leaves all three black and unchecked.
                binding.radioYearlyUsage.setTextColor(
                    resources.getColor(
                        R.color.color_black_900,
                        null
                    )
                )
                binding.radioAverageMonthlyBill.setTextColor(
                    resources.getColor(
                        R.color.color_black_900,
                        null
                    )
                )
                binding.radioUploadBill.setTextColor(
                    resources.getColor(
                        R.color.color_black_900,
                        null
                    )
                )
                binding.radioUploadBill.setChecked(false)
                binding.radioAverageMonthlyBill.setChecked(false)
                binding.radioYearlyUsage.setChecked(false)

            }
        }
    }

    private fun setViewListeners() {
        // Closing with this icon delivers no type to the view model or the listener.
        binding.ivClose.setOnClickListener { dialog?.dismiss() }
        // The colours follow the same scheme as setRadioValue. A checked id that is none of the
        // three buttons leaves type null, and that null is still passed on after the delay.
        binding.radioGroupUsage.setOnCheckedChangeListener { _, checkedId ->
            var type: Int? = null
            when (checkedId) {
                R.id.radioYearlyUsage -> {
                    binding.radioYearlyUsage.setTextColor(
                        resources.getColor(
                            R.color.blue_500,
                            null
                        )
                    )
                    binding.radioAverageMonthlyBill.setTextColor(
                        resources.getColor(
                            R.color.color_black_900,
                            null
                        )
                    )
                    binding.radioUploadBill.setTextColor(
                        resources.getColor(
                            R.color.color_black_900,
                            null
                        )
                    )
                    type = Constants.SoloUsageType.YEARLY_USAGE.type

                }

                R.id.radioAverageMonthlyBill -> {
                    binding.radioYearlyUsage.setTextColor(
                        resources.getColor(
                            R.color.color_black_900,
                            null
                        )
                    )
                    binding.radioAverageMonthlyBill.setTextColor(
                        resources.getColor(
                            R.color.blue_500,
                            null
                        )
                    )
                    binding.radioUploadBill.setTextColor(
                        resources.getColor(
                            R.color.color_black_900,
                            null
                        )
                    )
                    type = Constants.SoloUsageType.AVERAGE_MONTHLY.type
                }

                R.id.radioUploadBill -> {
                    binding.radioYearlyUsage.setTextColor(
                        resources.getColor(
                            R.color.color_black_900,
                            null
                        )
                    )
                    binding.radioAverageMonthlyBill.setTextColor(
                        resources.getColor(
                            R.color.color_black_900,
                            null
                        )
                    )
                    binding.radioUploadBill.setTextColor(
                        resources.getColor(
                            R.color.blue_500,
                            null
                        )
                    )
                    type = Constants.SoloUsageType.UPLOAD_BILL.type
                }
            }
            // Short pause so the selection is visible before the sheet closes
            dismissJob?.cancel()
            // The scope is not tied to the fragment lifecycle, so only the cancel calls here and
            // in onDestroyView stop it. Cancelling here means quick taps deliver only the last
            // choice. For example, yearly then monthly 300 ms later delivers monthly at about 800
            // ms.
            dismissJob = CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                // No suspension point follows the delay, so a cancel that arrives after it has
                // finished cannot stop the two lines below from running.
                dialog?.dismiss()
                viewModel.usageRadioType.value = type
                itemClickListener?.invoke(type)
            }

        }
    }
}

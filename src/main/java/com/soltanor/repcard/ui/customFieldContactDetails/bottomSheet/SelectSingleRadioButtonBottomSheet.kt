/*
 * Shows a single-choice list. onCreateView inflates the layout, styles the title and the clear
 * button, fills the title from placeHolder and, when optionList is present, builds the adapter. A
 * tapped option's value goes to itemClickListener and the sheet closes; the clear button reports
 * an empty string and also closes it. The clear button is active only when some option already has
 * isSelected set to true. The sheet stays non-cancelable until its show listener has expanded it
 * and made it cancelable.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SelectRadioButtonBottomSheetBinding
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx

/**
 * Bottom sheet that shows optionList as single-choice radio rows under the placeHolder title and
 * returns the chosen value. The defaults give the no-argument constructor the system uses to
 * recreate the sheet after rotation or process restore; such an instance has no listener and closes
 * itself.
 */
class SelectSingleRadioButtonBottomSheet(
    private val itemClickListener: ((String) -> Unit)? = null,
    private val optionList: ArrayList<OptionList>? = null,
    private val placeHolder: String? = null
) : BottomSheetDialogFragment() {

    private var binding: SelectRadioButtonBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a listener nothing could receive a choice, so a recreated instance closes at
        // once.
        if (itemClickListener == null) dismiss()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Called here because setStyle must come before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectRadioButtonBottomSheetBinding.inflate(inflater, container, false)
        setFont()
        // After showing, the sheet's max and peek heights are set to 625 dp converted to pixels,
        // it is fully expanded, and it becomes cancelable by back press or an outside touch.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.maxHeight = dpToPx(625, requireContext())
            d.behavior.peekHeight = dpToPx(625, requireContext())
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
        }

        // A null optionList leaves the list without an adapter; the title below is still set.
        optionList?.let {
            setAdapter(it)
        }
        binding?.selectRadioTextView?.text = placeHolder ?: ""


        return binding?.root
    }



    private fun setAdapter(items: ArrayList<OptionList>) {
        binding?.selectRadioRecycleView?.layoutManager =
            LinearLayoutManager(binding?.root?.context)
        val adapter = SelectRadioButtonAdapter(items) { selectedItem ->
                itemClickListener?.invoke(selectedItem)
                dismiss()
            }
        // isSelected is nullable, so only an explicit true counts. For example, options marked
        // null and false leave Clear disabled and gray, while a single true makes it red and
        // tappable.
        val isSelected= items.any { it.isSelected==true }
        binding?.let { itemBinding ->
                itemBinding.clearAll?.let {view ->
                    val color = if (isSelected) R.color.red_1 else R.color.gray_400
                    view.isClickable = isSelected
                    view.isEnabled = isSelected
                    view.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            color
                        )
                    )

                }

            }
        // This fires only while Clear is enabled, because the button is disabled whenever no
        // option is selected.
        binding?.clearAll?.setOnClickListener {
            itemClickListener?.invoke("")
            dismiss()
        }
        binding?.selectRadioRecycleView?.adapter = adapter

    }

    private fun setFont() {
        binding?.selectRadioTextView?.setTextAppearance(R.style.sfProTextSemibold)
        binding?.clearAll?.setTextAppearance(R.style.sfProTextMedium)

    }

}

/*
 * Shows a bottom sheet of Item rows and reports the tapped one through the constructor lambda.
 * onCreateView reads the item list from arguments, styles the title and builds the list with
 * ItemAdapter. Once the dialog shows, it is expanded and can be closed by back press or an outside
 * tap.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.MoreOptionBottomSheetBinding
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx

/**
 * Items arrive as a Serializable list in arguments under "items_key"; taps go to
 * itemClickListener. The default gives the no-argument constructor the system uses to recreate
 * the sheet after rotation or process restore; such an instance has no listener and closes itself.
 */
class MoreOptionBottomSheet(private val itemClickListener: ((Item) -> Unit)? = null) : BottomSheetDialogFragment() {
    private var binding: MoreOptionBottomSheetBinding? = null
    /**
     * Assigned only inside the arguments block of onCreateView, so arguments must be set before
     * the view is created or setAdapter fails when it reads this.
     */
    private lateinit var items: List<Item>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (itemClickListener == null) dismiss()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MoreOptionBottomSheetBinding.inflate(inflater, container, false)
        setFont()
        // Runs once the dialog is shown: it expands the sheet fully, up to the 625 dp cap, and
        // only then turns cancelling on.
        dialog?.setOnShowListener { dialog ->
            val behavior = (dialog as BottomSheetDialog).behavior
            behavior.setMaxHeight(dpToPx(625,requireContext()))
            behavior.peekHeight = dpToPx(625,requireContext())
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
        }
        arguments?.let {
            // A missing key, or a value that is not a List, yields an empty list, so the sheet
            // shows no rows instead of failing.
            val itemsList = it.getSerializable("items_key") as? List<Item>
            items = itemsList ?: emptyList()
        }
        setAdapter()
        return binding?.root
    }

    private fun setAdapter() {
        binding?.moreOptionRecycleView?.let {
            it.layoutManager =
                LinearLayoutManager(binding?.root?.context)
        }

        // Each tap forwards the item and then closes the sheet; with no listener, a tap only
        // closes it.
        val adapter = ItemAdapter(items) { item ->
            itemClickListener?.invoke(item)
            dismiss()
        }
        binding?.moreOptionRecycleView?.adapter = adapter
    }

    private fun setFont() {
        binding?.moreOptionTextView?.setTextAppearance(R.style.sfProTextSemibold)

    }
}

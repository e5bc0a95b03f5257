/*
 * Builds a contact-source picker. onCreateView inflates the layout and styles the title. It then
 * passes the "selectedItems" string argument and dependentFieldsList to
 * Utils.setContactSourceData, and the list that returns feeds a vertical RecyclerView. A row tap
 * goes through the adapter callback to itemClickListener and then closes the sheet. The sheet
 * starts non-cancelable and becomes cancelable, also by an outside touch, only after its show
 * listener has expanded it.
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
import com.soltanor.repcard.databinding.SelectContactSourceBottomSheetBinding
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx
import com.soltanor.repcard.util.Utils

/**
 * Bottom sheet that lists contact sources built from the "selectedItems" argument and the
 * dependent options, and reports one picked item through itemClickListener. The defaults give the
 * no-argument constructor the system uses to recreate the sheet after rotation or process restore;
 * such an instance has no listener and closes itself.
 */
class SelectContactSourceBottomSheet(
    private val itemClickListener: ((SelectContactSourceItem) -> Unit)? = null,
    private val dependentFieldsList: ArrayList<OptionList>? = null,
) : BottomSheetDialogFragment() {

    /**
     * Holds the inflated layout; it is null before onCreateView, so every access goes through safe
     * calls.
     */
    private var binding: SelectContactSourceBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has no listener to report to, so it closes instead of showing a
        // picker whose taps would go nowhere.
        if (itemClickListener == null) dismiss()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // setStyle only takes effect before the dialog is built, which is why it is called from
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeStyle)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectContactSourceBottomSheetBinding.inflate(inflater, container, false)
        setFont()
        // Runs once the dialog is visible: it caps and peeks the sheet at 625 dp converted to
        // pixels, opens it fully expanded, then lifts the non-cancelable setting made in onCreate.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            d.behavior.maxHeight = dpToPx(625, requireContext())
            d.behavior.peekHeight = dpToPx(625, requireContext())
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            d.setCanceledOnTouchOutside(true)
            d.setCancelable(true)
        }
        // A missing key yields an empty string; with no arguments at all the value is null.
        val selectedList = arguments?.getString("selectedItems", "")
        context?.let {
            val mList = Utils.setContactSourceData(selectedList, dependentFieldsList)
            // A null result leaves the list without an adapter, so the sheet shows only its title.
            mList?.let { setAdapter(it) }
        }
        return binding?.root
    }

    private fun setAdapter(items: List<SelectContactSourceItem>) {
        binding?.selectSourceRecycleView?.layoutManager =
            LinearLayoutManager(binding?.root?.context)
        val adapter =
            SelectContactSourceAdapter(items) { selectedItem ->
                itemClickListener?.invoke(selectedItem)
                dismiss()
            }
        binding?.selectSourceRecycleView?.adapter = adapter
    }

    private fun setFont() {
        binding?.selectSourceTextView?.setTextAppearance(R.style.sfProTextSemibold)

    }

}

/*
 * Shows a bottom sheet of calendar entries from the activity-scoped CampaignViewModel, where each
 * tap toggles one entry's selection. After each tap it publishes the selected values as one
 * string. onCreate reads only the header argument. onViewCreated binds the view model and this
 * fragment to the layout, and onStart writes the header.
 */
package com.soltanor.repcard.ui.campaign.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentDateSelectionDialogBinding
import com.soltanor.repcard.model.campaign.Calender
import com.soltanor.repcard.ui.campaign.CampaignViewModel
import com.soltanor.repcard.view.OnItemClickListener

class BottomMultiDateSelectionFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentDateSelectionDialogBinding
    private lateinit var viewModel: CampaignViewModel
    private var headerName = "Header"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_date_selection_dialog, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(CampaignViewModel::class.java)
        // A missing arguments bundle or header key throws a NullPointerException here.
        headerName = arguments?.getString("SpinnerHeader")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.fragment = this
        binding.executePendingBindings()
    }

    override fun onStart() {
        super.onStart()
        setListners()
    }

    fun recyclerViewClick() = OnItemClickListener<Calender> { view, calender ->
        var index = viewModel.calenderItemList.indexOf(calender)
        viewModel.calenderItemList[index].isSelected = !calender.isSelected
        // Only the changed row is redrawn rather than the whole list.
        binding.itemSelectionList.adapter?.notifyItemChanged(index)
        // joinToString uses its default ", " separator, so selected values 3 and 7 give "3, 7",
        // and no selection gives an empty string.
        viewModel.dialogCalenderDatesObservable.value =
            viewModel.calenderItemList.filter { it.isSelected }
                .joinToString { it.value.toString() }
    }

    fun setListners(){
        binding.tvHeader.text=headerName
    }

}

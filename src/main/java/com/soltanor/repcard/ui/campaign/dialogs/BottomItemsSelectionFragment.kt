/*
 * Shows a bottom sheet that lists strings passed in its arguments and reports the tapped one
 * through the activity-scoped CampaignViewModel. onCreate runs before the layout is inflated and
 * fills the shared selectionItemList. onViewCreated then binds the view model and this fragment to
 * the layout. A tap posts a SpinnerSelection to spinnerValueSelectionObservable and closes the
 * sheet.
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
import com.soltanor.repcard.databinding.FragmentItemSelectionDialogBinding
import com.soltanor.repcard.ui.campaign.CampaignConstants
import com.soltanor.repcard.ui.campaign.CampaignViewModel
import com.soltanor.repcard.view.OnItemClickListener

class BottomItemsSelectionFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentItemSelectionDialogBinding
    private lateinit var viewModel: CampaignViewModel
    private var spinnerTypeSelection = arrayOf<String>()
    private var headerName = "Header"
    /**
     * Copied unchanged into every SpinnerSelection this sheet posts.
     */
    private var spinnerType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentItemSelectionDialogBinding>(
            inflater,
            R.layout.fragment_item_selection_dialog,
            container,
            false
        )
        return binding.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the list filled here and the value posted on click are seen
        // by anything else holding that activity's CampaignViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(CampaignViewModel::class.java)
        // If the arguments or any of these three keys are absent, the !! throws a
        // NullPointerException.
        spinnerTypeSelection =
            arguments?.getStringArray("SpinnerTypeSelection")!!
        headerName = arguments?.getString("SpinnerHeader")!!
        spinnerType = arguments?.getInt("SpinnerType")!!
        // Clearing first replaces items left by an earlier sheet rather than appending to them.
        viewModel.selectionItemList.clear()
        viewModel.selectionItemList.addAll(spinnerTypeSelection)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.fragment = this
        binding.executePendingBindings()
    }

    fun recyclerViewClick() = OnItemClickListener<String> { view, s ->
        val model = CampaignConstants.SpinnerSelection()
        model.spinnerType = spinnerType
        model.slectedValue = s
        // Posting happens before dismiss, so the observer receives the choice even though the
        // sheet then closes.
        viewModel.spinnerValueSelectionObservable.value = model
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        setListners()
    }

    fun setListners() {
        binding.tvHeader.text = headerName
    }
}

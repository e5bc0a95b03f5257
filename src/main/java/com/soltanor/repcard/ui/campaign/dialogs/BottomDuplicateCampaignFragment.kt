/*
 * Shows a bottom sheet that asks the user to confirm copying the campaign currently held in the
 * activity-scoped CampaignViewModel. On confirm it clears the request's id and timestamps, then
 * posts it as a single or multi campaign depending on the TYPE_CAMPAIGN argument. When the post
 * returns a message, a success dialog is shown, and closing that dialog flags the view model and
 * dismisses this sheet.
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
import com.soltanor.repcard.databinding.DuplicateCampaignDialogBinding
import com.soltanor.repcard.ui.campaign.CampaignActivity
import com.soltanor.repcard.ui.campaign.CampaignViewModel
import com.soltanor.repcard.util.Utils

class BottomDuplicateCampaignFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DuplicateCampaignDialogBinding
    lateinit var viewModel: CampaignViewModel
    private var campaignType = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.duplicate_campaign_dialog, container, false
        )
        // Scoped to the host activity, so this sheet edits the same singleCampaignRequest and
        // copyDialogClicked that the activity and its other fragments see.
        viewModel = ViewModelProvider(requireActivity()).get(CampaignViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // A value of 0 (also used when the key is missing) selects the single-campaign post; any
        // other value selects the multi-campaign post.
        campaignType = arguments?.getInt("TYPE_CAMPAIGN", 0)!!
        setListeners()
    }

    private fun setListeners() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            // These fields are cleared on the shared request before either post, so the copy is
            // sent without the source campaign's id or timestamps.
            viewModel.singleCampaignRequest.id = null
            viewModel.singleCampaignRequest.createdAt = null
            viewModel.singleCampaignRequest.updatedAt = null
            if (campaignType == 0){
                // The progress bar is shown only on the single-campaign path, but both callbacks
                // hide it.
                if (activity is CampaignActivity)
                    (activity as CampaignActivity).showProgressBar()
                // The callback's message may be null; the success dialog appears only for a
                // non-null message, while the progress bar is hidden in both cases.
                viewModel.postSingleCampaign { message ->
                    message?.let {
                        Utils.showSuccessDialog(
                            requireActivity(),
                            message
                        ) { alertDialog ->
                            alertDialog.dismiss()
                            // Sets the shared flag before dismissing, so the host can react to a
                            // confirmed copy.
                            viewModel.copyDialogClicked.value = true
                            dismiss()
                        }
                    }
                    if (activity is CampaignActivity)
                        (activity as CampaignActivity).hideProgressBar()
                }
            }else{
                viewModel.postMultiCampaign { message ->
                    message?.let {
                        Utils.showSuccessDialog(
                            requireActivity(),
                            message
                        ) { alertDialog ->
                            alertDialog.dismiss()
                            viewModel.copyDialogClicked.value = true
                            dismiss()
                        }
                    }
                    if (activity is CampaignActivity)
                        (activity as CampaignActivity).hideProgressBar()
                }
            }

        }
    }
}

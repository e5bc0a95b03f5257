/*
 * Shows a searchable, swipeable list of campaigns of one type and routes each item's actions to
 * editing, duplication or deletion. onCreate reads the list type from the arguments and gets a
 * CampaignViewModel scoped to the hosting activity, so the campaign stored in
 * singleCampaignRequest before navigating stays readable by other fragments of that activity.
 * onViewCreated binds the view model and this fragment into the layout, requests the first list,
 * then wires the observers and listeners in setUpListner. recyclerSingleViewClick builds the item
 * click handler, and a deletion shows progress until the view model calls back into
 * afterDeleteCampaign.
 */
package com.soltanor.repcard.ui.campaign

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCampaignListBinding
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.NavConstants
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import com.soltanor.repcard.view.OnItemClickListener

class CampaignListFragment : BaseFragment() {
    private lateinit var binding: FragmentCampaignListBinding
    private lateinit var viewModel: CampaignViewModel

    /**
     * Decides both which list is fetched and which message screen an item opens; stays the single
     * type unless the arguments say otherwise.
     */
    private var campaignType = CampaignConstants.CampaignType.Single.type

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_campaign_list, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreate having already set viewModel, since onCreate runs before the view is
        // created.
        binding!!.viewModel = viewModel
        binding!!.fragment = this

        // Loads the list for campaignType without a search term; later searches come from the text
        // watcher in setUpListner.
        viewModel!!.getCampaignList(campaignType)
        setUpListner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With activity scope, every fragment of this activity that asks gets the same instance,
        // so its state outlives this fragment.
        viewModel = ViewModelProvider(requireActivity()).get(CampaignViewModel::class.java)
        // Defaults to the single type when the CampaignType key is absent from the arguments.
        campaignType = arguments?.getInt("CampaignType", CampaignConstants.CampaignType.Single.type)!!
        // Empties pages left in the shared view model from an earlier visit before the new list is
        // requested.
        viewModel!!.paginatedMoreList.clear()
    }

    fun setUpListner() {
        val pos = arguments?.getInt("VIDEO_TYPE")
        // Bundle.getInt yields 0 when VIDEO_TYPE is missing from existing arguments, and the safe
        // call yields null when there are no arguments.
        viewModel!!.currentVideoTabPosition.value = pos

        // INVISIBLE rather than GONE keeps the indicator's space, so the search bar does not shift
        // when loading starts or stops.
        viewModel!!.apiCallLoaderObservable.observe(viewLifecycleOwner, {
            if (it) binding!!.includeSearch.progress.visibility = View.VISIBLE else binding!!.includeSearch.progress.visibility = View.INVISIBLE
        })

        // Resetting the flag to false means one true value triggers one reload, even though
        // LiveData redelivers its latest value to new observers.
        viewModel!!.copyDialogClicked.observe(viewLifecycleOwner, {
            if (it) {
                viewModel!!.getCampaignList()
                viewModel!!.copyDialogClicked.value = false
            }
        })

        binding!!.campaignList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The divider shows only while scrolling down (dy > 0); an upward or zero scroll
                // hides it again.
                if (dy <= 0) {
                    binding!!.viewLineTop.visibility = View.INVISIBLE
                } else {
                    if (binding!!.viewLineTop.visibility != View.VISIBLE) {
                        binding!!.viewLineTop.visibility = View.VISIBLE
                    }
                }
            }
        })

        val etSearch = binding!!.includeSearch.etSearch
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs a fetch on every edit, so typing abc sends three requests, with the search
            // terms a, ab and abc.
            override fun afterTextChanged(s: Editable?) {
                viewModel!!.getCampaignList(campaignType, s.toString())
            }
        })
    }

    /**
     * One listener serves every clickable view of an item and dispatches on the clicked view's id;
     * an unmatched id does nothing.
     */
    fun recyclerSingleViewClick(): OnItemClickListener<Campaign> {
        return OnItemClickListener { v, item ->
            val id = v.id
            when (id) {
                R.id.mainCardLayout -> {
                    // The next screen gets the campaign through the shared view model, not through
                    // navigation arguments, so this must be set before navigate.
                    viewModel!!.singleCampaignRequest = item
                    if (campaignType == CampaignConstants.CampaignType.Multi.type) v.findNavController().navigate(
                         R.id.action_campaignListFragment_to_campaignMultiMessageFragment, null, NavConstants.navOptions
                    ) else v.findNavController().navigate(
                         R.id.action_campaignListFragment_to_campaignSingleMessageFragment, null, NavConstants.navOptions
                    )
                }
                R.id.imageCopyCampaign -> {
                    // Closes the swipe row holding the action buttons, found two levels up; with
                    // any other hierarchy the row stays open.
                    if (v.parent?.parent is SwipeRevealLayout) {
                        val layout: SwipeRevealLayout = v.parent?.parent as SwipeRevealLayout
                        layout.close(true)
                    }
                    viewModel!!.singleCampaignRequest = item
                    val bundle = Bundle()
                    // The bottom sheet gets the campaign from singleCampaignRequest; the bundle
                    // carries only this fixed TYPE_CAMPAIGN value.
                    bundle.putInt("TYPE_CAMPAIGN", 1)
                    v.findNavController().navigate(
                            R.id.action_campaignListFragment_to_bottomDuplicateCampaignFragment, bundle,
                            NavConstants.navOptions
                    )
                }
                R.id.imageDelete -> {
                    if (v.parent?.parent is SwipeRevealLayout) {
                        val layout: SwipeRevealLayout = v.parent?.parent as SwipeRevealLayout
                        layout.close(true)
                    }
                    SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE).setTitleText(resources.getString(R.string.app_name)).setContentText("Are you sure you want to delete this campaign?")
                        .setCancelText("Cancel")
                        .setConfirmText("Confirm")
                        .setConfirmClickListener {
                            // The dialog is closed even when the early return below skips the
                            // deletion.
                            it.dismiss()
                             // Campaigns without an id are not deleted
                             val id = item.id ?: return@setConfirmClickListener
                             // This progress is hidden only in afterDeleteCampaign, so it goes
                             // away only once deleteCampaign invokes the callback.
                             showProgress()
                             viewModel!!.deleteCampaign(id, item) { afterDeleteCampaign(it) } }.show()
                }
                R.id.imageAddContacts -> SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE).setTitleText(resources.getString(R.string.app_name)).setContentText("Coming Soon!")
                    .setConfirmText("OK")
                    .setConfirmClickListener { obj: SweetAlertDialog -> obj.dismiss() }
                    .show()
            }
        }
    }

    /**
     * A null message skips the success dialog, but the progress is still hidden.
     */
    private fun afterDeleteCampaign(message: String?) {
        if (message != null) Utils.showSuccessDialog(requireActivity(), message) { it.dismiss() }
        hideProgress()
    }
}

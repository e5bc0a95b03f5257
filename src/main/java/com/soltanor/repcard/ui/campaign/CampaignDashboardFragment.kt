/*
 * Shows a dashboard of single-message and multi-message campaigns, backed by a CampaignViewModel
 * scoped to the host activity. onCreate obtains that view model and requests the campaign list,
 * onCreateView inflates the data-binding layout, and onViewCreated binds the view model and this
 * fragment into it before wiring listeners in setUpListner. The two item-click factories store the
 * chosen campaign in viewModel.singleCampaignRequest before navigating, so the next screen gets it
 * through the shared view model rather than through arguments. Deletes go through a confirmation
 * dialog, then viewModel.deleteCampaign, whose callback afterDeleteCampaign reloads the list.
 */
package com.soltanor.repcard.ui.campaign

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCampaignDashboardBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.NavConstants
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.OnItemClickListener

class CampaignDashboardFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCampaignDashboardBinding
    /**
     * Set in onCreate, which runs before onViewCreated, so the binding and listeners can rely on
     * it. Scoping to requireActivity() shares one instance with other fragments of the same
     * activity.
     */
    lateinit var viewModel: CampaignViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_campaign_dashboard,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Binding the fragment lets layout expressions reach its public members.
        binding.fragment = this
        viewModel.setActivityTitle.value = getString(R.string.manage_campaigns)

        setUpListner()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(requireActivity()).get(CampaignViewModel::class.java)
        // Runs once per fragment creation, not on each view recreation.
        viewModel.getCampaignList()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_campaign, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item navigates.
        if (item.itemId == R.id.action_settings) {

            // view is null once the view is destroyed, and the safe calls then skip navigation.
            view?.findNavController()?.navigate(
                R.id.action_videoEditFragment_to_campaignSettingsFragment,
                null,
                NavConstants.navOptions
            )

        }
        // Returns true for every item, so unmatched items are also reported as handled.
        return true
    }


    fun setUpListner() {

        // getInt returns 0 when the key is absent. If arguments itself is null, apply runs on null
        // and the tab position is set to null.
        arguments?.getInt("VIDEO_TYPE")

            .apply {
                viewModel.currentVideoTabPosition.value = this
            }

        // The observer only logs the current tab position.
        viewModel.currentVideoTabPosition.observe(viewLifecycleOwner, {
            Utils.showErrorLog(848, "page type", " this : $it")
        })

        binding.fabSingleMessage.setOnClickListener {

            // A fresh Campaign makes the create screen start empty rather than showing the last
            // selected campaign.
            viewModel.singleCampaignRequest = Campaign()
            it.findNavController()?.navigate(
                R.id.action_mainCampaignList_to_campaignSingleMessageFragment, null,
                NavConstants.navOptions
            )
        }

        binding.fabMultiMessage.setOnClickListener {

            viewModel.singleCampaignRequest = Campaign()
            it.findNavController()?.navigate(
                R.id.action_mainCampaignList_to_campaignMultiMessageFragment, null,
                NavConstants.navOptions
            )
        }
        binding.textshowMoreSingle.setOnClickListener {
            CampaignConstants.openCampaignListForType(it, CampaignConstants.CampaignType.Single)
        }

        binding.textshowMoreMulti.setOnClickListener {
            CampaignConstants.openCampaignListForType(it, CampaignConstants.CampaignType.Multi)
        }

        // INVISIBLE hides the spinner but keeps its layout space, so the search row does not
        // shift.
        viewModel.apiCallLoaderObservable.observe(viewLifecycleOwner) {
            if (it) {
                binding.includeSearch.progress.visibility = View.VISIBLE
            } else {
                binding.includeSearch.progress.visibility = View.INVISIBLE
            }
        }

        //list scroll control line view
        binding.nestedScroll.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY <= 0) {
                // At the top (scrollY 0) the divider is hidden. Any positive scroll, such as 1,
                // shows it.
                binding.viewLineTop.visibility = View.INVISIBLE
            } else {
                // The check skips setting visibility again on every scroll event while the divider
                // is already shown.
                if (binding.viewLineTop.visibility != View.VISIBLE) {
                    binding.viewLineTop.visibility = View.VISIBLE
                }
            }

        }

        // The flag is used once: after a copy it triggers one reload and is reset to false, so a
        // redelivered true value does not reload again.
        viewModel.copyDialogClicked.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getCampaignList()
                viewModel.copyDialogClicked.value = false
            }
        }


        binding.includeSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit with the full text. Clearing the box sends an empty
                // string. A null Editable would send "null", because Kotlin's toString on null
                // returns that.
                viewModel.getCampaignList(searchString = s.toString())
            }
        })

    }

    /**
     * Handles clicks from single-message rows by checking which child view was clicked. Ids that
     * match no branch are ignored.
     */
    fun recyclerSingleViewClick(): OnItemClickListener<Campaign> {
        return OnItemClickListener { view, dataset ->

            if (view.id == R.id.imageDelete) {
                // Expects the icon to sit two levels inside the swipe row. The row is closed only
                // when that grandparent really is a SwipeRevealLayout.
                val swipeRevealLayout = view.parent.parent
                if (swipeRevealLayout is SwipeRevealLayout) {
                    swipeRevealLayout.close(true)
                }

                (context as BaseActivity).showAlertDialogWithButtons(
                    getString(R.string.delete_campaign),
                    getString(R.string.delete_campaign_message),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            // Only the "yes" action from the dialog deletes. Any other action does
                            // nothing.
                            if (action == "yes") {
                                // A campaign without an id is skipped silently, and no progress
                                // indicator is shown.
                                dataset.id?.let { it ->
                                    showProgress()
                                    // The lambda receives the result message, and
                                    // afterDeleteCampaign reports it and hides progress.
                                    viewModel.deleteCampaign(
                                        it,
                                        dataset
                                    ) { message -> afterDeleteCampaign(message) }
                                }
                            }

                        }
                    }
                )


            } else if (view.id == R.id.imageAddContacts) {
                (context as BaseActivity).showAlertDialogWithButtons(
                    resources.getString(R.string.app_name),
                    "Coming Soon!",
                    "OK"
                )
            } else if (view.id == R.id.imageCopyCampaign) {

                val swipeRevealLayout = view.parent.parent
                if (swipeRevealLayout is SwipeRevealLayout) {
                    swipeRevealLayout.close(true)
                }
                // The copy sheet gets the source campaign through the shared view model.
                viewModel.singleCampaignRequest = dataset
                val bundle = Bundle()
                // 0 marks a single-message campaign; the multi handler sends 1 under the same key.
                bundle.putInt("TYPE_CAMPAIGN", 0)

                view.findNavController().navigate(
                    R.id.action_campaignListFragment_to_bottomDuplicateCampaignFragment,
                    bundle,
                    NavConstants.navOptions
                )


            } else if (view.id == R.id.mainCardLayout) {

                // Passes the existing campaign rather than a new one, so the single-message screen
                // opens it for editing.
                viewModel.singleCampaignRequest = dataset

                view.findNavController().navigate(
                    R.id.action_mainCampaignList_to_campaignSingleMessageFragment,
                    null,
                    NavConstants.navOptions
                )
            }

        }
    }

    /**
     * Same dispatch as recyclerSingleViewClick, but for multi-message rows: copy sends
     * TYPE_CAMPAIGN 1 and a card tap opens the multi-message screen.
     */
    fun recyclerMultiViewClick(): OnItemClickListener<Campaign> {
        return OnItemClickListener { view, dataset ->

            if (view.id == R.id.imageDelete) {
                val swipeRevealLayout = view.parent.parent
                if (swipeRevealLayout is SwipeRevealLayout) {
                    swipeRevealLayout.close(true)
                }

                (context as BaseActivity).showAlertDialogWithButtons(
                    getString(R.string.delete_campaign),
                    getString(R.string.delete_campaign_message),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            if (action == "yes") {
                                // A missing id means no delete request and no progress indicator.
                                dataset.id?.let { it ->
                                    showProgress()
                                    viewModel.deleteCampaign(
                                        it,
                                        dataset
                                    ) { message -> afterDeleteCampaign(message) }
                                }
                            }

                        }
                    }
                )


            } else if (view.id == R.id.imageAddContacts) {
                (context as BaseActivity).showAlertDialogWithButtons(
                    resources.getString(R.string.app_name),
                    "Coming Soon!",
                    "OK"
                )
            } else if (view.id == R.id.imageCopyCampaign) {

                val swipeRevealLayout = view.parent.parent
                if (swipeRevealLayout is SwipeRevealLayout) {
                    swipeRevealLayout.close(true)
                }
                // The copy sheet gets the source campaign through the shared view model.
                viewModel.singleCampaignRequest = dataset
                val bundle = Bundle()
                bundle.putInt("TYPE_CAMPAIGN", 1)

                view.findNavController().navigate(
                    R.id.action_campaignListFragment_to_bottomDuplicateCampaignFragment,
                    bundle,
                    NavConstants.navOptions
                )


            } else if (view.id == R.id.mainCardLayout) {

                // Passes the existing campaign to the multi-message screen through the shared view
                // model.
                viewModel.singleCampaignRequest = dataset

                view.findNavController().navigate(
                    R.id.action_mainCampaignList_to_campaignMultiMessageFragment,
                    null,
                    NavConstants.navOptions
                )
            }

        }
    }

    fun afterDeleteCampaign(message: String?) {
        // A null message shows no dialog and skips the refresh, but progress is still hidden
        // below.
        if (message != null) {
            Utils.showSuccessDialog(
                requireActivity(),
                message
            ) { dialog ->
                dialog.dismiss()
                // The reload waits until the user dismisses the success dialog.
                refreshList()
            }
        }
        // Runs on both paths, so the progress shown before deleteCampaign is always cleared here.
        hideProgress()
    }

    private fun refreshList() {
        viewModel.getCampaignList()
        // Only the single-message list is invalidated. The multi list relies on the reload alone.
        binding.singleMessageList.invalidate()
    }
}

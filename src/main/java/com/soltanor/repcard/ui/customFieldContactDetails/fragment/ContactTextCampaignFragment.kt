/*
 * Shows a contact's text campaigns in a vertical list and lets the user remove one after a
 * confirmation dialog. The fragment shares the CustomerViewModel of its host
 * CustomContactDetailActivity. onCreateView inflates the layout and registers the observers, and
 * each onResume reads the customer, requests the campaigns and rebuilds the adapter. A non-empty
 * campaign list refills userTextCampaignList and the adapter, a "Data not available" error
 * switches to the empty view, and the loader stream drives the progress indicator. A row's delete
 * click goes through openDeletePopup and removeUserCampaign to deleteUserTextCampaign on the view
 * model.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentContactTextCampaignBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.ContactTextCampaignsAdapter
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.alert.SweetAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactTextCampaignFragment : BaseFragment() {
    private var tag = "ContactTextCampaignFragment"
    /**
     * One list object is kept for the fragment's life: observed data replaces its contents in
     * place, and the adapter and BaseActivity.globalCampaignLIst both hold this same instance.
     */
    var userTextCampaignList = ArrayList<Campaign>()
    private var mActivity: CustomContactDetailActivity? = null
    private var viewModel: CustomerViewModel? = null
    private var binding: FragmentContactTextCampaignBinding? = null
    private var customerID: Int? = null
    private var mCustomer: Customer? = null
    private var userTextCampaignsAdapter: ContactTextCampaignsAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_contact_text_campaign,
                container,
                false
            )
        // The cast is a safe cast, so with a different host activity viewModel stays null. Then no
        // observer is registered and fetchTextCampaignData only hides the progress.
        mActivity = requireActivity() as? CustomContactDetailActivity
        if (mActivity != null) {
            // The view model is scoped to the activity, so this fragment reads the same customer
            // and LiveData streams the activity itself uses.
            viewModel = ViewModelProvider(mActivity!!)[CustomerViewModel::class.java]
        }
        // Observers are tied to viewLifecycleOwner, so they are removed when this view is
        // destroyed and added again with the next view.
        observeData()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        mCustomer = viewModel?.customer?.value
        customerID = mActivity?.customerID
        showProgress()
        // The list view is shown first. The empty view is shown only after an explicit "no data"
        // error while no campaign is loaded.
        emptyViewCondition()
        fetchTextCampaignData()
        // A new adapter is built on every resume over the same list, so rows from the previous
        // load show until fresh data arrives.
        setTextCampaignAdapter(activity as? CustomContactDetailActivity)
    }


    private fun setTextCampaignAdapter(mActivity: CustomContactDetailActivity?) {
        userTextCampaignsAdapter = ContactTextCampaignsAdapter(
            userTextCampaignList,
            object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    when (view.id) {
                        R.id.lineDelete -> {
                            // A missing owner id is passed as 0 and a missing owner name as an
                            // empty string.
                            openDeletePopup(position, userTextCampaignList[position].userId ?: 0, userTextCampaignList[position].ownerName?:"")
                        }
                    }
                }

            },
            false,
        )
        binding?.rvTextCampaign?.apply {
            adapter = userTextCampaignsAdapter
            layoutManager = LinearLayoutManager(
                mActivity,
                RecyclerView.VERTICAL, false
            )
        }
    }

    private fun openDeletePopup(position: Int, userID: Int, ownerName: String) {
        // Without a loaded customer no dialog is shown at all.
        val customer = viewModel?.customer?.value ?: return

        val title = resources.getString(R.string.remove_text_campaign)
        val confirmText = resources.getString(R.string.remove)

        // Campaigns owned by the logged-in user get a message naming the contact, and any other
        // owner's campaign gets a message naming that owner.
        val messageText = if (userID == PreferenceUtil.getUser().id) {
            resources.getString(R.string.note_delete_user_campaign_1, customer.firstName ?: "")
        } else {
            resources.getString(
                R.string.note_delete_other_user_campaign,
                ownerName
            )
        }
        SweetAlertDialog(binding?.root?.context, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
            .setTitleText(title)
            .setActionIcon(R.drawable.delete_right_arrow)
            .setContentText(messageText)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(confirmText)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                mActivity?.showProgressBar()
                // If the list has shrunk so that the position is out of range, getOrNull yields
                // null and removeUserCampaign returns without sending a request.
                val item = userTextCampaignList.getOrNull(position)
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        delay(400)
                        // The item is taken by position when deletion is confirmed and removed
                        // after the 400 ms delay, on the main thread.
                        removeUserCampaign(item)
                    }
                }
            }
            .show()
    }

    /**
     * Returns quietly when the item, its id or the host activity is missing. The customer id is
     * forced non-null with !!, so it throws if no customer is loaded.
     */
    fun removeUserCampaign(item: Campaign?) {
        val campaignId = item?.id ?: return
        val activity = mActivity ?: return
        viewModel?.deleteUserTextCampaign(
            activity, campaignId, viewModel?.customer?.value?.id!!
        )
    }


    private fun observeData() {
        viewModel?.userTextCampaignsList?.observe(viewLifecycleOwner) {
            it?.let { usersList ->
                if (usersList.isNotEmpty()) {
                    hideProgress()
                    userTextCampaignList.clear()
                    userTextCampaignList.addAll(usersList)
                    Utils.showErrorLog(848, "${tag}..campaign", " 1497 ${userTextCampaignList}")
                    userTextCampaignsAdapter?.setList(userTextCampaignList)
                    // This assigns the reference, not a copy, so later clear and addAll calls on
                    // userTextCampaignList are seen through the shared field too.
                    BaseActivity.globalCampaignLIst = userTextCampaignList
                    emptyViewCondition(false)
                }

            }
        }
        viewModel?.apiError?.observe(viewLifecycleOwner) {
            it?.let { error ->
                // Only while no campaign is loaded: the contact's scheduled texts post the same
                // message on this shared stream.
                if (error == "Data not available" && viewModel?.userTextCampaignsList?.value.isNullOrEmpty()) {
                    hideProgress()
                    emptyViewCondition(true)
                    // Only the shared field gets a new empty list. userTextCampaignList keeps its
                    // rows, which stay hidden behind the empty view.
                    BaseActivity.globalCampaignLIst = arrayListOf()
                }
            }
        }

        // True shows the progress and false hides it. Null values are skipped.
        viewModel?.apiCallLoaderObservable?.observe(viewLifecycleOwner) {
            it?.let {
                if (!it) {
                    hideProgress()
                } else {
                    showProgress()
                }
            }
        }

    }

    /**
     * With the default of false the list is shown. True hides the list and fills the empty view
     * from the host activity.
     */
    private fun emptyViewCondition(isShow: Boolean = false) {
        if (!isShow) {
            binding?.emptyView?.visibility = View.GONE
            binding?.rvTextCampaign?.visibility = View.VISIBLE
        } else {
            binding?.emptyView?.visibility = View.VISIBLE
            binding?.rvTextCampaign?.visibility = View.GONE
            binding?.emptyView?.setDataCampaignOnView(mActivity)
        }
    }

    /**
     * The mutable fields are copied to locals so they can be null-checked and used together. If
     * any one is missing, nothing is requested and only the progress is hidden.
     */
    private fun fetchTextCampaignData() {
        val id = customerID
        val act = mActivity
        val model = viewModel
        if (id != null && act != null && model != null) {
            model.getUserTextCampaigns(act, id)
        } else {
            hideProgress()
        }
    }

}

/*
 * Shows a bottom sheet where the user checks or unchecks text campaigns for one customer and then
 * submits only what changed. onCreateView creates a SendCardViewModel, asks it for campaigns,
 * registers observers, builds the adapter and wires the button. When campaigns arrive, any whose
 * id matches a textCampaignId in BaseActivity.globalCampaignLIst is pre-checked. Each toggle
 * records the campaign as newly selected or as removed, and the button sends both id lists through
 * updateTextCampaignMultiAssign. When userTextCampaignsList later emits a non-null list, the
 * global list and preference are updated, customerViewModel is asked to reload, and the sheet
 * dismisses.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.BottomSheetSelectTextCampaignBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.request.TextAssignDataMultiAssign
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.appointmentCalendar.views.dpToPx
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.ContactTextCampaignsAdapter
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.PreferenceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectTextCampaignBottomSheet : BottomSheetDialogFragment() {

    private var binding: BottomSheetSelectTextCampaignBinding? = null
    private var sendCardViewModel: SendCardViewModel? = null
    private var textCampaignsAdapter: ContactTextCampaignsAdapter? = null
    private var customerViewModel: CustomerViewModel? = null
    /**
     * Set to true when the button is pressed, so the error observers treat a failure as a submit
     * failure rather than a load failure; each of those branches resets it to false.
     */
    private var handleErrorScreen = false
    /**
     * The list held by the adapter, cleared and refilled from the view model's list on each
     * emission. updateCheckBox indexes the view model's list by adapter position, so both lists
     * must stay in the same order.
     */
    private var campaignsArray: ArrayList<Campaign> = arrayListOf()
    /**
     * Unassigned campaigns the user has checked; campaignsArrayRemoved holds assigned campaigns
     * the user has unchecked. Together they are the pending changes that enable the button.
     */
    private var campaignsArraySelected: ArrayList<Campaign> = arrayListOf()
    private var campaignsArrayRemoved: ArrayList<Campaign> = arrayListOf()

    /**
     * Set through setCustomerId; while null, the payload uses 0 and the update call is skipped.
     */
    private var customerId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The theme is set here, before the dialog is built from it.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogThemeStyle
        )
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSelectTextCampaignBinding.inflate(inflater, container, false)
        sendCardViewModel = ViewModelProvider(this).get(SendCardViewModel::class.java)
        sendCardViewModel?.getCardApis()
        setFont()

        // Once shown, the sheet opens fully expanded with a fixed 625dp peek and max height. The
        // isAdded check keeps requireContext from running on a detached fragment; after that, the
        // sheet can be dismissed by tapping outside.
        dialog?.setOnShowListener { dialog1: DialogInterface ->
            val bottomSheetDialog = dialog1 as? BottomSheetDialog ?: return@setOnShowListener
            if (this.isAdded) {
                bottomSheetDialog.behavior.maxHeight =
                    dpToPx(625, requireContext())
                bottomSheetDialog.behavior.peekHeight =
                    dpToPx(625, requireContext())
                bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setCancelable(true)

        }

        // The progress bar stays visible until the campaign observer picks between the list and
        // the empty view.
        showProgressBar()
        setObserver()
        setTextCampaignAdapter()
        clickListener()
        return binding?.root
    }

    private fun clickListener() {
        binding?.run {

            btnAction.setOnClickListener {

                (activity as? BaseActivity)?.showProgressBar()
                // Sends any later apiError or connectionError to the submit branch, which hides
                // the activity's progress bar.
                handleErrorScreen = true

                val campaignsList = arrayListOf<TextAssignDataMultiAssign>()
                val assignCampaignPOJO = TextAssignDataMultiAssign()

                assignCampaignPOJO.campaignIds = campaignsArraySelected.map { it.id ?: 0 }
                assignCampaignPOJO.removeCampaignIds = campaignsArrayRemoved.map { it.id ?: 0 }
                assignCampaignPOJO.customerId = customerId ?: 0

                campaignsList.add(assignCampaignPOJO)


                // The update call runs on the main dispatcher and only when customerId is set.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        (requireActivity() as? BaseActivity)?.let { baseActivity ->
                            customerId?.let {
                                sendCardViewModel?.updateTextCampaignMultiAssign(
                                    assignCampaignPOJO, it.toInt(), baseActivity
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener acts only on clicks whose view id is the checkbox and passes the row position
     * to updateCheckBox.
     */
    private fun setTextCampaignAdapter() {
        textCampaignsAdapter =
            ContactTextCampaignsAdapter(campaignsArray, object : RecyclerListener {
                override fun onRecyclerItemClick(view: View, position: Int) {
                    when (view.id) {
                        R.id.checkbox -> {
                            updateCheckBox(position)
                        }
                    }
                }
            }, true)

        binding?.mRecyclerView?.run {
            adapter = textCampaignsAdapter
            layoutManager = LinearLayoutManager(binding?.mRecyclerView?.context, RecyclerView.VERTICAL, false)
        }
    }

    private fun updateCheckBox(position: Int) {
        val campaign = sendCardViewModel?.campaignsArray?.get(position)
        if (campaign != null) {
            // Clearing both lists first keeps each campaign in at most one of them. Toggling back
            // to the starting state then leaves no pending change. For example, unchecking an
            // assigned campaign adds it to removed, and checking it again only takes it out.
            campaignsArrayRemoved.remove(campaign)
            campaignsArraySelected.remove(campaign)
            // true when the campaign is already assigned to the customer
            var isAssigned = false

            // A campaign counts as assigned when any global entry's textCampaignId equals its id.
            if (BaseActivity.globalCampaignLIst.isNotEmpty()) {
                for (campaignPOJO1 in BaseActivity.globalCampaignLIst) {
                    if (campaignPOJO1.textCampaignId == sendCardViewModel?.campaignsArray?.get(position)?.id) {
                        isAssigned = true
                    }
                }
            }

            // Checked and assigned becomes unchecked and goes to removed. Unchecked and unassigned
            // becomes checked and goes to selected. Unchecking an unassigned campaign, or
            // re-checking an assigned one, records nothing.
            if (campaign.isChecked == true) {
                sendCardViewModel?.campaignsArray?.get(position)?.isChecked = false
                if (isAssigned)
                    sendCardViewModel?.campaignsArray?.get(position)?.let { campaignsArrayRemoved.add(it) }
            } else {
                sendCardViewModel?.campaignsArray?.get(position)?.isChecked = true
                if (!isAssigned)
                    sendCardViewModel?.campaignsArray?.get(position)?.let { campaignsArraySelected.add(it) }
            }
            // Redraws only the toggled row, then recomputes whether the button is enabled.
            textCampaignsAdapter?.notifyItemChanged(position)
            isSaveButtonEnable()
        }
    }

    fun setObserver() {
        // On each emission, campaigns present in the global list are marked checked. This pass
        // only sets isChecked to true and never clears it. The view model's list is then copied
        // into the local list, and the sheet shows either the empty view or the list with the
        // button.
        sendCardViewModel?.campaignObserver?.observe(this) {
            campaignsArray.clear()
            if (BaseActivity.globalCampaignLIst.isNotEmpty()) {
                for (campaignPOJO1 in BaseActivity.globalCampaignLIst) {
                    sendCardViewModel?.campaignsArray?.let { campaigns ->
                        for (campaignPOJO2 in campaigns) {
                            if (campaignPOJO1.textCampaignId == campaignPOJO2.id)
                                campaignPOJO2.isChecked = true
                        }
                    }
                }
            }
            sendCardViewModel?.campaignsArray?.let { campaignsArray.addAll(it) }
            textCampaignsAdapter?.setList(campaignsArray)

            hideProgressBar()

            when {
                campaignsArray.size == 0 -> {
                    showEmptyView(true)
                }
                else -> {
                    showEmptyView(false)
                    showAddButton()
                }
            }

        }

        sendCardViewModel?.apiError?.observe(this) {

            // A load failure with a non-empty message swaps in the empty view and shows the
            // message.
            if (!it.isNullOrEmpty() && !handleErrorScreen) {
                showEmptyView(true)
                Toast.makeText(activity as? BaseActivity, it, Toast.LENGTH_SHORT).show()
            }
            // A submit failure hides the activity's progress bar, resets the flag and shows a
            // toast whatever the message is.
            if (handleErrorScreen) {
                (activity as? BaseActivity)?.hideProgressBarTest(163)
                handleErrorScreen = false
                Toast.makeText(activity as? BaseActivity, it, Toast.LENGTH_SHORT).show()
            }
        }

        // A connection failure during loading shows the empty view; during a submit it clears the
        // flag and hides the activity's progress bar. The toast text comes either from a String
        // value or from a value used as an Int string resource id.
        sendCardViewModel?.connectionError?.observe(this) {

            if (!handleErrorScreen)
                showEmptyView(true)
            else  {
                handleErrorScreen = false
                (activity as? BaseActivity)?.hideProgressBarTest(163)
            }


            if (it is String) {
                Toast.makeText(activity as? BaseActivity, it, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity as? BaseActivity, it as Int, Toast.LENGTH_SHORT).show()
            }
        }

        sendCardViewModel?.userTextCampaignsList?.value = null
        sendCardViewModel?.userTextCampaignsList?.observe(this) {
            if (it != null) {
                // A non-empty result sets the campaign preference to true and replaces the global
                // list. An empty one sets the preference to null and clears the global list.
                // Either way, the customer's campaigns are reloaded through customerViewModel, if
                // it was set, and the sheet closes.
                if (it.size > 0) {
                    PreferenceUtil.setCampaign(true)
                    BaseActivity.globalCampaignLIst = it
                } else {
                    PreferenceUtil.setCampaign(null)
                    BaseActivity.globalCampaignLIst = arrayListOf()
                }

                (activity as? BaseActivity)?.let { baseActivity ->
                    customerViewModel?.getUserTextCampaigns(baseActivity, customerId ?: 0)
                }

                dismiss()
            }
        }
    }

    private fun setFont() {
        binding?.tvTitle?.run {
            setTextAppearance(R.style.sfProTextSemibold)
        }

        binding?.btnAction?.run {
            setTextAppearance(R.style.sfProTextMedium)
        }

    }

    /**
     * Must be called before the button is used; otherwise the update and the reload run without a
     * real customer id.
     */
    fun setCustomerId(customerId: Int?) {
        this.customerId = customerId
    }

    fun setViewModel(viewModel: CustomerViewModel) {
        this.customerViewModel = viewModel
    }

    /**
     * Showing the empty view also hides the button row. Hiding it reveals the list but leaves the
     * button row as it was, so the campaign observer calls showAddButton separately.
     */
    private fun showEmptyView(isVisible: Boolean = false) {
        when{
            isVisible -> {
                binding?.run {
                    mProgress.visibility = View.GONE
                    mRecyclerView.visibility = View.GONE
                    emptyView.visibility = View.VISIBLE
                    emptyView.setDataCampaignOnBottomSheetView()
                    btnActionRL.visibility = View.GONE
                }
            }
            else -> {
                binding?.run {
                    mProgress.visibility = View.GONE
                    mRecyclerView.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                }
            }
        }
    }

    private fun showAddButton() {
        binding?.run {
            btnActionRL.visibility = View.VISIBLE
        }
    }

    private fun showProgressBar() {
        binding?.run {
            mProgress.visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE
            emptyView.visibility = View.GONE
        }
    }

    /**
     * Hides all three views, so the caller must then choose between the list and the empty view.
     */
    private fun hideProgressBar() {
        binding?.run {
            mProgress.visibility = View.GONE
            mRecyclerView.visibility = View.GONE
            emptyView.visibility = View.GONE
        }
    }

    private fun isSaveButtonEnable() {
        // Enabled while there is at least one pending selection or removal.
        binding?.btnAction?.isEnabled = campaignsArraySelected.size > 0 || campaignsArrayRemoved.size > 0
    }


}

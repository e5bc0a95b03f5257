/*
 * Shows the campaign list loaded by SendCardViewModel, with a progress bar up until the campaign
 * data arrives. onCreate starts the request, binds the view model to the layout and registers the
 * observer that hides the progress bar. The back icon defers to onBackPressed.
 */
package com.soltanor.repcard.ui.customer

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutAllCampaignListBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.view.OnItemClickListener

class NoCampaignsListActivity: BaseActivity(){
    private lateinit var binding: LayoutAllCampaignListBinding
    private lateinit var viewModel: SendCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_all_campaign_list)
        showProgressBar()
        viewModel = ViewModelProvider(this)[SendCardViewModel::class.java]
        viewModel.getCardApis()
        binding.viewModel = viewModel
        setObserver()
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    fun setObserver(){
        // Every emission hides the progress bar whatever its contents, so an empty result also
        // clears it.
        viewModel.campaignObserver.observe(this) {
            hideProgressBar()
        }
    }

    /**
     * Both this item listener and recycleListener below only write a log entry on click.
     */
    fun recyclerCampaignClick(): OnItemClickListener<Campaign> {
        return OnItemClickListener<Campaign> { view, data ->
            Utils.showErrorLog(848, "recyclerViewClick: ","i am click")
        }
    }


    private val recycleListener = object : RecyclerListener {
        override fun onRecyclerItemClick(view: View, position: Int) {
            Utils.showErrorLog(848, "onRecyclerItemClick: ","click")
        }
    }
}

/*
 * Shows the campaign contact list using the CampaignViewModel shared through the activity.
 * onCreate fetches the view model, onViewCreated binds it and the fragment to the layout, and
 * setUpListner copies the single-campaign messages into contactListItems.
 */
package com.soltanor.repcard.ui.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCampaignContactListBinding
import com.soltanor.repcard.ui.BaseFragment

class CampaignContactListFragment : BaseFragment() {
    private lateinit var binding: FragmentCampaignContactListBinding
    private lateinit var viewModel: CampaignViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_campaign_contact_list,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit and set in onCreate, which runs before onViewCreated, so it is
        // ready here.
        binding.viewModel =viewModel
        binding.fragment = this
        setUpListner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity as owner, so this reads the same request and list that other campaign
        // screens in CampaignActivity fill.
        viewModel = ViewModelProvider(requireActivity())[CampaignViewModel::class.java]
    }

    fun setUpListner(){
        // Runs on every view creation and appends to contactListItems only the messages not already
        // in it. A null messages list adds nothing.
        viewModel.singleCampaignRequest.messages?.let { messages ->
            viewModel.contactListItems.addAll(messages.filterNot { it in viewModel.contactListItems })
        }
    }
}

/*
 * Hosts the campaign builder screens. It inflates the data-bound layout, creates one
 * CampaignViewModel scoped to this activity, and sets the toolbar as the action bar with up
 * navigation. It then observes the view model's title, session-expiry and API-error LiveData to
 * update the title, log out, or show a toast.
 */
package com.soltanor.repcard.ui.campaign

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityCampaignBuilderBinding
import com.soltanor.repcard.ui.BaseActivity

class CampaignActivity : BaseActivity() {
    private lateinit var binding: ActivityCampaignBuilderBinding
    private lateinit var viewModel: CampaignViewModel
    private lateinit var controller : NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_campaign_builder)
        // Scoped to the activity, so fragments that ask ViewModelProvider(requireActivity()) get
        // this same instance and its state.
        viewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        // The nav host is looked up in the layout set by setContentView, so this must come after
        // it.
        controller = findNavController(R.id.nav_host_fragment)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setListners()
    }


    private  fun setListners(){
        viewModel.setActivityTitle.observe(this){
            // The activity's title: the action bar takes it again once the activity is created.
            title = it
        }

        viewModel.sessionExpired.observe(this){ isSessionexpired ->
           if (isSessionexpired){
                // Reset before logging out because LiveData replays its latest value to a new
                // observer, which would otherwise trigger logout again after a recreation.
                viewModel.sessionExpired.value = false
                takeUserLogoutActionAfterTokenExpire()
            }
        }

        viewModel.apiError.observe(this){
            // Null or empty messages are ignored, so clearing apiError with "" or null shows no
            // toast.
            if (!it.isNullOrEmpty()){
                Toast.makeText(this,it, Toast.LENGTH_SHORT).show()
            }

        }

    }


}

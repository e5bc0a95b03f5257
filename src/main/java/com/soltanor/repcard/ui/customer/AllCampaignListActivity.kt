/*
 * Lists text campaigns and assigns the one the user taps to the id passed in the "assignID" extra.
 * onCreate waits 400 ms on the main thread, then creates the SendCardViewModel, calls getCardApis,
 * builds the adapter and registers the observers in setObserver. Each tap is checked against
 * globalCampaignLIst, and when no entry matches, a TextCampaignAssign body is sent through
 * updateTextCampaign. LiveData from the view model then drives the screen: campaign updates refill
 * campaignsArray, errors show toasts, and a non-empty userTextCampaignsList replaces
 * globalCampaignLIst and closes the activity. itemPosition carries the tapped row from the click
 * to that last observer.
 */
package com.soltanor.repcard.ui.customer

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutAllCampaignListBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.request.AssignTo
import com.soltanor.repcard.network.request.TextAssignData
import com.soltanor.repcard.network.request.TextCampaignAssign
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.businessCard.SendCardViewModel
import com.soltanor.repcard.ui.customer.adapter.TextCampaignAdapter
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllCampaignListActivity : BaseActivity(){

    /**
     * Backing list shared with the adapter; setObserver clears and refills it in place, and clicks
     * index into it by adapter position.
     */
    var campaignsArray = ArrayList<Campaign>()
    private lateinit var textCampaignsAdapter: TextCampaignAdapter
    lateinit var binding: LayoutAllCampaignListBinding
    private lateinit var sendCardViewModel: SendCardViewModel
    /**
     * Target id placed in every assignment body; it stays 0 when the intent has no "assignID"
     * extra.
     */
    var assignID=0
    /**
     * Row of the latest assignment request, read by the userTextCampaignsList observer to update
     * that campaign after success.
     */
    var itemPosition=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.layout_all_campaign_list)
        showProgressBar()
        // Everything below runs on the main thread after a 400 ms delay, so sendCardViewModel and
        // textCampaignsAdapter are uninitialised lateinit fields until this block has run.
        GlobalScope.launch {
            withContext(Dispatchers.Main){
                delay(400)
                binding.ivBack.setOnClickListener {
                    onBackPressed()
                }

                if(intent?.hasExtra("assignID")==true){
                    assignID=intent?.getIntExtra("assignID",0)!!

                    Utils.showErrorLog(848,"campaign"," 50 "+assignID)
                }

                // Scoped to this activity, so a view model kept across a configuration change is
                // reused instead of recreated.
                sendCardViewModel= ViewModelProvider(this@AllCampaignListActivity).get(SendCardViewModel::class.java)
                sendCardViewModel.getCardApis()

                binding.viewModel=sendCardViewModel

                textCampaignsAdapter=TextCampaignAdapter(campaignsArray,object :
                    RecyclerListener {
                    override fun onRecyclerItemClick(view: View, position: Int) {
                        // With no running campaigns the duplicate check is skipped, and the else
                        // branch builds and sends the same request directly.
                        if(globalCampaignLIst.isNotEmpty()){
                            // Skip assigning a campaign that is already in the running list
                            var flagCampaignRunning = false
                           for(data in globalCampaignLIst){
                               Utils.showErrorLog(848,
                                   "campaign: "," 70 "+data.textCampaignId +","+campaignsArray[position].id)
                               // A row counts as running when its id equals either the
                               // textCampaignId or the id of a running entry; a null value on the
                               // running side never matches, because the safe call yields null,
                               // not true.
                               if (data.textCampaignId?.equals(campaignsArray[position].id) == true
                                           ||
                                   data.id?.equals(campaignsArray[position].id) == true){
                                   flagCampaignRunning = true
                                   Toast.makeText(this@AllCampaignListActivity,"Campaign is already running",Toast.LENGTH_SHORT).show()
                                   break
                               }
                           }
                            if(!flagCampaignRunning){
                                val dataAssignList = ArrayList<TextAssignData>()
                                val assignTo = ArrayList<AssignTo>()
                                val textAssignData = TextAssignData()
                                assignTo.add(AssignTo(assignID))
                                // A campaign with a null id is sent as campaign 0.
                                textAssignData.campaignId = campaignsArray[position].id ?: 0
                                textAssignData.assignTo = assignTo
                                dataAssignList.add(textAssignData)
                                val textCampaignAssignBody = TextCampaignAssign()
                                // The body holds one TextAssignData whose assignTo holds one
                                // AssignTo; for example, tapping campaign 12 with assignID 5 sends
                                // campaignId 12 assigned to 5.
                                textCampaignAssignBody.data = ArrayList<TextAssignData?>(dataAssignList)
                                showProgressBar()
                                GlobalScope.launch {
                                    withContext(Dispatchers.Main){
                                        delay(400)
                                        // Set inside the delayed block, so a second tap within 400
                                        // ms overwrites the row that the success observer will
                                        // update.
                                        itemPosition=position
                                        sendCardViewModel.updateTextCampaign(textCampaignAssignBody,assignID,this@AllCampaignListActivity)
                                    }
                                }
                            }
                        }else{
                            val dataAssignList = ArrayList<TextAssignData>()
                            val assignTo = ArrayList<AssignTo>()
                            val textAssignData = TextAssignData()
                            assignTo.add(AssignTo(assignID))
                            textAssignData.campaignId = campaignsArray[position].id ?: 0
                            textAssignData.assignTo = assignTo
                            dataAssignList.add(textAssignData)
                            val textCampaignAssignBody = TextCampaignAssign()
                            textCampaignAssignBody.data = ArrayList<TextAssignData?>(dataAssignList)
                            showProgressBar()
                            GlobalScope.launch {
                                withContext(Dispatchers.Main){
                                    delay(400)
                                    itemPosition=position
                                    sendCardViewModel.updateTextCampaign(textCampaignAssignBody,assignID,this@AllCampaignListActivity)
                                }
                            }
                        }
                    }
                })
                binding.noTextCampaignList.adapter=textCampaignsAdapter
                binding.noTextCampaignList.layoutManager= LinearLayoutManager(this@AllCampaignListActivity,
                    LinearLayoutManager.VERTICAL,false)
                // Observed once the adapter exists: a kept view model's campaigns reach the observer at once.
                setObserver()
            }
        }

    }

    fun setObserver() {
        sendCardViewModel.campaignObserver.observe(this){
            // The list is cleared and refilled instead of replaced, because the adapter was
            // constructed with this same list instance.
            campaignsArray.clear()
            campaignsArray.addAll(sendCardViewModel.campaignsArray)
            textCampaignsAdapter.setList(campaignsArray)
            hideProgressBarTest(150)
        }
        sendCardViewModel.apiError.observe(this) {
            // Null or empty messages are ignored, and for them the progress bar stays visible.
            if (it.isNullOrEmpty().not()){
                hideProgressBarTest(155)
                Toast.makeText(this,it, Toast.LENGTH_SHORT).show()
            }
        }
        sendCardViewModel.connectionError.observe(this) {
            hideProgressBarTest(161)
            // Messages arrive either as text or as an Int, which Toast.makeText treats as a string
            // resource id; any other type fails the cast.
            if (it is String) {
                Toast.makeText(this,it, Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this,it as Int, Toast.LENGTH_SHORT).show()
            }
        }
        sendCardViewModel.userTextCampaignsList.observe(this){
            // Only a non-empty result counts as success; a null or empty list leaves the screen
            // open with the progress bar showing.
            if(it!=null && it.isNullOrEmpty().not() && it.size>0){
                hideProgressBarTest(179)
                // The tapped row takes its textCampaignId as its id, so it lines up with the id
                // comparison used in the running-list check.
                campaignsArray[itemPosition].id = campaignsArray[itemPosition].textCampaignId
                Utils.showErrorLog(848,"campaign"," 167 "+campaignsArray[itemPosition].title+" "+campaignsArray[itemPosition].id)
                PreferenceUtil.setCampaign(true)
                // The returned list becomes the running list that later duplicate checks read
                // before the activity finishes.
                globalCampaignLIst=it
                finish()
            }
        }

    }


}

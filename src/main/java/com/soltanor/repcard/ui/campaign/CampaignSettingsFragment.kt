/*
 * Shows and edits the user's text campaign delay, which is a number plus a frequency type. On
 * creation it fetches the server setting, caches it through PreferenceUtil and refills the fields
 * from that cache. The fields are also filled from the cache once the view exists. The frequency
 * is picked on a bottom selector screen, and the choice comes back through the view model shared
 * at activity scope. Saving sends a TextCampaignDelay, and only a 200 reply caches the field
 * values and leaves the screen. The confirmed Reset action refills the fields with defaults and
 * stores nothing until Save is pressed.
 */
package com.soltanor.repcard.ui.campaign

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCampaignSettingsBinding
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.campaign.CampaignDelay
import com.soltanor.repcard.model.campaign.TextCampaignDelay
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.campaign.CampaignConstants.MultiCampaignDelayTypes
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.SweetAlertDialog

class CampaignSettingsFragment : BaseFragment() {


    private lateinit var binding: FragmentCampaignSettingsBinding
    private lateinit var viewModel: CampaignViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_campaign_settings, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity lets this fragment and the bottom selector share one view model
        // instance, which is how the spinner selection reaches this screen.
        viewModel = ViewModelProvider(requireActivity()).get(CampaignViewModel::class.java)
        setHasOptionsMenu(true)
        showProgress()
        val user: User = PreferenceUtil.getUser()
        viewModel.getCampaignSetting(user.id) {
            if(it!=null){
                val delay=CampaignDelay()
                // A missing server delay is stored as 0, and a missing type keeps CampaignDelay's
                // own default type.
                delay.delay= it.textCampaignDelay?.delay?: 0
                delay.type= it.textCampaignDelay?.delayType ?: delay.type
                PreferenceUtil.setCampaignDelay(delay)
                // The fields are refilled from the cache that was just written, so the screen
                // shows the server values.
                getPreferenceData()
            }
            hideProgress()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        viewModel.setActivityTitle.value=getString(R.string.campaign_settings)
        setUpListner()
        getPreferenceData()
    }

    fun setUpListner(){
        binding.frameFrequency.setOnClickListener { view ->
            val title=resources.getString(R.string.repeat)
            CampaignConstants.openBottomSelectorWithFrequency(view,title,CampaignConstants.SpinnerType.FREQUENCY.type,R.id.action_campaignSettingsFragment_to_bottomItemsSelectionFragment)
        }
        binding.btnSaveSettings.setOnClickListener {
            saveSettings()
        }
        viewModel.spinnerValueSelectionObservable.observe(viewLifecycleOwner, Observer { spinnerSelection ->
            if(spinnerSelection.spinnerType==CampaignConstants.SpinnerType.FREQUENCY.type){
                // valueOf needs the selected value to be an exact constant name of
                // MultiCampaignDelayTypes, or it throws; the field shows that constant's typeName.
                binding.textFrequency.setText(MultiCampaignDelayTypes.valueOf(spinnerSelection.slectedValue).typeName)
            }
        })
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_create, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId==R.id.action_save){
            SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(resources.getString(R.string.app_name))
                .setContentText("Are you sure you want to reset the settings?")
                .setCancelText("Cancel")
                .setConfirmText("Confirm")
                .setConfirmClickListener { sDialog -> sDialog
                    ?.dismiss()
                    resetSettings()
                }
                .show()
        }
        // Every menu item is reported as handled, including items other than action_save.
        return true
    }

    // The save menu item is shown as a red "Reset" action on this screen
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.action_save)
        val s = SpannableString("Reset")
        // The span runs from 0 to s.length, so the whole "Reset" label is red.
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.red)), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        item.title = s
        super.onPrepareOptionsMenu(menu)
    }




    private fun saveSettings() {
        showProgress()
        val delay=TextCampaignDelay()
        // Only a positive whole number is sent; for example "abc" or "0" gives 0, which fails the
        // check, so delay keeps its default.
        if((binding.editDelay.text.toString().toIntOrNull() ?: 0)>0){
            delay.delay=binding.editDelay.text.toString().toInt()
        }
        if(binding.textFrequency.text.isNotEmpty()){
            delay.delayType=binding.textFrequency.text.toString()
        }
        viewModel.updateCampaignSetting.textCampaignDelay=delay
        val user: User = PreferenceUtil.getUser()
        viewModel.updateCampaignSetting(user.id){ it ->
            hideProgress()
            if(it!=null){
                // A null reply, or any status other than 200 and 402, only hides the progress
                // indicator.
                when(it?.statusCode){
                    200->{
                        // The cache is rebuilt from the fields, so an empty or unparsable delay is
                        // stored as 0 here.
                        saveInPreference()
                        showToast(getString(R.string.update_campaign_success))
                        view?.let { view ->
                            view.findNavController().popBackStack()
                        }
                    }
                    402->{
                        showSubscription(it.message?: "")
                    }
                }
            }

        }
        // Removing earlier observers keeps repeated saves from stacking several subscription
        // prompts.
        viewModel.paymentResponse.removeObservers(viewLifecycleOwner)
        // LiveData hands its current value to a new observer at once, so the value held before
        // this save is captured and ignored; only a newer response object shows the prompt.
        val stalePayment = viewModel.paymentResponse.value
        viewModel.paymentResponse.observe(viewLifecycleOwner, Observer {
            if(it !== stalePayment) it?.let {
                showSubscription(it.msg ?: "")
            }
        })
    }

    private fun saveInPreference() {
        val delay=CampaignDelay()
        delay.delay=binding.editDelay.text.toString().toIntOrNull() ?: 0

        if(binding.textFrequency.text.isNotEmpty()){
            delay.type=binding.textFrequency.text.toString()
        }
        PreferenceUtil.setCampaignDelay(delay)
    }
    private fun getPreferenceData(){
        val campaignDelay=PreferenceUtil.getCampaignDelay()
        binding?.editDelay?.setText(campaignDelay.delay.toString())
        binding.textFrequency.setText(campaignDelay.type)
    }

    private fun resetSettings(){
        // These defaults, weekly and 5, only fill the fields.
        binding.textFrequency.setText(MultiCampaignDelayTypes.WEEKLY.typeName)
        binding.editDelay.setText("5")
    }



}

/*
 * Shows map display settings in a bottom sheet and keeps them in step with the hosting activity.
 * Start-up state comes first from the activity-scoped view model's tab indexes, then from the
 * stored user's map settings when present. After that, LiveData observers mirror view model
 * changes onto the tabs and switches. Every tab or switch change is written into the view model
 * and then saved by updateUserSettings. State is restored before listeners are attached, so that
 * restoring does not write anything back.
 */
package com.soltanor.repcard.ui.maptool

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutMapSettingsBinding
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

/**
 * Holds no settings of its own: the view model and the stored user are the two sources, and the
 * widgets mirror them.
 */
class SettingsDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding : LayoutMapSettingsBinding
    private lateinit var viewModel : MapActivityViewModel

    /**
     * Set only by the mapTypeSelected observer; null when that index has no tab.
     */
    var selectedTab: TabLayout.Tab? = null
    var selectedPinTab: TabLayout.Tab? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called in onCreate, before the dialog is built, or the custom bottom sheet theme
        // is not applied.
        setStyle(STYLE_NORMAL , R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMapSettingsBinding.inflate(inflater,container,false)
        // Scoped to the activity, so this fragment shares the activity's view model instance and
        // its LiveData values.
        viewModel = ViewModelProvider(requireActivity())[MapActivityViewModel::class.java]
        // Must run before setViewListeners; otherwise setting the initial tabs and switches would
        // fire the listeners and trigger view model calls and saves.
        observeSettingData()
        setViewListeners()
        return binding.root
    }

    private fun observeSettingData() {


        // Set the tab state is based on viewModel()
        binding.typesTab.getTabAt(viewModel.mapTypeSelected.value ?:0)?.select()

        // Pin option state is based on viewModel()
        binding.pinTab.getTabAt(viewModel.mapPinTypeSelected.value?:0)?.select()


        // If user preference settings are available, then update the UI is based on that
        PreferenceUtil.getUser().mapSettings?.also {
            // Stored settings override the view model values applied just above. A null flag reads
            // as false via == true.
            binding.switchShowMyArea.isChecked = it.isShowMyAreaEnabled == true
            binding.displayNamesSwitch.isChecked = it.isShowNamesEnabled == true
            binding.switchProjectSunroof.isChecked = it.isShowOrojectSunroofEnabled == true
            binding.switchUserLocation.isChecked = it.isShowUserLocationEnabled == true
            // A null stored mapType falls back to tab 1, not to the 0 used for the view model
            // default.
            binding.typesTab.getTabAt(it.mapType?:1)?.select()
            binding.pinTab.getTabAt(it.mapPinType?:1)?.select()
        }

        // Observers deliver once the view lifecycle is started, after the listeners exist.
        // Selecting an already selected tab only reaches the empty onTabReselected, so this does
        // not loop back into a save.
        viewModel.mapTypeSelected.observe(viewLifecycleOwner){
            selectedTab = binding.typesTab.getTabAt(it)
            selectedTab?.select()
        }

        viewModel.mapPinTypeSelected.observe(viewLifecycleOwner){
            selectedPinTab = binding.pinTab.getTabAt(it)
            selectedPinTab?.select()
        }

        viewModel.shouldShowNames.observe(viewLifecycleOwner){
            binding.displayNamesSwitch.isChecked = it
        }

        viewModel.shouldShowMyArea.observe(viewLifecycleOwner){
            binding.switchShowMyArea.isChecked = it
        }

        viewModel.shouldShowProjectSunroof.observe(viewLifecycleOwner){
            binding.switchProjectSunroof.isChecked = it
        }

        viewModel.shouldShowUserLocation.observe(viewLifecycleOwner){
            binding.switchUserLocation.isChecked = it
        }
    }



    @SuppressLint("SuspiciousIndentation")
    private fun setViewListeners() {
        with(binding) {
            typesTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Positions 0 and 1 are stored as they are. Any other position, for example 2,
                    // or a null tab, stores 0.
                    when (tab?.position) {
                        0 -> {
                            viewModel.mapTypeSelected.value = tab.position
                            updateUserSettings()
                        }
                        1 -> {
                            viewModel.mapTypeSelected.value = tab.position
                            updateUserSettings()
                        }
                        else -> {
                            viewModel.mapTypeSelected.value = 0
                            updateUserSettings()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })


            // Same mapping as the type tabs: positions 0 and 1 are kept and anything else becomes
            // 0 in mapPinTypeSelected.
            binding.pinTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            viewModel.mapPinTypeSelected.value = tab.position
                            updateUserSettings()
                        }
                        1 -> {
                            viewModel.mapPinTypeSelected.value = tab.position
                            updateUserSettings()
                        }
                        else -> {
                            viewModel.mapPinTypeSelected.value = 0
                            updateUserSettings()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

            // The checked-change listener fires only when the state actually changes. An observer
            // setting the same value therefore causes no extra view model call or save.
            displayNamesSwitch.setOnCheckedChangeListener { compoundButton, b ->
                viewModel.updateMarkersForName(b)
                updateUserSettings()
            }

            switchShowMyArea.setOnCheckedChangeListener { compoundButton, b ->
                viewModel.updateShowMyArea(b)
                updateUserSettings()
            }

            switchProjectSunroof.setOnCheckedChangeListener { compoundButton, b ->
                viewModel.setProjectSunroof(b)
                updateUserSettings()
            }

            switchUserLocation.setOnCheckedChangeListener { compoundButton, b ->
                viewModel.setUserLocationEnabled(b)
                updateUserSettings()
            }

            ivInfo.setOnClickListener { showToast() }
        }
    }

    /**
     * Builds a long toast with a custom layout whose title is the bold label. API 24 and above
     * uses FROM_HTML_MODE_LEGACY; older versions use the single-argument fromHtml.
     */
    fun showToast(){
            val toast = Toast(requireContext())
            toast.duration = Toast.LENGTH_LONG
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.toast_layout, null)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTitle.text = Html.fromHtml(
                    "<b>Project Sunroof</b>",
                    Html.FROM_HTML_MODE_LEGACY
                )
            }
            else{
                tvTitle.text = Html.fromHtml("<b>Project Sunroof</b>")
            }
        toast.view = view
        toast.show()
    }

    /**
     * Reads the stored user fresh on each call and rewrites the whole settings block. Switch
     * states come from the widgets and tab indexes from the view model.
     */
    private fun updateUserSettings() {
        val user = PreferenceUtil.getUser()
        // If the user has no mapSettings, nothing is changed, yet the unchanged user is still
        // passed to Utils.setUser.
        user.mapSettings?.also {
            it.isShowMyAreaEnabled = binding.switchShowMyArea.isChecked
            it.isShowNamesEnabled = binding.displayNamesSwitch.isChecked
            it.isShowOrojectSunroofEnabled = binding.switchProjectSunroof.isChecked
            it.mapType = viewModel.mapTypeSelected.value
            it.mapPinType = viewModel.mapPinTypeSelected.value
            it.isShowUserLocationEnabled = binding.switchUserLocation.isChecked
        }
        Utils.setUser(user)
    }
}

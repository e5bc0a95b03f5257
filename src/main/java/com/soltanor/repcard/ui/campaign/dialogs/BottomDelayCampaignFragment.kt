/*
 * A bottom sheet for editing a campaign delay, made of a day count and a unit chosen from a
 * spinner. onCreate reads the starting count and unit from the "MULTI_MESSAGE" and "MULTI_DELAY"
 * arguments. setListeners fills the fields, adds the cancel, confirm and spinner listeners, and
 * observes the activity-scoped view model. Confirm builds a CampaignDelay, hands it to the
 * callback and closes the sheet. The unit text is updated both by spinner selection and by
 * FREQUENCY selections posted on the view model.
 */
package com.soltanor.repcard.ui.campaign.dialogs

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.MultiDelayCampaignDialogBinding
import com.soltanor.repcard.model.campaign.CampaignDelay
import com.soltanor.repcard.ui.campaign.CampaignConstants
import com.soltanor.repcard.ui.campaign.CampaignViewModel
import com.soltanor.repcard.util.InputFilterMinMax
import com.soltanor.repcard.view.CustomInterface

/**
 * The default gives the no-argument constructor the system uses to recreate the sheet after
 * rotation or process restore; such an instance has no callback and closes itself.
 */
class BottomDelayCampaignFragment(callback: CustomInterface? = null) :
    BottomSheetDialogFragment(),
    AdapterView.OnItemSelectedListener {
    private lateinit var binding: MultiDelayCampaignDialogBinding
    /**
     * The starting day count, shown in the count field until the user edits it.
     */
    private var messageDelay: Int = 0
    private lateinit var viewModel: CampaignViewModel
    private var callback: CustomInterface? = callback
    /**
     * Replaced in onCreate by the argument, which after uppercasing must name a MultiDelayValues
     * constant or valueOf throws when the spinner is set up.
     */
    private var delayTypes: String = "Week"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.multi_delay_campaign_dialog, container, false)
        // Uses the activity as owner, so this returns the same view model instance that onCreate
        // obtained.
        viewModel = ViewModelProvider(requireActivity()).get(CampaignViewModel::class.java)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss does not stop the rest of onCreate, and the !! below throw a
        // NullPointerException when either argument is missing.
        if (callback == null) dismiss()
        viewModel = ViewModelProvider(requireActivity()).get(CampaignViewModel::class.java)
        messageDelay = arguments?.getInt("MULTI_MESSAGE")!!
        delayTypes = arguments?.getString("MULTI_DELAY")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        setListeners()
    }

    private fun setListeners() {
        // Bounds the typed count with 0 and 31 before the starting value is written in.
        binding.tvDelayDayText.filters = arrayOf<InputFilter>(InputFilterMinMax(0, 31))
        binding.tvDelayDayText.setText(messageDelay.toString())
        // capitalize upper-cases only the first letter, e.g. "week" becomes "Week".
        binding.tvDaysText.setText(delayTypes.capitalize())

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            val delay = CampaignDelay()
            // An empty field leaves the sheet open without confirming.
            delay.delay = binding.tvDelayDayText.getText().toString().toIntOrNull() ?: return@setOnClickListener
            if (binding.tvDaysText.text.isNotEmpty()) {

                // valueOf needs the text to match a MultiCampaignDelayTypes constant name exactly,
                // or it throws IllegalArgumentException; empty text leaves the type as
                // CampaignDelay sets it by default.
                delay.type = CampaignConstants.MultiCampaignDelayTypes.valueOf(binding.tvDaysText.text.toString()).typeName
            }

            callback?.callbackMethod(delay)
            dismiss()
        }

        // Tapping the unit text opens the spinner's dropdown through performClick.
        binding.tvDaysText.setOnClickListener {
            binding.spCategory.performClick()
        }

        val spinnerList = CampaignConstants.MultiDelayValues.values().toList()
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, spinnerList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spCategory.adapter = adapter
        // The spinner starts on the stored unit, e.g. "week" maps to MultiDelayValues.WEEK.
        binding.spCategory.setSelection(adapter.getPosition(CampaignConstants.MultiDelayValues.valueOf(delayTypes.uppercase())))
        binding.spCategory.onItemSelectedListener = this

        // Tied to viewLifecycleOwner, so updates stop when the sheet's view is destroyed.
        viewModel.spinnerValueSelectionObservable.observe(viewLifecycleOwner, {
            if (it.spinnerType == CampaignConstants.SpinnerType.FREQUENCY.type) {
                binding.tvDaysText.text = it.slectedValue
            }
        })
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Each spinner item's string must name a MultiCampaignDelayTypes constant, and its
        // typeName becomes the displayed unit.
        binding.tvDaysText.text =
                CampaignConstants.MultiCampaignDelayTypes.valueOf(parent?.getItemAtPosition(position).toString()).typeName
    }

    /**
     * Leaves the unit text as it was when the selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

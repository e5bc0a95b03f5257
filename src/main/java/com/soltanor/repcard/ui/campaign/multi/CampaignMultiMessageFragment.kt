/*
 * Builds or edits a multi-message campaign: a title with a length counter, an active switch and a
 * vertical list of message steps that can be reordered by dragging. State lives in
 * `singleCampaignRequest` of the activity-scoped `CampaignViewModel`; a non-null id there means an
 * existing campaign is being edited. `onViewCreated` fills `dataSet` from the request or with one
 * fresh message, sets the switch, and then `setUpListener` wires the switch, title counter, add
 * button and adapter. Saving copies the screen into the request, calls put or post, shows the
 * returned message and pops back.
 */
package com.soltanor.repcard.ui.campaign.multi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCampaignMultiMessageBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.campaign.MessageBody
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.campaign.CampaignConstants
import com.soltanor.repcard.ui.campaign.CampaignViewModel
import com.soltanor.repcard.util.PreferenceUtil

class CampaignMultiMessageFragment : BaseFragment() {
    internal lateinit var binding: FragmentCampaignMultiMessageBinding
    /**
     * Message steps handed to the adapter; the add button appends new steps here.
     */
    private var dataSet = arrayListOf<MessageBody>()
    private var mAdapter: MultiDragDropAdapter? = null

    private lateinit var viewModel: CampaignViewModel
    /**
     * Set by the switch's touch listener so that the checked-change listener reacts only to a
     * user's touch, not to code that assigns `isChecked`.
     */
    private var isTouched: Boolean = false
    private var activeCampaignCount: Int? = null
    /**
     * Read from resources in `onViewCreated`; used only as the denominator of the title counter.
     */
    private var maxTitleLength: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_campaign_multi_message, container, false)
        // Scoped to the activity, so every fragment asking this activity for `CampaignViewModel`
        // works on the same `singleCampaignRequest`.
        viewModel = ViewModelProvider(requireActivity()).get(CampaignViewModel::class.java)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call `onCreateOptionsMenu` is not invoked and the save action never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_create, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            saveMultiCampaign()
        }
        // Returns true for every item, so this fragment consumes all menu selections, not only
        // save.
        return true
    }

    private val onItemDragListener = object : OnItemDragListener<MessageBody> {
        override fun onItemDragged(previousPosition: Int, newPosition: Int, item: MessageBody) {
            // Handle drag here (optional)
        }

        override fun onItemDropped(initialPosition: Int, finalPosition: Int, item: MessageBody) {
            // Handle drop here (optional)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        maxTitleLength = resources.getInteger(R.integer.campaign_title_length)
        // Edit mode loads the stored title and messages; create mode starts with a single empty
        // message of order 1.
        if (viewModel.singleCampaignRequest.id != null) setDefaultDataSet()
        else dataSet.add(addCampaign(1))

        // Runs before `setUpListener`, so setting the switch here cannot trigger the save in its
        // change listener.
        setPageData()
        setUpListener()
    }

    private fun setPageData() {
        binding.activeSwitch.isChecked = viewModel.singleCampaignRequest.isActive == 1
        addTextChangedListener(binding.layoutCampaignMessageTitle.editTextTitleMessage)
    }


    private fun setDefaultDataSet() {
        binding.layoutCampaignMessageTitle.editTextTitleMessage.setText(viewModel.singleCampaignRequest.title)
        // If the stored campaign has no messages, the list starts empty; no default message is
        // added in edit mode.
        viewModel.singleCampaignRequest.messages?.let {
            dataSet.addAll(it)
        }
    }

    /**
     * Builds a blank step at the given order with the stored default delay. `valueOf` throws if
     * the stored delay type does not name a `MultiCampaignDelayTypes` constant.
     */
    private fun addCampaign(order: Int): MessageBody {
        return MessageBody().apply {
            deliveryMethod = CampaignConstants.DeliveryTypeTabs.BOTH.position
            message = ""
            messageOrder = order
            messageDelay = PreferenceUtil.getCampaignDelay().delay
            delayType =
                CampaignConstants.MultiCampaignDelayTypes.valueOf(PreferenceUtil.getCampaignDelay().type).typeName
            sendAt = CampaignConstants.MULTI_DELAY_SENDAT
        }
    }

    fun setUpListener() {

        binding.activeSwitch.setOnTouchListener { view, motionEvent ->
            isTouched = true
            // Returning false leaves the touch unconsumed, so the switch still toggles.
            false

        }
        binding.activeSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isTouched) {
                isTouched = false
                // Turning the switch off asks for confirmation. Yes saves with the switch off. No
                // turns it back on; `isTouched` is already false by then, so that change does not
                // save again. Turning it on saves at once with `stopActiveCampaigns` set to 1.
                if (!isChecked) {
                    (context as BaseActivity).showAlertDialogWithButtons(
                        getString(R.string.deactivate_campaign),
                        getString(R.string.deactivate_campaign_message),
                        getString(R.string.confirm), getString(R.string.cancel),
                        object : AppDialogListener {

                            override fun performAction(data: Bundle?, action: String) {
                                if (action == "yes") {
                                    saveMultiCampaign(0)
                                } else if (action == "no") {
                                    binding.activeSwitch.isChecked = true
                                }
                            }
                        })
                } else {
                    saveMultiCampaign(1)
                }
            }
        }

        binding.layoutCampaignMessageTitle.editTextTitleMessage.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Do nothing
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Do nothing
            }

            override fun afterTextChanged(editable: Editable?) {
                // Shows characters used over the limit, for example 12 typed with a limit of 50
                // gives "12/50". A null editable appends the text "null".
                binding.layoutCampaignMessageTitle.tvTitleWordCount.text =
                    StringBuilder().append(editable?.length).append("/").append(maxTitleLength)
            }
        })
        binding.fabAddMultiMessage.setOnClickListener()
        {
            // The order is the list size plus one, so with 3 steps the new one gets order 4.
            // Existing orders are not renumbered here after a drag.
            val messageBody = addCampaign(dataSet.size + 1)
            dataSet.add(messageBody)
            mAdapter?.addItem(messageBody)
            mAdapter?.addItem(dataSet)
        }

        // A null `isActive` is passed as 0. The add-button lambda reads `mAdapter` only when
        // clicked, so creating the adapter after that listener is set still works.
        mAdapter =
            MultiDragDropAdapter(requireActivity(), dataSet, childFragmentManager, viewModel.singleCampaignRequest.isActive ?:0)
        binding.list.let {
            it.layoutManager =
                LinearLayoutManager(activity)
            it.orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            it.setLongPressToStartDragging(true)
            // With both swipe directions disabled, steps cannot be swiped away; only long-press
            // dragging changes the list.
            it.disableSwipeDirection(DragDropSwipeRecyclerView.ListOrientation.DirectionFlag.RIGHT)
            it.disableSwipeDirection(DragDropSwipeRecyclerView.ListOrientation.DirectionFlag.LEFT)
            it.adapter = mAdapter
            it.setDragListener(onItemDragListener)
        }
    }


    private fun showActiveCampaignCountAlert() {
        // The string resource holds the placeholder "XYZ"; a null count is inserted as "null".
        val message =
            getString(R.string.it_looks_like_x_active_campaign).replace("XYZ", "$activeCampaignCount")
        (context as BaseActivity).showAlertDialog(
            null,
            message,
            getString(R.string.yes_stop_all_campaign),
            getString(R.string.no),
            object : AppDialogListener {

                override fun performAction(data: Bundle?, action: String) {
                    // Only "yes" stops the other campaigns (1); any other action saves without
                    // stopping them (0).
                    if (action == "yes") {
                        saveMultiCampaign(1)
                    } else {
                        saveMultiCampaign(0)
                    }
                }
            })
    }

    /**
     * Writes every field into the shared request before the network call. `isActive` comes from
     * the switch at save time, and `override` is always set to 1.
     */
    fun saveMultiCampaign(stopActiveCampaigns: Int = 0) {
        viewModel.singleCampaignRequest.type = CampaignConstants.CampaignType.Multi.type
        viewModel.singleCampaignRequest.isActive = if (binding.activeSwitch.isChecked) 1 else 0
        viewModel.singleCampaignRequest.override = 1
        viewModel.singleCampaignRequest.userId = PreferenceUtil.getUser().id
        viewModel.singleCampaignRequest.stopActiveCampaigns = stopActiveCampaigns
        viewModel.singleCampaignRequest.title =
            binding.layoutCampaignMessageTitle.editTextTitleMessage.text.toString()
        // Takes the adapter's current list, so the saved order is the order shown on screen after
        // any drags.
        viewModel.singleCampaignRequest.messages = mAdapter?.dataSet as ArrayList<MessageBody>
        showProgress()
        // A present id updates the campaign through a put; otherwise a post creates it. Both
        // results go to `afterCampaignSuccess`, which is the only place the progress shown above
        // is hidden.
        if (viewModel.singleCampaignRequest.id != null)
            viewModel.putMultiCampaign(viewModel.singleCampaignRequest.id!!) { message ->
                afterCampaignSuccess(message)
            }
        else
            viewModel.postMultiCampaign { message ->
                afterCampaignSuccess(message)
            }

    }


    private fun afterCampaignSuccess(message: String?) {
        // A dialog appears only for a non-null message, and leaving the screen waits for its
        // button. With a null message the progress is hidden and the fragment stays open.
        message?.also {
            (requireActivity() as BaseActivity).SingleButtonAlertDialog(message = message) {
                view?.findNavController()?.popBackStack()
            }
        }

        hideProgress()
    }
}

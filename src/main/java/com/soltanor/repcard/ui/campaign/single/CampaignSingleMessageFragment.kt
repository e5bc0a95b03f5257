/*
 * Edits one single-message campaign held in a CampaignViewModel scoped to the host activity, so
 * the request object is shared with the activity and any other fragment that gets it the same way.
 * After the view is created, the fields are filled from the existing request when it has an id, or
 * left blank for a new one, and then the listeners are attached. Saving starts from the menu's
 * save action or from a user toggle of the active switch. saveCampaign copies the screen's state
 * into singleCampaignRequest and updates or creates it, and the result message shows a dialog that
 * closes the screen.
 */
package com.soltanor.repcard.ui.campaign.single

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentCampaignSingleMessageBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.campaign.CampaignConstants
import com.soltanor.repcard.ui.campaign.CampaignViewModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.TextCapsWordWatcher

class CampaignSingleMessageFragment : BaseFragment() {
    lateinit var binding: FragmentCampaignSingleMessageBinding
    /**
     * Taken from requireActivity(), so the data outlives this fragment and is shared across the
     * activity.
     */
    private lateinit var viewModel: CampaignViewModel
    private var maxTitleLength : Int = 0
    /**
     * Only read when building the active-campaign alert text.
     */
    private var activeCampaignCount: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_campaign_single_message,
            container,
            false
        )

        // Initializing viewmodel
        viewModel = ViewModelProvider(requireActivity()).get(CampaignViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageData()
        binding.viewModel = viewModel
        maxTitleLength = resources.getInteger(R.integer.campaign_title_length)
        viewModel.setActivityTitle.value = getString(R.string.single_message_title)
        if (viewModel.singleCampaignRequest.id != null) {
            setDefaultDataSet()
        } else {
            // A new campaign starts with an empty message and tab index 2, which getDeliveryType
            // reports as delivery type 3.
            setMessageAndDeliveryType("", 2)
        }
        setUpListner()
    }

    /**
     * position is a zero-based tab index; getTabAt returns null for an index out of range, and
     * then no tab is selected.
     */
    fun setMessageAndDeliveryType(messsage: String, position: Int) {
        binding.includeDeliveryNote.editDeliveryMessage.setText(
            messsage
        )
        binding.includeDeliveryNote.tabLayout.getTabAt(position)?.select()
    }

    private fun setPageData() {
        binding.includeDeliveryNote.editDeliveryMessage.isVerticalScrollBarEnabled = true
        binding.includeDeliveryNote.editDeliveryMessage.movementMethod =
            ScrollingMovementMethod()
        addTextChangedListener(binding.layoutCampaignMessageTitle.editTextTitleMessage)
    }

    private fun setDefaultDataSet() {
        binding.layoutCampaignMessageTitle.editTextTitleMessage.setText(viewModel.singleCampaignRequest.title)
        // Only the first message is loaded. Its 1-based delivery method becomes a tab index, so
        // method 1 selects tab 0; when the method is null, neither the message text nor the tab is
        // set.
        val message = viewModel.singleCampaignRequest.messages?.get(0)?.message.toString()
        viewModel.singleCampaignRequest.messages?.get(0)?.deliveryMethod?.let {
            setMessageAndDeliveryType(message, it - 1)
        }
        // Only isActive == 1 checks the switch. This programmatic change does not save, because
        // isTouched is still false.
        binding.activeSwitch.isChecked = viewModel.singleCampaignRequest.isActive == 1
    }

    /**
     * stopActiveCampaigns is written into the request as given (0 by default). A blank message
     * stops here with a toast, before the request is changed.
     */
    fun saveCampaign(stopActiveCampaigns: Int = 0) {
        hideKeyboard()
        if (getMessageText().isBlank()) {
            showToast(getString(R.string.message_field_required))
            return
        }
        viewModel.singleCampaignRequest.type = CampaignConstants.CampaignType.Single.type
        viewModel.singleCampaignRequest.isActive = if (binding.activeSwitch.isChecked) 1 else 0
        viewModel.singleCampaignRequest.stopActiveCampaigns = stopActiveCampaigns
        viewModel.singleCampaignRequest.userId = PreferenceUtil.getUser().id
        viewModel.singleCampaignRequest.title = binding.layoutCampaignMessageTitle.editTextTitleMessage.text.toString()
        // Reusing the first existing message's id makes an update refer to that message; a new
        // campaign passes null.
        val messageId: Int? = viewModel.singleCampaignRequest.messages?.firstOrNull()?.id
        viewModel.singleCampaignRequest.setMessageBody(
            messageId, getDeliveryType(), getMessageText()
        )

        showProgress()
        // An existing id means update by that id; otherwise a new campaign is posted. Both share
        // the same completion handler.
        if (viewModel.singleCampaignRequest.id != null) {
            viewModel.putSingleCampaign(viewModel.singleCampaignRequest.id!!) { afterCampaignSuccess(it) }
        } else {
            viewModel.postSingleCampaign { afterCampaignSuccess(it) }
        }
    }

    fun getMessageText(): String {
        return binding.includeDeliveryNote.editDeliveryMessage.text.toString()
    }

    fun getDeliveryType(): Int {
        // Converts the zero-based tab to the 1-based type, e.g. tab 0 gives 1; setDefaultDataSet
        // does the reverse.
        return binding.includeDeliveryNote.tabLayout.selectedTabPosition + 1
    }

    /**
     * With a null message no dialog appears and the screen stays open. The progress indicator is
     * hidden in both cases.
     */
    private fun afterCampaignSuccess(message: String?) {
        message?.let {
            (requireActivity() as BaseActivity).SingleButtonAlertDialog(message = it, confirmButton = null, callback = {
                view?.findNavController()?.popBackStack()
            })
        }
        hideProgress()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_create, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            saveCampaign()
        }
        // Every item counts as handled, not only save.
        return true

    }

    /**
     * Separates user toggles from code that sets isChecked. The touch listener sets the flag and
     * returns false, so the switch still handles the touch itself.
     */
    private var isTouched = false
    fun setUpListner() {
        val maxLength = resources.getInteger(R.integer.campaign_message_length)
        binding.includeDeliveryNote.editDeliveryMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over the limit; for example, 12 characters give "12/"
                // followed by maxLength.
                binding.includeDeliveryNote.tvWordCount.text = "${s?.length}/$maxLength"
            }
        })
        binding.activeSwitch.setOnTouchListener { _, _ ->
            isTouched = true
            false
        }
        binding.activeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isTouched) {
                isTouched = false
                // Turning the switch off asks for confirmation first. "yes" saves with stop flag
                // 0, and "no" switches it back on; that reset does not save again because
                // isTouched was already cleared. Turning it on saves at once with stop flag 1.
                if (!isChecked) {
                    (context as BaseActivity).showAlertDialogWithButtons(
                        getString(R.string.deactivate_campaign),
                        getString(R.string.deactivate_campaign_message),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        object : AppDialogListener {
                            override fun performAction(data: Bundle?, action: String) {
                                if (action == "yes") {
                                    saveCampaign(0)
                                } else if (action == "no") {
                                    binding.activeSwitch.isChecked = true
                                }
                            }
                        }
                    )
                } else {
                    saveCampaign(1)
                }
            }
        }
        binding.layoutCampaignMessageTitle.editTextTitleMessage.addTextChangedListener(object :      TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
              // maxTitleLength is read from resources in onViewCreated before this listener is
              // attached.
              binding.layoutCampaignMessageTitle.tvTitleWordCount.text = "${s?.length}/$maxTitleLength"
            }
        })

        binding.includeDeliveryNote.editDeliveryMessage.addTextChangedListener(
            TextCapsWordWatcher(
                binding.includeDeliveryNote.editDeliveryMessage
            )
        )
        // Let the message field scroll inside the parent until the finger is lifted
        binding.includeDeliveryNote.editDeliveryMessage.setOnTouchListener { view, event ->
            if (view.id == R.id.editDeliveryMessage) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK removes the pointer-index bits, so any ACTION_UP releases the parent
                // again; returning false lets the EditText handle the event.
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }

            }
            false
        }
    }

    private fun showActiveCampaignCountAlert() {
        // Puts the active count in place of the "XYZ" placeholder. "yes" saves with stop flag 1;
        // any other action saves with 0.
        val msg = getString(R.string.it_looks_like_x_active_campaign).replace("XYZ", activeCampaignCount.toString())

        (context as BaseActivity).showAlertDialog(
            null,msg, getString(R.string.yes_stop_all_campaign),
            getString(R.string.no),
            object : AppDialogListener {
                override fun performAction(data: Bundle?, action: String) {
                    if (action == "yes") {
                        saveCampaign(1)
                    } else {
                        saveCampaign(0)
                    }
                }
            })
    }
}

/*
 * Lets the user view and edit four initial messages (lead, client, recruit, other) through a view
 * model shared with the hosting activity. On view creation it sets up the fields and lock icons,
 * shows progress and installs the save listener. It then fetches the existing messages and fills
 * each field by type when they arrive. Saving depends on the user's editable flag: allowed users
 * send all four texts and return to the previous screen on success, while others get a permission
 * dialog. Session-expiry and API-error LiveData from the view model drive logout and toasts.
 */
package com.soltanor.repcard.ui.cardEditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.FragmentInitialMessageBinding
import com.soltanor.repcard.model.InitialMessage
import com.soltanor.repcard.network.response.InitialMessageResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment

class AddInitialMessageFragment : BaseFragment() {

    private lateinit var binding: FragmentInitialMessageBinding
    private lateinit var viewModel: CardEditorViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_initial_message, container, false
        )

        // Scoped to the activity, so this is the same CardEditorViewModel instance that
        // CardEditorActivity obtains, including the user read below.
        viewModel = requireActivity().run {
            ViewModelProvider(this).get(CardEditorViewModel::class.java)
        }
        binding.fragment = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        setPageData()
        showProgress()
        setUpListener()

        // The progress shown just above is hidden in this callback whether or not data came back,
        // and a null response leaves all four fields unfilled.
        viewModel.getInitialMessage { messages ->
            hideProgress()
            messages?.let {
                setInitialValues(it)
            }
        }

        viewModel.sessionExpired.observe(viewLifecycleOwner, { sessionExpired ->
            if (sessionExpired) {
                // Reset before logging out, because LiveData replays its last value to new
                // observers and would otherwise trigger the logout again.
                viewModel.sessionExpired.value = false
                (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
            }
        })
        viewModel.apiError.observe(viewLifecycleOwner, { error ->
            if (!error.isNullOrEmpty()) {
                (context as BaseActivity).showToast(error)
            }
        })
    }

    private fun setPageData() {
        // Only the lead field's return value is kept; the other three calls are made for their
        // effect on their own fields.
        val disableLeadMsg = enableDisableInitialMessage(binding.editLeadMessage, viewModel.user)
        enableDisableInitialMessage(binding.editCustomerMessage, viewModel.user)
        enableDisableInitialMessage(binding.editRecruitMessage, viewModel.user)
        enableDisableInitialMessage(binding.editOtherMessage, viewModel.user)
        // All lock icons follow the result for the lead message field
        binding.ivLeadLock.visibility = if (disableLeadMsg) View.GONE else View.VISIBLE
        binding.ivCustomerLock.visibility = if (disableLeadMsg) View.GONE else View.VISIBLE
        binding.ivRecruitLock.visibility = if (disableLeadMsg) View.GONE else View.VISIBLE
        binding.ivOtherLock.visibility = if (disableLeadMsg) View.GONE else View.VISIBLE
    }

    private fun setInitialValues(messages: InitialMessageResponse) {
        // A later entry of the same type overwrites an earlier one, and an entry whose type
        // matches none of the four constants is ignored.
        for (message in messages.data) {
            when (message.type) {
                CardEditorConstants.InitialMessageTypes.lead.type -> {
                    binding.editLeadMessage.setText(message.message)
                }
                CardEditorConstants.InitialMessageTypes.client.type -> {
                    binding.editCustomerMessage.setText(message.message)
                }
                CardEditorConstants.InitialMessageTypes.recruit.type -> {
                    binding.editRecruitMessage.setText(message.message)
                }
                CardEditorConstants.InitialMessageTypes.other.type -> {
                    binding.editOtherMessage.setText(message.message)
                }
            }
        }
    }

    private fun setUpListener() {
        binding.buttonSave.setOnClickListener {
            if (viewModel.user.isInitialMessagesEditable()) {
                // Every field is sent, including empty ones, in the order client, lead, recruit,
                // other.
                val list = arrayListOf<InitialMessage>()
                list.add(InitialMessage(binding.editCustomerMessage.text.toString(),
                    CardEditorConstants.InitialMessageTypes.client.type))
                list.add(InitialMessage(binding.editLeadMessage.text.toString(),
                    CardEditorConstants.InitialMessageTypes.lead.type))
                list.add(InitialMessage(binding.editRecruitMessage.text.toString(),
                    CardEditorConstants.InitialMessageTypes.recruit.type))
                list.add(InitialMessage(binding.editOtherMessage.text.toString(),
                    CardEditorConstants.InitialMessageTypes.other.type))
                showProgress()
                viewModel.saveInitialMessages(list) { isSaved ->
                    hideProgress()
                    if (isSaved) {
                        showToast("Initial messages updated.")
                        // view is null once the fragment's view is gone, and in that case the pop
                        // is skipped.
                        view?.findNavController()?.popBackStack()
                    } else {
                        showToast("Unable to update Initial messages")
                    }
                }
            } else {
                (context as BaseActivity).showAlertDialog(null,
                    getString(R.string.add_edit_initial_message_permission_denied),
                    getString(R.string.ok),
                    null,
                    null)
            }

        }
    }

}

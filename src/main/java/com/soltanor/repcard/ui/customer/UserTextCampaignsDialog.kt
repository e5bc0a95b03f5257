/*
 * Shows all text campaigns of the current customer in a modal dialog and lets the user delete one
 * after confirming. The campaign list comes from the fragment arguments under "campaign_list". It
 * is handed to the adapter as the same ArrayList instance, so removals here change what the
 * adapter holds. The customer comes from the activity-scoped CustomerViewModel, which also
 * performs the deletion. Back presses and outside taps are ignored, so the dialog closes only
 * through the close icon or after a confirmed delete.
 */
package com.soltanor.repcard.ui.customer

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.DialogUserTextCampaignsBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity

class UserTextCampaignsDialog : DialogFragment() {

    private lateinit var viewModel: CustomerViewModel
    private lateinit var binding: DialogUserTextCampaignsBinding

    private lateinit var userTextCampaignsAdapter: UserTextCampaignsAdapter
    private var userTextCampaignsList: ArrayList<Campaign> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogUserTextCampaignsBinding.inflate(inflater, container, false)

        // Initialize view model
        viewModel = ViewModelProvider(requireActivity()).get(
            CustomerViewModel::class.java)

        // A transparent window background lets the inflated layout's own background show through,
        // and touches outside the dialog do not cancel it.
        with(dialog) {
            val window = this?.window
            if (this != null && this.window != null) {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this?.setCanceledOnTouchOutside(false)
            }
        }

        // Set title
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvTitle.text = Html.fromHtml("<b>Text Campaigns</b>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            binding.tvTitle.text = Html.fromHtml("<b>Text Campaigns</b>")
        }

        // Initialize user text campaigns list
        userTextCampaignsList = arguments?.getParcelableArrayList<Campaign>("campaign_list") as ArrayList<Campaign>

        // Create adapter
        userTextCampaignsAdapter = UserTextCampaignsAdapter(
            userTextCampaignsList,
            object : RecyclerListener {
                // Only clicks on the delete area open the confirmation, and pos is the adapter
                // position of the tapped row.
                override fun onRecyclerItemClick(view: View, pos: Int) {
                    when (view.id) {
                        R.id.llDelete -> {
                            openDeletePopup(pos)
                        }
                    }
                }
            },
            showAll = true
        )
        binding.rvCampaigns.also {
            it.adapter = userTextCampaignsAdapter
            it.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        }

        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        return binding.root
    }

    /**
     * Nothing happens while the view model holds no customer. The customer's first name is filled
     * into the confirmation text.
     */
    private fun openDeletePopup(pos: Int) {
        viewModel.customer.value?.let {
            val firstName = it.firstName
            (activity as BaseActivity).openDeleteDialog(
                getString(R.string.app_name),
                resources.getString(R.string.note_delete_user_campaign, firstName!!),
                resources.getString(R.string.ok),
                resources.getString(R.string.cancel),
                object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {
                        // Only an action of "yes", in any letter case, deletes the campaign; any
                        // other action leaves the list untouched.
                        if (action.equals("yes", true)) {
                            removeUserCampaign(userTextCampaignsList[pos])
                        }
                    }
                })
        }
    }

    private fun removeUserCampaign(obj: Campaign?) {
        // Remove the campaign locally and delete it through the view model
        obj?.let {
            userTextCampaignsList.remove(it)

            it.id?.let { id ->
                viewModel.deleteUserTextCampaign(
                    activity as CustomContactDetailActivity,
                    id.toInt(),
                    viewModel.customer.value!!.id!!,
                )
            }
        }
        // The dialog is closed after every confirmed delete, including when obj is null or has no
        // id, rather than the rows being refreshed in place.
        dialog?.dismiss()
    }

    /**
     * The size is set in onStart, once the dialog window exists. The width is the usable screen
     * width minus 100 pixels and the height is fixed at 1000 pixels, so on a 1080-pixel-wide
     * screen with no side insets the dialog is 980 by 1000.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.also {
            val params: WindowManager.LayoutParams? = it.attributes
            params?.width = (getScreenWidth() - 100)
            params?.height =1000
            it.attributes = params
        }
    }

    /**
     * From Android R on, the width is the window bounds minus the left and right system-bar
     * insets. Earlier versions use the default display's widthPixels.
     */
    private fun getScreenWidth(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().windowManager.currentWindowMetrics.let {
                it.windowInsets.getInsets(
                    WindowInsets.Type.systemBars()
                ).let { insets ->
                    it.bounds.width() - insets.left - insets.right
                }
            }
        } else {
            DisplayMetrics().also {
                activity?.windowManager?.defaultDisplay?.getMetrics(it)
            }.widthPixels
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Disable the back button
        return object : Dialog(requireActivity(), theme) {
            /**
             * Back presses are swallowed, so the back button never closes the dialog.
             */
            override fun onBackPressed() {
                // Ignore back press
            }
        }
    }
}

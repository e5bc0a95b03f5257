package com.soltanor.repcard.calendarEvent

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import com.soltanor.repcard.R
import com.soltanor.repcard.data.AttachmentMetaData
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.ui.customer.ScheduledTextDialogFragment
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Deprecated("not in use")
class CalendarEvent : BaseActivity(), OnItemClickListener<NotesModel> {

    companion object {
        private var listItemPosition = 0
    }

    internal lateinit var viewModel: CustomerViewModel

    private var isEdit = false


    private var businessUrl: String? = null
    private var proposalLinksList: ArrayList<ProposalLinksModel> = ArrayList()
    private var everBrightList: ArrayList<EverBrightSites> = ArrayList()

    private var attachmentsSize = 0
    var popup: PopupWindow? = null
    var job: Job? = null


    private fun checkAttachementsOption() {
        val availableAttachments =
            (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.availableFreemiumAttachments
                ?: 0
        val maxFreemiumAttachment =
            (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.maxFreemiumAttachments ?: 0
        // Free uploads left count only when they do not exceed the maximum. For example, 3 left of
        // 5 gives 3, but 7 left of 5 gives 0, which shows the limit dialog to a non-premium user.
        val availableFreemiumAttachments = if (availableAttachments <= maxFreemiumAttachment)
            (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.availableFreemiumAttachments
                ?: 0 else 0

        // With no stored user, a default User decides premium status. Non-premium users with no
        // free uploads left are offered a subscription instead.
        if (!(PreferenceUtil.getUser() ?: User()).isPremium && availableFreemiumAttachments <= 0) {
            showAlertDialog(
                getString(R.string.app_name),
                getString(R.string.upload_limit_reached),
                getString(R.string.go_premium),
                getString(R.string.may_be_later), object : AppDialogListener {
                    override fun performAction(data: Bundle?, action: String) {
                        // Only the exact action "yes" opens the subscription screen. Any other
                        // action just closes the dialog.
                        if (action == "yes") {
                            showSubscription()
                        }
                    }
                }
            )
        } else if (viewModel.contactAttachmentList.size >= (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.maxAttachmentsPerCustomer!!) {
            // The "####" placeholder in the message becomes the per-customer limit.
            val message = getString(R.string.attachment_limit_reached).replace(
                "####",
                (viewModel.attachmentMetaData.get() as AttachmentMetaData?)?.maxAttachmentsPerCustomer.toString()
            )
            showAlertDialog(
                getString(R.string.warning),
                message,
                getString(R.string.ok),
                null,
                null
            )

        } else {
            // Records the attachment count just before the options are shown.
            attachmentsSize = viewModel.contactAttachmentList.size
            showAttachmentOptions()
        }
    }


    private fun openDeletePopup(id: Int, userId: Int, name: String?) {
        viewModel.customer.value?.let {
            // A campaign owned by the current user gets a different message and delete call than
            // one owned by someone else.
            if (userId == PreferenceUtil.getUser()?.id) {
                val message = getString(R.string.note_delete_user_campaign, it.firstName!!)
                openDeleteDialog(
                    getString(R.string.app_name),
                    message,
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            if (action.equals("yes", true)) {
                                // GlobalScope is not tied to this activity, so the deletion
                                // continues after the activity is destroyed.
                                GlobalScope.launch {
                                    deleteUserCampaign(this@CalendarEvent, id)
                                }
                            }
                        }
                    })
            } else {
                val message = getString(R.string.note_delete_other_user_campaign, name)
                openDeleteDialog(
                    getString(R.string.app_name),
                    message,
                    resources.getString(R.string.ok),
                    resources.getString(R.string.cancel),
                    object : AppDialogListener {
                        override fun performAction(data: Bundle?, action: String) {
                            if (action.equals("yes", true)) {
                                GlobalScope.launch {
                                    deleteOtherUserCampaign(this@CalendarEvent, id)
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun openUrl(position: Int) {
        proposalLinksList[position].proposalUrl?.let {
            Utils.openBrowserWithUrl(this, it)
        }
    }

    private fun openUrlOne(position: Int) {
        everBrightList[position].siteLink?.let {
            Utils.openBrowserWithUrl(this, it)
        }
    }

    private fun openScheduledTextDialog(
        scheduledTextModel: ScheduleTextModel? = null
    ) {
        if (!(PreferenceUtil.getUser() ?: User()).isPremium) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE"))
        } else {
            val dialog = ScheduledTextDialogFragment()
            val bundle = Bundle()
            // The dialog opens in create mode unless a model is passed. Passing one sends the
            // object and switches form_edit to true.
            bundle.putBoolean("form_edit", false)
            scheduledTextModel?.let {
                bundle.putSerializable("schedule_obj", it)
                bundle.putBoolean("form_edit", true)
            }
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "scheduled_text_dialog")
        }
    }

    private fun openReminderTextDialog(
        customerDetail: Customer? = null,
        reminderId: Int? = 0,
        remindAt: String? = "",
        itemPosition: Int = 0,
        reminderText: String? = ""
    ) {
        if (!(PreferenceUtil.getUser() ?: User()).isPremium) {
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_APPOINTMENT_MESSAGE"))
        } else {
            storeApptCalUser(customerDetail)

            val intent = Intent(this, CalenderBaseActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("showUserData", true)
            bundle.putBoolean("isEdit", isEdit)
            // Missing names become empty strings, so both names absent gives a single space.
            tempFirstUserName =
                "${customerDetail?.firstName ?: ""} ${customerDetail?.lastName ?: ""}"
            // A null reminderId is sent as -1 under CUSTOMER_ID.
            bundle.putInt(Constants.CUSTOMER_ID, reminderId ?: -1)

            intent.putExtras(bundle)
            // This is stored in the companion object, so it is shared by every instance. It is -1
            // when not editing.
            listItemPosition = if (isEdit) itemPosition else -1
            startActivity(intent)
        }

    }

    //popup to contact business url
    private fun displayPopup(anchorView: View) {
        // The dismiss button uses this local window, so it closes this popup even if the popup
        // field is replaced later.
        val window = PopupWindow(this)
        popup = window
        val layout: View =
            layoutInflater.inflate(R.layout.popup_contact_tip, null)
        popup?.contentView = layout
        // Set content width and height
        popup?.height = WindowManager.LayoutParams.WRAP_CONTENT
        popup?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Closes the popup window when touch outside of it - when looses focus
        popup?.isOutsideTouchable = true
        popup?.isFocusable = true
        val desc: TextView = layout.findViewById<View>(R.id.description) as TextView
        desc.text = getString(R.string.contact_popup, viewModel.customer.value?.firstName)

        val dismiss: ImageButton = layout.findViewById<View>(R.id.ivDismiss) as ImageButton
        dismiss.setOnClickListener {
            window.dismiss()
            job?.cancel()
        }

        popup?.setBackgroundDrawable(BitmapDrawable())
        popup?.showAsDropDown(anchorView)
        // Every touch on the content is consumed. When a business URL exists, the touch also stops
        // the auto-close timer and opens the URL.
        layout.setOnTouchListener { v, event ->
            if (businessUrl != null) {
                job?.cancel()
                showExternalWebView(businessUrl!!)
            }
            return@setOnTouchListener true
        }
        initAutoCancelPopup()
    }

    private fun initAutoCancelPopup() {
        // Cancelling first keeps a single close timer running when the popup is shown again.
        job?.cancel()
        job = GlobalScope.launch {
            // The popup closes itself after 8000 ms, which is 8 seconds.
            delay(8000)
            // autoCancelPopup runs on the main thread.
            withContext(Dispatchers.Main) {
                autoCancelPopup(this@CalendarEvent)
            }
        }
        job?.start()
    }

}

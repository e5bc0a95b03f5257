package com.soltanor.repcard.ui.customer

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.soltanor.repcard.R
import com.soltanor.repcard.data.AttachmentMetaData
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.AuroraProjectLinks
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.EverBrightSites
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.ui.customer.fragment.CustomerReminderTextDialogFragment
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>{

    private var isEdit = false
    private var proposalLinksList: ArrayList<ProposalLinksModel> = ArrayList<ProposalLinksModel>()
    private var everBrightList: ArrayList<EverBrightSites> = ArrayList<EverBrightSites>()
    private var aroraList: ArrayList<AuroraProjectLinks> = ArrayList<AuroraProjectLinks>()
    private lateinit var viewModel: CustomerViewModel

    var popup: PopupWindow? = null
    var job: Job? = null
    private var attachmentsSize = 0
    companion object {
        private var listItemPosition = 0
    }

    private fun checkAttachementsOption() {
        // Free uploads only count while the available amount does not exceed the freemium maximum
        val availableAttachments = if ((viewModel.attachmentMetaData.get()as AttachmentMetaData?)?.availableFreemiumAttachments ?:0  <=(viewModel.attachmentMetaData.get()as AttachmentMetaData?)?.maxFreemiumAttachments?:0) {
            (viewModel.attachmentMetaData.get()as AttachmentMetaData?)?.availableFreemiumAttachments ?: 0
        } else {
            0
        }
        // Premium users skip the freemium check. If the metadata is null, both sides default to 0,
        // so the available count is 0 and a non-premium user gets the upload-limit prompt.
        if(!PreferenceUtil.getUser().isPremium && availableAttachments <= 0){
            showAlertDialog(getString(R.string.app_name), getString(R.string.upload_limit_reached), getString(R.string.go_premium), getString(
                R.string.may_be_later), object : AppDialogListener{
                override fun performAction(data: Bundle?, action: String) {
                    if (action == "yes"){
                        showSubscription()
                    }
                }
            })
            return
        }
        // Reaching the per-customer cap blocks the options. For example, with a max of 5 and 5
        // attachments, only the toast is shown.
        if (viewModel.contactAttachmentList.size >=viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer!!){
            var msg=getString(R.string.attachment_limit_reached)
            // The "####" placeholder in the string is replaced with the cap, matched
            // case-sensitively.
            msg=msg.replace("####",viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer.toString(),false)
            Toast.makeText(this,msg,Toast.LENGTH_LONG).show()
        }else{
            attachmentsSize=viewModel.contactAttachmentList.size
            showAttachmentOptions()
        }
    }

    private fun openDeletePopup(
        position: Int,
        addedByID: Int,
        addedBy: String?
    ) {
        val customer = viewModel.customer.value
        if (customer != null) {
            // Which prompt and delete call are used depends on whether the signed-in user added
            // the note.
            if(addedByID == PreferenceUtil.getUser().id){
                openDeleteDialog(getString(R.string.app_name), getString(R.string.note_delete_user_campaign,customer.firstName!!), resources.getString(R.string.ok), resources.getString(
                    R.string.cancel), object : AppDialogListener{
                    override fun performAction(data: Bundle?, action: String) {
                        if (action.equals("yes", true)){
                            showProgressBar()
                            // GlobalScope is not tied to this activity, so closing the screen does
                            // not cancel the delete.
                            GlobalScope.launch {
                                deleteOwnCampaign(this@ContactDetailActivity,position)
                            }
                        }
                    }
                })
            }else {
                openDeleteDialog(getString(R.string.app_name), getString(R.string.note_delete_other_user_campaign,addedBy), resources.getString(R.string.ok), resources.getString(
                    R.string.cancel), object : AppDialogListener{
                    override fun performAction(data: Bundle?, action: String) {
                        if (action.equals("yes", true)){
                            showProgressBar()
                            GlobalScope.launch {
                                deleteOtherUserCampaign(this@ContactDetailActivity,position)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The position must be a valid index into the list. A null URL opens nothing.
     */
    private fun openUrl(position: Int){
        proposalLinksList[position].proposalUrl?.let { Utils.openBrowserWithUrl(this, it) }
    }

    private fun openUrlOne(position: Int){
        everBrightList[position].siteLink?.let { Utils.openBrowserWithUrl(this, it) }
    }

    private fun openUrlArora(position: Int){
        aroraList[position].projectLink?.let { Utils.openBrowserWithUrl(this, it) }
    }

    private fun openScheduledTextDialog(t: ScheduleTextModel? = null) {
        if (!PreferenceUtil.getUser().isPremium){
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE"))
            return
        }
        val reminderTextTDialogFragment = ScheduledTextDialogFragment()
        val args = Bundle()
        // Set to false first and switched to true only when an existing item is passed in, so the
        // fragment always finds the key.
        args.putBoolean("form_edit",false)
        if (t!=null){
            args.putSerializable("schedule_obj",t)
            args.putBoolean("form_edit",true)
        }
        reminderTextTDialogFragment.arguments = args
        reminderTextTDialogFragment.show(supportFragmentManager, "scheduled_text_dialog")
        return

    }

     private fun openCustomerReminderTextDialog(t: CustomerReminderData? = null) {
        if (!PreferenceUtil.getUser().isPremium){
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_SCHEDULED_TEXT_MESSAGE"))
            return
        }
        val reminderTextTDialogFragment = CustomerReminderTextDialogFragment()
        val args = Bundle()
        args.putBoolean("form_edit",false)
        // A non-null reminder means edit mode, and the object travels to the fragment as a
        // Serializable.
        if (t!=null){
            args.putSerializable("reminder_obj",t)
            args.putBoolean("form_edit",true)
        }
        Log.e("openCustomerReminderTextDialog: ", "count")
        reminderTextTDialogFragment.arguments = args

         reminderTextTDialogFragment.show(supportFragmentManager, "customer_reminder_text_dialog")
        return

    }

    private fun openReminderTextDialog(
        customerDetail: Customer? = null,
        reminderId: Int? = 0,
        remindAt: String = "",
        itemPosition: Int = 0,
        remindText: String = "") {
        if (!PreferenceUtil.getUser().isPremium){
            showSubscription(PreferenceUtil.getGlobalMsg("GO_PREMIUM_APPOINTMENT_MESSAGE"))
            return
        }

        storeApptCalUser(customerDetail)

        val intent = Intent(this, CalenderBaseActivity::class.java)
        val bundle = Bundle()
        PreferenceUtil.saveBoolean("isFromContact", true)
        bundle.putBoolean("showUserData", true)
        bundle.putBoolean("isEdit", isEdit)
        // Missing names become empty strings, so a null customer gives a single space.
        BaseActivity.Companion.tempFirstUserName = (customerDetail?.firstName ?: "") + " " + (customerDetail?.lastName ?: "")
        // This key carries the reminder id. A null id becomes -1, while the default 0 is passed
        // through unchanged.
        bundle.putInt(Constants.CUSTOMER_ID, reminderId ?: -1)
        intent.putExtras(bundle)
        // A companion field outlives this instance, and -1 marks a new entry rather than an edited
        // row.
        listItemPosition = if (isEdit) {
            itemPosition
        } else {
            -1
        }
        startActivity(intent)

    }

    private fun displayPopup(anchorView: View) {
        val window = PopupWindow(this)
        popup = window
        val contentView = layoutInflater.inflate(R.layout.popup_contact_tip, null)
        window.contentView = contentView
        window.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable lets a tap outside the popup close it.
        window.isOutsideTouchable = true
        window.isFocusable = true

        val description: TextView = contentView.findViewById(R.id.description)
        description.text = getString(R.string.contact_popup,viewModel.customer.value?.firstName)

        contentView.findViewById<ImageButton>(R.id.ivDismiss).setOnClickListener {
            window.dismiss()
            // The pending timer is cancelled so it does not fire after a manual dismiss.
            job?.cancel()
        }
        // A non-null background is needed for outside touches to dismiss the popup on older
        // platform versions.
        window.setBackgroundDrawable(BitmapDrawable())
        window.showAsDropDown(anchorView)

        initAutoCancelPopup()
    }

    private fun initAutoCancelPopup() {
        // Cancelling the previous timer keeps at most one pending auto-close when the popup is
        // shown again.
        job?.cancel()
        // Close the tip popup on the main thread after 8 seconds
        job = GlobalScope.launch {
            delay(8000L)
            withContext(Dispatchers.Main) {
                autoCancelPopupOnMain(this@ContactDetailActivity)
            }
        }
        job?.start()
    }

}

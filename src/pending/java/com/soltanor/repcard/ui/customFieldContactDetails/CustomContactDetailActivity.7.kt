package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.customField.CustomDataValuesForPhone
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.Item
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.MoreOptionBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.Utils.emailIntent
import com.soltanor.repcard.util.Utils.messageIntentWithMessage
import com.soltanor.repcard.util.alert.SweetAlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts a customer's contact-detail screens and receives callbacks from their fragments and bottom
 * sheets. cItem holds whichever fragment is currently shown.
 */
class CustomContactDetailActivity : BaseActivity(),
    OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener,
    StatusClickListener,
    BillUploadClickListener,RecyclerListener,ProposalClickListener,
    ContactAttachmentsFragment.OnMediaItemClick,
    OptionListClickListener,
    BottomSheetEditTitle.ClickListener,
    BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {


    /**
     * Phone and email menu entries are read from this only when it is a ContactInfoFragment; any
     * other fragment leaves both null.
     */
    private var cItem: Fragment? = null
    private var attachmentsSize=0
    private var customerID:Int?=null
    lateinit var viewModel: CustomerViewModel

    /**
     * Saves only when the form has changed; isExit is passed through to saveCustomerCustom
     * unchanged.
     */
    private fun saveChangedContactInfo(isExit: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {

            // With nothing to save, the progress indicator is hidden here so the screen isn't left
            // looking busy.
            if (isFormChanged().not()) {
                hideProgressBar()
                return@launch
            }
            saveCustomerCustom(isExit)

        }
    }

    private fun openMoreOptionBottomSheet() {
        val customPhoneField = (cItem as? ContactInfoFragment)
            ?.getCustomItem(CustomFieldBaseClass.ViewSubType.PHONE_NUMBER)
        val customEmailField = (cItem as? ContactInfoFragment)
            ?.getCustomItem(CustomFieldBaseClass.ViewSubType.EMAIL)
        val items = arrayListOf<Item>()
        // Only the first phone entry of the field's value list is used for texting and calling.
        val customItemPhone =
            (customPhoneField?.dataValue as? ArrayList<Object>)?.getOrNull(0) as? CustomDataValuesForPhone
        val customItemEmail = customEmailField?.dataValue?.toString()

        // Text and Call appear only for a non-empty phone value, and Email only for a non-empty
        // email. Amazon Pay and Delete are always listed. The ids 0 to 4 must match the branches
        // of the callback below.
        if (customItemPhone?.value.isNullOrEmpty().not()) {
            items.add(
                Item(
                    0,
                    R.drawable.message_dots_circle,
                    getString(R.string.send_text).toString()
                )
            )
            items.add(
                Item(
                    1,
                    R.drawable.phone_call_1,
                    getString(R.string.call).toString()
                )
            )
        }

        if (customItemEmail.isNullOrEmpty().not()) {
            items.add(
                Item(
                    2,
                    R.drawable.mail_02,
                    getString(R.string.send_email).toString()
                )
            )
        }
        items.add(
            Item(
                3,
                R.drawable.amazon_pay,
                getString(R.string.amazon_pay).toString()
            )
        )
        items.add(
            Item(
                4,
                R.drawable.delete_img,
                getString(R.string.delete_contact).toString()
            )
        )

        // Show the bottom sheet
        MoreOptionBottomSheet { item ->
            when (item.id) {
                0 -> {
                    actionSendText(customItemPhone?.value ?: "")
                }
                1 -> {
                    // Without call permission already granted, choosing Call does nothing here.
                    if (hasCallPermission()) {
                        callAction(customItemPhone?.value ?: "")
                    }
                }
                2 -> {
                    actionEmail(customEmailField?.dataValue?.toString())
                }
                3 -> {
                    actionAmazon()
                }
                4 -> {
                    deleteContact()
                }
            }
        }.apply {
            arguments = Bundle().apply {
                // Items reach the sheet through its arguments under "items_key", copied into an
                // ArrayList so they can be stored as Serializable.
                putSerializable("items_key", ArrayList(items))
            }
        }.show(supportFragmentManager, "more_option")
    }

    private fun actionSendText(customItemPhone: String?) {
        val customer: Customer =
            viewModel.customer.value ?: return
        // trim drops the joining space when one name part is blank, so "Ann" plus "" gives "Ann".
        val firstNameLastName = """${customer.firstName} ${customer.lastName}""".trim()
        val msgText = """Hey $firstNameLastName

${PreferenceUtil.getUser().businessProfileUrl}"""
        messageIntentWithMessage(this, customItemPhone ?: "", msgText)
    }

    private fun actionEmail(customItemEmail: String?) {
        emailIntent(this, customItemEmail ?: "")
    }

    private fun actionAmazon() {
        val url = getString(R.string.amazon_gift_card)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    private fun deleteContact() {
        val customer = viewModel.customer.value ?: return
        // The permission check comes first, so a customer who can't be deleted gets the notice
        // regardless of shouldShowDeletePopup.
        when {
            customer.canDelete.not() -> {
                val deleteContactPermissionText =
                    resources.getString(R.string.delete_contact_permission_text)
                permissionConfirmation(deleteContactPermissionText)
            }

            customer.shouldShowDeletePopup -> {
                deleteContactConfirmation(true)
            }
            else -> {
                deleteContactConfirmation(false)
            }
        }
    }

    private fun permissionConfirmation(message: String) {
        val title = resources.getString(R.string.alert)
        val okButton = resources.getString(R.string.cancel)
        SweetAlertDialog(this, 11)
            .setTitleText(title)
            .setContentText(message)
            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(okButton)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()

            }.show()
    }

    private fun deleteContactConfirmation(shouldShowDeletePopup: Boolean = false) {
        val customer = viewModel.customer.value ?: return
        val title = resources.getString(R.string.deletet_contact, "")
        val okButton = resources.getString(R.string.deletet_contact_1)
        val content = when {

            shouldShowDeletePopup -> resources.getString(R.string.deletet_contact_share_text)
            else -> resources.getString(R.string.delete_contact_message)
        }
        SweetAlertDialog(this, 4)
            .setTitleText(title)
            .setActionIcon(R.drawable.delete_img)
            .setContentText(content)

            .setTitleFont(7.3f)
            .setActionTextFont(7.3f)
            .setContentFont(7.3f)
            .setMaxLine(5)
            .setConfirmText(okButton)
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                deleteLead()
            }.show()
    }

    private fun deleteLead() {
        // Exceptions thrown while building or enqueuing the request end in a retry toast. Outcomes
        // of the call itself go to DeleteLeadCallback.
        try {
            if (Utils.getUserId() != null && customerID!=null) {
                showProgressBar()
                // The customerID null check is already done above; because it is a mutable
                // property it can't be smart-cast, hence the fallback to 0.
                getBaseWebService().deleteCustomers(
                    PreferenceUtil.getUser().id,
                    customerID?:0
                ).enqueue(DeleteLeadCallback(this))

            }
        } catch (ex: Exception) {
            Log.e("deleteLead: ",ex.message+" dadda")
            Toast.makeText(this, "Please Try again", Toast.LENGTH_SHORT).show()
        }

    }

   private fun checkAttachmentsOption(){

       // Elvis binds tighter than <=, so this compares (available ?: 0) with (max ?: 0).
       val currentAttachment = viewModel.attachmentMetaData.get()?.availableFreemiumAttachments ?: 0 <= viewModel.attachmentMetaData.get()?.maxFreemiumAttachments ?: 0
       // Gives the available count while it doesn't exceed the max, otherwise 0. For example,
       // available 2 and max 5 gives 2 and allows uploads. Available 0, or 6 with max 5, gives 0.
       val isNextChangeLocked = if(currentAttachment){
           this.viewModel.attachmentMetaData.get()?.availableFreemiumAttachments ?: 0
       }else{
           0
       }
      val maxAttchments =  viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer
   // A non-premium user with no remaining free attachments is offered the subscription instead of
   // the picker.
   if (!PreferenceUtil.getUser().isPremium && isNextChangeLocked <=0){

       showAlertDialog(getString(R.string.app_name),
           getString(R.string.upload_limit_reached),
           getString(R.string.go_premium),
           getString(R.string.may_be_later),
           object :AppDialogListener{
               override fun performAction(data: Bundle?, action: String) {
                   if (action == "yes") {
                       showSubscription()
                   }
               }

           })
   }
   // Attachments can be added only while both the loaded list and the customer's count are below the per-customer limit
   else if((maxAttchments == null || (viewModel.contactAttachmentList?.size ?: 0) < maxAttchments) &&
       (viewModel.customer.value?.attachmentCount ?: 0 < (maxAttchments ?: 0))) {
           // Records the list size as it is before the attachment options open.
           attachmentsSize = viewModel.contactAttachmentList.size
           showAttachmentOptions()
       } else {
          // The "####" placeholder in the message is filled with the per-customer maximum.
          val message = getString(R.string.attachment_limit_reached).replace(
               "####",
               viewModel.attachmentMetaData.get()?.maxAttachmentsPerCustomer.toString(),
               false
           )
       Toast.makeText(
           this, message, Toast.LENGTH_LONG
       ).show()
   }}

}

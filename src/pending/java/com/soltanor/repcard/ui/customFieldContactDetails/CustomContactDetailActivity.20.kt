package com.soltanor.repcard.ui.customFieldContactDetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.soltanor.repcard.activity.AttachmentDetailActivity
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.UploadCustomAttachmentAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.AddNotesBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.ContactStatusBottomSheet
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import java.util.HashMap

class CustomContactDetailActivity : BaseActivity(),
    OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener,
    StatusClickListener,
    BillUploadClickListener,
    RecyclerListener, ProposalClickListener,
    ContactAttachmentsFragment.OnMediaItemClick,
    OptionListClickListener,
    BottomSheetEditTitle.ClickListener,
    BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {
    /**
     * These fields live on the class, so every instance shares them and they outlast the activity.
     */
    companion object {
        var contactStatusBottomSheet: ContactStatusBottomSheet? = null
        var addNotesBottomSheet: AddNotesBottomSheet? = null
        var PERMISSION_REQUEST_CODE = -1
        var listItemPosition = 0
        var bgBitmap: Bitmap? = null
        var isSHowBottom = false
        var IS_FROM_CREATE_CONTACT = "isFromCreateContact"
        var resultCancel = 1121
    }
    // Custom Attachment Adapter
    private lateinit var uploadCustomAttachmentAdapter: UploadCustomAttachmentAdapter

    lateinit var viewModel: CustomerViewModel
    private var clickedImagePos: Int? = null
    private var removeItem: ((pos: Int) -> Unit)? = null

    /**
     * Registered while the activity is being constructed, because the result API only allows
     * registration before the activity reaches STARTED. Only a RESULT_OK reply that carries
     * "isDeleted" = true triggers a delete.
     */
    private var callMediaDetailResultLauncherForCustomAttachment: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result?.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    if (data.getBooleanExtra("isDeleted", false)) {
                        val id = data.getIntExtra("id", 0)
                        removeAttachment(id)
                    }
                }

            }
        }

    private fun removeAttachment(id: Int?) {
        if (id == null) return
        showProgressBar()
        viewModel.deleteAttachment(this, id)
    }


    fun moveToDetailViewForAttachments(
        mContext: Context,
        attachmentUrl: String?, pos: Int,
        removeItem: (pos: Int) -> Unit
    ) {
        // Doc files open outside the app in the Google Docs viewer, with the URL appended as a
        // query parameter. Only the in-app branch returns a result, so only that branch stores the
        // removal callback and position.
        if (attachmentUrl != null && Utils.fileIsDoc(attachmentUrl)) {
            val webAddress =
                "https://docs.google.com/gview?embedded=true&url=$attachmentUrl"
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webAddress)))
        } else {
            this.removeItem = removeItem
            val intent = Intent(mContext, AttachmentDetailActivity::class.java)
            intent.putExtra("url", attachmentUrl)
            // The file name is the text after the last "/", for example ".../files/a.pdf" becomes
            // "a.pdf". With no "/", lastIndexOf gives -1, so the index is 0 and the whole string
            // is kept.
            intent.putExtra("file_name", "${attachmentUrl?.substring(attachmentUrl.lastIndexOf("/") + 1)}")
            clickedImagePos = pos
            callMediaDetailResultLauncherForCustomAttachment.launch(intent)
        }
    }
    fun openEditTitleBottomSheet(attachment: ContactAttachment) {
        val editTitle = BottomSheetEditTitle(selectedItemAttachment = attachment)
        editTitle.show(
            supportFragmentManager,
            "edit_title"
        )
        // The listener is attached after show(). The sheet appears only once the fragment
        // transaction runs, so the listener is set before any tap.
        editTitle.setClickListener(this)
    }
    fun openEditTitleBottomSheetForCustomAttachment(
        attachment: CustomDataValuesForAttachement,
        position: Int
    ) {
        val editTitle = BottomSheetEditTitleForCustomAttachment(
            selectedItemAttachment = attachment,
            position = position
        )
        editTitle.show(supportFragmentManager, "edit_title")
        editTitle.setClickListener(this)
    }
    
    /**
     * Both resourceId and id must be non-null, or !! throws.
     */
    private fun updateAttachmentTitle(title: String, attachment: ContactAttachment) {
        showProgressBar()
        val map = HashMap<String, Any>()
        map["title"] = title
        map["resourceId"] = attachment.resourceId!!
        viewModel.updateAttachment(this, attachment.id!!, map)
    }
    
    private fun updateAttachmentTitleForCustomAttachment(
        title: String?,
        attachment: CustomDataValuesForAttachement,
        position: Int
    ) {
        showProgressBar()
        // Update the file name in the list of attachments
        title?.let {
            uploadCustomAttachmentAdapter.updateFileNameAtPosition(position, it)
            hideProgressBar()
        }
    }
    
    /**
     * This overload and the next one serve two listener interfaces. A ContactAttachment title goes
     * to the server, while a custom attachment title only changes the local adapter.
     */
    override fun onClickSaveTitle(title: String, attachment: ContactAttachment) {
        updateAttachmentTitle(title, attachment)
    }
    
    override fun onClickSaveTitle(
        title: String,
        attachment: CustomDataValuesForAttachement,
        pos: Int
    ) {
        updateAttachmentTitleForCustomAttachment(title, attachment, pos)
    }
    
    override fun onRecyclerItemClick(view: View, position: Int) {
        
    }
    
    override fun onOptionClicked(optionList: OptionList) {
        
    }
    
}

package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass.ToastEnum
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import java.io.File
import weldevia.util.Utils

/**
 * Contact detail screen that hosts the tab fragments and acts as the callback target for their
 * list clicks, bottom sheets and attachment actions.
 */
class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener, StatusClickListener, BillUploadClickListener, RecyclerListener,
    ProposalClickListener, ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener,
    BottomSheetEditTitle.ClickListener, BottomSheetEditTitleForCustomAttachment.ClickListener,
    OnNotesUpdateClickListener {

    lateinit var viewModel: CustomerViewModel
    private var navHostFragment: NavHostFragment? = null
    private var cItem: Fragment? = null
    var isTabSwitched = false
    private var sectionPosition: Int = 0

    private lateinit var uploadBillLauncher: ActivityResultLauncher<Intent>

    private var soloImage: String? = null
    private var isValueChanged = false
    var customerType = 0
    private var isFromCreateContact: Boolean? = null

    private var customerTypeValue: String? = null
    private var uploadBillUpdateForAttachment: ((CustomDataValuesForAttachement) -> Unit)? = null
    private var customAttachmentImage: String? = null
    private var tabSwitchIfContactedCreated = false

    private var pickingFile = false

    private fun observeProgressBar() {
        // Null emissions are ignored; true shows the progress bar and false hides it.
        viewModel.apiCallLoaderObservable.observe(this) {
            if (it != null) {
                if (!it) {
                    hideProgressBarTest()
                } else {
                    showProgressBar()
                }
            }
        }

        // Cleared before observing so a value left from an earlier call is not re-delivered and
        // does not show or hide the bar on start.
        viewModel.loaderObservable.value = null
        viewModel.loaderObservable.observe(this) {
            if (it != null) {
                if (!it) {
                    hideProgressBarTest()
                } else {
                    showProgressBar()
                }
            }
        }

        notesViewModel.notesDeleteResponse.observe(this) {
            // Only reacts while the info tab is the current fragment and the delete returned
            // status 200; the contact is then reloaded so the removed note disappears.
            if (getCurrentFragment() is ContactInfoFragment && it != null) {
                if (it.statusCode == 200) {
                    deleteNotes()
                }
            }
        }
    }

    fun deleteNotes() {
        val delete = resources.getString(R.string.note_delete)
        showToastOfBottom(delete, CustomFieldBaseClass.ToastEnum.DELETE)
        getContactUserDetail(true)
    }

    fun createUpdateNotes(msg: String) {
        showToastOfBottom(msg, CustomFieldBaseClass.ToastEnum.EDIT)
        getContactUserDetail(true)
    }

    fun showToastOfBottom(message: String, toastType: ToastEnum) {
        binding.includeNotesToast.root.visibility = View.VISIBLE
        binding.includeNotesToast.toastTV.text = message
        Utils.textAppearence(binding.includeNotesToast.toastTV, R.style.sfProTextMedium)
        Utils.textAppearence(binding.includeNotesToast.undoText, R.style.sfProTextMedium)
        when (toastType) {
            ToastEnum.EDIT -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.edit_toast)
            }

            ToastEnum.DELETE -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.delete_toast)
            }

            ToastEnum.REMINDER, ToastEnum.ATTACHMENT, ToastEnum.SCHEDULE_TEXT, ToastEnum.APPOINTMENT -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.toast_icon)
            }

            ToastEnum.CHANGE_TYPE -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.error_export)
            }

            ToastEnum.CHANGE_STATUS -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.error_export)
            }

            ToastEnum.CREATE_CONTACT -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.toast_icon)
            }

            ToastEnum.CONTACT_SHARED -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.shared_contact_img)
            }

            ToastEnum.TITLE_UPDATE -> {
                binding.includeNotesToast.toastIcon.setImageResource(R.drawable.title_update_icon)
            }

            else -> {

            }
        }
        // Hide the toast again after three seconds
        Handler(Looper.getMainLooper()).postDelayed({
            binding.includeNotesToast.root.visibility = View.GONE
        }, 3000)
    }

    private fun observeContactUserDetail() {
        viewModel.uploadType.observe(this) {
            // Pending contact edits are saved before the crop screen is opened for the chosen file
            // type.
            isTabSwitched = false
            saveChangedContactInfo()
            it?.let {
                val intent = Intent(this, CropImageActivity::class.java)
                intent.putExtra("file_type", it)
                uploadBillLauncher.launch(intent)
            }
        }

        viewModel.soloImageFile.observe(this) {
            if (it != null) {
                // An empty path is ignored, so no change is recorded and the image is left as it
                // is.
                if (it.isNotEmpty()) {
                    isValueChanged = true
                    soloImage = it
                    setSoloImage(it)
                }
            }


        }

        viewModel.imageFileForCustomAttachments.observe(this) {
            if (it != null) {
                if (it.result != null) {
                    isValueChanged = true
                    customAttachmentImage = it.result.fileUrl

                    val attachement = CustomDataValuesForAttachement()
                    attachement.value = it.result.data?.value
                    attachement.fileUrl = it.result.fileUrl
                    attachement.fileType = it.result.data?.fileType
                    attachement.fileName = it.result.data?.fileName
                    attachement.fileSize = it.result.data?.fileSize
                    attachement.user.id = it.result.data?.userId
                    attachement.createdAt = it.result.data?.createdAt
                    // The uploader's image and name come from the stored current user, not from
                    // the upload response.
                    attachement.user.image = PreferenceUtil.getUser().image
                    attachement.user.name = PreferenceUtil.getUser().name
                    setImageForCustomAttachments(attachement)
                }
            }
        }
        viewModel.contactAttachmentItem.observe(this) {
            if (it != null) {
                it.attachmentUrl?.let {
                    setSoloImage(it)
                    soloImage = it
                }
            }
        }

        viewModel.customer.observe(this) {
            val tabItem = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
            val tag = tabItem?.tag
            // While creating a contact, the chosen type and the type list with the selection are
            // written into the customer before it is bound.
            if (isFromCreateContact() == true) {
                it?.type = customerType
                it?.types = typeListWithSelected(viewModel.customFieldResponseData.value?.types)
                setCreateContactValue()
            }
            binding.data = it
            binding.customerId = it?.id
            setWebProfileView(it)
            setAllFont()
            scrollToPositionOfSection()
        }

        // Cleared before observing so a previously created customer is not re-delivered and
        // handled as a new creation.
        viewModel.customerCreate.value = null

        viewModel.customerCreate.observe(this) {
            if (it != null) {
                customerID = it.id
                customerTypeValue = getTypeValue(it.type)
                // A tab switch made before creation finished is remembered in its own flag,
                // because the reload below can run after the switch.
                if (isTabSwitched) {
                    tabSwitchIfContactedCreated = true
                }
                // The new contact is saved, so no edits are pending until the next change.
                isValueChanged = false
                getContactUserDetail()
            }
        }
    }

    private fun setImageForCustomAttachments(attachementData: CustomDataValuesForAttachement) {
        uploadBillUpdateForAttachment?.invoke(attachementData)
        // The pick is finished once the attachment callback has run.
        pickingFile = false
    }

    fun getCurrentFragment(): Fragment? {
        // Returns null when no nav host is set; otherwise it expects at least one child fragment
        // and treats the first as current.
        return navHostFragment?.childFragmentManager?.fragments?.get(0)
    }

    private fun scrollToPositionOfSection() {
        (cItem as? ContactInfoFragment)?.scrollToPositionOfSection(sectionPosition)
        // Reset so later customer updates do not scroll back to the same section.
        sectionPosition = 0
    }

    private fun getFileSize(imageFile: File?): Long {
        // Whole megabytes, rounded down: 3,500,000 bytes gives 3417 KB and then 3 MB. Files under
        // 1 MB and a null file give 0.
        return (imageFile?.length() ?: 0L) / 1024 / 1024
    }

}

package com.soltanor.repcard.ui.customFieldContactDetails

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImageActivity
import com.soltanor.repcard.databinding.CustomAttachmentImageBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.customFieldContactDetails.adapter.UploadCustomAttachmentAdapter
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditContactName
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitle
import com.soltanor.repcard.ui.customFieldContactDetails.bottomSheet.BottomSheetEditTitleForCustomAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentsFragment
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import com.soltanor.repcard.ui.customer.CustomerViewModel
import com.soltanor.repcard.util.FileUtils
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.SweetAlertDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

class CustomContactDetailActivity : BaseActivity(), OnItemClickListener<NotesModel>,
    BottomSheetEditContactName.ClickListener , StatusClickListener, BillUploadClickListener,RecyclerListener,ProposalClickListener,
    ContactAttachmentsFragment.OnMediaItemClick, OptionListClickListener, BottomSheetEditTitle.ClickListener,
    BottomSheetEditTitleForCustomAttachment.ClickListener, OnNotesUpdateClickListener {
    private lateinit var recordVideoResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Tells onPermissionReceived what to launch once permission is granted: 0 for the image
     * cropper, 1 for video, anything else for the document picker.
     */
    private var PERMISSION_REQUEST_CODE = -1
    private var pickingFile = false
    private var removeItem: ((Int) -> Unit)? = null
    private var askingForPermission = false
    lateinit var viewModel: CustomerViewModel
    private var cItem: Fragment? = null
    private var sectionPosition: Int = 0
    private lateinit var uploadCustomAttachmentAdapter: UploadCustomAttachmentAdapter
    private lateinit var docResultLauncher: ActivityResultLauncher<Intent>
    lateinit var imageResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Runs only when a customer is loaded, and needs a non-null title and customer id. The stored
     * name is the title with spaces turned to underscores plus the source extension, so "Site
     * plan" with "scan.pdf" becomes "Site_plan.pdf". A name with no dot, or with its only dot
     * first as in ".pdf", is kept unchanged.
     */
    private fun uploadPic(title: String?, resultUri: Uri, filtType: String?) {
        viewModel.customer.value?.let { customer ->
            val file = File(resultUri.path)
            showProgressBar()
            val mimeType = FileUtils.getMimeType(this, resultUri) ?: "image/*"

            val call = when {
                // Only the exact type "doc" reads through the content resolver. Every other type
                // treats the URI path as a local file.
                !filtType.isNullOrEmpty() && filtType == "doc" -> {
                    val inputStream = contentResolver.openInputStream(resultUri)!!
                    val fileName = (getFileName(resultUri) ?: "document").run {
                        lastIndexOf(".").takeIf { it > 0 }?.let { "${title?.replace(" ", "_")}${substring(it)}" } ?: this
                    }
                    // The whole document is read into memory and sent as octet-stream, whatever
                    // mimeType was found.
                    val requestBody = inputStream.readBytes().toRequestBody("application/octet-stream".toMediaTypeOrNull())
                    val multipart = MultipartBody.Part.createFormData(
                        "attachment",
                        fileName,
                        requestBody
                    )
                    getBaseWebService(true).uploadFile(
                        multipart,
                        customer.id!!.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                        title!!.toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                }
                else -> {
                    val fileName = file.name.run {
                        lastIndexOf(".").takeIf { it > 0 }?.let { "${title?.replace(" ", "_")}${substring(it)}" } ?: this
                    }
                    val multipart = file.asRequestBody(mimeType.toMediaTypeOrNull()).let {
                        MultipartBody.Part.createFormData("attachment", fileName, it)
                    }
                    getBaseWebService(true).uploadFile(
                        multipart,
                        customer.id!!.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                        title!!.toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                }
            }

            // The upload is asynchronous, so the result is handled in UploadPicCallback, not here.
            call.enqueue(UploadPicCallback(this, PreferenceUtil.getUser()))
        }
    }

    fun getFileName(uri: Uri): String? {
        // Content URIs take the provider's display name. Any other scheme takes the last segment
        // of the URI path.
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> getContentFileName(uri)
            else -> uri.path?.let { File(it).name }
        }
    }

    private fun getContentFileName(uri: Uri): String? {
        // An empty cursor or a missing DISPLAY_NAME column throws inside runCatching, so the
        // caller gets null instead of a crash.
        return runCatching {
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            }
        }.getOrNull()
    }



    private fun pickDocuments() {
        val mimeTypes = arrayOf(
            "application/pdf",
            "application/vnd.ms-excel",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/vnd.oasis.opendocument.text",
            "application/vnd.oasis.opendocument.spreadsheet"
        )

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }

        docResultLauncher.launch(intent)
    }

    fun getFileFromContentUri(context: Context, uri: Uri): File? {
        // Returns null only when the query itself returns null. A file of the same name in the
        // cache is overwritten.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            cursor.moveToFirst()
            val fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
            // Keep only the last path segment so the copy stays inside the cache directory
            val file = File(context.cacheDir, File(fileName).name)
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return file
        }
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4) {
            // Only the first grant result is checked. A denial records the camera permission
            // status.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The flag makes a grant start the pending action at most once per request.
                if (askingForPermission) {
                    askingForPermission = false
                    onPermissionReceived()
                }
            } else {
                setShouldShowStatus(this, Manifest.permission.CAMERA)
            }
        }
    }

    private fun onPermissionReceived() {
        when (PERMISSION_REQUEST_CODE) {
            0 -> {
                imageResultLauncher.launch(Intent(this, CropImageActivity::class.java))
            }
            1 -> {
                recordVideo(recordVideoResultLauncher)
            }
            else -> {
                pickDocuments()
            }
        }
        // Resetting to -1 means a later grant with no new code set opens the document picker.
        PERMISSION_REQUEST_CODE = -1
    }

    fun showDeleteDialog(attachmentId: Int?) {
        val title = resources.getString(R.string.delete_attachment_title)
        val subText = resources.getString(R.string.delete_attachment_btn)
        val description = resources.getString(R.string.delete_description)

        SweetAlertDialog(binding?.root?.context, 4)
            .setTitleText(title)
            .setActionIcon(R.drawable.trash_delete)
            .setContentText(description)
            .setTitleFont(7.3F)
            .setActionTextFont(7.3F)
            .setContentFont(7.3F)
            .setMaxLine(5)
            .setConfirmText(subText)
            .setConfirmClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
                // The dialog is dismissed before the removal runs.
                removeAttachment(attachmentId)
            }.show()
    }

    fun setBillAdapterForAttachments(
        imageArray: List<CustomDataValuesForAttachement>?,
        binding: CustomAttachmentImageBinding,
        chooseUsagesType: (CustomDataValuesForAttachement) -> Unit,
        removeItem: (Int) -> Unit
    ) {
        this@CustomContactDetailActivity.uploadCustomAttachmentAdapter = UploadCustomAttachmentAdapter(
            this@CustomContactDetailActivity,
            imageArray as? ArrayList<CustomDataValuesForAttachement>,
        ) { pos, view ->

            when (view.id) {
                R.id.clEnergyUploadItem -> {
                    val attachments =
                        imageArray?.get(pos)?.fileUrl

                    // Guards against positions that are stale after earlier removals.
                    if (pos >= 0 && pos < uploadCustomAttachmentAdapter.itemCount) {
                         val fileUrl=  imageArray?.get(pos)?.fileUrl
                        moveToDetailViewForAttachments(this@CustomContactDetailActivity, fileUrl, pos,removeItem)


                    }
                }

                R.id.rlDelete -> {
                    if (pos >= 0 && pos < uploadCustomAttachmentAdapter.itemCount) {
                        // The callback runs before the adapter shifts its items, so pos still
                        // refers to the same entry in both.
                        removeItem(pos)
                        uploadCustomAttachmentAdapter.removeAt(pos)
                    }
                    val cItem = cItem as? ContactInfoFragment

                    // Scrolls back to the contact info section. It falls back to position 0 when
                    // the current fragment is not a ContactInfoFragment.
                    this.sectionPosition =                 cItem?.getSectionPositionFromAdapter(resources.getString(
                        R.string.contact_info)) ?: 0
                    scrollToPositionOfSection()
                    pickingFile = false
                }
            }
        }
        binding.rvEnergyBillAttachment.adapter = uploadCustomAttachmentAdapter
        binding.rvEnergyBillAttachment.layoutManager =
            LinearLayoutManager(this@CustomContactDetailActivity, RecyclerView.HORIZONTAL, false)
    }

}

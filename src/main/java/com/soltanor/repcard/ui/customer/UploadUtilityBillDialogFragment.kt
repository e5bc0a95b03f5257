/*
 * Shows a bottom sheet where the user picks how to supply a utility bill: from the gallery, by
 * taking a photo once camera permission is granted, or by reusing one of the contact's existing
 * attachments passed in under "attachment_list". Results go back through the activity-scoped
 * CustomerViewModel. uploadType is set to 0 for gallery or 1 for camera, and contactAttachmentItem
 * receives the chosen attachment; the sheet then dismisses itself. onCreateView reads the
 * arguments and builds the adapter before calling setViewListeners, so the listeners can rely on
 * both. The tab listener switches the adapter between the full list and a filtered copy.
 */
package com.soltanor.repcard.ui.customer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutUploadUtilityBillDialogBinding
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.util.Utils

class UploadUtilityBillDialogFragment:BottomSheetDialogFragment() {

    private lateinit var binding: LayoutUploadUtilityBillDialogBinding

    private lateinit var viewModel:CustomerViewModel

    /**
     * Replaced in onCreateView by the argument list. The filtered tabs copy references to these
     * same objects, so selection flags set in one view are seen in the other.
     */
    private var attachmentsList = ArrayList<ContactAttachment>()

    private lateinit var uploadAttachmentAdapter:UploadAttachmentAdapter

    /**
     * Shared by the images and docs tabs and cleared before each refill.
     */
    private var tempAttachmentsList:ArrayList<ContactAttachment> = ArrayList()

    private var selectedId:Int=-1

    /**
     * Assigned only when an image or PDF item is tapped, which is also the only place Done gets
     * enabled, so Done's listener reads it only after assignment.
     */
    private lateinit var attachmentItem:ContactAttachment


    companion object{
        var CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is started. On grant it takes the same camera path as a tap
     * when permission is already held.
     */
    private val cameraReqLauncher =registerForActivityResult(
        ActivityResultContracts
            .RequestMultiplePermissions()){
        // A result with no entries is not treated as granted; otherwise every requested
        // permission must be granted.
        val granted = it.isNotEmpty() && it.entries.all { map-> map.value == true }
        if(granted){
            viewModel.uploadType.value = 1
            dialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate so it applies when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutUploadUtilityBillDialogBinding.inflate(inflater,container,false)

        // The ViewModel is scoped to the activity, so the host can still observe the chosen values
        // after this sheet is gone.
        viewModel = ViewModelProvider(requireActivity())[CustomerViewModel::class.java]

        // Opens fully expanded rather than at peek height, and can be dismissed by tapping outside
        // or pressing back.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog

            bottomSheetDialog.let {
                it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.setCanceledOnTouchOutside(true)
                it.setCancelable(true)
            }
        }

        // The argument is required; the !! throws if "attachment_list" is missing.
        attachmentsList = arguments?.getParcelableArrayList("attachment_list")!!

        // With no attachments, only the gallery and camera options and Cancel are shown. Otherwise
        // the picker is shown with Done and the close icon.
        if(attachmentsList.isEmpty()){
            /// no attachments
            binding.attachmentsLayout.visibility = View.GONE
            binding.ivClose.visibility = View.GONE
            binding.btnDone.visibility = View.GONE
            binding.btnCancel.visibility = View.VISIBLE
        }else{
            binding.attachmentsLayout.visibility = View.VISIBLE
            binding.ivClose.visibility = View.VISIBLE
            binding.btnDone.visibility = View.VISIBLE
            binding.btnCancel.visibility = View.GONE

            // The flags overload of fromHtml exists only from API 24; older releases fall back to
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build
                    .VERSION_CODES.N) {
                binding.tvUploadAttachments
                    .text = Html.fromHtml("<b>Upload from Attachments</b>", Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding
                    .tvUploadAttachments.text = Html.fromHtml("<b>Upload from Attachments</b>")
            }

            // Clears selections left on the passed objects, so Done starts disabled until the user
            // picks an item.
            for(contact in attachmentsList){
                contact.isSelected = false
                disableDoneButton()
            }
            /// disable tab at position 2 (docs)
            val tabVideo = binding.attachmentTypeTabLayout.getTabAt(2)
            tabVideo?.view?.isEnabled =false
            tabVideo?.view?.alpha = 0.3f
        }

       // Only items whose URL is an image or a PDF can be picked. Tapping item B while A is
       // selected clears A, marks B and enables Done. Tapping B again leaves it selected, because
       // nothing toggles a selection off.
       uploadAttachmentAdapter = UploadAttachmentAdapter(attachmentsList){
            if(it!=null){
                if(it.attachmentUrl!=null &&
                    (Utils.isImageUrl(it
                        .attachmentUrl) || Utils.isPdfUrl(it.attachmentUrl)
                    )){
                    attachmentItem = it
                    for(item in attachmentsList){
                       if(item.id == it.id){
                           if(!item.isSelected){
                               item.isSelected = true
                               // The !! throws if the tapped item has a null id.
                               selectedId = item.id!!
                               enableDoneButton()
                           }
                       } else{
                           item.isSelected = false
                       }
                    }

                    // Every row is refreshed because both the old and the new selection flags
                    // change.
                    uploadAttachmentAdapter.notifyDataSetChanged()
                }
            }
        }

        binding.recyclerAttachments.apply {
            adapter = uploadAttachmentAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        }

        setViewListeners()

        return binding.root
    }


    /**
     * Clickability, enabled state and alpha are always changed together so Done looks the way it
     * behaves.
     */
    private fun enableDoneButton(){
        binding.btnDone.isClickable =true
        binding.btnDone.isEnabled = true
        binding.btnDone.alpha = 1.0f
    }

    private fun disableDoneButton(){
        binding.btnDone.isClickable =false
        binding.btnDone.isEnabled = false
        binding.btnDone.alpha = 0.5f
    }

    private fun setViewListeners(){

        binding.attachmentTypeTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 shows everything and tab 1 shows image URLs only. Any other tab shows
                // items that are neither images nor videos.
                if(tab?.position==0){
                    uploadAttachmentAdapter.setList(attachmentsList)
                }else if(tab?.position==1){
                    //// images
                    tempAttachmentsList.clear()
                    for(attachment in attachmentsList){
                        if(attachment.attachmentUrl!=null &&
                            Utils.isImageUrl(attachment.attachmentUrl)){
                            tempAttachmentsList.add(attachment)
                        }
                    }
                    uploadAttachmentAdapter.setList(tempAttachmentsList)
                }else{
                    ////// docs
                    tempAttachmentsList.clear()
                    for(attachment in attachmentsList){
                        // A null attachmentUrl throws here, whereas the images branch skips such
                        // items.
                        if(!Utils.isImageUrl(attachment.attachmentUrl!!) &&
                            !Utils.isVideoUrl(attachment.attachmentUrl)){
                            tempAttachmentsList.add(attachment)
                        }
                    }
                    uploadAttachmentAdapter.setList(tempAttachmentsList)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.uploadPhotoLayout.setOnClickListener {
            // 0 tells the observer to open the gallery.
            viewModel.uploadType.value = 0
            dialog?.dismiss()
        }

        binding.takePhotoLayout.setOnClickListener {
            // activity!! throws if the fragment is detached. The permission request runs only when
            // a permission is missing.
            if(activity!!.hasPermissions(CAMERA_PERMISSIONS)){
                viewModel.uploadType.value = 1
                dialog?.dismiss()
            }else{
                cameraReqLauncher.launch(CAMERA_PERMISSIONS)
            }
        }

        binding.btnCancel.setOnClickListener {
            dialog?.dismiss()
        }

        binding.btnDone.setOnClickListener {
            // This is reachable only after a pick, because Done stays disabled until the adapter
            // callback enables it.
            viewModel.contactAttachmentItem.value=attachmentItem
            dialog?.dismiss()
        }

        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
    }



    /**
     * Returns true only when every listed permission is granted, so an empty array yields true.
     */
    private fun Context.hasPermissions(permissions:Array<String>):Boolean
            = permissions.all{
        ActivityCompat.checkSelfPermission(this,it) == PackageManager.PERMISSION_GRANTED
    }
}

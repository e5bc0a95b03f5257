package com.soltanor.repcard.ui.customFieldContactDetails.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemsDocBinding
import com.soltanor.repcard.databinding.ItemsMediaBinding
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.util.Utils
import weldevia.util.OnItemClickListener

/**
 * Dialog Fragment : To display popup menu layout view.
 * */
class ContactAttachmentDialogBlurBackground : DialogFragment() {

    //popup menu container layout
    private lateinit var containerLayout: LinearLayoutCompat

    private lateinit var mainParent: LinearLayoutCompat

    private var setViewType = -1

    private lateinit var contactAttachment: ContactAttachment
    private lateinit var onContactAttachment: OnItemClickListener<ContactAttachment>

    override fun onStart() {
        super.onStart()

        // The dialog is sized here, after its content is set; it is null when the fragment is not
        // shown as a dialog, and then sizing is skipped.
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT // MATCH_PARENT for full screen
            val height = ViewGroup.LayoutParams.MATCH_PARENT // MATCH_PARENT for full screen
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create the dialog
        val dialog = Dialog(requireActivity())

        // Remove title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Set background color to white
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        // The window fills the screen, so taps land on mainParent, whose listener in setViews
        // dismisses the dialog.
        dialog.setCanceledOnTouchOutside(true)
        // Set dialog layout to full screen
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // containerLayout and mainParent exist only from here on; setViews needs them, because its
        // last steps use both without checking.
        val view: View = inflater.inflate(R.layout.blur_background_dialog_screen, container, false)

        containerLayout = view.findViewById(R.id.llContainer)
        mainParent = view.findViewById(R.id.mainParent)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    /**
     * To set blur background of below screen view
     * @param bgBitmap bitmap of the background screen view.
     */
    fun setBlurBackGround(bgBitmap: Bitmap) {
        // If the view is not created yet, the bitmap is dropped rather than kept.
        if (::mainParent.isInitialized) {
            mainParent.background = BitmapDrawable(resources, bgBitmap)
        }
    }

    /**
     * This and the click listener must be set before setViews and before any menu tap, or the
     * lateinit read throws.
     */
    fun setContactAttachment(contactAttachment: ContactAttachment) {
        this.contactAttachment = contactAttachment
    }

    fun setContactAttachmentClickListener(onItemClickListener: OnItemClickListener<ContactAttachment>) {
        onContactAttachment = onItemClickListener
    }


    /**
     * To set popup menu layout views
     * @param mViews attachment view followed by the popup menu item views
     */
    fun setViews(
        mViews: ArrayList<View>,
        binding: ViewBinding,
        width: Int,
        viewType: Int,
        left: Int,
        right: Int,
        top: Int,
        bottom: Int,
        layOutGravity: Int,
    ) {
        Log.e("setViewsLongPress", "FullScreenDialogBlurBackground : setViews method called")
        // The view type is kept for the menu clicks: it decides how View opens the file and is
        // passed back with edit and delete.
        setViewType = viewType
        if (::containerLayout.isInitialized) {
            Log.i(
                "VideoTestLongPress",
                "FullScreenDialogBlurBackground : addViews -> inside (::containerLayout.isInitialized)"
            )
            containerLayout.removeAllViews()
            containerLayout.orientation = LinearLayout.VERTICAL
            // Index 0 is the attachment view, kept at its current size; every later view is a menu
            // row of the given width.
            for (i in mViews.indices) {
                if (i == 0) {
                    addAttachmentView(
                        mView = mViews[i],
                        layOutGravity = layOutGravity,
                        viewWidth = mViews[i].width,
                        viewHeight = mViews[i].height
                    )
                } else {
                    addPopupMenuLayout(
                        mView = mViews[i],
                        mWidth = width,
                        layOutGravity = layOutGravity
                    )
                }
            }
        }

        // 17 is the media attachment view type
        if (viewType == 17) {
            // A binding of the other type casts to null and is skipped; errors while binding are
            // logged, not thrown.
            val mediaBinding =
                binding as? ItemsMediaBinding // Ensure the cast is safe
            mediaBinding?.let {
                try {
                    // **Bind the attachment object**
                    it.attachment = contactAttachment

                    it.ivMore.setOnClickListener {
                        // Clicks on the more icon are ignored here
                    }

                    // **Ensure data binding is re-evaluated**
                    it.executePendingBindings()

                    setFontUser(it)
                } catch (e: Exception) {
                    Log.e("DataBinding", "Error in data binding", e)
                }
            }

        } else {
            val docBinding = binding as? ItemsDocBinding // Ensure the cast is safe
            docBinding?.let {
                try {
                    // **Bind the attachment object**
                    it.attachment = contactAttachment

                    it.ivMore.setOnClickListener {
                        // Clicks on the more icon are ignored here
                    }

                    // **Ensure data binding is re-evaluated**
                    it.executePendingBindings()

                    setFontUser(it)
                } catch (e: Exception) {
                    Log.e("DataBinding", "Error in data binding", e)
                }
            }


        }


        if (mViews.size > 0) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The margin is in raw pixels, so the on-screen offset changes with screen density.
            layoutParams.topMargin = 830
            containerLayout.layoutParams = layoutParams
        }

        // A tap not taken by a clickable child dismisses the dialog.
        mainParent.setOnClickListener { dialog?.dismiss() }
    }


    /**
     *To add anchor view to container layout for popup menu
     * @param mView anchor view of the popup menu.
     * @param layOutGravity gravity of the container of the popup menu (currently not applied).
     */
    private fun addAttachmentView(
        mView: View,
        layOutGravity: Int,
        viewWidth: Int,
        viewHeight: Int,
    ) {
        // A view can have only one parent, so the attachment view is taken out of its original
        // place and no longer shows there.
        if (mView.parent != null) {
            (mView.parent as ViewGroup).removeView(mView)
        }
        val params = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_VERTICAL
        // Width and height come from the view's last layout pass; a view never laid out gives 0
        // for both.
        params.width = viewWidth
        params.height = viewHeight
        params.leftMargin = 20
        containerLayout.addView(mView, params)
    }

    /**
     *To add popup menu items view to container layout
     * @param mView View of single item of popup menu.
     * @param mWidth width of the popup menu.
     */
    private fun addPopupMenuLayout(mView: View, mWidth: Int, layOutGravity: Int) {
        val params =
            LinearLayoutCompat.LayoutParams(
                mWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.gravity = Gravity.CENTER_VERTICAL
        params.topMargin = 20

        if (mView.parent != null) {
            (mView.parent as ViewGroup).removeView(mView)
        }

        containerLayout.addView(mView, params)
        // Every menu view passed in must hold all four ids; a missing one returns null and setting
        // its listener fails.
        val rlView = mView.findViewById<RelativeLayout>(R.id.rlView)
        val rlEditTitle = mView.findViewById<RelativeLayout>(R.id.rlEditTitle)
        val rlSave = mView.findViewById<RelativeLayout>(R.id.rlSave)
        val rlDelete = mView.findViewById<RelativeLayout>(R.id.rlDelete)

        rlView.setOnClickListener {
            moveToDetailView(requireActivity(), contactAttachment)
        }

        rlEditTitle.setOnClickListener {
            // The dialog closes before the callback, so the listener runs after this dialog is
            // gone.
            dismiss()
            // 69 marks the edit title action
            onContactAttachment.onItemClick(setViewType, contactAttachment, 69)
        }

        rlSave.setOnClickListener {
            // allowPermissionDownloadFile
            if (!contactAttachment.title.isNullOrEmpty() && !contactAttachment.attachmentUrl.isNullOrEmpty()) {
                Utils.allowPermissionDownloadFile(
                    requireActivity(), contactAttachment.title!!, contactAttachment.attachmentUrl!!
                )
            }
        }

        rlDelete.setOnClickListener {
            dismiss()
            // 0 marks the delete action
            onContactAttachment.onItemClick(setViewType, contactAttachment, 0)
        }
    }

    /**
     * Opens the attachment: media directly by its url,
     * documents through the Google Docs viewer
     */
    private fun moveToDetailView(
        mContext: Context,
        attachment: ContactAttachment?,
    ) {
        if (setViewType == 17) {
            var imageItem: String? = attachment?.attachmentUrl
            if (imageItem != null && !imageItem.startsWith("http://") && !imageItem.startsWith("https://")) {
                imageItem = "http://$imageItem"
            }
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(imageItem)))
        } else {
            // Documents always open through the viewer URL, never directly.
            val doc =
                "https://docs.google.com/gview?embedded=true&url=${Uri.encode(attachment?.attachmentUrl)}"
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(doc)))
        }
    }

    /**
     * Hook for styling the user data; currently does nothing
     */
    private fun setFontUser(binding: ItemsDocBinding) {
    }

    /**
     * Hook for styling the user data; currently does nothing
     */
    private fun setFontUser(binding: ItemsMediaBinding) {
    }

}

/*
 * Shows a list of contact attachments as rows and wires each row's touch actions. Tapping the
 * media opens the attachment URL in an outside viewer. Tapping the icon shows a tooltip with the
 * uploader's name. Long-pressing opens a blurred-background dialog fragment, and the more icon
 * opens a popup menu with view, edit-title, save and delete entries. Edit and delete are handed to
 * the hosting CustomContactDetailActivity, and only when the context is that activity. The adapter
 * also acts as the dialog's click listener, turning its callback into the same edit or delete
 * calls.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemsMediaBinding
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactAttachmentDialogBlurBackground
import com.soltanor.repcard.util.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import weldevia.util.OnItemClickListener

/**
 * Rows read listName by index when a click happens, not when the row is bound, so a click acts on
 * whatever the list holds at that index at that moment.
 */
class AttachmentMediaAdapter(
    val mContext: Context,
    private val listName: MutableList<ContactAttachment>
) : RecyclerView.Adapter<AttachmentMediaAdapter.ViewHolder>(),
    OnItemClickListener<ContactAttachment> {


    /**
     * These popup fields are shared by every row, so at most one tooltip and one menu window exist
     * at any time.
     */
    private var popUpMenu: View? = null
    private var viewPopUpMenu: PopupWindow? = null
    private var popupView: View? = null
    private var toolTipPopup: PopupWindow? = null


    override fun getItemCount() = listName.size

    /**
     * Each listener captures the bound position and looks the item up again when it fires.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = holder.itemsMediaBinding
        binding.attachment = listName[position]
        holder.bindData(mContext, listName[position])

        // Passes the uploader's name, which may be null, on to the tooltip.
        binding.clIcon.setOnClickListener {
            showUserName(it, listName[position].user?.name)
        }

        binding.ivMedia.setOnLongClickListener {
            val root: View = binding.root
            showDialog(root, listName[position], binding)
            true
        }

        binding.ivMore.setOnClickListener {
            showPopupMenu(it, listName[position])

        }

        binding.ivMedia.setOnClickListener { v: View? ->
            moveToDetailView(mContext, listName[position])
        }

    }

    /**
     * Each new view holder replaces both shared popups with fresh ones, so every row ends up using
     * the most recently created pair.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemsMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        initToolTipPopup()
        initViewPopupMenu()
        return ViewHolder(binding)
    }


    /**
     * Being both outside-touchable and focusable lets a tap outside the tooltip close it; the
     * background it needs for this is set in showUserName.
     */
    private fun initToolTipPopup() {
        toolTipPopup = PopupWindow(mContext)
        popupView = LayoutInflater.from(mContext).inflate(R.layout.tool_tip, null)
        toolTipPopup?.apply {
            contentView = popupView
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            isFocusable = true
        }
    }

    private fun initViewPopupMenu() {
        viewPopUpMenu = PopupWindow(mContext)
        popUpMenu = LayoutInflater.from(mContext).inflate(R.layout.popup_menu_edit_view, null)
        viewPopUpMenu?.apply {
            contentView = popUpMenu
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            isFocusable = true
        }
    }

    /**
     * A null name shows as empty text. The tooltip is drawn 19 px to the left of the anchor and
     * lifted by the _51sdp dimension, so it sits above the tapped icon.
     */
    private fun showUserName(anchorView: View, description: String?) {
        toolTipPopup?.apply {
            contentView.findViewById<AppCompatTextView>(R.id.description).text =
                description ?: ""
            setBackgroundDrawable(BitmapDrawable())
            val yOffset = mContext.resources.getDimension(com.intuit.sdp.R.dimen._51sdp).toInt()
            showAsDropDown(anchorView, -19, -yOffset, Gravity.TOP)
        }
    }

    /**
     * The four entry listeners are reassigned on every call so they act on the model of the row
     * whose more icon was tapped, not on an earlier one. Every entry dismisses the menu before
     * acting.
     */
    private fun showPopupMenu(view: View, model: ContactAttachment) {
        viewPopUpMenu?.apply {
            val rlView = contentView.findViewById<RelativeLayout>(R.id.rlView)
            val rlEditTitle = contentView.findViewById<RelativeLayout>(R.id.rlEditTitle)
            val rlSave = contentView.findViewById<RelativeLayout>(R.id.rlSave)
            val rlDelete = contentView.findViewById<RelativeLayout>(R.id.rlDelete)

            rlView.setOnClickListener {
                viewPopUpMenu!!.dismiss()
                moveToDetailView(mContext, model)
            }

            rlEditTitle.setOnClickListener {
                viewPopUpMenu!!.dismiss()
                if (mContext is CustomContactDetailActivity) {
                    mContext.openEditTitleBottomSheet(model)
                }
            }

            rlSave.setOnClickListener {
                viewPopUpMenu!!.dismiss()
                // Saving needs both a title and a URL; if either is null or empty, the tap only
                // closes the menu.
                if (!model.title.isNullOrEmpty() && !model.attachmentUrl.isNullOrEmpty()) {
                    Utils.allowPermissionDownloadFile(mContext, model.title!!, model.attachmentUrl)
                }
            }
            rlDelete.setOnClickListener {
                viewPopUpMenu!!.dismiss()
                if (mContext is CustomContactDetailActivity) {
                    mContext.showDeleteDialog(model.id)
                }
            }

            setBackgroundDrawable(BitmapDrawable())
            val yOffset = mContext.resources.getDimension(com.intuit.sdp.R.dimen._51sdp).toInt()
            showAsDropDown(view, -19, -yOffset, Gravity.TOP)
        }
    }

    private fun moveToDetailView(mContext: Context, attachment: ContactAttachment?) {
        val url = attachment?.attachmentUrl?.let { attachmentUrl ->
            if (!(attachmentUrl.startsWith("http://") || attachmentUrl.startsWith("https://"))) {
                "http://$attachmentUrl"
            } else {
                attachmentUrl
            }
        } ?: return
        mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }


    /**
     * Does nothing unless the activity's static bgBitmap is set and the context is
     * CustomContactDetailActivity. The fragment is shown first and filled in afterwards on the
     * main thread.
     */
    private fun showDialog(view: View, contactAttachment: ContactAttachment, binding: ItemsMediaBinding) {
        val bgBitmap = CustomContactDetailActivity.bgBitmap
        if (bgBitmap != null) {
            val yPosition = getViewPositionRelativeToRoot(view)[1]
            if (mContext is CustomContactDetailActivity) {
                val dialogBlurFragment = ContactAttachmentDialogBlurBackground()
                dialogBlurFragment.show(mContext.supportFragmentManager, "tag")
                // The list handed to the dialog holds the pressed row's root view followed by a
                // freshly inflated menu layout.
                val viewList: ArrayList<View> = ArrayList()
                val spacing =
                    LayoutInflater.from(mContext).inflate(R.layout.popup_menu_edit_view, null, false)

                viewList.apply {
                    add(view)
                    add(spacing)
                }

                // Clamps the row's window y position, so y = 1700 gives top = 1500, while y = 900
                // stays 900.
                val top: Int = if (yPosition > 1578) {
                    1500
                } else yPosition
                CoroutineScope(Dispatchers.Main).launch {
                    // Give the dialog a moment to show before filling it in
                    delay(50)
                    dialogBlurFragment.setBlurBackGround(bgBitmap)
                    dialogBlurFragment.setContactAttachment(contactAttachment)
                    dialogBlurFragment.setViews(
                        viewList,
                        binding,
                        getWidth(),
                        Gravity.CENTER,
                        0,
                        4,
                        top,
                        5,
                        Gravity.START
                    )
                    // Registers this adapter so that dialog clicks come back through onItemClick.
                    dialogBlurFragment.setContactAttachmentClickListener(this@AttachmentMediaAdapter)
                }
            }
        }
    }

    /**
     * getLocationInWindow fills the array as x then y, which is why callers read index 1.
     */
    fun getViewPositionRelativeToRoot(view: View): IntArray {
        val position = IntArray(2)
        view.getLocationInWindow(position)
        return position
    }

    /**
     * On API 30 and above, the width is the window bounds minus the left and right navigation-bar
     * and cutout insets, counted even when those bars are hidden. Older versions use the default
     * display size, and the result stays 0 if no display is returned.
     */
    private fun getWidth(): Int {
        var displayWidth: Int = 0
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars()
                            or WindowInsets.Type.displayCutout()
                )

            val insetsWidth = insets.right + insets.left
            val bounds = windowMetrics.bounds
            displayWidth = bounds.width() - insetsWidth
        } else {
            val point = Point()
            val display = windowManager.defaultDisplay
            display?.getSize(point)
            displayWidth = point.x
        }
        return displayWidth
    }

    /**
     * bindData has an empty body; all row content comes from the attachment variable set on the
     * binding in onBindViewHolder.
     */
    class ViewHolder(val itemsMediaBinding: ItemsMediaBinding) :
        RecyclerView.ViewHolder(itemsMediaBinding.root) {
        fun bindData(mContext: Context, attachment: ContactAttachment) {
        }

    }

    /**
     * The type argument is not used. An isEditPosition of 69 opens the edit-title sheet, and any
     * other value opens the delete dialog for the attachment's id.
     */
    override fun onItemClick(type: Int, d: ContactAttachment, isEditPosition: Int) {
        if (mContext is CustomContactDetailActivity) {
            if (isEditPosition == 69) {
                mContext.openEditTitleBottomSheet(d)
            } else {
                mContext.showDeleteDialog(d.id)
            }
        }
    }

}

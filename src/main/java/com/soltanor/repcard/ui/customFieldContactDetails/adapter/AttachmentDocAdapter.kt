/*
 * Shows contact attachments as document rows and turns each row's gestures into actions. A tap
 * opens the file in an external viewer, and a tap on the icon shows the uploader's name in a
 * tooltip popup. The more button opens a popup menu with view, edit-title, save and delete, and a
 * long press opens a blur-background dialog fragment. Edit, delete and the dialog work only when
 * mContext is CustomContactDetailActivity. The dialog reports back through onItemClick, which
 * takes the same edit-or-delete path as the menu, and the two PopupWindow fields are built as
 * holders are created and shared by every row.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemsDocBinding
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
 * Implements OnItemClickListener so the long-press dialog can hand the chosen action back to this
 * adapter.
 */
class AttachmentDocAdapter(val mContext : Context, private val listName : List<ContactAttachment>) : RecyclerView.Adapter<AttachmentDocAdapter.ViewHolder>(),OnItemClickListener<ContactAttachment> {

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    class ViewHolder(val itemsMediaBinding: ItemsDocBinding) :
        RecyclerView.ViewHolder(itemsMediaBinding.root) {
        fun bindData(mContext: Context, attachment: ContactAttachment) {
        }
    }

    override fun getItemCount(): Int {
        return listName.size
    }

    /**
     * Listeners are installed again on every bind, so a recycled holder drops the previous row's
     * handlers and acts on the current position; clickableView and bottomView share the same tap
     * and long-press actions.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.itemsMediaBinding
        binding.attachment = listName[position]
        holder.bindData(mContext, listName[position])

        // Returning true consumes the long press, so the tap listener on the same view does not
        // also fire.
        binding.bottomView.setOnLongClickListener {
            showDialog(binding.root,listName[position],binding)
            true
        }
        binding.clickableView.setOnLongClickListener {
            showDialog(binding.root,listName[position],binding)
            true
        }

        binding.clIcon.setOnClickListener {
           showUserName(it,listName[position].user?.name)
        }
        binding.ivMore.setOnClickListener {
            showPopupMenu(it,listName[position])
        }
        binding.clickableView.setOnClickListener {
            moveToDetailView(mContext,listName[position])
        }
        binding.bottomView.setOnClickListener {
            moveToDetailView(mContext,listName[position])
        }
        itemPosition = position
    }

    /**
     * Besides inflating the row, each call rebuilds both popup windows, so the fields always point
     * at the most recently created pair.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemsMediaBinding = ItemsDocBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        initToolTipPopup()
        initViewPopupMenu()
        return ViewHolder(itemsMediaBinding)
    }
    /**
     * Combining outside-touchable with focusable lets a touch outside the tooltip dismiss it.
     */
    private fun initToolTipPopup(){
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
    /**
     * Does nothing while toolTipPopup is null. A null name becomes empty text, so a name shown
     * earlier is not left behind.
     */
    private fun showUserName(anchorView: View, description: String?) {
        toolTipPopup?.apply {
            contentView.findViewById<AppCompatTextView>(R.id.description).text = description ?: ""
            // A background drawable is set before showing so that outside-touch dismissal takes
            // effect.
            setBackgroundDrawable(BitmapDrawable())
            // The _51sdp dimension is turned into pixels and negated, which lifts the popup above
            // its anchor; the -19 horizontal offset is in raw pixels.
            val yOffset = mContext.resources.getDimension(com.intuit.sdp.R.dimen._51sdp).toInt()
            showAsDropDown(anchorView, -19, -yOffset, Gravity.TOP)
        }
    }
    private fun initViewPopupMenu(){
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
     * All four menu rows get new listeners each time the menu opens, so they act on the model
     * passed now. Every action dismisses the popup before doing its work.
     */
    private fun showPopupMenu(view: View, model: ContactAttachment) {
        viewPopUpMenu?.apply {
            val popup = contentView
            val ivView = popup.findViewById<ImageView>(R.id.ivView)
            ivView.setImageResource(R.drawable.view_doc)
            val rlView = popup.findViewById<RelativeLayout>(R.id.rlView)
            val rlEditTitle = popup.findViewById<RelativeLayout>(R.id.rlEditTitle)
            val rlSave = popup.findViewById<RelativeLayout>(R.id.rlSave)
            val rlDelete = popup.findViewById<RelativeLayout>(R.id.rlDelete)
            rlView.setOnClickListener {
                viewPopUpMenu!!.dismiss()
                moveToDetailView(mContext,model)
            }
            rlEditTitle.setOnClickListener {
                viewPopUpMenu!!.dismiss()
                if (mContext is CustomContactDetailActivity){
                    val activity = mContext
                    activity.openEditTitleBottomSheet(model)
                }
            }
            rlSave.setOnClickListener {
                viewPopUpMenu!!.dismiss()
                // Save runs only when both title and URL are non-empty, and the later title!!
                // relies on this check.
                if (!model.title.isNullOrEmpty() && !model.attachmentUrl.isNullOrEmpty()){
                    Utils.allowPermissionDownloadFile(mContext, model.title!!, model.attachmentUrl)
                }
            }
            rlDelete.setOnClickListener {
                viewPopUpMenu!!.dismiss()
                if (mContext is CustomContactDetailActivity){
                    val activity = mContext
                    activity.showDeleteDialog(model.id)
                }
            }
            setBackgroundDrawable(BitmapDrawable())
            val yOffset = mContext.resources.getDimension(com.intuit.sdp.R.dimen._51sdp).toInt()
            showAsDropDown(view, -19, -yOffset, Gravity.TOP)
        }
    }
    private fun moveToDetailView(context: Context, attachment: ContactAttachment?) {
        // The file opens through the Google Docs viewer, with the attachment URL appended in
        // encoded form.
        val videoUrl = "https://docs.google.com/gview?embedded=true&url="+Uri.encode(attachment?.attachmentUrl)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
        context.startActivity(intent)
    }
    /**
     * Nothing happens unless the activity's shared bgBitmap is set and the context is
     * CustomContactDetailActivity. The dialog is shown first, and its setters run 50 ms later on
     * the main dispatcher. They receive the blur bitmap, the attachment, the pressed row plus a
     * newly inflated menu view, the usable screen width, the clamped y position and this adapter
     * as listener.
     */
    private fun showDialog(view: View, contactAttachment: ContactAttachment, binding: ItemsDocBinding) {
        CustomContactDetailActivity.bgBitmap?.let { bitmap ->
            val yPosition = getViewPositionRelativeToRoot(view)[1]

            if (mContext is CustomContactDetailActivity){
                val dialogFragment = ContactAttachmentDialogBlurBackground()
                dialogFragment.show((mContext as CustomContactDetailActivity).supportFragmentManager, "tag")
                val viewList = ArrayList<View>()
                val popupMenuEditView = LayoutInflater.from(mContext).inflate(R.layout.popup_menu_edit_view,null, false)
                viewList.add(view)
                viewList.add(popupMenuEditView)
                // Clamp the dialog's top margin
                val finalYPosition = if (yPosition > 1578) 1500 else yPosition
                CoroutineScope(Dispatchers.Main).launch {
                    delay((50).toLong())
                    dialogFragment.setBlurBackGround(bitmap)
                    dialogFragment.setContactAttachment(contactAttachment)
                    dialogFragment.setViews(viewList, binding, getWidth(), 18, 0, 4, finalYPosition, 5, Gravity.START)
                    dialogFragment.setContactAttachmentClickListener(this@AttachmentDocAdapter)
                }
            }
        }
    }
    /**
     * Fills a two-element array with the view's top-left x and y in window coordinates.
     */
    fun getViewPositionRelativeToRoot(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return location
    }
    /**
     * On API 30 and later it subtracts the left and right navigation-bar and cutout insets from
     * the window bounds: 1080 wide with insets 0 and 126 gives 954. Earlier versions read the
     * default display's size, and if that display is null, width stays 0 from the new Point.
     */
    fun getWidth(): Int {
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display?
        var width: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars()
                            or WindowInsets.Type.displayCutout()
                )


            val insetsWidth = insets.right + insets.left

            val b = windowMetrics.bounds
            width = b.width() - insetsWidth

        } else {
            val size = Point()
            display = windowManager.defaultDisplay
            display?.getSize(size)
            width = size.x

        }
        return width
    }

    /**
     * These hold the inflated popup layouts; the PopupWindows read them back as contentView when
     * shown.
     */
    private var popUpMenu: View? = null
    private var popupView: View? = null
    private var toolTipPopup: PopupWindow? = null
    private var viewPopUpMenu: PopupWindow? = null
    /**
     * Records the last bound position; onBindViewHolder is its only writer.
     */
    private var itemPosition: Int = -1

    /**
     * Reached from ContactAttachmentDialogBlurBackground after showDialog registers this adapter.
     * It does nothing when the context is not CustomContactDetailActivity.
     */
    override fun onItemClick(type: Int, d: ContactAttachment, isEditPosition: Int) {
        if (mContext is CustomContactDetailActivity){
            val activity = mContext
            // 69 selects title editing; anything else deletes
            if (isEditPosition == 69){
                activity.openEditTitleBottomSheet(d)
            }else{
                activity.showDeleteDialog(d.id)
            }
        }
    }
}

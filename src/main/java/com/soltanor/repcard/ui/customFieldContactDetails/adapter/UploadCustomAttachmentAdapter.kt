/*
 * Shows a list of uploaded attachments, one row each, with the file name, upload time, an uploader
 * avatar or initials, and a menu button. The rows come from a mutable list held by the adapter.
 * The host replaces or edits that list through setList, removeAt and updateFileNameAtPosition, and
 * each of these sends the matching notify call. Tapping a row and choosing delete in the menu both
 * go to the constructor callback. The other menu items act directly through the host activity or
 * Utils. One PopupWindow is shared by all rows and is given the tapped row's data each time its
 * menu opens.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.CustomAttachmentItemLayoutBinding
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.maptool.MapToolDataBindingAdapter
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnotherUTC

/**
 * The callback gets the adapter position and the clicked view, both for a row tap and for the
 * delete menu item, so the receiver must tell the two apart by the view.
 */
class UploadCustomAttachmentAdapter (private val mContext:Context,
                                     private var attachmentList:ArrayList<CustomDataValuesForAttachement>?,
                                     val callback: ((position:Int, view: View) -> Unit)
)  : RecyclerView.Adapter<UploadCustomAttachmentAdapter.ViewHolder>() {

    /**
     * Holds only the binding inflated most recently; each ViewHolder keeps its own binding for
     * drawing.
     */
    lateinit var binding: CustomAttachmentItemLayoutBinding
    private var  popupView: View? = null
    /**
     * The shared menu window, created in initViewPopupMenu and reused by every row's menu button.
     */
    private var viewPopUpMenu: PopupWindow? = null
    private var toolTipPopup: PopupWindow? = null
    private var  popUpMenu: View? = null
    inner class ViewHolder(private val viewBinding: CustomAttachmentItemLayoutBinding, private val callback: ((position: Int, view: View) -> Unit)) : RecyclerView.ViewHolder(viewBinding.root) {

        fun setFonts() {
            Utils.setFont(viewBinding.tvName, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(viewBinding.tvFileCreatedAt, mContext, R.font.sf_pro_text_regular)
            Utils.setFont(viewBinding.tvFirstLetter, mContext, R.font.sf_pro_text_semibold)

        }
        /**
         * When file is null, none of the row's views are changed.
         */
        fun bind(file: CustomDataValuesForAttachement?, position: Int) {
            file?.let {
                viewBinding.model = it.fileUrl
                // A fileType such as "application/pdf" gives true; both branches show pdfLayout,
                // and only PDFs get the gray background.
                val isPdf = it.fileType?.contains("pdf") == true
                if (isPdf) {
                    viewBinding.pdfLayout.visibility = View.VISIBLE
                    viewBinding.pdfLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_100))
                } else {
                    viewBinding.pdfLayout.setBackgroundResource(0)
                    viewBinding.pdfLayout.visibility = View.VISIBLE
                }

                viewBinding.tvName.text = it.fileName
                // shows the created time in AM/PM format
                viewBinding.tvFileCreatedAt.text = it.createdAt?.let {
                    returnCreatedInAmPm(it)
                }
                setUserImage(it, viewBinding)
                viewBinding.executePendingBindings()
                // The position is taken at bind time and passed unchanged to the callback when the
                // row is tapped.
                viewBinding.clEnergyUploadItem.setOnClickListener { view ->
                    callback.invoke(position, view)
                }

                viewBinding.ivMore.setOnClickListener { view ->
                    showPopupMenu(view, attachmentList!![position], position)
                }
            }
        }
        /**
         * Reads a UTC timestamp with milliseconds and a trailing Z and returns only the hour,
         * minutes and AM/PM marker; an empty string is returned as is, without parsing.
         */
        private fun returnCreatedInAmPm(createdAt: String): String {
            return createdAt.let {
                if (it.isNotEmpty()) {
                    val parsedDate = it.changeDateFromOneToAnotherUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "h:mm aa")
                    parsedDate.trim()
                } else {
                    ""
                }
            }
        }
        private fun setUserImage(
            user: CustomDataValuesForAttachement,
            viewBinding: CustomAttachmentItemLayoutBinding
        ) {
            Log.d("TAG", "setUserImage: "+user.user.image)
            // A non-empty image URL is loaded with both memory and disk caching turned off, so
            // Glide fetches it again on each bind.
            if (user.user.image != null && user.user.image?.length!! > 0) {
                viewBinding.imgUser.visibility = View.VISIBLE
                viewBinding.tvFirstLetter.visibility = View.GONE
                Glide.with(viewBinding.imgUser.context)
                    .load(user.user.image)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(viewBinding.imgUser)
            } else {
                Log.d("TAG", "setUserImage: "+user.user.name)
                viewBinding.imgUser.visibility = View.GONE
                viewBinding.tvFirstLetter.visibility = View.VISIBLE
                // With no image, the initials come from the user's name, or from an empty string
                // when the name is null.
                MapToolDataBindingAdapter.setNameInitials(
                    viewBinding.tvFirstLetter,
                    user.user.name ?: ""
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "ResourceType",
        "UseCompatLoadingForDrawables"
    )
    /**
     * Does nothing until initViewPopupMenu has built the window. The listeners are set again on
     * every call, so they hold the item and position of the row whose menu was opened.
     */
    private fun showPopupMenu(view: View?, energyShort: CustomDataValuesForAttachement, position: Int) {
        if (viewPopUpMenu != null) {
            val rlView = viewPopUpMenu!!.contentView.findViewById<RelativeLayout>(R.id.rlView)
            val rlEditTitle = viewPopUpMenu!!.contentView.findViewById<RelativeLayout>(R.id.rlEditTitle)
            val rlSave = viewPopUpMenu!!.contentView.findViewById<RelativeLayout>(R.id.rlSave)
            val rlDelete = viewPopUpMenu!!.contentView.findViewById<RelativeLayout>(R.id.rlDelete)
            rlView.setOnClickListener { view: View? ->
                viewPopUpMenu!!.dismiss()
                // View and edit-title act only when the adapter's context is a
                // CustomContactDetailActivity; otherwise the menu just closes.
                if(mContext is CustomContactDetailActivity) {
                    (mContext as CustomContactDetailActivity).moveToDetailView(mContext,energyShort.fileUrl)
                }
            }
            rlEditTitle.setOnClickListener { view: View? ->
                viewPopUpMenu!!.dismiss()
                if(mContext is CustomContactDetailActivity) {
                    (mContext as CustomContactDetailActivity).openEditTitleBottomSheetForCustomAttachment(energyShort, position)
                }
            }

            rlSave.setOnClickListener { view: View? ->
                viewPopUpMenu!!.dismiss()
                // The download starts only when both the file name and the URL are non-empty.
                if(!energyShort.fileName.isNullOrEmpty() && !energyShort.fileUrl.isNullOrEmpty()){
                    Utils.allowPermissionDownloadFile(mContext,energyShort.fileName!!,energyShort.fileUrl!!)
                }
            }
            // The callback runs before the menu is dismissed and receives the delete item's view.
            rlDelete.setOnClickListener { view: View? ->
                callback(position,view!!)
                viewPopUpMenu!!.dismiss()
            }
            // An empty drawable gives the window a background, which lets touches outside it
            // dismiss it on older platform versions.
            viewPopUpMenu!!.setBackgroundDrawable(BitmapDrawable())
            var yOffset =  mContext.resources.getDimension(com.intuit.sdp.R.dimen._51sdp).toInt()
            // The menu is shifted 19 px left and up by the _51sdp dimension, so it opens over the
            // anchor rather than below it.
            viewPopUpMenu!!.showAsDropDown(view, -19, -yOffset, Gravity.TOP)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each new view holder rebuilds the shared popup and replaces the one from earlier calls.
        initViewPopupMenu()
        binding = CustomAttachmentItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding,callback)
    }

    @SuppressLint("InflateParams")
    private fun initViewPopupMenu() {
        // With both focusable and outside-touchable set, a tap outside the menu or the back key
        // closes it.
        viewPopUpMenu= PopupWindow(mContext)
        popUpMenu = LayoutInflater.from(mContext).inflate(R.layout.popup_menu_edit_view, null)
        viewPopUpMenu!!.contentView = popUpMenu
        viewPopUpMenu!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        viewPopUpMenu!!.width = WindowManager.LayoutParams.WRAP_CONTENT
        viewPopUpMenu!!.isOutsideTouchable = true
        viewPopUpMenu!!.isFocusable = true
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = attachmentList?.get(position)
        holder.bind(contact,position)

    }
    override fun getItemCount(): Int {
        // The list must be non-null by the time the RecyclerView asks for the count.
        return attachmentList!!.size
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    fun setList(contactAttachmentList:ArrayList<CustomDataValuesForAttachement>){
        attachmentList = contactAttachmentList
        notifyDataSetChanged()
    }

    /**
     * Removes the item and animates only that row away; the rows after it are not bound again.
     */
    fun removeAt(it: Int) {
        attachmentList?.removeAt(it)
        notifyItemRemoved(it)
    }
    /**
     * Renames the item in place. notifyItemChanged is still called when the position is out of
     * range or the list is null.
     */
    fun updateFileNameAtPosition(position: Int, newFileName: String) {
        attachmentList?.let { list ->
            if (position in list.indices) { // Check if the position is valid
                list[position].fileName = newFileName
            } else {
                println("Invalid position")
            }
        } ?: println("List is null")
        notifyItemChanged(position)
    }

}

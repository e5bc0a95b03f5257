package com.soltanor.repcard.ui.training

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.TvTrainingItemBinding
import com.soltanor.repcard.databinding.TvTrainingItemGridBinding
import com.soltanor.repcard.network.response.training.TrainingItemResponse
import com.soltanor.repcard.ui.appointmentCalendar.views.getLayoutInflater
import com.soltanor.repcard.util.Utils

/**
 * Shows training folder items as grid cells or list rows, depending on mRecycler's layout manager.
 * List rows expand an inline sub-list of attachments; grid cells open them in a popup.
 */
class TRItemListAdapter(
    private val itemListener: PlayItemClickListener,
    val viewModel: TVFolderViewModel,
    val mRecycler: RecyclerView
) :
    ListAdapter<TrainingItemResponse.FolderItem, RecyclerView.ViewHolder>(UserDiffCallBack()) {

    /**
     * Both checks use equality, so any field change makes DiffUtil treat the item as a different
     * item rather than an updated one.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<TrainingItemResponse.FolderItem>() {
        override fun areItemsTheSame(
            oldItem: TrainingItemResponse.FolderItem,
            newItem: TrainingItemResponse.FolderItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TrainingItemResponse.FolderItem,
            newItem: TrainingItemResponse.FolderItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Context of the last parent seen; null until the first holder is created. Font setting and
     * the popup are skipped while null.
     */
    private var activityContext: Context? = null
    /**
     * Reassigned on every onCreateViewHolder call and at the start of each list bind, so during a
     * bind this refers to the holder being bound. setFont, initializeRecyclerView and
     * the drop-down visibility code all go through it.
     */
    private lateinit var binding: TvTrainingItemBinding
    private lateinit var bindingOne: TvTrainingItemGridBinding

    /**
     * Inflates the grid item layout for view type 1 and the list item layout otherwise,
     * and wraps it in the matching ViewHolder.
     *
     * @param parent The parent ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @return Returns the newly created ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 comes from getItemViewType when mRecycler uses a GridLayoutManager.
        return if (viewType == 1) {
            bindingOne = TvTrainingItemGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            activityContext = parent.context
            ViewHolderOne(bindingOne, viewModel)
        } else {
            binding = TvTrainingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            activityContext = parent.context
            ViewHolder(binding, viewModel)
        }
    }

    /**
     * Sets the title font of the list item to `R.font.sf_pro_text_medium`.
     */
    private fun setFont() {
        activityContext?.let {
            Utils.setFont(binding.tvTitle, it, R.font.sf_pro_text_medium)
        }
    }

    /**
     * Grid counterpart of setFont, applied through bindingOne.
     */
    private fun setFontOne() {
        activityContext?.let {
            Utils.setFont(bindingOne.tvTitle, it, R.font.sf_pro_text_medium)
        }
    }

    /**
     * This method is called when the RecyclerView needs to update the data for a specific position.
     * It updates the ViewHolder's view with the new data based on its position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position.
     * @param position The position of the item within the RecyclerView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("checkLogTTT113: ", holder.absoluteAdapterPosition.toString())
        when (holder) {
            is ViewHolder -> {
                Log.e("onBindViewHolder: ", holder.absoluteAdapterPosition.toString())
                val data = getItem(position)
                holder.bindData(data)
                binding = holder.binding

                setFont()

                // Child 3 of the card layout holds the drop-down toggle, child 4 the sub-item list
                val parentLayout = binding.parentCard.getChildAt(0) as RelativeLayout
                // The casts depend on the card layout's child order. Moving a child in the layout
                // makes these throw ClassCastException.
                val childLayout2 = parentLayout.getChildAt(4) as LinearLayout
                val childLayout3 = parentLayout.getChildAt(3) as LinearLayout
                val imageView = childLayout3.getChildAt(0) as ImageView

                val subItemAdapter =
                    TRItemsItemListAdapter(
                        itemListener,
                        viewModel,
                        childLayout2,
                        imageView,
                        childLayout3
                    )

                initializeRecyclerView(
                    currentList[position],
                    holder.rvSubItems,
                    subItemAdapter
                )

                // Show the drop-down toggle only for non-type-2 items that have attachments
                if ((currentList[position]?.type ?: 0) == 1) {
                    if ((currentList[position]?.attachments?.size ?: 0) > 0) {
                        binding.dropDownLinear.visibility = View.VISIBLE
                    } else {
                        binding.dropDownLinear.visibility = View.INVISIBLE
                    }
                } else if ((currentList[position]?.type ?: 0) == 2) {
                    binding.dropDownLinear.visibility = View.INVISIBLE
                } else {
                    val imageNumber =
                        currentList[position]?.attachments?.size ?: 0
                    if (imageNumber > 0) {
                        binding.dropDownLinear.visibility = View.VISIBLE
                    } else {
                        binding.dropDownLinear.visibility = View.INVISIBLE
                    }
                }

                binding.parent.setOnClickListener {
                    Log.e("onBindViewHolder:149 ", holder.absoluteAdapterPosition.toString())
                    // The clicked view's id is passed both as item id and container id.
                    itemListener.onItemClick(it.id, it.id, it, holder.absoluteAdapterPosition)
                }

                binding.ivThumb.setOnClickListener {
                    itemListener.onItemClick(it.id, it.id, it, holder.absoluteAdapterPosition)
                }

                binding.ivPlay.setOnClickListener {
                    itemListener.onItemClick(it.id, it.id, it, holder.absoluteAdapterPosition)
                }

                // Toggles the sub-item list; the tag holds "0" when collapsed and "1" when expanded
                binding.dropDownLinear.setOnClickListener {
                    val upperchildLayout = it.parent as RelativeLayout
                    val lowerChildLayout = it as LinearLayout
                    val lowerChildView = lowerChildLayout.getChildAt(0) as ImageView
                    val subLowerChildLayout = upperchildLayout.getChildAt(4) as LinearLayout
                    // The item is read from viewModel.itemListObservable at the adapter position,
                    // so that list must stay in the same order and size as currentList.
                    val data = viewModel.itemListObservable[holder.absoluteAdapterPosition]
                    // The cast requires the tag to be a non-null String. Any value other than "0"
                    // is treated as expanded, so the click collapses it.
                    if ((lowerChildLayout.tag as String) == "0") {
                        lowerChildLayout.tag = "1"
                        lowerChildView.setBackgroundResource(R.drawable.ic_dropup_tv)
                        // Expanding an item with no attachments only swaps the icon and tag; the
                        // sub-item list stays hidden.
                        if ((data.attachments?.size ?: 0) > 0) {
                            subLowerChildLayout.visibility = View.VISIBLE
                        }
                    } else {
                        lowerChildView.setBackgroundResource(R.drawable.ic_dropdown_tv)
                        subLowerChildLayout.visibility = View.GONE
                        lowerChildLayout.tag = "0"
                    }
                }
            }

            is ViewHolderOne -> {
                val data = getItem(position)
                holder.bindData(data)
                bindingOne = holder.binding

                setFontOne()

                // Show the attachment icon only for non-type-2 items that have attachments
                if ((currentList[position]?.type ?: 0) == 1) {
                    if ((currentList[position]?.attachments?.size ?: 0) > 0) {
                        bindingOne.ivAttach.visibility = View.VISIBLE
                    } else {
                        bindingOne.ivAttach.visibility = View.GONE
                    }
                } else if ((currentList[position]?.type ?: 0) == 2) {
                    bindingOne.ivAttach.visibility = View.GONE
                } else {
                    val imageNumber =
                        currentList[position]?.attachments?.size ?: 0
                    if (imageNumber > 0) {
                        bindingOne.ivAttach.visibility = View.VISIBLE
                    } else {
                        bindingOne.ivAttach.visibility = View.GONE
                    }
                }

                bindingOne.ivThumb.setOnClickListener {
                    // The grid variant passes the parent card's id as the second argument, whereas
                    // the list variant passes the clicked view's id twice.
                    itemListener.onItemClick(
                        it.id,
                        bindingOne.parent.id,
                        it,
                        holder.absoluteAdapterPosition
                    )
                }

                bindingOne.parent.setOnClickListener {
                    itemListener.onItemClick(it.id, it.id, it, holder.absoluteAdapterPosition)
                }

                bindingOne.ivPlay.setOnClickListener {
                    itemListener.onItemClick(
                        it.id,
                        bindingOne.parent.id,
                        it,
                        holder.absoluteAdapterPosition
                    )
                }

                // Shows the attachments in a popup anchored to the item's title
                bindingOne.ivAttach.setOnClickListener {
                    // Child 1 of the icon's ConstraintLayout must be the title TextView, which
                    // anchors the popup.
                    val parentLayout = it.parent as ConstraintLayout
                    val childLayout = parentLayout.getChildAt(1) as TextView
                    val data = viewModel.itemListObservable[holder.absoluteAdapterPosition]
                    if ((data.attachments?.size ?: 0) > 0) {
                        activityContext?.let { activity ->
                            displayItemPopup(childLayout, activity, data)
                        }
                    }
                }
            }
        }

    }

    /**
     * This method is called to initialize the sub-items recycler view.
     */
    private fun initializeRecyclerView(
        data: TrainingItemResponse.FolderItem,
        rvSubItems: RecyclerView,
        subItemAdapter: TRItemsItemListAdapter
    ) {
        // Takes the context from the adapter-level binding, not from rvSubItems.
        val context = binding.root.context
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        rvSubItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        // Set the layout manager and adapter for the RecyclerView
        rvSubItems.layoutManager = linearLayoutManager
        rvSubItems.adapter = subItemAdapter
        // Null attachments count as none. With 3 attachments it scrolls to index 2,
        // the last one.
        rvSubItems.scrollToPosition((data.attachments?.size ?: 0) - 1)

        subItemAdapter.submitList(data.attachments)
        // Forces a full redraw of the sub-list after submitList.
        subItemAdapter.notifyDataSetChanged()

    }

    private fun initializeRecyclerViewOne(
        data: TrainingItemResponse.FolderItem,
        rvSubItems: RecyclerView,
        subItemAdapter: TRItemsItemGridListAdapter
    ) {
        val context = bindingOne.root.context
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        rvSubItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        // Set the layout manager and adapter for the RecyclerView
        rvSubItems.layoutManager = linearLayoutManager
        rvSubItems.adapter = subItemAdapter
        rvSubItems.scrollToPosition(data.attachments!!.size - 1)

        subItemAdapter.submitList(data.attachments)
        subItemAdapter.notifyDataSetChanged()

    }

    /**
     * Shows the item's attachments in a wrap-content popup below anchorView. Does nothing when
     * activity is null.
     */
    private fun displayItemPopup(
        anchorView: View,
        activity: Context?,
        data: TrainingItemResponse.FolderItem
    ) {
        activity?.let { context ->
            // Create a new PopupWindow instance
            val popupWindow = PopupWindow(context)

            // Inflate the layout for the popup
            val inflater = context.getLayoutInflater()
            // Inflated with no root, so the popup's size comes from the WRAP_CONTENT values set
            // below.
            val popupView = inflater.inflate(R.layout.tv_dialogue_layout, null)

            // Set the content view of the popup window
            popupWindow.contentView = popupView

            // Set the dimensions of the popup window
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT

            // Dismiss on outside touches and take focus
            popupWindow.isOutsideTouchable = true
            // Focusable so the popup takes input and closes on back or an outside touch.
            popupWindow.isFocusable = true


            val rvSubItems = popupView.findViewById<RecyclerView>(R.id.childRecyclerView)

            val subItemAdapter =
                TRItemsItemGridListAdapter(
                    itemListener,
                    viewModel,
                    popupWindow
                )

            // Callers only reach this when attachments is non-empty, which satisfies the non-null
            // requirement in initializeRecyclerViewOne.
            initializeRecyclerViewOne(data, rvSubItems, subItemAdapter)

            // Set a background drawable for the popup window
            popupWindow.setBackgroundDrawable(BitmapDrawable())

            // Show the popup window anchored to the specified view
            popupWindow.showAsDropDown(anchorView)
        }
    }


    /**
     * Returns 1 when the layout manager of mRecycler is a GridLayoutManager, otherwise 0.
     *
     * @param position the position of the item whose view type is being queried.
     * @return an int indicating the view type to be displayed for the item at the given position.
     */
    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type. The view type reflects only mRecycler's current
        // layout manager: 1 for grid, 0 for list.
        return if (mRecycler.layoutManager is GridLayoutManager) {
            1
        } else {
            0
        }
    }


    /**
     * View holder for items shown in list mode.
     *
     * @property binding the binding object for the training list item
     */
    inner class ViewHolder(val binding: TvTrainingItemBinding, val viewModel: TVFolderViewModel) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Inline attachment list shown when the row is expanded.
         */
        var rvSubItems: RecyclerView = binding.childRecyclerView

        fun bindData(data: TrainingItemResponse.FolderItem) {
            binding.trainingItem = data
        }
    }


    /**
     * Holder for grid cells; it has no inline sub-list.
     */
    inner class ViewHolderOne(
        val binding: TvTrainingItemGridBinding,
        val viewModel: TVFolderViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: TrainingItemResponse.FolderItem) {
            binding.trainingItem = data
        }
    }

}

/*
 * Shows a list of text campaigns as swipeable rows. In a bottom sheet the rows have selectable
 * checkboxes and dragging is locked; otherwise a row can be swiped open to reveal a delete action.
 * The adapter holds a replaceable nullable list, and each ViewHolder reads it through bind.
 * Checkbox and delete taps go to the shared RecyclerListener with the row's adapter position.
 * Because ViewHolder is an inner class, all rows share currentlyOpenLayout, which lets the swipe
 * listener keep only one row open.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.TextCampaignItemBinding
import com.soltanor.repcard.listener.RecyclerListener
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.util.Utils
import java.util.ArrayList

class ContactTextCampaignsAdapter(
  userTextCampaignsList: ArrayList<Campaign>?,
  private val recyclerOnClickListener: RecyclerListener,
  private val isBottomSheet: Boolean = false
) :
  RecyclerView.Adapter<ContactTextCampaignsAdapter.ViewHolder>() {
  private var userTextCampaignList: ArrayList<Campaign>? = userTextCampaignsList
  /**
   * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
   * each ViewHolder keeps its own binding.
   */
  lateinit var binding: TextCampaignItemBinding
  /**
   * The one row currently swiped open, or null when none is open; only the swipe listeners set in
   * bind write it.
   */
  var currentlyOpenLayout: SwipeRevealLayout? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    binding = TextCampaignItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ViewHolder(binding, recyclerOnClickListener, isBottomSheet)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = userTextCampaignList?.get(position)
    holder.bind(item, userTextCampaignList?.size)
  }

  override fun getItemCount(): Int {
    // A null list shows no rows.
    return userTextCampaignList?.size ?: 0
  }

  inner class ViewHolder(
    private val viewBinding: TextCampaignItemBinding,
    private val recyclerOnClickListener: RecyclerListener,
    private val isBottomSheet: Boolean
  ) : RecyclerView.ViewHolder(viewBinding.root) {

    init {
      com.soltanor.repcard.util.Utils.textAppearence(
        viewBinding.textCampaignTitleTextView,
        R.font.sf_pro_text_medium
      )
      com.soltanor.repcard.util.Utils.textAppearence(
        viewBinding.textCampaignDescriptionTextView,
        R.font.sf_pro_text_regular
      )
      com.soltanor.repcard.util.Utils.textAppearence(
        viewBinding.textDelete,
        R.font.sf_pro_text_regular
      )
    }

    fun bind(item: Campaign?, size: Int?) {
      item?.let {
        viewBinding.item = it
        viewBinding.isFromBottom = isBottomSheet
        viewBinding.position = absoluteAdapterPosition
        viewBinding.executePendingBindings()
        viewBinding.lineDelete.setOnClickListener { v ->
          recyclerOnClickListener.onRecyclerItemClick(viewBinding.lineDelete, absoluteAdapterPosition)
          // Closes the row with animation after reporting the tap, so the reveal is not left
          // showing.
          viewBinding.swipeRelative.close(true)
        }
        // Keeps at most one row swiped open at a time
        viewBinding.swipeRelative.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
          override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) { /* no-op */
          }

          override fun onClosed(layout: SwipeRevealLayout) {
            if (currentlyOpenLayout === layout) {
              currentlyOpenLayout = null
            }
          }

          override fun onOpened(layout: SwipeRevealLayout) {
            // The identity check stops a row that reopens from closing itself.
            if (currentlyOpenLayout != null && currentlyOpenLayout !== layout) {
              currentlyOpenLayout!!.close(true)
            }
            currentlyOpenLayout = layout
          }
        })

        // Hides the divider under the last row: with size 3, position 2 matches 3 minus 1. A null
        // size compares against 0, so only the first row hides it.
        if (absoluteAdapterPosition == size?.minus(1) ?: 0) viewBinding.view.visibility =
          View.GONE else viewBinding.view.visibility = View.VISIBLE

        viewBinding.checkbox.setOnClickListener {
          recyclerOnClickListener.onRecyclerItemClick(viewBinding.checkbox, absoluteAdapterPosition)
        }
        // Checkbox artwork follows item.isChecked only in bottom-sheet mode, and a null isChecked
        // counts as unchecked.
        if (isBottomSheet) {
          if (item.isChecked == true) viewBinding.checkbox.background = ContextCompat.getDrawable(
            viewBinding.checkbox.context, R.drawable.ic_cb_selected_v1
          )
          else viewBinding.checkbox.background = ContextCompat.getDrawable(
            viewBinding.checkbox.context, R.drawable.ic_cb_unselected_v1
          )
        }
      }
      // Swiping is locked in bottom-sheet mode, and this runs even when the item is null.
      viewBinding.swipeRelative.setLockDrag(isBottomSheet)
    }
  }

  fun setList(userTextCampaignList: ArrayList<Campaign>) {
    this.userTextCampaignList = userTextCampaignList
    Utils.showErrorLog(848, "userTextCampaignList", userTextCampaignList.toString())
    // Every row is rebound because the whole list may differ.
    notifyDataSetChanged()
  }
}

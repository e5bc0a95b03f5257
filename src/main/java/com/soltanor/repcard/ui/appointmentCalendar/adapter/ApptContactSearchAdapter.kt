/*
 * Shows appointment contact search results in a RecyclerView, binding each row through data
 * binding and adding an initials badge. The adapter holds the caller's list object itself. setList
 * swaps in a new list and forces a full rebind. onBindViewHolder passes the item at a position to
 * ViewHolder.bind. bind sets the binding variable, builds the badge text from the list entry at
 * the holder's current position, and sets a row click that reports the view id, the item and its
 * position to the listener.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemApptCustSearchBinding
import com.soltanor.repcard.network.response.appointment.AppointmentSearchData
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.Utils
import java.util.Locale

class ApptContactSearchAdapter(apptList: java.util.ArrayList<AppointmentSearchData>, val itemClick: OnItemClickListener<AppointmentSearchData>) : RecyclerView.Adapter<ApptContactSearchAdapter.ViewHolder>() {

  private var apptCustomerList: java.util.ArrayList<AppointmentSearchData>? = apptList
  private lateinit var mContext: Context
  /**
   * Overwritten on every onCreateViewHolder, so it refers only to the row inflated last; each
   * ViewHolder keeps its own binding.
   */
  lateinit var binding: ItemApptCustSearchBinding

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    binding = ItemApptCustSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    mContext = parent.context
    return ViewHolder(binding, itemClick)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    Utils.showErrorLog(848, "onBindViewHolder: ", "bind")
    apptCustomerList?.get(position)?.let {
      Utils.showErrorLog(848, "onBindViewHolder: ", apptCustomerList?.get(position).toString())
      holder.bind(it)
    }
  }

  override fun getItemCount(): Int {
    return apptCustomerList?.size ?: 0
  }

  /**
   * Swaps the reference and calls notifyDataSetChanged, so every visible row is rebound with no
   * diffing or item animation.
   */
  fun setList(apptList: java.util.ArrayList<AppointmentSearchData>) {
    apptCustomerList = apptList
    notifyDataSetChanged()

  }

  inner class ViewHolder(
    private val viewBinding: ItemApptCustSearchBinding,
    private val itemClick: OnItemClickListener<AppointmentSearchData>
  ) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(appointmentSearchData: AppointmentSearchData) {
      viewBinding.userData = appointmentSearchData
      viewBinding.executePendingBindings()

      // Names come from the list at absoluteAdapterPosition, not from the argument; a missing name
      // becomes an empty string.
      val fName = apptCustomerList?.get(absoluteAdapterPosition)?.firstName ?: ""
      val lName = apptCustomerList?.get(absoluteAdapterPosition)?.lastName ?: ""

      if (fName.isNotEmpty()) {
        // Trims characters up to space, splits on single spaces and drops trailing empty pieces;
        // the first name "Mary Ann" gives two words and the badge "MA".
        val split = fName.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
          .toTypedArray()
        if (split.size > 1) {
          viewBinding.tvFirstLetter.text =
            split[0].substring(0, 1).uppercase(Locale.getDefault()) + split[split.size - 1].substring(
              0, 1
            ).uppercase(Locale.getDefault())
          viewBinding.tvFirstLetter.visibility = View.VISIBLE
        } else {
          viewBinding.tvFirstLetter.text = fName.substring(0, 1).uppercase(Locale.getDefault())
          viewBinding.tvFirstLetter.visibility = View.VISIBLE
        }


        // A non-empty last name replaces the first-name initials: "Mary Ann" with "Lee" gives
        // "ML", while any first name with "Van Dyke" gives "VD" from the last name alone.
        if (lName.isNotEmpty()) {
          val split = lName.trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
          if (split.size > 1) {
            viewBinding.tvFirstLetter.text =
              split[0].substring(0, 1).uppercase(Locale.getDefault()) + split[split.size - 1].substring(
                0, 1
              ).uppercase(Locale.getDefault())
            viewBinding.tvFirstLetter.visibility = View.VISIBLE
          } else {
            viewBinding.tvFirstLetter.text =
              fName.substring(0, 1).uppercase(Locale.getDefault()) + lName.substring(0, 1)
                .uppercase(
                  Locale.getDefault()
                )
            viewBinding.tvFirstLetter.visibility = View.VISIBLE
          }
        }

      } else {
        // An empty or missing first name always shows this fixed text, whatever the last name.
        viewBinding.tvFirstLetter.text = "RU"
        viewBinding.tvFirstLetter.visibility = View.VISIBLE
      }

      viewBinding.mainContent.setOnClickListener {
        Utils.showErrorLog(848, "bind: ", "llReviewStatus")
        // The position is read when the row is clicked, not when it is bound; NO_POSITION means
        // the holder is detached or waiting for layout, and the click is dropped.
        val pos = absoluteAdapterPosition
        if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
        itemClick.onItemClick(
          R.id.mainContent, apptCustomerList?.get(pos), pos
        )
      }
    }
  }
}

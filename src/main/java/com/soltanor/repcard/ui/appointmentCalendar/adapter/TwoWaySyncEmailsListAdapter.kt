/*
 * Lists email accounts and highlights the chosen one. onBindViewHolder marks a row selected when
 * its accountId matches mSelectedAccount. A tap stores that account, redraws the previously tapped
 * row and the new one, remembers the position in oldPosition and then notifies mListener.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.data.AccountPojo
import com.soltanor.repcard.databinding.AddApptPopupMenuSingleItemBinding

class TwoWaySyncEmailsListAdapter() :
    RecyclerView.Adapter<TwoWaySyncEmailsListAdapter.ViewHolder>() {

    var mList: ArrayList<AccountPojo>? = null
    var mSelectedAccount: AccountPojo? = null
    lateinit var mListener: IAccountClickListener
    private var oldPosition: Int? = null

    /**
     * When accountList is null nothing is assigned, so the adapter has no rows and never reaches
     * mListener.
     */
    constructor(
        accountList: ArrayList<AccountPojo>?,
        accountClickListener: IAccountClickListener,
        accountPojo: AccountPojo?
    ) : this() {
        if (accountList != null) {
            this.mList = accountList
            this.mSelectedAccount = accountPojo
            this.mListener = accountClickListener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AddApptPopupMenuSingleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // With no selected account, every row is drawn unselected.
        if (mSelectedAccount == null)
            holder.bind(mList?.get(position) ?: null, false)
        else {
            val isSelected = mList?.get(position)?.accountId == mSelectedAccount?.accountId
            holder.bind(mList?.get(position) ?: null, isSelected)
        }

        holder.viewBinding.clEmail.setOnClickListener {
            mSelectedAccount = mList?.get(position)
            // oldPosition holds the last tapped row, or a value set through setOldPosition, and
            // that row is redrawn so its highlight clears.
            if (oldPosition != null) {
                notifyItemChanged(oldPosition!!)
                notifyItemChanged(position)
            } else {
                notifyItemChanged(position)
            }
            oldPosition = position
            // The listener runs after the redraw requests and receives the tapped position and its
            // view.
            mListener.onAccountClick(position, holder.viewBinding.clEmail)
        }
    }

    override fun getItemCount(): Int {
        mList?.let {
            return it.size
        }
        return 0
    }

    /**
     * Lets the owner set which row is redrawn, and so unhighlighted, on the next tap.
     */
    fun setOldPosition(oldPosition: Int?) {
        this.oldPosition = oldPosition
    }


    class ViewHolder(val viewBinding: AddApptPopupMenuSingleItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        @SuppressLint("ResourceAsColor")
        fun bind(accountPojo: AccountPojo?, isSelected: Boolean) {
            accountPojo?.let {
                viewBinding.item = it
                viewBinding.selected = isSelected
                viewBinding.executePendingBindings()
            }
            setFonts(isSelected)
        }

        /**
         * Selected rows get the medium text style and all others the regular one. This is applied
         * even when the account is null.
         */
        fun setFonts(selected: Boolean) {
            if (selected) {
                viewBinding.tvEmailText.setTextAppearance(R.style.textSMMedium)
            } else {
                viewBinding.tvEmailText.setTextAppearance(R.style.textSMRegular)
            }
        }
    }

}

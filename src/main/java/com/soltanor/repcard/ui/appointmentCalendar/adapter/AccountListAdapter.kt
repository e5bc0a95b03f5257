/*
 * Shows accounts as rows, each data-bound to one AccountPojo. The adapter keeps the list and
 * replaces it whole through setList, which redraws every row. Each ViewHolder sends row taps to
 * the AccountClickListener and switch toggles to the CheckBoxListener. Both report the row's
 * position at the moment of the event.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.data.AccountPojo
import com.soltanor.repcard.databinding.ItemCalAccountBinding
import com.soltanor.repcard.listener.CheckBoxListener

class AccountListAdapter (
    private val accountList: ArrayList<AccountPojo>?,
    private val accountClickListener: AccountClickListener,
    private val onChecked: CheckBoxListener,
    private val mContext: Context
) : RecyclerView.Adapter<AccountListAdapter.ViewHolder>() {

    private var mAccountList: ArrayList<AccountPojo>? = accountList
    /**
     * Overwritten on each onCreateViewHolder, so it only refers to the most recently inflated row;
     * each ViewHolder keeps its own binding.
     */
    lateinit var binding: ItemCalAccountBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemCalAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, accountClickListener, onChecked, mContext)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no list this yields null, and bind then leaves the row's data, listeners and switch
        // handler unset.
        val pojo = mAccountList?.get(position)
        holder.bind(pojo)
        holder.setFonts()
    }

    /**
     * A null list reports five rows, e.g. before setList is first called; each of them binds as an
     * empty row.
     */
    override fun getItemCount() = mAccountList?.size ?: 5

    fun setList(accountList: ArrayList<AccountPojo>) {
        mAccountList = accountList
        notifyDataSetChanged()
    }

    /**
     * Binds View for the RecyclerView.
     */
    class ViewHolder(
        private val viewBinding: ItemCalAccountBinding,
        private val mAccountClickListener: AccountClickListener,
        private val onChecked: CheckBoxListener,
        private val mContext: Context
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(pojo: AccountPojo?) {
            if (pojo != null) {
                viewBinding.item = pojo
                viewBinding.executePendingBindings()
                viewBinding.llParent.setOnClickListener {
                    // absoluteAdapterPosition is read when the tap happens, not at bind time, so
                    // it reflects rows that have moved since binding.
                    mAccountClickListener.onAccountClick(absoluteAdapterPosition, viewBinding.llParent)
                }
                viewBinding.switchNative.setOnCheckedChangeListener { buttonView, isChecked ->
                    onChecked.onSelected(viewBinding.switchNative, absoluteAdapterPosition, isChecked)
                }
            }
        }

        fun setFonts() {
            viewBinding.tvAccountMailId.setTextAppearance(R.style.textSMRegular)
        }
    }
}

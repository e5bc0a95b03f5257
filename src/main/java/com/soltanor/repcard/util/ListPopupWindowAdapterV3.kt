/*
 * Fills a ListPopupWindow with rows built from an account list, while the row count comes from a
 * separately set data model. Callers set the data model, account list, popup and listener before
 * rows are drawn. Tapping a row dismisses the popup and reports the row position to the listener.
 */
package com.soltanor.repcard.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListPopupWindow

import com.soltanor.repcard.data.AccountPojo
import com.soltanor.repcard.databinding.AddApptPopupMenuSingleItemBinding

import java.util.ArrayList

/**
 * Adapter for a [ListPopupWindow] that lists accounts to pick from when adding appointments.
 */
class ListPopupWindowAdapterV3(val mContext: Context? = null) : BaseAdapter() {

    private var popupMenuDataModel: CustomPopupMenuDataModel? = null
    private lateinit var binding: AddApptPopupMenuSingleItemBinding
    private var accountList: ArrayList<AccountPojo> = ArrayList()
    private var mListPopupWindow: ListPopupWindow? = null
     var mSelectAccountListener: SelectAccountClickListener? = null

    fun setAccountList(accountPojoList: ArrayList<AccountPojo>) {
        this.accountList = accountPojoList
    }
    fun setListPopupWindow(listPopupWindow: ListPopupWindow?) {
        mListPopupWindow = listPopupWindow
    }

    fun setListener(selectAccountListener: SelectAccountClickListener) {
        this.mSelectAccountListener = selectAccountListener
    }

    /**
     * Counts the data model's list, not accountList, and gives zero when no model or list is set.
     */
    override fun getCount() = popupMenuDataModel?.list?.size ?: 0

    override fun getItem(position: Int) = popupMenuDataModel?.list?.get(position) as PopupMenuItem?

    override fun getItemId(position: Int): Long {
        val cpm = popupMenuDataModel
        // Every position gets the same id, the model type's id, or -1 when there is no model or
        // list.
        return if (cpm != null && cpm.list != null) cpm.type.id.toLong() else -1L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        // With no data model, no row is built and null is returned.
        popupMenuDataModel?.let { cpm ->

            when (cpm.type) {

                PopupType.ADD_APPOINTMENTS_TO_CALENDAR_TWO_WAY_SYNC -> {
                    // A fresh row layout is inflated every time; convertView is not reused
                    binding = AddApptPopupMenuSingleItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
                    val view = binding.root
                    val holder = AddAppointViewHolder(view)
                    convertView?.tag = holder
                    // accountList is read at the data model's positions, so it must be at least as
                    // long as that list.
                    val item = accountList.get(position)
                    holder.handleData(position, item, binding,mSelectAccountListener,mListPopupWindow)
                    holder.setFont()

                }

                else -> {}

            }
            // binding is shared across calls, so this returns the row most recently inflated by
            // any call.
            return binding.root
        }

        return null

    }

    open class PopupViewHolder

    data class AddAppointViewHolder(val mView: View) : PopupViewHolder() {

        fun handleData(position: Int, accountPojo: AccountPojo, binding: AddApptPopupMenuSingleItemBinding, mSelectAccountListener: SelectAccountClickListener?, mListPopupWindow: ListPopupWindow?) {
            binding.item = accountPojo
            // A tap closes the popup and then passes the position and the tapped view to the
            // listener; a null popup or listener is skipped.
            binding.clEmail.setOnClickListener {
                mListPopupWindow?.dismiss()
                mSelectAccountListener?.onSelectAccountClick(position, binding.clEmail)

            }

        }

        fun setFont() {

        }

    }

    fun setDataModel(cpm: CustomPopupMenuDataModel?) {
        popupMenuDataModel = cpm
    }

}

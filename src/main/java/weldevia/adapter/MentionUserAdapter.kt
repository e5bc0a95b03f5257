/*
 * Lists UserTable mention suggestions in a RecyclerView, binds each one to its row through data
 * binding and passes a tapped entry to a MentionUserListener. updateUserList swaps the backing
 * list and redraws all rows.
 */
package weldevia.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.ItemviewMentionBinding
import weldevia.listener.MentionUserListener
import weldevia.model.UserTable

class MentionUserAdapter(val mContext: Context, var usersList: ArrayList<UserTable>, val mMentionUserListener: MentionUserListener) :
    RecyclerView.Adapter<MentionUserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemviewMentionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (usersList[position] is UserTable) {
            val table: UserTable = usersList[position]
            holder.bindData(table)
            Log.d("onBindViewHolder: ", "26 ${usersList[position].get_userName()}")
            // The listener is set on every bind and replaces the one from the row's previous use,
            // so a recycled row reports its current entry.
            holder.mBinding.parent.setOnClickListener {
                // Reports the entry this row was bound to.
                mMentionUserListener.onClickMention(table)
            }

            // Hide the divider when only one suggestion is shown.
            if (usersList.size == 1) {
                // Visibility is set in both branches because recycled rows keep whatever state
                // they last had.
                holder.mBinding.viewLine.visibility = View.GONE
            } else {
                holder.mBinding.viewLine.visibility = View.VISIBLE
            }

        }
    }

    fun updateUserList(updateUsersList: ArrayList<UserTable>) {
        // The list reference is replaced, not copied, so later changes to the passed list show on
        // the next redraw.
        this.usersList = updateUsersList
        notifyDataSetChanged()
    }


    inner class ViewHolder(val mBinding: ItemviewMentionBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bindData(data: UserTable) {
            mBinding.model = data
        }
    }
}

/*
 * Shows a list of MemberData rows from an adapter-held ArrayList, binds each row through data
 * binding and reports taps to an OnItemClickListenerOne. Rows come from userItemList rather than
 * the ListAdapter's own list, so setList is what replaces the data and triggers a full redraw.
 * onCreateViewHolder inflates a binding and stores it and the parent context in shared fields,
 * then applies fonts to that binding. onBindViewHolder fills the holder and shows either the image
 * or the first-letter view.
 */
package weldevia.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemMemberUserLayoutBinding
import weldevia.model.MemberData
import weldevia.util.OnItemClickListenerOne
import weldevia.util.Utils

class MemberListAdapter(
    userList: ArrayList<MemberData>,
    val itemClick: OnItemClickListenerOne<MemberData>
) : ListAdapter<MemberData, MemberListAdapter.UsersViewHolder>(UserDiffCallBack()) {

    private var userItemList: ArrayList<MemberData>? = userList
    private lateinit var mContext: Context
    /**
     * Holds only the most recently inflated row binding, and setFont reads it, so it must be
     * assigned before setFont runs.
     */
    lateinit var binding: ItemMemberUserLayoutBinding

    private fun setFont() {
        Utils.setFont(binding.tvUserName, mContext, R.font.sf_pro_text_medium)
        Utils.setFont(binding.tvTitle, mContext, R.font.sf_pro_text_regular)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersViewHolder {
        binding = ItemMemberUserLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Log.d("MyFlow", "Adapter : onCreateViewHolder method called")
        mContext = parent.context
        setFont()
        return UsersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UsersViewHolder, position: Int) {
        Log.d("MyFlow", "Adapter : onBindViewHolder method called")
        val user: MemberData? = userItemList?.get(position)
        user?.let { holder.bindData(it) }
        Log.d("MyFlow", "70 onBindViewHolder: user = $user")
        // The elvis operator binds before the comparison, so a null user, null image or empty
        // image gives 0 and shows the first letter, while an image string of length 12 shows the
        // image view.
        if (user?.image?.length ?: 0 > 0) {
            holder.binding.tvFirstLetter.visibility = View.GONE
            holder.binding.ivImage.visibility = View.VISIBLE
        } else {
            holder.binding.tvFirstLetter.visibility = View.VISIBLE
            holder.binding.ivImage.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        Log.d("MyFlow", "Adapter : getItemCount method called -> size = ${userItemList?.size}")
        // Returns 0 when the list is null, so nothing is bound.
        return userItemList?.size ?: 0
    }


    inner class UsersViewHolder(val binding: ItemMemberUserLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: MemberData) {
            binding.setModel(user)
            binding.executePendingBindings()
            // absoluteAdapterPosition is read at tap time, so the reported index follows any later
            // list changes.
            binding.parent.setOnClickListener {
                itemClick.onItemClick(binding.parent.id, user, absoluteAdapterPosition, it)
            }
        }
    }


    fun setList(userModelList: ArrayList<MemberData>) {
        this.userItemList = userModelList
        notifyDataSetChanged()
    }

    // Every position gets its own view type.
    override fun getItemViewType(position: Int): Int {
        Log.d("MyFlow", "getItemViewType position = $position")
        return position
    }

    /**
     * Items and contents are both compared with MemberData equality.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<MemberData>() {
        override fun areItemsTheSame(oldItem: MemberData, newItem: MemberData): Boolean {
            Log.d("MyFlow", "areItemsTheSame")
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MemberData, newItem: MemberData): Boolean {
            Log.d("MyFlow", "areContentsTheSame")
            return oldItem == newItem
        }

        init {
            Log.d("MyFlow", "UserDiffCallBack Instance Created")
        }
    }
}

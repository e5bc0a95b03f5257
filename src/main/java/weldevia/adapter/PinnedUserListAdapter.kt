/*
 * Shows up to five pinned RoomUserData entries, each as either a user row or a group row chosen by
 * roomType. getItemViewType and onBindViewHolder both read roomType from userSelectedItemList, so
 * the holder type created in onCreateViewHolder matches the cast made at bind time. Rows read
 * userSelectedItemList rather than the ListAdapter's own list, and setList replaces that list with
 * a full redraw. Taps go to an OnItemClickListener, and long presses go to an OnLongClickListener
 * along with the row's layout id.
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
import com.soltanor.repcard.databinding.ItemPinnedGroupLayoutBinding
import com.soltanor.repcard.databinding.ItemPinnedLayoutBinding
import weldevia.model.RoomUserData
import weldevia.model.SearchUserData
import weldevia.util.OnItemClickListener
import weldevia.util.OnLongClickListener

class PinnedUserListAdapter(
    userList: ArrayList<RoomUserData>,
    val itemClick: OnItemClickListener<RoomUserData>,
    val longClickListener: OnLongClickListener
) : ListAdapter<SearchUserData, RecyclerView.ViewHolder>(UserDiffCallBack()) {

    private var userSelectedItemList: ArrayList<RoomUserData>? = userList
    private lateinit var mContext: Context

    /**
     * Applies text appearances from styles to the name and first-letter views of a user row.
     */
    private fun setFontUser(binding: ItemPinnedLayoutBinding){
        binding.tvUserName.setTextAppearance( R.style.textXSSemibold)
        binding.tvFirstLetter.setTextAppearance( R.style.textXLMedium)
    }
    private fun setFontGroup(binding: ItemPinnedGroupLayoutBinding){
        binding.tvUserName.setTextAppearance( R.style.textXSSemibold)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // View type 1 builds a user row, and every other value, such as 2 or 0, builds a group
        // row.
        return if(viewType == 1){
            val   binding = ItemPinnedLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            mContext = parent.context
            setFontUser(binding)
            UsersViewHolder(binding)
        }else {
          val   binding = ItemPinnedGroupLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            mContext = parent.context
            setFontGroup(binding)
            GroupViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val roomUser: RoomUserData? = userSelectedItemList?.get(position)
        roomUser?.let {
            // The cases match the mapping in getItemViewType, so roomType 1 meets a
            // UsersViewHolder and any other value meets a GroupViewHolder.
            when(it.roomType){
                 1 -> (holder as UsersViewHolder).bindData(it)
                else-> (holder as GroupViewHolder).bindData(it)
            }
        }
    }

    // At most five pinned entries are shown.
    override fun getItemCount(): Int {
       return when {
           // A null size is taken as 0 before the comparison, so eight pinned entries give 5,
           // three give 3 and a null list gives 0.
           userSelectedItemList != null && userSelectedItemList?.size ?: 0 > 5 -> 5
           else -> userSelectedItemList?.size ?: 0
       }
    }


    inner class UsersViewHolder(val binding: ItemPinnedLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: RoomUserData) {
            binding.setModel(user)
            binding.executePendingBindings()
            // Calling invalidateAll after executePendingBindings marks every binding expression
            // for re-evaluation on the next pass.
            binding.invalidateAll()
            // A null or empty image shows the first-letter view and any other image shows the
            // image view, with both set each time for recycled rows.
            if (user.image?.length ?: 0 > 0) {
                binding.tvFirstLetter.visibility = View.GONE
                binding.ivImage.visibility = View.VISIBLE
            } else {
                binding.tvFirstLetter.visibility = View.VISIBLE
                binding.ivImage.visibility = View.GONE
            }
            binding.parentOne.setOnClickListener {
                itemClick.onItemClick(binding.parentOne.id, user, absoluteAdapterPosition)
            }
            binding.parentOne.setOnLongClickListener {
                // Returning true marks the long press as handled by this listener.
                longClickListener.onLongPress(it, R.layout.item_pinned_layout, user, 1)
                true
            }
        }
    }

    inner class GroupViewHolder(val binding: ItemPinnedGroupLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: RoomUserData) {
            binding.setModel(user)
            binding.executePendingBindings()
            binding.invalidateAll()
            binding.parentOne.setOnClickListener {
                itemClick.onItemClick(binding.parentOne.id, user, absoluteAdapterPosition)
            }
            binding.parentOne.setOnLongClickListener {
                // Passes the same arguments as the user row, except for the group layout id.
                longClickListener.onLongPress(it, R.layout.item_pinned_group_layout, user, 1)
                true
            }

        }

    }


    fun setList(userModelList: ArrayList<RoomUserData>) {
        this.userSelectedItemList = userModelList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        Log.d("MyFlow", "getItemViewType position = $position")
        // A null list or a null entry falls back to 1, the user row type.
        return userSelectedItemList?.get(position)?.roomType ?: 1
    }


    /**
     * SearchUserData equality decides both item identity and content.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<SearchUserData>() {
        override fun areItemsTheSame(oldItem: SearchUserData, newItem: SearchUserData): Boolean {
            Log.d("MyFlow", "areItemsTheSame")
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SearchUserData, newItem: SearchUserData): Boolean {
            Log.d("MyFlow", "areContentsTheSame")
            return oldItem == newItem
        }

        init {
            Log.d("MyFlow", "UserDiffCallBack Instance Created")
        }
    }
}

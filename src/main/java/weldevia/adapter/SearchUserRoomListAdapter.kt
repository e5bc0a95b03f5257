/*
 * Shows SearchUserData rows with either a picture or a first-letter placeholder, and forwards taps
 * on a row or its select icon to the caller's listener. Rows come from the adapter's own
 * userItemList rather than ListAdapter's submitted list: getItemCount and onBindViewHolder read
 * it, and setList replaces it. onCreateViewHolder inflates and styles a binding, then wraps it in
 * UsersViewHolder, whose bindData attaches the model and click handlers.
 */
package weldevia.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemSearchRoomUserLayoutBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import weldevia.model.SearchUserData
import weldevia.util.OnItemClickListenerOne

class SearchUserRoomListAdapter(
    userList: java.util.ArrayList<SearchUserData>,
    val itemClick: OnItemClickListenerOne<SearchUserData>
) :
    ListAdapter<SearchUserData, SearchUserRoomListAdapter.UsersViewHolder>(UserDiffCallBack()) {

    private lateinit var mContext: Context
    /**
     * Reassigned on every onCreateViewHolder call, so it holds only the latest inflated row; each
     * holder keeps its own binding.
     */
    lateinit var binding: ItemSearchRoomUserLayoutBinding
    /**
     * When this is null, getItemCount reports 0 rows.
     */
    private var userItemList: java.util.ArrayList<SearchUserData>? = userList

    /**
     * Styles whatever the binding field holds, so it must run after that field is set for the new
     * row.
     */
    private fun setFont() {
        binding.tvUserName.setTextAppearance(R.style.textMDSemibold)
        binding.tvTitle.setTextAppearance(R.style.textSMRegular)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersViewHolder {
        binding = ItemSearchRoomUserLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Log.d("MyFlow", "Adapter : onCreateViewHolder method called")
        mContext = parent.context
        setFont()
        return UsersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UsersViewHolder, position: Int) {
        Log.d("MyFlow", "Adapter : onBindViewHolder method called")
        val user = userItemList?.get(position)
        if (user != null) {
            holder.bindData(user)
        }
        Log.d("MyFlow", "77 onBindViewHolder: user = ${user}")
        // A null or empty image gives length 0; for image = "" the first-letter view shows and the
        // image hides, while any non-empty string swaps them.
        if ((user?.image?.length ?: 0) > 0) {
            holder.binding.tvFirstLetter.visibility = View.GONE
            holder.binding.ivImage.visibility = View.VISIBLE
        } else {
            holder.binding.tvFirstLetter.visibility = View.VISIBLE
            holder.binding.ivImage.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        Log.d("MyFlow", "Adapter : getItemCount method called -> size = ${userItemList?.size}")
        return userItemList?.size ?: 0
    }

    /**
     * Swaps the reference without copying; since no diff is computed, notifyDataSetChanged rebinds
     * every row.
     */
    fun setList(userModelList: java.util.ArrayList<SearchUserData>) {
        userItemList = userModelList
        notifyDataSetChanged()
    }

    /**
     * Each position becomes its own view type, so a holder made for position 3 is only reused at
     * position 3.
     */
    override fun getItemViewType(position: Int): Int {
        Log.d("MyFlow", "getItemViewType position = $position")
        return position
    }

    inner class UsersViewHolder(val binding: ItemSearchRoomUserLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: SearchUserData) {
            binding.model = user
            binding.executePendingBindings()
            // Passing the view id lets one listener tell a row tap from a select-icon tap;
            // absoluteAdapterPosition is read at tap time, not bind time.
            binding.parent.setOnClickListener {
                itemClick.onItemClick(
                    binding.parent.id,
                    user,
                    absoluteAdapterPosition,
                    it
                )
            }

            binding.ivSelectStatus.setOnClickListener {
                itemClick.onItemClick(
                    binding.ivSelectStatus.id,
                    user,
                    absoluteAdapterPosition,
                    it
                )
            }
        }
    }

    /**
     * Both checks use equals, so two items count as the same item exactly when their contents
     * match.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<SearchUserData>() {
        init {
            Log.d("MyFlow", "UserDiffCallBack Instance Created")
        }

        override fun areItemsTheSame(oldItem: SearchUserData, newItem: SearchUserData): Boolean {
            Log.d("MyFlow", "areItemsTheSame")
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SearchUserData, newItem: SearchUserData): Boolean {
            Log.d("MyFlow", "areContentsTheSame")
            return oldItem == newItem
        }

    }
}

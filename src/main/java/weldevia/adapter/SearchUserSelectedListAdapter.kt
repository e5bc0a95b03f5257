/*
 * Lists the selected SearchUserData entries with a picture card or first-letter placeholder, and
 * reports row taps and delete-icon taps to the caller's listener. The adapter reads rows from
 * userSelectedItemList, not from ListAdapter's submitted list, and setList replaces that list and
 * redraws everything. onCreateViewHolder inflates a row, records the context and applies fonts
 * before UsersViewHolder binds the model and attaches the handlers.
 */
package weldevia.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemSelectedLayoutBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import weldevia.model.SearchUserData
import weldevia.util.OnItemClickListener
import weldevia.util.Utils

class SearchUserSelectedListAdapter(
    userList: java.util.ArrayList<SearchUserData>,
    val itemClick: OnItemClickListener<SearchUserData>
) :
    ListAdapter<SearchUserData, SearchUserSelectedListAdapter.UsersViewHolder>(UserDiffCallBack()) {

    private lateinit var mContext: Context
    /**
     * Overwritten by each onCreateViewHolder call; only setFont reads it, and holders use their
     * own binding.
     */
    lateinit var binding: ItemSelectedLayoutBinding
    /**
     * A null list makes getItemCount return 0.
     */
    private var userSelectedItemList: java.util.ArrayList<SearchUserData>? = userList

    /**
     * Needs both mContext and binding, which is why onCreateViewHolder assigns them before calling
     * this.
     */
    private fun setFont() {
        Utils.setFont(binding.tvUserName, mContext, R.font.sf_pro_text_medium)
        Utils.setFont(binding.tvFirstLetter, mContext, R.font.sf_pro_text_regular)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersViewHolder {
        binding = ItemSelectedLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Log.d("MyFlow", "Adapter : onCreateViewHolder method called")
        mContext = parent.context
        setFont()
        return UsersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UsersViewHolder, position: Int) {
        Log.d("MyFlow", "Adapter : onBindViewHolder method called")
        val user = userSelectedItemList?.get(position)
        if (user != null) {
            holder.bindData(user)
        }
        Log.d("MyFlow", "76 onBindViewHolder: user = ${user}")
        // With image null or "" the length is 0, so the letter shows and cvIcon hides; a non-empty
        // image shows cvIcon instead.
        if ((user?.image?.length ?: 0) > 0) {
            holder.binding.tvFirstLetter.visibility = View.GONE
            holder.binding.cvIcon.visibility = View.VISIBLE
        } else {
            holder.binding.tvFirstLetter.visibility = View.VISIBLE
            holder.binding.cvIcon.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        Log.d("MyFlow", "Adapter : getItemCount method called -> size = ${userSelectedItemList?.size}")
        return userSelectedItemList?.size ?: 0
    }

    /**
     * Keeps the caller's list object itself, and notifyDataSetChanged redraws all rows because no
     * diff runs.
     */
    fun setList(userModelList: java.util.ArrayList<SearchUserData>) {
        userSelectedItemList = userModelList
        notifyDataSetChanged()
    }

    /**
     * Making the view type equal the position means a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        Log.d("MyFlow", "getItemViewType position = $position")
        return position
    }

    inner class UsersViewHolder(val binding: ItemSelectedLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: SearchUserData) {
            binding.model = user
            binding.executePendingBindings()
            // Unlike the room list, the listener gets three arguments; the view id separates a row
            // tap from a delete tap.
            binding.parentOne.setOnClickListener {
                itemClick.onItemClick(
                    binding.parentOne.id,
                    user,
                    absoluteAdapterPosition,
                )
            }
            binding.ivDelete.setOnClickListener {
                // The position is read when the tap happens, so it reflects the row's current
                // place in the adapter.
                itemClick.onItemClick(
                    binding.ivDelete.id,
                    user,
                    absoluteAdapterPosition,
                )
            }
        }
    }

    /**
     * Identity and content checks both fall back to equals and always agree.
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

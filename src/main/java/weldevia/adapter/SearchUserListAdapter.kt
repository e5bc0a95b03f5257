/*
 * Shows search results as rows with a name, a title, either an image or a first-letter
 * placeholder, and a Select/Selected label. Although it extends ListAdapter with a diff callback,
 * rows come from its own userItemList, which is set in the constructor or replaced by setList with
 * a full refresh. getItemCount reads that same list. Clicks on the row and on the select-status
 * view both go to OnItemClickListener with the clicked view's id, so the receiver tells them apart
 * by id.
 */
package weldevia.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemSearchUserLayoutBinding
import weldevia.model.SearchUserData
import weldevia.util.OnItemClickListener
import weldevia.util.Utils

class SearchUserListAdapter(
    userList: ArrayList<SearchUserData>,
    val itemClick: OnItemClickListener<SearchUserData>
) : ListAdapter<SearchUserData,SearchUserListAdapter.UsersViewHolder>(UserDiffCallBack())  {
    /**
     * This field is overwritten on every onCreateViewHolder, so setFont styles only the binding
     * that was just inflated.
     */
    lateinit var binding: ItemSearchUserLayoutBinding

    /**
     * A null list gives zero rows, and onBindViewHolder then binds nothing.
     */
    private var userItemList: ArrayList<SearchUserData>? = userList
    private lateinit var mContext: Context
    private fun setFont() {
        Utils.setFont(binding.tvUserName, mContext, R.font.sf_pro_text_medium)
        Utils.setFont(binding.tvTitle, mContext, R.font.sf_pro_text_regular)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UsersViewHolder {
        binding = ItemSearchUserLayoutBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        Log.d("MyFlow", "Adapter : onCreateViewHolder method called")
        // mContext must be assigned before setFont, which reads it.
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
        Log.d("MyFlow", "76 onBindViewHolder: user = $user")
        // A missing user, a null image, or an empty image all give length 0 and show the letter
        // placeholder. For example, an image of "" fails the > 0 test, so tvFirstLetter is shown
        // and ivImage is hidden.
        if((user?.image?.length ?: 0) > 0) {
            holder.binding.tvFirstLetter.visibility = View.GONE
            holder.binding.ivImage.visibility = View.VISIBLE
        }else {
            holder.binding.tvFirstLetter.visibility = View.VISIBLE
            holder.binding.ivImage.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        Log.d("MyFlow", "Adapter : getItemCount method called -> size = ${userItemList?.size}")
        return if (userItemList != null) userItemList!!.size else 0
    }

    fun setList(userModelList: ArrayList<SearchUserData>) {
        userItemList = userModelList
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        Log.d("MyFlow", "getItemViewType position = $position")
        // Returning the position makes every row its own view type. A holder created for position
        // 3 is reused only for position 3, and onCreateViewHolder runs once for each distinct
        // position.
        return position
    }

    inner class UsersViewHolder(val binding: ItemSearchUserLayoutBinding) : RecyclerView.ViewHolder(
        binding.root) {
        fun bindData(user: SearchUserData) {
            binding.model = user
            // The label is set on the view directly, outside the data binding, each time the row
            // is bound.
            binding.root.findViewById<TextView>(R.id.ivSelectStatusWord).text = if (user.isSelected) "Selected" else "Select"
            // Applies the model's bindings now instead of on the next frame, so the row is
            // complete before it is drawn.
            binding.executePendingBindings()
            binding.parent.setOnClickListener {
                // Position is read at click time so it reflects any shifts since binding.
                itemClick.onItemClick(binding.parent.id, user, absoluteAdapterPosition)
            }
            binding.ivSelectStatus.setOnClickListener {
                itemClick.onItemClick(binding.ivSelectStatus.id, user, absoluteAdapterPosition)
            }
        }
    }

    private class UserDiffCallBack : DiffUtil.ItemCallback<SearchUserData>() {
        init {
            Log.d("MyFlow", "UserDiffCallBack Instance Created")
        }

        override fun areItemsTheSame(oldItem: SearchUserData, newItem: SearchUserData): Boolean {
            Log.d("MyFlow", "areItemsTheSame")
            // Both checks use equals, so an item whose content changed counts as a different item
            // rather than an updated one. These callbacks take part only in list diffs done
            // through ListAdapter's own list.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SearchUserData,
            newItem: SearchUserData
        ): Boolean {
            Log.d("MyFlow", "areContentsTheSame")
            return oldItem == newItem
        }
    }
}

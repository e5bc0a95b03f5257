/*
 * Feeds a RecyclerView of chat rooms, picking a one-to-one or a group row layout per item from its
 * roomType, filling rows through data binding and passing taps and long presses to the two
 * listeners given to the constructor. Rows come from userItemList, which the constructor and
 * setList set. getItemCount, getItemViewType and onBindViewHolder all index that list, so it must
 * keep the same items in the same order across those calls. The mention list and the logged-in
 * user are pushed into each row binding at bind time. Both view holders are inner classes, so they
 * read the adapter's mentionUserList and listeners directly.
 */
package weldevia.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ItemRoomGroupLayoutBinding
import com.soltanor.repcard.databinding.ItemRoomUserLayoutBinding
import com.soltanor.repcard.util.PreferenceUtil
import weldevia.model.RoomUserData
import weldevia.model.UserTable
import weldevia.util.OnItemClickListener
import weldevia.util.OnLongClickListener

/**
 * The ListAdapter base is built with UserDiffCallBack, but item count and lookup here go through
 * userItemList rather than the base class's own list, so the shown rows change through setList.
 */
@Suppress("SpellCheckingInspection")
class ChatRoomUserListAdapter(
    userList: ArrayList<RoomUserData>,
    val itemClick: OnItemClickListener<RoomUserData>,
    val longClickListener: OnLongClickListener,

    ) :
    ListAdapter<RoomUserData, RecyclerView.ViewHolder>(UserDiffCallBack()) {

    /**
     * Nullable backing list; when it is null, getItemCount reports 0 and getItemViewType falls
     * back to 1.
     */
    private var userItemList:ArrayList<RoomUserData>? = userList
    /**
     * Assigned from the parent's context each time a row view is created; being lateinit, reading
     * it before the first onCreateViewHolder throws.
     */
    private lateinit var mContext: Context
    private val viewBinderHelper = ViewBinderHelper()
    /**
     * Stays null until setMentionUserList is called; each bind hands its current value to the row
     * binding.
     */
    private var mentionUserList: List<UserTable>? = null

    /**
     * Styles the one-to-one row once per created view rather than per bind, since the styles do
     * not depend on the item.
     */
    private fun setFontUser(mBinding: ItemRoomUserLayoutBinding) {

        mBinding.tvName.setTextAppearance(R.style.textMDSemibold)

        mBinding.tvLastChat.setTextAppearance(R.style.textSMRegular)

        mBinding.tvTime.setTextAppearance(R.style.textSMMedium)

        mBinding.tvFirstLetter.setTextAppearance(R.style.textXLMedium)
    }

    /**
     * Same as setFontUser for the group row, which has no first-letter view to style.
     */
    private fun setFontGroup(mBinding: ItemRoomGroupLayoutBinding) {

        mBinding.tvName.setTextAppearance(R.style.textMDSemibold)

        mBinding.tvLastChat.setTextAppearance(R.style.textSMRegular)

        mBinding.tvTime.setTextAppearance(R.style.textSMMedium)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 1 is a one-to-one room, anything else is a group room
        return if (viewType == 1) {
            val mBinding = ItemRoomUserLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            mContext = parent.context
            setFontUser(mBinding)
            UsersViewHolder(mBinding)
        } else {
            val mBinding = ItemRoomGroupLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            mContext = parent.context
            setFontGroup(mBinding)
            GroupViewHolder(mBinding)
        }
    }

    /**
     * Chooses the bind path by roomType, not by viewType: a roomType of 1 casts the holder to
     * UsersViewHolder, and anything else binds whichever holder class was created. Example: a null
     * roomType gives view type 1 in getItemViewType, so a UsersViewHolder is created; here isUser
     * stays false, and the else branch finds a UsersViewHolder and still calls its bindData.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("MyFlow", "Adapter : onBindViewHolder method called")
        val user: RoomUserData? = userItemList?.get(position)
        var type: Int? = null
        var isUser = false
        if (user != null) {
            type = user.roomType
            if (type != null && type == 1) {
                isUser = true
            }
        }
        if (isUser) {
            Log.d("MyFlow", "173 onBindViewHolder: user = $user")
            user?.let { (holder as UsersViewHolder).bindData(it) }
        } else {
            if (user != null) {
                if (holder is UsersViewHolder) {
                    holder.bindData(user)
                } else
                    (holder as GroupViewHolder).bindData(user)
            }
        }
    }


    override fun getItemCount(): Int {
        Log.d("MyFlow", "Adapter : getItemCount method called -> size = ${userItemList?.size}")
        return userItemList?.size ?: 0
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show up on
     * the next bind; notifyDataSetChanged then rebinds every visible row without item animations.
     */
    fun setList(userModelList: ArrayList<RoomUserData>) {
        userItemList = userModelList
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so rows already on screen keep the previous list until they are bound
     * again.
     */
    fun setMentionUserList(userModelList: List<UserTable>) {
        Log.d("MyFlow", "setMentionUserList,$userModelList")
        mentionUserList = userModelList
    }

    /**
     * Get the type of view that will be created by [.onCreateViewHolder] at the given position.
     *
     *
     * Note: Integers must be in the range 0 to [Integer.MAX_VALUE].
     *
     * @param position Position to query
     * @return integer value identifying the type of view needed to represent the item at
     * `position`. Type codes need not be contiguous.
     */
    override fun getItemViewType(position: Int): Int {
        // Precondition: position lies within userItemList, or get throws. A missing roomType maps
        // to 1, the one-to-one layout.
        Log.d("MyFlow", "getItemViewType position = $position")
        val items :RoomUserData? = userItemList?.get(position)
        return items?.roomType ?: 1
    }


    inner class UsersViewHolder(val binding: ItemRoomUserLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: RoomUserData) {
            binding.model = user
            binding.mentionUsersList = mentionUserList
            binding.loggedInUser = PreferenceUtil.getUser()
            // Applies the model, mention list and user at once, so the row shows the new item when
            // it is next drawn rather than a frame later; the last-chat text is then redrawn.
            binding.executePendingBindings()
            binding.tvLastChat.invalidate()
            viewBinderHelper.setOpenOnlyOne(true)


            // Long presses on the parent, the name block and the last message all report
            // binding.parent as the view, with this layout id and the value 2. Returning true
            // consumes the press, so the click listener on the same view does not also fire.
            binding.parent.setOnLongClickListener {
                longClickListener.onLongPress(
                    it,
                    R.layout.item_room_user_layout,
                    user,
                    2
                )
                true
            }
            binding.tvLastChat.setOnLongClickListener {
                longClickListener.onLongPress(
                    binding.parent,
                    R.layout.item_room_user_layout,
                    user,
                    2
                )
                true
            }
            binding.rlName.setOnLongClickListener {
                longClickListener.onLongPress(
                    binding.parent,
                    R.layout.item_room_user_layout,
                    user,
                    2
                )
                true
            }
            // The icon reports its own id, while the name, last message and parent all report
            // mainParent's id, so the caller handles those three as one action.
            binding.clIcon.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it follows later
                // moves; it is RecyclerView.NO_POSITION if the row has been removed.
                itemClick.onItemClick(
                    binding.clIcon.id,
                    user,
                    absoluteAdapterPosition
                )
            }
            binding.rlName.setOnClickListener {
                itemClick.onItemClick(
                    binding.mainParent.id,
                    user,
                    absoluteAdapterPosition
                )
            }
            binding.tvLastChat.setOnClickListener {
                itemClick.onItemClick(
                    binding.mainParent.id,
                    user,
                    absoluteAdapterPosition
                )
            }

            binding.parent.setOnClickListener {
                itemClick.onItemClick(
                    binding.mainParent.id,
                    user,
                    absoluteAdapterPosition
                )
            }
            // Swipe actions close the revealed layout with animation before reporting their id, so
            // the row is not left open after the action.
            binding.lineDelete.setOnClickListener {
                binding.swipeRelative.close(true)
                itemClick.onItemClick(binding.lineDelete.id, user, absoluteAdapterPosition)
            }
            binding.rlUnread.setOnClickListener {
                binding.swipeRelative.close(true)
                itemClick.onItemClick(binding.rlUnread.id, user, absoluteAdapterPosition)
            }
        }
    }


    inner class GroupViewHolder(val binding: ItemRoomGroupLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Mirrors UsersViewHolder.bindData but reports the group layout id on long press; the same
         * views map to the same ids and callbacks.
         */
        fun bindData(user: RoomUserData) {
            binding.model = user
            binding.mentionUsersList = mentionUserList
            binding.loggedInUser = PreferenceUtil.getUser()
            Log.d("lastMessageText: ", "100 ${user.lastMessageType} messageTxt=${user.lastMessageText}")
            binding.executePendingBindings()
            viewBinderHelper.setOpenOnlyOne(true)
            binding.tvLastChat.invalidate()


            binding.parent.setOnLongClickListener {
                longClickListener.onLongPress(
                    it,
                    R.layout.item_room_group_layout,
                    user,
                    2
                )
                true
            }
            binding.tvLastChat.setOnLongClickListener {
                longClickListener.onLongPress(
                    binding.parent,
                    R.layout.item_room_group_layout,
                    user,
                    2
                )
                true
            }
            binding.rlName.setOnLongClickListener {
                longClickListener.onLongPress(
                    binding.parent,
                    R.layout.item_room_group_layout,
                    user,
                    2
                )
                true
            }
            binding.clIcon.setOnClickListener {
                itemClick.onItemClick(binding.clIcon.id, user, absoluteAdapterPosition)
            }
            binding.rlName.setOnClickListener {
                itemClick.onItemClick(
                    binding.mainParent.id, user, absoluteAdapterPosition
                )
            }
            binding.tvLastChat.setOnClickListener {
                itemClick.onItemClick(binding.mainParent.id, user, absoluteAdapterPosition)
            }
            binding.parent.setOnClickListener {
                itemClick.onItemClick(binding.mainParent.id, user, absoluteAdapterPosition)
            }
            // As in the one-to-one row, the swipe layout closes before the delete or unread
            // callback runs.
            binding.lineDelete.setOnClickListener {
                binding.swipeRelative.close(true)
                itemClick.onItemClick(binding.lineDelete.id, user, absoluteAdapterPosition)
            }
            binding.rlUnread.setOnClickListener {
                binding.swipeRelative.close(true)
                itemClick.onItemClick(binding.rlUnread.id, user, absoluteAdapterPosition)
            }

        }
    }

    /**
     * Used by the ListAdapter base class when items are submitted to it; both checks compare whole
     * objects with ==.
     */
    private class UserDiffCallBack : DiffUtil.ItemCallback<RoomUserData>() {

        init {
            Log.d("MyFlow", "UserDiffCallBack Instance Created")
        }

        /**
         * With equality used here as well, an item whose fields changed counts as a removal plus
         * an insertion rather than an in-place change, since areContentsTheSame runs only for
         * pairs this method accepts.
         */
        override fun areItemsTheSame(oldItem: RoomUserData, newItem: RoomUserData): Boolean {
            Log.d("MyFlow", "areItemsTheSame")
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: RoomUserData, newItem: RoomUserData): Boolean {
            Log.d("MyFlow", "areContentsTheSame")
            return oldItem == newItem
        }

    }

}

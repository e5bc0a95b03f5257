/*
 * Lists users who reacted to a chat message, binding each ChatReactionPojo straight into the row
 * layout. Tapping a row's tap-to-remove text records the item and its position in AppChatData. It
 * then notifies ITapToRemoveListener and, when one was given, IReactionsActionListener with the
 * tag "reactionRemoved".
 */
package weldevia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.data.ChatReactionPojo
import com.soltanor.repcard.databinding.ChatMsgReactionsListSingleItemLayoutBinding
import weldevia.listener.IReactionsActionListener
import weldevia.listener.ITapToRemoveListener
import weldevia.util.AppChatData

class ReactionUsersListAdapter(
    val mContext:Context,
    var usersList:ArrayList<ChatReactionPojo>,
    val iTapToRemoveListener:ITapToRemoveListener,
    val iReactionsActionListener: IReactionsActionListener? = null
) : RecyclerView.Adapter<ReactionUsersListAdapter.ReactionUserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionUserViewHolder {
        val mBinding = ChatMsgReactionsListSingleItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReactionUserViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    override fun onBindViewHolder(holder: ReactionUserViewHolder, position: Int) {
        holder.bindData(usersList[position])
    }

    fun updateUserList(updateUsersList:ArrayList<ChatReactionPojo>){
        // The caller's list is adopted by reference rather than copied, so later changes to it
        // show up on the next notify.
        usersList = updateUsersList
        notifyDataSetChanged()
    }

    inner class ReactionUserViewHolder(val mBinding: ChatMsgReactionsListSingleItemLayoutBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bindData(data: ChatReactionPojo) {
            mBinding.userData = data

            mBinding.tvTapToRemove.setOnClickListener {
                // These are written before either callback runs, so both listeners see the tapped
                // item and its position in AppChatData.
                AppChatData.selectedReaction = data
                AppChatData.selectedReactionPosition = absoluteAdapterPosition
                iTapToRemoveListener.onTapToRemoveClicked(data)
                // The item is looked up again by absoluteAdapterPosition, so it matches the
                // position stored in AppChatData rather than necessarily the item captured at bind
                // time.
                iReactionsActionListener?.onTapToRemoveClicked(usersList[absoluteAdapterPosition], "reactionRemoved")
            }
        }

    }

}

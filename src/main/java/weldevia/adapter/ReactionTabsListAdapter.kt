/*
 * Displays reaction tabs, one per key/label pair in keysList, and highlights the tab at
 * selectedTabPosition. A tap reports the row's current adapter position to
 * IReactionsActionListener. The highlight changes only through setSelectedPosition, or goes back
 * to 0 in updateTabList; both rebind every row. The edit methods change keysList in place and
 * notify only the affected row.
 */
package weldevia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.databinding.ViewReactionsTabSingleItemLayoutBinding
import weldevia.listener.IReactionsActionListener

class ReactionTabsListAdapter(
    val mContext: Context,
    private val keysList: ArrayList<Pair<String, String>>,
    val iReactionsActionListener: IReactionsActionListener
) : RecyclerView.Adapter<ReactionTabsListAdapter.ReactionTabViewHolder>() {

    /**
     * This is an index, not a key, so removeTab and insertTab leave it unchanged even when they
     * shift which tab sits at that index.
     */
    private var selectedTabPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionTabViewHolder {
        val mBinding = ViewReactionsTabSingleItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReactionTabViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return keysList.size
    }

    override fun onBindViewHolder(holder: ReactionTabViewHolder, position: Int) {
        // Only the pair's second string is shown; the first string is kept in keysList but not
        // used by this adapter.
        holder.bindData(keysList[position].second, position)
    }

    fun setSelectedPosition(mPos:Int){

        selectedTabPosition = mPos
        // A full refresh is needed because both the previously highlighted row and the new one
        // must rebind their isSelected state.
        notifyDataSetChanged()

    }

    fun changeTabText(mPair:Pair<String, String>, position:Int){
        keysList[position] = mPair
        notifyItemChanged(position)
    }

    fun removeTab(mPos:Int){
        keysList.removeAt(mPos)
        notifyItemRemoved(mPos)
    }

    fun insertTab(mPair:Pair<String, String>){
        keysList.add(mPair)
        notifyItemInserted(keysList.size - 1)
    }

    fun updateTabList(updatedKeysList:ArrayList<Pair<String, String>>){
        keysList.clear()
        keysList.addAll(updatedKeysList)
        selectedTabPosition = 0
        notifyDataSetChanged()
    }

    inner class ReactionTabViewHolder(val mBinding: ViewReactionsTabSingleItemLayoutBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(data: String, position: Int) {
            mBinding.text = data
            mBinding.isSelected = selectedTabPosition == position

            mBinding.clTabParent.setOnClickListener {
                // The position is read at tap time because removals can shift a row after it was
                // bound; NO_POSITION means the row is no longer in the adapter.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    iReactionsActionListener.onTabSelected(currentPosition)
                }
            }
        }
    }


}

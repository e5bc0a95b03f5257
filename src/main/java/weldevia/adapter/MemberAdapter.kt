/*
 * Shows a list of members in a RecyclerView, binding each row's model through data binding and
 * loading its avatar with rounded corners through Glide. The list is kept by reference and
 * replaced whole by setList, which redraws every row; a null list shows zero rows. Every holder
 * gets the adapter's click listener and loads images with the context saved when a row was
 * inflated.
 */
package weldevia.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ChatProfileItemBinding
import weldevia.model.MemberData
import weldevia.util.OnItemClickListener
import weldevia.util.Utils

class MemberAdapter(
    setterCloserList: ArrayList<MemberData>,
    val itemClick: OnItemClickListener<MemberData>
) :
    RecyclerView.Adapter<MemberAdapter.ViewHolder>() {
    /**
     * Nullable so that counting and binding can cope with no list; it starts as the constructor's
     * list itself, not a copy.
     */
    private var memberItemList: ArrayList<MemberData>? = setterCloserList
    /**
     * Reassigned on every inflation, so it holds the most recently created row's binding, not the
     * row being bound.
     */
    lateinit var binding: ChatProfileItemBinding
    private lateinit var mContext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ChatProfileItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        Log.e("onCreateViewHolder: ", "${parent.context}")
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(848, "onBindViewHolder: ", "bind")
        // The safe calls skip binding when the list is null or the entry at this position is null.
        memberItemList?.get(position)?.apply {
            Utils.showErrorLog(848, "onBindViewHolder: ", "${memberItemList?.get(position)}")
            holder.bind(this)
        }
    }

    override fun getItemCount(): Int {
        return if (memberItemList != null) {
            memberItemList!!.size
        } else 0
    }

    fun setList(notesModelList: ArrayList<MemberData>) {
        memberItemList = notesModelList
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val viewBinding: ChatProfileItemBinding,
        private val itemClick: OnItemClickListener<MemberData>
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(memberData: MemberData) {
            viewBinding.setModel(memberData)
            viewBinding.executePendingBindings()
            // Only an empty image string skips loading; a null image still shows the placeholder
            if (memberData.image?.isEmpty() != true) {

                // RoundedCorners(20) rounds the loaded bitmap's corners by 20 pixels, and the same
                // mipmap is shown while loading and on error.
                Glide.with(mContext)
                    .load(memberData.image)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .placeholder(R.mipmap.user_img_review)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.user_img_review)
                    .into(viewBinding.userLogo)
            }
        }
    }
}

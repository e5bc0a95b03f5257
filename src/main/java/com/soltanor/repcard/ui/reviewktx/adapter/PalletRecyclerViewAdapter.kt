/*
 * Shows a fixed list of eleven background drawables as a selectable palette, with a lock icon over
 * every palette but the first for non-premium users. Selection lives in selectedPosition and
 * selectedView: binding shows the border only on the item at selectedPosition. A premium click
 * hides the previous border view and shows the clicked one directly, without rebinding. Each
 * click, premium or not, is forwarded with its adapter position to the ReviewShareActivity passed
 * in, which serves as the OnItemClickListener<Int>. Premium status is read from preferences on
 * every bind and on every click.
 */
package com.soltanor.repcard.ui.reviewktx.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.R
import com.soltanor.repcard.adapter.setBorderTint
import com.soltanor.repcard.databinding.ItemReviewPalletBinding
import com.soltanor.repcard.ui.reviewktx.ReviewShareActivity
import com.soltanor.repcard.util.OnItemClickListener
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class PalletRecyclerViewAdapter(val itemClick: ReviewShareActivity) :
    RecyclerView.Adapter<PalletRecyclerViewAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated item's binding; each ViewHolder keeps its own.
     */
    lateinit var binding: ItemReviewPalletBinding
    private lateinit var mContext: Context
    /**
     * Starts at 0, so the first palette is bordered until a premium click picks another.
     */
    private var selectedPosition = 0
    /**
     * Border ImageView last marked as selected, kept so a click can hide it without notifying the
     * adapter.
     */
    private var selectedView: ImageView? = null
    /**
     * Drawable resource IDs filled in init; its size is the item count.
     */
    private val pixelArray = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemReviewPalletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Utils.showErrorLog(848, "onBindViewHolder: ", "bind")
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return pixelArray.size
    }

    /**
     * The order of these adds fixes the palette positions, 0 through 10.
     */
    init {
        pixelArray.add(R.drawable.bg_review_pallet_one)
        pixelArray.add(R.drawable.bg_review_pallet_two)
        pixelArray.add(R.drawable.bg_review_pallet_three)
        pixelArray.add(R.drawable.bg_review_pallet_four)
        pixelArray.add(R.drawable.bg_review_pallet_five)
        pixelArray.add(R.drawable.bg_review_pallet_six)
        pixelArray.add(R.drawable.bg_review_pallet_seven)
        pixelArray.add(R.drawable.bg_review_pallet_eight)
        pixelArray.add(R.drawable.bg_review_pallet_nine)
        pixelArray.add(R.drawable.bg_review_pallet_ten)
        pixelArray.add(R.drawable.bg_review_pallet_elev)
    }

    /**
     * Inner, so the holder can read and change the adapter's selection fields and pixelArray.
     */
    inner class ViewHolder(
        private val viewBinding: ItemReviewPalletBinding,
        private val itemClick: OnItemClickListener<Int>
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        @SuppressLint("RestrictedApi")
        fun bind(position: Int) {
            viewBinding.apply {

                ivImage.setBackgroundResource(pixelArray[position])
                val user = PreferenceUtil.getUser()
                var isUserPremium = false
                if (user != null) {
                    isUserPremium = user.isPremium
                }
                if (isUserPremium)
                    ivLockImage.visibility = View.GONE
                else {
                    // For non-premium users only position 0 is unlocked; for example, position 3
                    // shows the lock.
                    ivLockImage.visibility = if (position > 0) View.VISIBLE else View.GONE
                }

                // Set the border tint and show the border of the selected item
                ivBorder.setBorderTint("#FFFFFF")
                // The item at selectedPosition (palette 0 until a premium click picks another)
                // becomes the selected item and its border is shown.
                if (position == selectedPosition) {
                    selectedView = ivBorder
                    ivBorder.visibility = View.VISIBLE
                } else {
                    ivBorder.visibility = View.GONE
                }

                // Handle the click event
                parent.setOnClickListener {
                    Utils.showErrorLog(848, "bind: ", "llReviewStatus")
                    val clickUser = PreferenceUtil.getUser()
                    var isUserPremium = false
                    if (clickUser != null) {
                        isUserPremium = clickUser.isPremium
                    }
                    if (isUserPremium) {
                        // Reads absoluteAdapterPosition when the click happens, not the position
                        // captured at bind time.
                        selectedPosition = absoluteAdapterPosition

                        // Walks the view tree: the third child of the clicked view's first child
                        // is taken as the border ImageView, and the casts throw ClassCastException
                        // if the item layout no longer has that shape.
                        val viewBorder =
                            ((it as ConstraintLayout).getChildAt(0) as ConstraintLayout).getChildAt(
                                2
                            ) as ImageView
                        selectedView?.visibility = View.GONE
                        viewBorder.visibility = View.VISIBLE
                        selectedView = viewBorder
                    } else {
                        // A non-premium click resets the selection to 0, but the borders on screen
                        // change only when items are bound again.
                        selectedPosition = 0
                    }
                    // Passes R.id.parent as the view id and the adapter position as the other two
                    // arguments; the listener decides what a click on a locked palette does.
                    itemClick.onItemClick(R.id.parent, absoluteAdapterPosition, absoluteAdapterPosition)
                }
            }
        }

    }
}

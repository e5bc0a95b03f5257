/*
 * Shows one row per prize in prizesList, each labeled with a 1-based winning position, and opens
 * AddNewProductBottomSheetFragment when a row's prize label is tapped. onBindViewHolder writes
 * position + 1 into the model before bindData reads it, so bindData can pick a first, second,
 * third or default icon from that rank. The chosen prize comes back through updateItem, which
 * writes its id, title, emoji and type strings onto the entry and redraws the whole list. A null
 * prizesList gives zero rows, but binding and updateItem require it to be non-null. mContext must
 * be a CreateCompetitionBaseActivity for the sheet to open.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.SelectPrizeSingleItemLayoutBinding
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.bottomSheet.AddNewProductBottomSheetFragment
import com.soltanor.repcard.gamification.model.PrizeProductDataModel
import com.soltanor.repcard.gamification.utils.IProductAttachListener

class SalesBattlePrizesListAdapter(
    val mContext: Context,
    var prizesList: ArrayList<PrizeProductDataModel>?,
    val productAttachListener: IProductAttachListener?
) :
    RecyclerView.Adapter<SalesBattlePrizesListAdapter.PrizeViewHolder>() {
    /**
     * Holds only the most recently inflated row; each holder keeps its own binding in mBinding.
     */
    lateinit var binding: SelectPrizeSingleItemLayoutBinding

    init {
        Log.d("GamificationFlow", "PrizeAdapter : Instance Created")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        Log.d("GamificationFlow", "PrizeAdapter : onCreateViewHolder method called")
        binding = SelectPrizeSingleItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PrizeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        Log.d("GamificationFlow", "PrizeAdapter : getItemCount list size = ${prizesList?.size}")
        return prizesList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        Log.d(
            "onBindViewHolder",
            "PrizeAdapter : onBindViewHolder method called, position = ${prizesList!![position]}  ${position}"
        )

        // Stores the 1-based rank on the model, so index 0 becomes rank 1; bindData and the bottom
        // sheet read this rank, not the index.
        prizesList!![position].position = position + 1

        holder.bindData(prizesList!![position])
        // Also hands the model to the layout's data-binding variable.
        holder.mBinding.prizeProductDataModel = prizesList!![position]

        holder.mBinding.tvSelectAPrize.setOnClickListener {
            // Without an attach listener, taps on the label do nothing.
            if (productAttachListener != null) {
                Log.d(
                    "GamificationFlow",
                    "PrizeAdapter : Select a prize Clicked at list position = $position"
                )
                Log.d(
                    "GamificationFlow",
                    "PrizeAdapter : Opening the bottom sheet with values"
                )
                // The sheet receives the row's rank, two null arguments, the listener and the
                // prize model itself.
                val addNewProductBottomSheetFragment = AddNewProductBottomSheetFragment(
                    prizesList!![position].position,
                    null, null, productAttachListener, prizesList!![position]
                )
                val arguments = Bundle()
                addNewProductBottomSheetFragment.arguments = arguments
                // Not cancelable, so back presses and outside taps do not close the sheet.
                addNewProductBottomSheetFragment.isCancelable = false
                // Casting mContext throws ClassCastException if the adapter was built with any
                // other Context.
                addNewProductBottomSheetFragment.setParentRef(
                    mContext as CreateCompetitionBaseActivity)
                addNewProductBottomSheetFragment.show(
                    (mContext as CreateCompetitionBaseActivity).supportFragmentManager,
                    "ShowParticipantsDialogue"
                )
            }
        }
    }

    fun updateItem(
        title: String?,
        selectedProductId: Int?,
        position: Int,
        type: String,
        icon: String?
    ) {
        Log.e("updateItem: ", "$title $selectedProductId $position $type")
        // position is used directly as an index into prizesList.
        prizesList!![position].productId = selectedProductId
        prizesList!![position].title = title
        prizesList!![position].emoji = icon
        // "PRODUCT" and "PUNISHMENTS" set the prize type and type strings; any other type leaves
        // both unchanged, while the id, title and emoji are still updated.
        if (type == "PRODUCT") {
            prizesList!![position].prizeType = "product"
            prizesList!![position].type = "prize"
        } else if (type == "PUNISHMENTS") {
            prizesList!![position].prizeType = "offline_prize"
            prizesList!![position].type = "punishment"
        }
        // A full refresh runs onBindViewHolder again for every row, which also renumbers all
        // ranks.
        this.notifyDataSetChanged()
    }

    inner class PrizeViewHolder(val mBinding: SelectPrizeSingleItemLayoutBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(prizeData: PrizeProductDataModel) {
            Log.d("GamificationFlow", "PrizeAdapter : bindData method called")
            Log.d(
                "GamificationFlow",
                "Data(productId = ${prizeData.productId}, title = ${prizeData.title}, winningPosition = ${prizeData.position})"
            )

            mBinding.winPosition = prizeData.position.toString()
            // A null title clears the label so a recycled row does not keep the previous prize's
            // text.
            if (prizeData.title != null) mBinding.tvSelectAPrize.text = prizeData.title
            else mBinding.tvSelectAPrize.text = ""


            // The rank is always at least 1 after onBindViewHolder; ranks above 3 use the default
            // icon.
            when (prizeData.position) {
                1 -> mBinding.ivPrizeIcon.setImageResource(R.drawable.ic_first_prize_icon)
                2 -> mBinding.ivPrizeIcon.setImageResource(R.drawable.ic_second_prize_icon)
                3 -> mBinding.ivPrizeIcon.setImageResource(R.drawable.ic_third_prize_icon)
                else -> {
                    mBinding.ivPrizeIcon.setImageResource(R.drawable.ic_default_icon)
                }
            }
        }
    }
}

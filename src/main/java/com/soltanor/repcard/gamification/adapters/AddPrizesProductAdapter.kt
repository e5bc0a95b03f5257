/*
 * Lists products that can be chosen as a competition prize and highlights the one whose productId
 * matches the current selection. The selected id starts from the constructor and changes on each
 * row click, which also calls productSelected on the bottom sheet with addNewProduct set to false.
 * Highlighting is decided at bind time: a matching row records its position in
 * prevSelectedPosition, so the next click can rebind both the newly clicked row and the previously
 * highlighted one, moving the border between them. Images load through Glide, with a placeholder
 * shown while loading and on error.
 */
package com.soltanor.repcard.gamification.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.bottomSheet.AddNewProductBottomSheetFragment
import com.soltanor.repcard.gamification.network.response.CreateCompetitionAddProductResponse
import com.soltanor.repcard.util.Utils

class AddPrizesProductAdapter(
    private val mContext: CreateCompetitionBaseActivity,
    val listItems: ArrayList<CreateCompetitionAddProductResponse>,
    val productSelectedListener: (AddNewProductBottomSheetFragment),
    productSelectedId: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means nothing is selected, in which case every row gets the default background.
     */
    private var productId : Int?
    private var prevSelectedPosition : Int? = null

    init {
        Log.d("GamificationFlow", "ProductsListAdapter : Instance created")
        this.productId = productSelectedId
        Log.d("GamificationFlow", "ProductsListAdapter : products list size =  ${listItems.size}, \t productId = ${productSelectedId}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("GamificationFlow", "ProductsListAdapter : onCreateViewHolder method called")
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.add_prize_product_single_item_layout,
            parent,
            false
        )
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("GamificationFlow", "ProductsListAdapter : onBindViewHolder method called")
        // The cast holds because onCreateViewHolder only creates ProductViewHolder instances.
        val productHolder = holder as ProductViewHolder
        val product = listItems[position]
        productHolder.tvPrizeTitle.text = product.title
        productHolder.tvPrizeBy.text = product.productDescription
        productHolder.tvPrizeTitle.text = product.title
        Utils.setFont(productHolder.tvPrizeTitle, mContext, R.font.sf_pro_text_semibold)

        // Example: with productId 7, the row whose product id is 7 gets the txt_bg_border_v3
        // background and its position is saved, while every other row gets
        // competition_date_text_bg.
        if(productId != null){
            if(product.productId == productId){
                prevSelectedPosition = position
                productHolder.llParentProduct.background = ContextCompat.getDrawable(mContext,R.drawable.txt_bg_border_v3)
            }else{
                productHolder.llParentProduct.background = ContextCompat.getDrawable(mContext,R.drawable.competition_date_text_bg)
            }
        }else{
            productHolder.llParentProduct.background = ContextCompat.getDrawable(mContext,R.drawable.competition_date_text_bg)
        }
        Glide.with(mContext).load(product.productImageUrl)
            .placeholder(R.drawable.place_hold).error(R.drawable.place_hold)
            .into(productHolder.ivPrizeIcon)

        // Example: if row 2 was highlighted and row 5 is clicked, productId becomes row 5's id and
        // rows 5 and 2 are rebound; row 2 then draws the default background, and row 5's bind
        // saves 5 as the new previous position.
        productHolder.itemView.setOnClickListener {
            productId = product.productId
            productSelectedListener.productSelected(false, product.productId, product.title)

            if(prevSelectedPosition != null){
                notifyItemChanged(position)
                notifyItemChanged(prevSelectedPosition!!)
            }else{
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount() = listItems.size

   /**
    * Views are looked up once per holder; llParentProduct is the view with id profileLayout, whose
    * background shows whether the product is selected.
    */
   inner class ProductViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val ivPrizeIcon: AppCompatImageView = mView.findViewById(R.id.ivPrizeIcon)
        val tvPrizeTitle: TextView = mView.findViewById(R.id.tvPrizeTitle)
        val tvPrizeBy: TextView = mView.findViewById(R.id.tvPrizeBy)
        val llParentProduct: LinearLayout = mView.findViewById(R.id.profileLayout)
    }

    /**
     * Listener for product selection and deletion.
     */
    interface IProductSelectedListener {
        fun onDeleteClicked(position: Int)
        fun productSelected(addNewProduct: Boolean, productId: Int?, title: String?)
    }
}

/*
 * Shows each product Data in a RecyclerView card with its title, type and front image, and hands
 * taps back to NFCCardActivity. onBindViewHolder stores the adapter position in the tags of the
 * edit icon and the card, and each click listener reads the position back from the clicked view's
 * tag. The edit icon opens the activity's options dialog for that product, while tapping the card
 * shows a fixed coming-soon message.
 */
package com.soltanor.repcard.ui.NFC

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.model.nfc.Data
import com.soltanor.repcard.util.Utils

class NFClistAdapter(val imagelist: List<Data>?, val context: NFCCardActivity) : RecyclerView.Adapter<NFClistAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_list_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Tags are reset on each bind, so a recycled holder reports its current position rather
        // than the one it was created for.
        holder.edit_image.tag = position
        holder.parent.tag = position
        holder.edit_image.setOnClickListener( context as View.OnClickListener)
        if( imagelist!![position].title!=null){
            holder.cardNameText.text = imagelist!![position].title
        }else{
            holder.cardNameText.text="Card Name"
        }
        if( imagelist[position].type!=null){
            // The type is shown after a leading space. With no type, only the space is set, which
            // still replaces any text left from a recycled row.
            holder.headerTextNfc.text = " "+imagelist!![position].type
        }else{
            holder.headerTextNfc.text = " "
        }
        // Glide shows bg_round while the front image loads and also if it fails to load.
        Glide.with(context)
            .load(imagelist?.get(position)!!.frontImageUrl)
            .placeholder(R.drawable.bg_round)
            .error(R.drawable.bg_round)
            .into(holder.ivCard)

        holder.edit_image.setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                val position = v?.tag as Int
                Utils.showDebugLog(848,  "checkLog", "inside unlinkProduct $position")
                // isDropCard is passed as null when the item has no nfcLinkType.
                context.showOptionsDialogue(position, imagelist[position].nfcLinkType?.isDropCard)
            }
        })
        holder.parent.setOnClickListener(object  : View.OnClickListener{
            override fun onClick(v: View?) {
                val position = v?.tag as Int
                Utils.showDebugLog(848,  "checkLog", "inside unlinkProduct $position")
                context.okDialogue("Shortly you will have the ability to customize your profile and add videos, buttons, social media etc to display when this product is tapped.Stay tuned for next update!","Coming soon!")


            }
        })
    }

    override fun getItemCount(): Int {
        return imagelist!!.size
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val edit_image = itemView.findViewById<AppCompatImageView>(R.id.ivEdit)
        val cardNameText = itemView.findViewById<AppCompatTextView>(R.id.cardNameText)
        val ivCard = itemView.findViewById<AppCompatImageView>(R.id.ivCard)
        val parent = itemView.findViewById<CardView>(R.id.parent)
        val headerTextNfc = itemView.findViewById<AppCompatTextView>(R.id.headerTextNfc)
        fun bindItems(campaign: Campaign) {}
    }


}

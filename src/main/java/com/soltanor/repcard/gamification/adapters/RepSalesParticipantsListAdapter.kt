/*
 * Binds participants from the inherited participantsList into rows showing a photo or initials, a
 * name and an optional remove icon. onCreateViewHolder inflates the row binding into a
 * RepSalesParticipantsViewHolder, and onBindViewHolder casts the entry at the given position to
 * RepSalesParticipants and hands it to bindData. A tap on the remove icon is sent to the listener
 * with the row's current adapter position and the bound item. A userId of -1 shows the name struck
 * through in the error color; any other id shows it plain in gray.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.RepSalesParticipantsSingleItemLayoutBinding
import com.soltanor.repcard.gamification.interfaces.IParticipantsActionListener
import com.soltanor.repcard.gamification.model.ParticipantsListDataModel
import com.soltanor.repcard.gamification.model.RepSalesParticipants
import com.soltanor.repcard.gamification.sealedclasses.ParticipantsListActionType
import com.soltanor.repcard.gamification.utils.GamificationUtility

class RepSalesParticipantsListAdapter(
    val mContext: Context, listItems: ArrayList<ParticipantsListDataModel>,
    val participantsActionListener: IParticipantsActionListener<ParticipantsListDataModel>?
) :
    ParticipantsListAdapter(mContext, listItems) {


    /*** @see ParticipantsListAdapter.onCreateViewHolder ***/
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = RepSalesParticipantsSingleItemLayoutBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return RepSalesParticipantsViewHolder(viewBinding)
    }


    /*** @see ParticipantsListAdapter.onBindViewHolder ***/
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires every entry in participantsList to be a RepSalesParticipants; any
        // other ParticipantsListDataModel subtype throws ClassCastException here.
        var participants: RepSalesParticipants = participantsList[position] as RepSalesParticipants
        (holder as RepSalesParticipantsViewHolder).bindData(participants)
    }


    inner class RepSalesParticipantsViewHolder(val viewBinding: RepSalesParticipantsSingleItemLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bindData(data: RepSalesParticipants) {

            // Set Profile Photo & Name
            if (data.image != null && data.image?.isNotEmpty()!!) {
                Glide.with(mContext).load(data.image).into(viewBinding.ivImage)
                viewBinding.tvNameInitials.visibility=View.INVISIBLE
                viewBinding.ivImageCard.visibility = View.VISIBLE
            } else {
                viewBinding.tvNameInitials.visibility=View.VISIBLE
                viewBinding.ivImageCard.visibility = View.INVISIBLE
                viewBinding.tvNameInitials.text =GamificationUtility.getNameInitials(data.name)
            }

            // Enabling or disabling the remove icon
            if (participantsActionListener == null) {
                viewBinding.ivRemovePlayer.visibility = View.GONE
            }
            // The listener is set again on each bind so it captures this row's data;
            // absoluteAdapterPosition is read at click time, so it reflects moves made after
            // binding.
            viewBinding.ivRemovePlayer.setOnClickListener {
                participantsActionListener?.onActionPerformed(
                    ParticipantsListActionType.REP_SALES_BATTLE_REMOVE_PLAYER_CLICK(
                        absoluteAdapterPosition
                    ), data
                )
            }

            val strikethroughSpan = StrikethroughSpan()

            // userId -1 selects the struck-through, error-colored style below, and every other
            // value selects the plain gray style.
            if (data.userId != -1) {
                // Set participant name
                if (!data.name.isNullOrEmpty()) {
                    viewBinding.tvName.text = data.name
                } else {
                    viewBinding.tvName.text = "Error"
                }
                viewBinding.tvName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.gray_500
                    )
                )
            } else {

                // Set participant name, struck through
                if (!data.name.isNullOrEmpty()) {
                    // The SPANNABLE buffer type makes getText() return a Spannable, which the cast
                    // and setSpan below depend on.
                    viewBinding.tvName.setText(data.name, TextView.BufferType.SPANNABLE)
                } else {
                    viewBinding.tvName.setText("Error", TextView.BufferType.SPANNABLE)
                }

                (viewBinding.tvName.getText() as Spannable).setSpan(
                    strikethroughSpan, 0,
                    data.name ?.length ?:0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                viewBinding.tvName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.error_500
                    )
                )
            }
        }


    }


}

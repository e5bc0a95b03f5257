/*
 * Base adapter that holds the participants list and reports its size as the item count. Subclasses
 * create and bind the view holders.
 */
package com.soltanor.repcard.gamification.adapters

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.soltanor.repcard.gamification.model.ParticipantsListDataModel

import java.util.ArrayList

abstract class ParticipantsListAdapter(
    private val mContext: Context,
    val participantsList: ArrayList<ParticipantsListDataModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count follows the list's current size, so code that changes participantsList must notify
     * the adapter.
     */
    override fun getItemCount(): Int {
        Log.d("GamificationFlow", "PlayersListAdapter : getItemCount: method called size = ${participantsList.size}")
        return participantsList.size
    }
}

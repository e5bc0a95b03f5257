/*
 * A callback interface whose one method, onClickOffice, takes no arguments.
 */
package com.soltanor.repcard.gamification.adapters

interface ParticipantsItemClickListener {
    fun onClickOffice()
}

package com.soltanor.repcard.gamification.utils

/**
 * Implemented by the create competition screen, so a step can drop the data of later steps that
 * its change makes stale.
 */
interface IDataDataChangeListener {
    fun onCompetitionTypeChange()
    fun onWinnersCountChanged()
    fun onParticipantsChanged()
}

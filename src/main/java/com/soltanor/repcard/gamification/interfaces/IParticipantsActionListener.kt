package com.soltanor.repcard.gamification.interfaces

import com.soltanor.repcard.gamification.sealedclasses.ParticipantsListActionType

/**
 * Taps and swipes on a participants row; actionType says which row action and where.
 */
interface IParticipantsActionListener<T> {
    fun onActionPerformed(actionType: ParticipantsListActionType, data: T)
}

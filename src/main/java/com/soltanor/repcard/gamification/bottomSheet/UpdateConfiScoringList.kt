/*
 * Callback contract that tells a listener to refresh a configured scoring list.
 */
package com.soltanor.repcard.gamification.bottomSheet

interface UpdateConfiScoringList {
    fun onUpdateConfigureList()
}

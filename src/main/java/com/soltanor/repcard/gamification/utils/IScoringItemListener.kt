/*
 * A single callback for a tap on a scoring item.
 */
package com.soltanor.repcard.gamification.utils

interface IScoringItemListener {
    fun onClickConfiScoringItem()
}

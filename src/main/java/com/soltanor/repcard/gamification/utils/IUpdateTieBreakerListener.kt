/*
 * A single no-argument callback telling the listener the tie breaker changed.
 */
package com.soltanor.repcard.gamification.utils

interface IUpdateTieBreakerListener {
    fun onChangeTieBreaker()
}

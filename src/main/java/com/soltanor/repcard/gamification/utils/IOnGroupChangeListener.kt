/*
 * A single callback telling the listener that a group changed.
 */
package com.soltanor.repcard.gamification.utils

interface IOnGroupChangeListener {
    fun onChangeGroup()
}

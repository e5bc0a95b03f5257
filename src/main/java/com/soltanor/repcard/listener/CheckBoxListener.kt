/*
 * Callback for a switch toggled at a list position, with its new checked state.
 */
package com.soltanor.repcard.listener

import androidx.appcompat.widget.SwitchCompat

interface CheckBoxListener {
    fun onSelected(view: SwitchCompat, position: Int, isChecked: Boolean)
}

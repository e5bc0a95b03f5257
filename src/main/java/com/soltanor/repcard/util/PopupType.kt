/*
 * Popup kinds, each with a numeric id; only one is defined.
 */
package com.soltanor.repcard.util

enum class PopupType(val id:Int) {

    ADD_APPOINTMENTS_TO_CALENDAR_TWO_WAY_SYNC(1)
}

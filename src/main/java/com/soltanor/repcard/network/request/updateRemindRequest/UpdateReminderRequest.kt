/*
 * All reminder fields are nullable; remindAt defaults to an empty string, the others to null.
 */
package com.soltanor.repcard.network.request.updateRemindRequest

data class UpdateReminderRequest(val iosCalenderId : Int? = null ,val remindAt : String ? ="", val remindText : String? =null)

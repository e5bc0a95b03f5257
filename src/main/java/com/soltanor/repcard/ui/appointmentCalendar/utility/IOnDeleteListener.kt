/*
 * Callback invoked with the account whose delete action was clicked.
 */
package com.soltanor.repcard.ui.appointmentCalendar.utility

import com.soltanor.repcard.data.AccountPojo

interface IOnDeleteListener {
    fun onDeleteClick(account: AccountPojo)
}

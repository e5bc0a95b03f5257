package com.soltanor.repcard.ui.appointmentCalendar

/**
 * File-private and starts at 0; only code in this file can change it.
 */
private var userId: Int = 0

package com.soltanor.repcard.ui.cardEditor.appintment

/**
 * File-private, so other files in this package cannot reference it.
 */
private const val TAG = "AppointmentListActivity"

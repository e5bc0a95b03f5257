package com.soltanor.repcard.ui.customer

/**
 * Holds the fragment's class name. Private, so visible only in this file.
 */
private const val TAG = "ContactFilterDialogFragment"

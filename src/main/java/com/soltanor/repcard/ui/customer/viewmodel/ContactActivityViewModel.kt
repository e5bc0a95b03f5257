package com.soltanor.repcard.ui.customer.viewmodel

/**
 * Log tag, visible only inside this file.
 */
private const val TAG = "MapActivityViewModel"

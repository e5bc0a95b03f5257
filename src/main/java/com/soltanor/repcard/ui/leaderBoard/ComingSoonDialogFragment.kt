/*
 * Declares a file-private log tag that nothing in this file reads.
 */
package com.soltanor.repcard.ui.leaderBoard

private val TAG = "CommingSoonDialogFragment"

package com.soltanor.repcard.util

/**
 * File-private, so not visible outside this file.
 */
private const val TAG = "PhoneContactsReader"

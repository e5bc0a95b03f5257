/*
 * Holds a shared string key, equal to its own name, for an intent extra.
 */
package com.soltanor.repcard.ui.reviewktx

const val EXTRA_REVIEW_TYPE = "EXTRA_REVIEW_TYPE"

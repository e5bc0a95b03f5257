/*
 * Data class holding a single mutable isAdded flag.
 */
package com.soltanor.repcard.model

data class AddTRemoveListener(
    var isAdded: Boolean
)

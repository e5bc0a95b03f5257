package com.soltanor.repcard.util

/**
 * What a list popup shows: its type, which picks the row layout, and its rows.
 */
data class CustomPopupMenuDataModel(
    var type: PopupType,
    var list: ArrayList<Any>? = null
)

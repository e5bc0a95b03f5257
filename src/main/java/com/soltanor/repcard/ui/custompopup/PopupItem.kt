/*
 * Holds a popup row's title and the drawable resource id shown beside it.
 */
package com.soltanor.repcard.ui.custompopup

data class PopupItem(
    val title: String,
    val icon: Int
)

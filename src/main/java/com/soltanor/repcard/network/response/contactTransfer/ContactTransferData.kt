/*
 * One contact entry from a response; only isSelected is mutable, defaulting to false.
 */
package com.soltanor.repcard.network.response.contactTransfer

data class ContactTransferData(

    val areaColour: String,
    val id: Int,
    val image: String,
    val name: String,
    val subTitle: String,
    var isSelected: Boolean = false
)

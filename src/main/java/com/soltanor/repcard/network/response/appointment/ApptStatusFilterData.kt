/*
 * Holds one appointment status filter option: a status and a sub-status, each with an id and
 * title, plus a colour and a mutable selection flag.
 */
package com.soltanor.repcard.network.response.appointment

data class ApptStatusFilterData(
    val categoryColour: String,
    val id: Int,
    val title: String,
    val sub_Id: Int,
    val sub_Title: String,
    var isSelected: Boolean = false
    ) {
    /**
     * Leaves out isSelected, so two options that differ only in selection print the same even
     * though equals treats them as different.
     */
    override fun toString(): String {
        return "ApptStatusFliterData(categoryColour='$categoryColour', id=$id," +
                "title='$title', sub_Id=$sub_Id, sub_Title='$sub_Title')"
    }
}

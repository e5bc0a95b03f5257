/*
 * Holds a page of items, each with optional media fields and its own attachment list, plus paging
 * counts that default to zero.
 */
package com.soltanor.repcard.network.response.training

data class TrainingItemResponse (
    val data : ArrayList<FolderItem> = arrayListOf(),
    var totalCount: Int? = 0,
    val currentPage: Int? = 0,
    var totalPages: Int? = 0
) {


    data class FolderItem(

        val id: Int,
        val title: String,
        val video: String? = null,

        var type: Int? = 0,

        var videoType:  Int? = 0,
        val thumbnail: String? = null,

        val embedId: String? = null,

        val typeDisplayName: String? = null,
        val attachments: ArrayList<Attachments> = arrayListOf()
    )

    /**
     * Unlike the item, an attachment requires thumbNail and attachment as non-null strings; only
     * type may be null.
     */
    data class Attachments(
        val id: Int,
        val title: String,
        var type: String?,
        var thumbNail: String,
        val attachment : String,
    )
}

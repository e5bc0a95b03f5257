/*
 * Holds a page of folder items plus paging counts; defaults are an empty list and zeros, yet the
 * counts also accept null.
 */
package com.soltanor.repcard.network.response.training

data class TrainingFolderResponse (
    val data : ArrayList<FolderItem> = arrayListOf(),
    var totalCount: Int? = 0,
    val currentPage: Int? = 0,
    var totalPages: Int? = 0
) {


    data class FolderItem(

        val id: Int,
        val title: String,
        var tutorialsCount: Int? = 0,
    )

}

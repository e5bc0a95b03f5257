/*
 * One page of emoji entries with total count, current page and total pages.
 */
package com.soltanor.repcard.network.response.gamification.emoji

import java.util.ArrayList

data class EmojiResponse(
    var data: ArrayList<EmojiResponseModel>,
    var totalCount: Int,
    var currentPage: Int,
    var totalPages: Int
    )

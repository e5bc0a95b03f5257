package com.soltanor.repcard.gamification.model

import com.soltanor.repcard.gamification.adapters.CompetitionsListAdapter
import com.soltanor.repcard.gamification.utils.CompetitionsCategory

/**
 * A row of the competitions list: a heading, a competition or a "See more" row. mText is the
 * heading or link text, and for a competition row the stage key sent on when it is opened.
 */
class CompetitionDetailChild(
    competitionEnd: String? = null,
    competitionName: String? = null,
    competitionTypeName: String? = null,
    competitionTypeDisplayName: String? = null,
    groupPlayerImages: List<GroupPlayerImage>? = null,
    competitionStatus: CompetitionStatus? = null,
    id: Int = 0,
    productImageUrl: String? = null,
    rank: Rank? = null,
    var mText: String? = null,
    viewType: CompetitionsListAdapter.ViewType? = null,
    category: CompetitionsCategory? = null
) : CompetitionDetail(
    competitionEnd, competitionName, competitionTypeName, competitionTypeDisplayName,
    groupPlayerImages, competitionStatus, id, productImageUrl, rank
) {
    @set:JvmName("updateViewType")
    var viewType: CompetitionsListAdapter.ViewType? = viewType

    @set:JvmName("updateCategory")
    var category: CompetitionsCategory? = category

    fun setViewType(viewType: CompetitionsListAdapter.ViewType?) {
        this.viewType = viewType
    }

    fun setCategory(category: CompetitionsCategory?) {
        this.category = category
    }
}

package com.soltanor.repcard.gamification.utils

/**
 * groupNumber is 1 for the first group of a pair and 2 for the second.
 */
interface IGroupHeadToHeadPairItemClickListener<T> {
    fun onPairItemClicked(group: T, groupNumber: Int, position: Int)
}

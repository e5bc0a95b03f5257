package com.soltanor.repcard.gamification.utils

import android.view.View

/**
 * Row and options-menu taps of the competitions list; isPaginated tells the paginated screen apart.
 */
interface ICompetitionListItemClickListener<T> {
    fun onCompetitionItemClick(t: T, position: Int)
    fun onCompetitionOptionsClick(view: View, t: T, position: Int, isPaginated: Boolean)
}

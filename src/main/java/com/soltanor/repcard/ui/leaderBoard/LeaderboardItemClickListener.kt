/*
 * Declares a click callback for leaderboard rows whose onClick defaults to doing nothing.
 */
package com.soltanor.repcard.ui.leaderBoard

import com.soltanor.repcard.model.leaderBoard.MatricsResponse

interface LeaderboardItemClickListener {
    fun onClick(data: MatricsResponse.Data, postion : Int, parentPosition : Int) {}
}

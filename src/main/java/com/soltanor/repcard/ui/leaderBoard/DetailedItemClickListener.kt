/*
 * Callback that receives the clicked metrics data item.
 */
package com.soltanor.repcard.ui.leaderBoard

import com.soltanor.repcard.model.leaderBoard.MatricsResponse

interface DetailedItemClickListener {

    fun onClick(data: MatricsResponse.Data)

}

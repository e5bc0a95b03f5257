/*
 * Callback that receives the VideoModel of a tapped tutorial row.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.network.response.cardBuilder.VideoModel

interface TutorialOnClickListener {
    fun onCLick(videoModel: VideoModel)
}

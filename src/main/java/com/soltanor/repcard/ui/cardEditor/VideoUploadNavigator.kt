/*
 * Callbacks reporting either the uploaded video's model or an upload failure message.
 */
package com.soltanor.repcard.ui.cardEditor

import com.soltanor.repcard.network.response.cardBuilder.VideoModel

interface VideoUploadNavigator {
    fun onVideoUploaded(video: VideoModel?)
    fun onVideoUploadingFailed(errorMessage: String?)
}

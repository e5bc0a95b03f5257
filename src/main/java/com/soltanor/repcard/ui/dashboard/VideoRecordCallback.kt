/*
 * Forwards each file reported through AppCallback to the dashboard fragment's uploadVideoFile.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.listener.AppCallback
import java.io.File

class VideoRecordCallback(private val fragment: DashboardFragment): AppCallback {

    override fun handleFilePath(file: File) {
        fragment.uploadVideoFile(file)
    }

    /**
     * Refresh requests are ignored.
     */
    override fun refreshPageData() {

    }
}

package com.soltanor.repcard.ui.dashboard

import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz

import java.io.File

class EasyPathListener(private val fragment: DashboardFragment) :
    HandlePathOzListener.SingleUri {
    /**
     * tr is never checked; the path is always wrapped in a File and uploaded.
     */
    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
        val selectedFile = File(pathOz.path)
        fragment.uploadVideoFile(selectedFile)
    }
}

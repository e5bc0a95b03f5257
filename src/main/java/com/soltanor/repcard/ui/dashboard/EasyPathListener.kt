package com.soltanor.repcard.ui.dashboard

import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz

import java.io.File

class EasyPathListener(private val fragment: DashboardFragment) :
    HandlePathOzListener.SingleUri {
    /**
     * A failed resolve (tr set) uploads nothing; otherwise the path is wrapped in a File and uploaded.
     */
    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
        if (tr != null) return
        val selectedFile = File(pathOz.path)
        fragment.uploadVideoFile(selectedFile)
    }
}

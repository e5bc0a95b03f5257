package com.soltanor.repcard.ui

import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.soltanor.repcard.listener.AppCallback
import java.io.File

class BaseActivityEasyPathListener(private val callback: AppCallback) : HandlePathOzListener.SingleUri {
    /**
     * Passes pathOz.path on as a File; a failed lookup (tr set) passes nothing on.
     */
    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
        if (tr != null) return
        val file = File(pathOz.path)
        callback.handleFilePath(file)
    }
}

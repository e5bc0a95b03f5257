package com.soltanor.repcard.ui

import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.soltanor.repcard.listener.AppCallback
import java.io.File

class BaseActivityEasyPathListener(private val callback: AppCallback) : HandlePathOzListener.SingleUri {
    /**
     * Every callback, whether or not tr is set, passes pathOz.path on as a File.
     */
    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
        val file = File(pathOz.path)
        callback.handleFilePath(file)
    }
}

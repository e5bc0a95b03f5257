/*
 * A singleton function object that writes a non-empty message list to the error log via
 * Utils.showErrorLog.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.network.response.globalMsg.AppMsgResponseItem
import com.soltanor.repcard.util.Utils

object ViewModelListLogger : (ArrayList<AppMsgResponseItem>) -> Unit {
    override fun invoke(response: ArrayList<AppMsgResponseItem>) {
        // Empty lists produce no log entry.
        if (response.isNotEmpty()) {
            Utils.showErrorLog(
                848,
                "setObserver 305: ", response.toString()
            )
        }
    }
}

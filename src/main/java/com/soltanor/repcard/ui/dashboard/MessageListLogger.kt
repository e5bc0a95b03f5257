/*
 * A single shared function that writes a message list's toString text to the error log through
 * Utils.showErrorLog.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.network.response.globalMsg.AppMsgResponseItem
import com.soltanor.repcard.util.Utils

@JvmSuppressWildcards
internal object MessageListLogger : Function1<ArrayList<AppMsgResponseItem>, Unit> {
    override fun invoke(msgList: ArrayList<AppMsgResponseItem>) {
        Utils.showErrorLog(
            848,
            "setObserver 305: ",
            msgList.toString()
        )
    }
}

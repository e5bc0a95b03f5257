/*
 * Reports upload progress to an RxJava emitter as a fraction of the total bytes.
 */
package com.soltanor.repcard.ui.cardEditor

import com.soltanor.repcard.network.CountingRequestBody
import io.reactivex.FlowableEmitter

class CreateCountingRequestBodyListener(val emitter: FlowableEmitter<Double>) :
    CountingRequestBody.Listener {
    override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
        // Multiplying by 1.0 forces floating division, so 512 of 2048 bytes emits 0.25.
        emitter.onNext(1.0 * bytesWritten / contentLength)
    }
}

/*
 * Streams a wrapped request body through a counting sink to report upload progress. writeTo puts
 * CountingSink under an okio buffer that the delegate writes into. Each chunk passed down raises a
 * running byte count and calls the listener with that count and the delegate's length.
 */
package com.soltanor.repcard.network

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Wraps a request body and reports how many of its bytes have been written, for upload progress.
 */
class CountingRequestBody(
    private val delegate: RequestBody,
    private val listener: Listener
) : RequestBody() {

    /**
     * Reports progress in percent (0.0 to 100.0) together with the bytes written so far.
     */
    constructor(delegate: RequestBody, onProgress: (progress: Double, bytesWritten: Long) -> Unit) :
            this(delegate, object : Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Multiplying by a Double first keeps the fraction. For example, 2,500 of
                    // 10,000 bytes gives 25.0.
                    onProgress(100.0 * bytesWritten / contentLength, bytesWritten)
                }
            })

    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long {
        return try {
            delegate.contentLength()
        } catch (e: IOException) {
            -1
        }
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Each writeTo builds a fresh sink, so every write of the body counts from zero.
        val countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        // Without this flush, bytes still held in the buffer would never reach the counting sink.
        bufferedSink.flush()
    }

    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            listener.onRequestProgress(bytesWritten, contentLength())
        }
    }
}

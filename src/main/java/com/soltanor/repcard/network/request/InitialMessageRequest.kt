/*
 * Wraps an initially empty InitialMessage list that callers fill before sending.
 */
package com.soltanor.repcard.network.request

import com.soltanor.repcard.model.InitialMessage

class InitialMessageRequest {
    val messages = arrayListOf<InitialMessage>()
}

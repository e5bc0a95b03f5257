/*
 * Carries a single integer card id as a request payload.
 */
package com.soltanor.repcard.network.request

class DefaultCardRequest(
    val cardId: Int
)

/*
 * Wraps an optional SendCardResponse in data; cardSent starts true.
 */
package com.soltanor.repcard.network.response

class SendCardDataResponse {
    var data: SendCardResponse? = null
    var cardSent=true
}

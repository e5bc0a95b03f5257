/*
 * Card-send result fields default to zero or empty strings; only profileUrl may be null.
 */
package com.soltanor.repcard.network.response

class SendCardResponse {
    var resourceId: Int = 0
    var sendCardCtaCredits: Int = 0
    var sendCardVideoCredits: Int = 0
    var type: Int = 0
    var profileUrl: String? = ""
    var profileUrlWithoutHttp: String = ""
    var appendText: String = ""
    var initialMessage: String = ""
}

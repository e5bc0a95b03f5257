package com.soltanor.repcard.data

/**
 * What the send-card form holds while it is being filled in: the recipient, the message and the
 * chosen options. userTypePosition is the selected recipient-type tab.
 */
class SendCardData {
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var countryCode: String? = null
    var initialMessage: String? = null
    var includeSocialLinks: Boolean = false
    var userTypePosition: Int = 0
    var textCampaignId: Int? = null
}

/*
 * Extends BaseResponse with nullable string fields read from JSON, ignoring any unknown
 * properties.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ShortenUrlResponse : BaseResponse() {
    /**
     * Private setters leave every field here read-only to code outside this class.
     */
    var error: String? = null
        private set
    var rcId: String? = null
        private set
    var id: String? = null
        private set
    var name: String? = null
        private set
    var email: String? = null
        private set
    var phone: String? = null
        private set
    var type: String? = null
        private set
    var company: String? = null
        private set
    var title: String? = null
        private set
    var event: String? = null
        private set

}

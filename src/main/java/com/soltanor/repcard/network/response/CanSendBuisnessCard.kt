/*
 * Response holding one nullable Boolean flag, false unless set; Jackson skips unknown properties.
 */
package com.soltanor.repcard.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CanSendBuisnessCard {
    var data: Boolean? = false
}

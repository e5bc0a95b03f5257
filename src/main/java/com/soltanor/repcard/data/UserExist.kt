/*
 * Jackson-mapped existence result: a flag, default false, plus optional resource id.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class UserExist {
    var exists = false

    var resourceId: Int? = null
}

/*
 * Immutable credit counts read from JSON; any extra properties are ignored.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SendCardUser(val sendCardCtaCredits : Int,
                        val sendCardVideoCredits : Int) {}

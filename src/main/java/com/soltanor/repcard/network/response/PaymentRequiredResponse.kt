/*
 * Payment-required response that defaults to an empty message and code 402 unless other values are
 * given.
 */
package com.soltanor.repcard.network.response

data class PaymentRequiredResponse(
    val msg: String = "",
    val code: Int = 402
)

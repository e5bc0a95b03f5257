/*
 * Immutable value holder for usage, cost and utility fields, with equality over all six; bill URL
 * entries are untyped Any.
 */
package com.soltanor.repcard.network.response.referrals

data class Solo(
    val annual_usage: Int,
    val average_monthly_cost: Int,
    val notes: String,
    val type: Int,
    val usage_bill_url: List<Any>,
    val utility_company: String
)

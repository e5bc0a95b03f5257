/*
 * Immutable record of utility usage figures, monthly cost, notes and bill URL entries.
 */
package com.soltanor.repcard.model.customer_model

data class Solo(
    val annual_usage: Int,
    val average_monthly_cost: Int,
    val notes: String,
    val type: Int,
    val usage_bill_url: List<Any>,
    val utility_company: String
)

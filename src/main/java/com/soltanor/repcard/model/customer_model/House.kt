/*
 * Holds a house's credit rating, homeowner flag, id and Location, all non-null.
 */
package com.soltanor.repcard.model.customer_model

data class House(
    val CreditRating: String,
    val HomeOwnerFlag: String,
    val _id: String,
    val location: Location
)

/*
 * Holds a location as a type string and a list of coordinate numbers.
 */
package com.soltanor.repcard.model.customer_model

data class Location(
    val coordinates: List<Double>,
    val type: String
)

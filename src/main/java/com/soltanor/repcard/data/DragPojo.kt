/*
 * Pairs a house id with coordinates kept as strings, not numbers.
 */
package com.soltanor.repcard.data

data class DragPojo(val houseId: String, val lat: String, val lng: String)

/*
 * Immutable pairing of a display text with a list of UTC strings.
 */
package com.soltanor.repcard.data

data class RepCardTimeZone(val text: String, val utc: ArrayList<String>) {

}

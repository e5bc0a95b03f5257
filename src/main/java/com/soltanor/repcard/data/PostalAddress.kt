/*
 * Mutable postal address; each nullable text field defaults to an empty string.
 */
package com.soltanor.repcard.data

data class PostalAddress(
	var address: String? = "",
	var city: String? = "",
	var state: String? = "",
	var zipCode: String? = ""
)

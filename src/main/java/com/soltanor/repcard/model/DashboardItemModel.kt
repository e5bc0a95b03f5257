/*
 * Holds one dashboard entry as Jackson reads it, matching JSON keys to property names and skipping
 * unknown ones. Every field is nullable, and order defaults to 0.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class DashboardItemModel(
    var id: String? = null,
    var redirectionType: String? = null,
    var order: Int? = 0,
    var isPremium: Boolean? = null,
    var percentage: Float? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var subtitleBackground: String? = null,
    var icon: String? = null,
    var redirectionLink: String? = null
)

/*
 * Holds one dashboard entry for Jackson binding; every field is nullable and optional, with order
 * defaulting to 0 and the rest to null.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips JSON properties with no matching field here instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DashboardItemModelV2(
    var id: Int? = null,
    var redirectionType: String? = null,
    var order: Int? = 0,
    var isPremium: Boolean? = null,
    var percentage: Float? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var subtitleBackground: String? = null,
    var icon: String? = null,
    var redirectionLink: String? = null,
)

/*
 * One app message with id and title, optional action and video URL; Jackson ignores unknown JSON
 * keys.
 */
package com.soltanor.repcard.network.response.globalMsg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AppMsgResponseItem(
    val action: String? = null,
    val id: Int,
    val message: String = "",
    val title: String,
    val videoUrl: String? = null
)

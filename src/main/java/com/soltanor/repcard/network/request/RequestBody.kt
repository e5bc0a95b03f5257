/*
 * HTML-typed body content by default, used as a calendar event body.
 */
package com.soltanor.repcard.network.request

data class RequestBody(
    var contentType: String = "HTML",
    var content: String = ""
)

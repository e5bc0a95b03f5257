package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The body of the feedback call. No caller builds one yet, so it declares no keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SendFeedbackRequest

package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The body of the post-message call. No caller builds one yet, so it declares no keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class UpdateMessageRequest

/*
 * Groups per-platform force-update settings under the "ios" and "android" keys; either may be
 * null.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ForceUpdate(

  @JsonProperty("ios")
  var ios: Ios? = null,
  @JsonProperty("android")
  var android: Android? = null)

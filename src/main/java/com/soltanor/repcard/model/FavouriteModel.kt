/*
 * Jackson model holding one premium popup flag, true by default; unknown JSON keys are ignored.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FavouriteModel(
  var showPremiumPopup: Boolean = true
)

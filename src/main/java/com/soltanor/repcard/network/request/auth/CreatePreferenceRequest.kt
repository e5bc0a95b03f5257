package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class CreatePreferenceRequest {
    @SerializedName("showBrandingQuickTip")
    var showBrandingQuickTip: Boolean? = false

    /**
     * Initializers run in declaration order, so this copies the starting value of
     * showBrandingQuickTip (false) once. Later changes to that field do not carry over.
     */
    @SerializedName("showTrainingLibraryAddonPopup")
    var showTrainingLibraryAddonPopup: Boolean? = showBrandingQuickTip

}

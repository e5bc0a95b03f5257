package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class CreatePreferenceRequest {
    @SerializedName("showBrandingQuickTip")
    var showBrandingQuickTip: Boolean? = null

    /**
     * Both flags start null and Gson leaves nulls out, so a request carries only the flag its
     * screen sets.
     */
    @SerializedName("showTrainingLibraryAddonPopup")
    var showTrainingLibraryAddonPopup: Boolean? = null

}

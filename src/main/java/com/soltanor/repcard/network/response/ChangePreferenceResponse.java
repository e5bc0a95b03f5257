/*
 * Holds two boolean flags read from a JSON reply, with Gson keys matching the field names and
 * Jackson told to skip unknown keys; unlike the sibling replies, it has no base class.
 */
package com.soltanor.repcard.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangePreferenceResponse {

    /**
     * A key missing from the JSON leaves the flag at false, the Java default, so absent and false
     * look the same.
     */
    @SerializedName("showTrainingLibraryAddonPopup")
    private boolean showTrainingLibraryAddonPopup;
    @SerializedName("showBrandingQuickTip")
    private boolean showBrandingQuickTip;

    public boolean isShowTrainingLibraryAddonPopup() {
        return showTrainingLibraryAddonPopup;
    }

    public void setShowTrainingLibraryAddonPopup(boolean showTrainingLibraryAddonPopup) {
        this.showTrainingLibraryAddonPopup = showTrainingLibraryAddonPopup;
    }

    public boolean isShowBrandingQuickTip() {
        return showBrandingQuickTip;
    }

    public void setShowBrandingQuickTip(boolean showBrandingQuickTip) {
        this.showBrandingQuickTip = showBrandingQuickTip;
    }
}

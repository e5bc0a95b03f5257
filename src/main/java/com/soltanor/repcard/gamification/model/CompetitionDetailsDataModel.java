package com.soltanor.repcard.gamification.model;

import android.net.Uri;

import com.soltanor.repcard.gamification.network.request.CompetitionAttachmentResponseSTO;

/**
 * The name, description and attachment entered on the final step of the create competition flow.
 * attachmentUri is the picked file; networkResponse is set once the server has stored it.
 */
public class CompetitionDetailsDataModel {

    public String name = null;

    public String description = null;

    public Uri attachmentUri = null;

    public CompetitionAttachmentResponseSTO networkResponse = null;

    public CompetitionAttachmentResponseSTO getNetworkResponse() {
        return networkResponse;
    }

    public void setNetworkResponse(CompetitionAttachmentResponseSTO networkResponse) {
        this.networkResponse = networkResponse;
    }
}

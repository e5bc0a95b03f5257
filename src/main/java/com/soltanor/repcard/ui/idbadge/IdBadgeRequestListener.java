package com.soltanor.repcard.ui.idbadge;

import com.soltanor.repcard.network.request.IdBadgeRequest;

/**
 * Implemented by IdBadgeActivity, so every step of the order fills the same request.
 */
public interface IdBadgeRequestListener {
    IdBadgeRequest getIdBadgeRequest();
}

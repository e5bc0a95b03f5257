/*
 * Contract between the add-card presenter and the network layer: addCard starts a request, and
 * OnAddCardListener receives the outcome as a displayable message.
 */
package com.soltanor.repcard.ui.subsription.addcard;

import com.soltanor.repcard.network.request.AddCardRequest;

public interface AddCardInteractor {

    void addCard(AddCardRequest addCardRequest );

    interface OnAddCardListener {
        void onCardAdded(String message);
        void onCardAddingError(String message);

    }
}

/*
 * Screen contract for adding a card: BaseView's progress and error calls plus a success callback
 * carrying the server's message.
 */
package com.soltanor.repcard.ui.subsription.addcard;

import com.soltanor.repcard.ui.BaseView;

public interface AddCardView extends BaseView {
    void cardAddedSuccessfully(String message);
}

/*
 * Screen contract for the card list: besides BaseView's progress and errors, it shows a fetched
 * list or an empty state and reacts to a finished subscription.
 */
package com.soltanor.repcard.ui.subsription.cardsList;

import com.soltanor.repcard.model.Card;
import com.soltanor.repcard.ui.BaseView;

import java.util.ArrayList;

public interface CardListView extends BaseView {
    void showCards(ArrayList<Card> cardsList);
    void showEmptyView();
    void onSubscriptionDone();
}

package com.soltanor.repcard.ui.subsription.cardsList;

import com.soltanor.repcard.model.Card;
import com.soltanor.repcard.model.UserSubscription;
import com.soltanor.repcard.network.request.DefaultCardData;
import com.soltanor.repcard.network.request.SubscriptionRequest;

import java.util.ArrayList;

/**
 * Contract for the card list, subscribe and default card requests; results arrive later through
 * OnCardFetchListener.
 */
public interface CardsListInteractor {

    void fetchCards();

    void subscribe(SubscriptionRequest subscriptionRequest);

    void setDefaultCard(DefaultCardData defaultCardData);

    interface OnCardFetchListener {
        void onCardsSuccessfullyFetched(ArrayList<Card> cardsList);
        void onCardFetchError(String error);

        void onSubscriptionDone(UserSubscription userSubscription);
        void onSubscriptionDone(UserSubscription subscription, String msg);
        void onSubscriptionError(String error);

        void onCardSetDefault();
        void onCardSetError(String error);
    }
}

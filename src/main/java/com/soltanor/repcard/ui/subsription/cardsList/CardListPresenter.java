/*
 * Drives the card list screen: it starts card fetches, subscriptions and default-card changes on
 * CardListInteractorImpl and turns that interactor's callbacks into view updates, toasts and
 * stored user changes. Each request method shows progress first, and the matching callback hides
 * it. subscribe reads the selected package id from PreferenceUtil and keeps it in packageId. A
 * successful subscription resets the stored preference to 0, while the fragment still reads the id
 * from packageId for its result.
 */
package com.soltanor.repcard.ui.subsription.cardsList;

import android.util.Log;
import android.widget.Toast;

import com.soltanor.repcard.model.Card;
import com.soltanor.repcard.model.User;
import com.soltanor.repcard.model.UserSubscription;
import com.soltanor.repcard.network.request.DefaultCardData;
import com.soltanor.repcard.network.request.SubscriptionRequest;
import com.soltanor.repcard.ui.BaseActivity;
import com.soltanor.repcard.util.PreferenceUtil;
import com.soltanor.repcard.util.Utils;

import java.util.ArrayList;

public class CardListPresenter implements CardsListInteractor.OnCardFetchListener {
    private CardListView cardListView;
    BaseActivity baseActivity;
    private CardsListInteractor cardsListInteractor;
    /**
     * Holds the package id last read by subscribe; it is 0 until subscribe runs.
     */
    private Integer packageId = 0;

    public CardListPresenter(CardListView cardListView, BaseActivity baseActivity) {
        this.cardListView = cardListView;
        this.baseActivity = baseActivity;
        this.cardsListInteractor = new CardListInteractorImpl(this, baseActivity);
    }

    public void getCards() {
        cardListView.showProgress();
        cardsListInteractor.fetchCards();
    }

    public Integer getPackageId() {
        return packageId;
    }

    /**
     *
     * @param card
     *
     * This method receives card and will make request to subscribe
     * In Subscription request card id and subscription id sent to the interactor for subscription.
     */
    public void subscribe(Card card) {
        cardListView.showProgress();
        SubscriptionRequest subscriptionRequest = new SubscriptionRequest();

        //Subscription Id
        packageId = PreferenceUtil.getSelectedSubPacakge();
        Log.d("checkLogCCCC", "inside subscribe "+ packageId);
        // A stored package id of 0 means no package was chosen, so no request is sent and only the
        // progress indicator is cleared.
        if(packageId == 0)
        {
            cardListView.hideProgress();
            return;
        }
        subscriptionRequest.setSubscriptionId(packageId);

        //Card Id
        subscriptionRequest.setPaymentCardId(card.getId());
        cardsListInteractor.subscribe(subscriptionRequest);
    }

    /**
     *
     * @param cardId - Default Card ID
     * Send the default card request to the interactor. On success the progress is hidden
     * and the card list is refreshed from server to reflect the default card
     */
    public void setDefaultCard(int cardId) {
        cardListView.showProgress();
        DefaultCardData defaultCardData = new DefaultCardData();
        defaultCardData.setCardId(cardId);
        cardsListInteractor.setDefaultCard(defaultCardData);
    }

    @Override
    public void onCardSetDefault() {
        if (cardListView != null) {
            cardListView.hideProgress();
        }
        // Refetching shows progress again right after it was hidden, and the view rebuilds the
        // list with the server's new default marker.
        getCards();
    }

    @Override
    public void onCardSetError(String error) {
        // Default-card errors appear as a toast on the activity, not through the view's showError
        // as fetch and subscription errors do.
        Toast.makeText(baseActivity, error, Toast.LENGTH_LONG).show();
        if (cardListView != null) {
            cardListView.hideProgress();
        }
    }

    @Override
    public void onCardsSuccessfullyFetched(ArrayList<Card> cardsList) {
        if (cardListView != null) {
            cardListView.hideProgress();
            // A null list from the server shows the empty view; an empty but non-null list still
            // goes to showCards.
            if(cardsList != null)
                cardListView.showCards(cardsList);
            else
                cardListView.showEmptyView();
        }
    }

    @Override
    public void onCardFetchError(String error) {
        cardListView.hideProgress();
        if (cardListView != null) {
            cardListView.showError(error);
        }
    }

    @Override
    public void onSubscriptionDone(UserSubscription userSubscription) {
        if (cardListView != null) {
            cardListView.hideProgress();
            User user = PreferenceUtil.getUser();
            user.setSubscription(userSubscription);
            user.setPremium(true);
            // Clearing the stored package makes any later subscribe stop early until a package is
            // selected again; packageId still holds the id just used.
            PreferenceUtil.setSelectedSubPacakge(0);
            Utils.setUser(user);
            cardListView.showToast("Subscription Added");
            cardListView.onSubscriptionDone();
        }
    }

    @Override
    public void onSubscriptionDone(UserSubscription subscription, String msg) {
        // The server's message is toasted before the view null check, so it appears even when no
        // view is set.
        Toast.makeText(baseActivity, msg, Toast.LENGTH_LONG).show();
        if (cardListView != null) {
            cardListView.hideProgress();
            User user = PreferenceUtil.getUser();
            user.setSubscription(subscription);
            user.setPremium(true);
            PreferenceUtil.setSelectedSubPacakge(0);
            Utils.setUser(user);
            // In CardsListFragment, showToast opens a dialog whose action calls
            // onSubscriptionDone, and the next line also calls it directly; each of these calls
            // sets the activity result and finishes the activity.
            cardListView.showToast("Subscription Added");
            cardListView.onSubscriptionDone();
        }
    }

    @Override
    public void onSubscriptionError(String error) {
        if (cardListView != null) {
            cardListView.hideProgress();
            cardListView.showError(error);
        }
    }

}

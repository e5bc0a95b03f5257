/*
 * Connects the add-card screen to AddCardInteractorImpl. addCard shows progress and wraps the
 * payment method in a request. The interactor's callbacks then hide progress and pass the message
 * to the view. The presenter builds its own interactor with itself as the listener, so each
 * presenter receives only the results of its own requests.
 */
package com.soltanor.repcard.ui.subsription.addcard;

import com.soltanor.repcard.network.request.AddCardRequest;

public class AddCardPresenter implements AddCardInteractor.OnAddCardListener {

    private AddCardView addCardView;
    private AddCardInteractor addCardInteractor;


    public AddCardPresenter(AddCardView addCardView) {
        this.addCardView = addCardView;
        this.addCardInteractor = new AddCardInteractorImpl(this);
    }

    /**
     * addCard() will call the add card function of Interactor,
     * @param paymentMethod is the payment method of the card to add
     */
    public void addCard (String paymentMethod){
        // Progress is shown before the asynchronous call, and both listener callbacks hide it
        // again.
        addCardView.showProgress();
        AddCardRequest addCardRequest = new AddCardRequest();
        addCardRequest.setPaymentMethod(paymentMethod);
        addCardInteractor.addCard(addCardRequest);

    }

    @Override
    public void onCardAdded(String message) {
        if (addCardView != null) {
            addCardView.hideProgress();
            addCardView.cardAddedSuccessfully(message);
        }
    }

    @Override
    public void onCardAddingError(String message) {
        addCardView.hideProgress();
        if (addCardView != null) {
            addCardView.showError(message);
        }
    }

}

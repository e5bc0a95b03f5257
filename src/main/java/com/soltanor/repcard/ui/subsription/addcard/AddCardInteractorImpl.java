/*
 * Sends an add-card request to the server asynchronously and reports the result to the listener
 * given at construction. A body whose status flag is true becomes onCardAdded with the server's
 * message. A false flag becomes onCardAddingError with the server's message. A missing body or a
 * network failure becomes onCardAddingError with a fixed retry message.
 */
package com.soltanor.repcard.ui.subsription.addcard;

import com.soltanor.repcard.network.RequestController;
import com.soltanor.repcard.network.request.AddCardRequest;
import com.soltanor.repcard.network.response.AddCardResponse;
import com.soltanor.repcard.network.retrofit.BaseWebServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCardInteractorImpl implements AddCardInteractor {

    private AddCardInteractor.OnAddCardListener onAddCardListener;

    public AddCardInteractorImpl(OnAddCardListener onAddCardListener) {
        this.onAddCardListener = onAddCardListener;
    }

    @Override
    public void addCard(final AddCardRequest addCardRequest) {
        // A new service is built for each call, with the same two flags the card-list requests
        // pass.
        BaseWebServices service = RequestController.getInstance().createService(BaseWebServices.class, true, true);
        Call<AddCardResponse> baseResponseCall = service.addCard(addCardRequest);
        baseResponseCall.enqueue(new Callback<AddCardResponse>() {
            @Override
            public void onResponse(Call<AddCardResponse> call, Response<AddCardResponse> response) {
                // Retrofit leaves body() null for non-2xx statuses, so any HTTP error takes the
                // fixed message in the else branch rather than server text.
                if (response.body() != null ) {
                    if(response.isSuccessful()) {
                        AddCardResponse addCardResponse = response.body();
                        if(addCardResponse.isStatus()) {
                            onAddCardListener.onCardAdded(addCardResponse.getMessage());
                        } else {
                            onAddCardListener.onCardAddingError(addCardResponse.getMessage());
                        }

                    }
                } else {
                    onAddCardListener.onCardAddingError("Unable to add card, kindly try again later");
                }
            }

            @Override
            public void onFailure(Call<AddCardResponse> call, Throwable t) {
                // Connection or conversion failures give the same fixed message as a missing body,
                // so exception text never reaches the user.
                onAddCardListener.onCardAddingError("Unable to add card, kindly try again later");
            }
        });
    }

}

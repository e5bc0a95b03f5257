/*
 * Runs three card-list network calls asynchronously: fetching saved cards, subscribing with a card
 * and setting the default card. It routes their outcomes to the single OnCardFetchListener passed
 * in. Each call builds a fresh service and enqueues it. A message comes from the body on success,
 * from the JSON error body via parseErrorBody otherwise, or from fixed text when neither is
 * available. Only fetchCards can end the session, through Utils.logout on the held activity.
 */
package com.soltanor.repcard.ui.subsription.cardsList;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.soltanor.repcard.data.BaseResponseV1;
import com.soltanor.repcard.network.RequestController;
import com.soltanor.repcard.network.request.DefaultCardData;
import com.soltanor.repcard.network.request.SubscriptionRequest;
import com.soltanor.repcard.network.response.SubscriptionResponse;
import com.soltanor.repcard.network.response.auth.GetCardResponse;
import com.soltanor.repcard.network.retrofit.BaseWebServices;
import com.soltanor.repcard.ui.BaseActivity;
import com.soltanor.repcard.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardListInteractorImpl implements CardsListInteractor {

    /**
     * Receives the results of all three calls; CardListPresenter passes itself here.
     */
    private OnCardFetchListener onCardFetchListener;
    /**
     * Kept only so an expired session or an empty card list reply can log the user out.
     */
    private BaseActivity baseActivity;

    public CardListInteractorImpl(OnCardFetchListener onListCardsListener, BaseActivity baseActivity) {
        this.onCardFetchListener = onListCardsListener;
        this.baseActivity = baseActivity;
    }

    @Override
    public void fetchCards() {
        BaseWebServices service = RequestController.getInstance().createService(BaseWebServices.class, true, true);
        Call<GetCardResponse> baseResponseCall = service.getCards();
        baseResponseCall.enqueue(new Callback<GetCardResponse>() {
            @Override
            public void onResponse(Call<GetCardResponse> call, Response<GetCardResponse> response) {
                GetCardResponse getCardResponse = response.body();
                // Retrofit leaves body() null for non-2xx responses, so an error status shows the
                // error body's message; a 401 (expired session) or an empty successful body ends
                // in logout.
                if (getCardResponse != null || (!response.isSuccessful() && response.code() != 401)) {
                    if(response.isSuccessful()){
                        // getResult may be null, in which case the presenter shows the empty view
                        // instead of a list.
                        onCardFetchListener.onCardsSuccessfullyFetched(getCardResponse.getResult());
                    } else {
                        GetCardResponse errorResponse = parseErrorBody(response, GetCardResponse.class);
                        // Example: a 500 reply whose JSON error body has a message shows that
                        // message. An error body that cannot be parsed into GetCardResponse falls
                        // back to the HTTP reason phrase from response.message().
                        onCardFetchListener.onCardFetchError(errorResponse != null ? errorResponse.getMessage() : response.message());
                    }
                } else {
                    Utils.logout(baseActivity);
                }
            }

            @Override
            public void onFailure(Call<GetCardResponse> call, Throwable t) {
                // A connection or conversion failure shows the throwable's own message, unlike the
                // other two calls, which use fixed text.
                onCardFetchListener.onCardFetchError(t.getMessage());
            }
        });
    }

    @Override
    public void subscribe(final SubscriptionRequest subscriptionRequest) {
        BaseWebServices service = RequestController.getInstance().createService(BaseWebServices.class, true, true);
        Call<SubscriptionResponse> baseResponseCall = service.subscribe(subscriptionRequest);
        baseResponseCall.enqueue(new Callback<SubscriptionResponse>() {
            @Override
            public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
                // errorBody() is non-null only for non-2xx statuses, so this branch handles a
                // successful reply and decides by the body's status flag.
                if (response.errorBody() == null ) {
                    SubscriptionResponse subscriptionResponse = response.body();
                    // A 2xx reply can still carry status false, in which case the server's message
                    // is reported as a subscription error.
                    if (subscriptionResponse.isStatus())
                        onCardFetchListener.onSubscriptionDone(subscriptionResponse.getSubscription(), subscriptionResponse.getMessage());
                    else
                        onCardFetchListener.onSubscriptionError(subscriptionResponse.getMessage());
                } else {
                    // The error body is parsed as the same response type to reuse its message
                    // field. A null result from parseErrorBody falls back to the fixed text.
                    SubscriptionResponse subscriptionResponse = parseErrorBody(response, SubscriptionResponse.class);
                    onCardFetchListener.onSubscriptionError(subscriptionResponse != null ? subscriptionResponse.getMessage() : "Something went wrong, Please try again Later");
                }
            }

            @Override
            public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
                onCardFetchListener.onSubscriptionError("Something went wrong, Please try again Later");
            }
        });
    }

    @Override
    public void setDefaultCard(final DefaultCardData defaultCardData) {
        BaseWebServices service = RequestController.getInstance().createService(BaseWebServices.class, true, true);
        Call<BaseResponseV1> baseResponseCall = service.setDefaultCard(defaultCardData);
        baseResponseCall.enqueue(new Callback<BaseResponseV1>() {
            @Override
            public void onResponse(Call<BaseResponseV1> call, Response<BaseResponseV1> response) {
                // Same split as subscribe: a 2xx reply is judged by its status flag, anything else
                // by the message in the error body.
                if (response.errorBody() == null ) {
                    BaseResponseV1 defaultCardResponse = response.body();
                    if (defaultCardResponse.isStatus()) {
                        onCardFetchListener.onCardSetDefault();
                    } else
                        onCardFetchListener.onCardSetError(defaultCardResponse.getMessage());
                } else {
                    BaseResponseV1 defaultCardResponse = parseErrorBody(response, BaseResponseV1.class);
                    onCardFetchListener.onCardSetError(defaultCardResponse != null ? defaultCardResponse.getMessage() : "Something went wrong, Please try again Later");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseV1> call, Throwable t) {
                onCardFetchListener.onCardSetError("Something went wrong, Please try again Later");
            }
        });
    }

    /**
     * Parses a Retrofit error body as JSON into the given type. It returns null when there is no
     * error body or Gson rejects the content, so callers only need a null check before their
     * fallback. JsonIOException and JsonSyntaxException both extend JsonParseException, so read
     * errors and syntax errors are both caught. The error body stream is consumed here, so it can
     * be read only once per response.
     */
    private static <T> T parseErrorBody(Response<?> response, Class<T> type) {
        try {
            return response.errorBody() == null ? null : new Gson().fromJson(response.errorBody().charStream(), type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}

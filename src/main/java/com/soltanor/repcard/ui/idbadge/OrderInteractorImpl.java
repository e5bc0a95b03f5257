/*
 * Runs the product list and order requests with Retrofit and passes the outcomes to its listener,
 * here OrderPresenter. postOrder turns an IdBadgeRequest into multipart pieces: image files,
 * plain-text address fields, the product list as Gson JSON and an optional card id. It then picks
 * one of four service calls, depending on whether a back image and a positive card id exist. The
 * outcome arrives asynchronously through the listener's success or error methods.
 */
package com.soltanor.repcard.ui.idbadge;

import android.util.Log;

import com.google.gson.Gson;
import com.soltanor.repcard.data.BaseResponseV1;
import com.soltanor.repcard.network.RequestController;
import com.soltanor.repcard.network.request.IdBadgeRequest;
import com.soltanor.repcard.network.response.auth.GetProductResponse;
import com.soltanor.repcard.network.retrofit.BaseWebServices;
import com.soltanor.repcard.ui.BaseActivity;
import com.soltanor.repcard.util.Utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderInteractorImpl implements OrderInteractor {
    private OnOrderInteractorListener onOrderInteractorListener;
    /**
     * Used only to log out when the product response has no body.
     */
    private BaseActivity baseActivity;

    public OrderInteractorImpl(OnOrderInteractorListener onOrderInteractorListener, BaseActivity baseActivity) {
        this.onOrderInteractorListener = onOrderInteractorListener;
        this.baseActivity = baseActivity;
    }


    @Override
    public void fetchProductList() {

        BaseWebServices baseWebServices = RequestController.getInstance().createService(BaseWebServices.class, true, true);

        Call<GetProductResponse> productResponseCall = baseWebServices.fetchProducts();
        productResponseCall.enqueue(new Callback<GetProductResponse>() {
            // An empty body logs the user out.
            public void onResponse(Call<GetProductResponse> call, Response<GetProductResponse> response) {


                // Retrofit leaves body null for any non-2xx response, so HTTP errors also take the
                // logout branch rather than onProductListFetchError.
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        onOrderInteractorListener.onProductsListFetched(response.body().getResult());
                    } else {
                        onOrderInteractorListener.onProductListFetchError(response.errorBody().toString());
                    }
                } else {
                     Utils.logout(baseActivity);
                }

            }


            public void onFailure(Call<GetProductResponse> call, Throwable t) {
                // t.getMessage() may be null, so the error text passed on can be null.
                onOrderInteractorListener.onProductListFetchError(t.getMessage());
            }
        });

    }

    @Override
    public void postOrder(IdBadgeRequest idBadgeRequest) {

        // The back image and the KYC document are optional and become parts only when their paths
        // are set; the front image path is required.
        RequestBody backRequestFile = null;
        File file;
        if (idBadgeRequest.getBackImage() != null) {
            file = new File(idBadgeRequest.getBackImage());
        } else {
            file = null;
        }

        File newFile = new File(idBadgeRequest.getFrontImage());
        RequestBody requestKycFile = null;

        if (idBadgeRequest.getKycDocImage() != null) {
            File kycFile = new File(idBadgeRequest.getKycDocImage());
            requestKycFile =
                    RequestBody.create(MediaType.parse("image/*"), kycFile);
        }
        if (file != null)
            backRequestFile =
                    RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), newFile);
        RequestBody streets =
                RequestBody.create(MediaType.parse("text/plain"), idBadgeRequest.getStreets());

        RequestBody aptSuites =
                RequestBody.create(MediaType.parse("text/plain"), idBadgeRequest.getAptSuites());
        RequestBody city =
                RequestBody.create(MediaType.parse("text/plain"), idBadgeRequest.getCity());

        RequestBody province =
                RequestBody.create(MediaType.parse("text/plain"), idBadgeRequest.getProvince());

        RequestBody zip =
                RequestBody.create(MediaType.parse("text/plain"), idBadgeRequest.getZip());


        RequestBody countryCode =
                RequestBody.create(MediaType.parse("text/plain"), idBadgeRequest.getCountryCode());
        Log.d("checkLogCCCC", "inside post order country code is  "+idBadgeRequest.getCountryCode());
        // The whole product list goes as one text part holding Gson's JSON array.
        String pro = new Gson().toJson(idBadgeRequest.getProducts());
        RequestBody productsArray =
                RequestBody.create(MediaType.parse("text/plain"), pro);

        RequestBody card_id = null;
        // Only a positive card id is sent, so zero or negative values such as
        // OrderFragment.CARD_DISCOUNT leave the part out.
        if (idBadgeRequest.getCardId() > 0)
            card_id =
                    RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idBadgeRequest.getCardId()));
        Log.d("checkLogCCCC", "inside post order card id is  "+idBadgeRequest.getCardId());

        Call<BaseResponseV1> call;
        // The single variants omit the back image, and the overloads that take card_id add it as
        // the last part.
        if (card_id == null) {
            if (backRequestFile == null)
                call = RequestController.getInstance().createService(BaseWebServices.class, true, true).submitOrderSingle(requestKycFile, requestFile, streets, aptSuites, city, countryCode, province, zip, productsArray);
            else
                call = RequestController.getInstance().createService(BaseWebServices.class, true, true).submitOrder(requestKycFile, backRequestFile, requestFile, streets, aptSuites, city, countryCode, province, zip, productsArray);
        } else {
            if (backRequestFile == null)
                call = RequestController.getInstance().createService(BaseWebServices.class, true, true).submitOrderSingle(requestKycFile, requestFile, streets, aptSuites, city, countryCode, province, zip, productsArray, card_id);
            else
                call = RequestController.getInstance().createService(BaseWebServices.class, true, true).submitOrder(requestKycFile, backRequestFile, requestFile, streets, aptSuites, city, countryCode, province, zip, productsArray, card_id);
        }


        call.enqueue(new Callback<BaseResponseV1>() {
            @Override
            public void onResponse(Call<BaseResponseV1> call, Response<BaseResponseV1> response) {


                // Success is decided by the statusCode field inside the body, not by the HTTP
                // code, so a 2xx response carrying another status is reported as an error with its
                // message.
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        onOrderInteractorListener.onOrderPosted(response.body().getMessage());
                    } else {
                        onOrderInteractorListener.onOrderPostError(response.body().getMessage());
                    }
                } else {
                    // For a null body, the message is read from the "message" field of the JSON
                    // error body; if that body is missing or is not such JSON, the exception is
                    // printed and an empty message is reported.
                    String message = "";
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        message = jsonObject.getString("message");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onOrderInteractorListener.onOrderPostError(message);
                }

            }


            public void onFailure(Call<BaseResponseV1> call, Throwable t) {
                onOrderInteractorListener.onOrderPostError(t.getMessage());
            }
        });
    }
}

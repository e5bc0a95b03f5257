/*
 * Turns a Retrofit result into at most one call on the subclass: onSuccess, onSessionExpired,
 * onPaymentRequired or onFail. The activity is held weakly, so a response that arrives after the
 * screen is collected is dropped, while a transport failure still reaches onFail. For a
 * non-success response the error body is parsed as JSON: a body statusCode of 401 is checked
 * first, then HTTP 502 to 504, then 402, and any other code passes the server message to onFail.
 * With a live screen, every error path hides the progress bar before calling a handler, and the
 * success path leaves that to onSuccess.
 */
package com.soltanor.repcard.listener;

import android.util.Log;

import com.soltanor.repcard.AppController;
import com.soltanor.repcard.R;
import com.soltanor.repcard.data.BaseResponse;
import com.soltanor.repcard.network.response.PaymentRequiredResponse;
import com.soltanor.repcard.ui.BaseActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T extends BaseResponse> implements Callback<T> {

	/**
	 * Matched against the statusCode field inside the JSON error body, not against the HTTP status
	 * code.
	 */
	public static final int INVALID_SESSION = 401;

	public static final String TAG = "BaseCallback";

	private WeakReference<BaseActivity> ref;

	public BaseCallback(BaseActivity context) {
		ref = new WeakReference<>(context);
	}

	public abstract void onSuccess(T response);

	public abstract void onSessionExpired();

	public abstract void onFail(String error);

	public void on(Throwable t, String error){

	}
	@Override
	public void onResponse(Call<T> call, Response<T> response) {
		Log.e("onResponse: ", " "+response+" #"+response.message() +  " #isSuccessful"+ response.isSuccessful()+ " #"+response.body());
		if (ref == null || ref.get() == null) {
			// The screen is gone, no need to execute remaining code.
			return;
		}

		// A 2xx with a null body, such as a 204, falls to the error branch below.
		if (response.body() != null && response.isSuccessful()) {
			Log.e("onResponse: ", " inside success ");
			onSuccess(response.body());
		} else {
			ref.get().hideProgressBar();
			String errorMessage = ref.get().getString(R.string.json_error);
			try {
				JSONObject jObjError;
				try {
					// A 2xx without a body (204, or a body read as null) has no error body either.
					jObjError = new JSONObject(response.errorBody() != null ? response.errorBody().string() : "");
				} catch (JSONException e) {
					// An empty or non-JSON body becomes an empty object; unless the code is 502 to
					// 504, the missing message key then throws and the outer catch reports the
					// generic JSON error.
					jObjError = new JSONObject();
				}
				if (jObjError.has("statusCode") && jObjError.getInt("statusCode") == INVALID_SESSION){
					this.onSessionExpired();
				} else if (response.code() == 502 || response.code() == 503 || response.code() == 504) {
					// The 502, 503 and 504 codes show the connectivity message and ignore the
					// server text, which a gateway may not send as JSON.
					this.onFail(ref.get().getString(R.string.internet_connection));
				} else {
					String error = jObjError.getString("message");
					// An empty server message, as in {"message":""}, also falls back to the
					// generic text.
					errorMessage = !error.isEmpty() ? error : ref.get().getString(R.string.json_error);
					if (response.code() == 402) {
							this.onPaymentRequired(new PaymentRequiredResponse(errorMessage, response.code()));
					} else {
						this.onFail(errorMessage);
					}
				}
			} catch (JSONException | IOException e) {
				errorMessage = ref.get().getString(R.string.json_error);
				this.onFail(errorMessage);
			}
		}
	}

	/**
	 * Does nothing by default, so a 402 produces no callback unless a subclass overrides this.
	 */
	public void onPaymentRequired(PaymentRequiredResponse paymentRequiredResponse) { }

	@Override
	public void onFailure(Call<T> call, Throwable t) {
		// If the screen is gone, the raw localized message is passed on unchanged, and it can be null.
		String error =  t.getLocalizedMessage();
		Log.e("onResponse: "," inside onFailure "+error);
		if (ref != null && ref.get() != null) {
			if (t instanceof SocketTimeoutException) {
				ref.get().hideProgressBar();
				error = AppController.getAppContext().getString(R.string.timeout_error);
			} else if (t instanceof ConnectException || t instanceof UnknownHostException) {
				ref.get().hideProgressBar();
				error = ref.get().getString(R.string.internet_connection);
			} else {
				ref.get().hideProgressBar();
				error = ref.get().getString(R.string.json_error);
			}

			if (error.contains("SocketTimeoutException")){
				error = ref.get().getString(R.string.timeout_error);
			}
			else if (error.contains("Failed to connect to")){
				error = AppController.getAppContext().getString(R.string.json_error);
			}

		}
		this.onFail(error);
	}
}

/*
 * Sorts each Retrofit outcome into one handler. A 2xx response with a body goes to onSuccess. Any
 * other response is sorted by the error body's statusCode, then the HTTP code, then the body's
 * message into onSessionExpired, onPaymentRequired or onFail. Transport failures are sorted by
 * exception type into onFail. The activity is held weakly: once it is gone, onResponse delivers
 * nothing, while onFailure still calls onFail with the exception's own message. Every error path
 * hides the activity's progress bar first, but onSuccess is called without hiding it.
 */
package weldevia.listener;

import android.util.Log;

import com.soltanor.repcard.AppController;
import com.soltanor.repcard.R;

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
import weldevia.parent.BaseActivity;
import weldevia.response.PaymentRequiredResponse;

/**
 * Base for the chat module's Retrofit callbacks. It turns a result into exactly one of onSuccess,
 * onSessionExpired, onFail or onPaymentRequired, as the app's own BaseCallback does.
 */
public abstract class BaseCallback<T> implements Callback<T> {

    /**
     * This is compared with the statusCode field inside the error body, not with the HTTP code of
     * the response.
     */
    public static final int INVALID_SESSION = 401;

    public static final String TAG = "BaseCallback";

    /**
     * Being weak, this reference does not keep the activity reachable. A cleared reference makes
     * onResponse return early.
     */
    private WeakReference<BaseActivity> ref;

    public BaseCallback(BaseActivity context) {
        ref = new WeakReference<>(context);
    }

    public abstract void onSuccess(T response);

    public abstract void onSessionExpired();

    public abstract void onFail(String error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // If the activity has been collected, the response is dropped with no callback at all, not
        // even onFail.
        if (ref == null || ref.get() == null) {
            return;
        }
        // Success needs both a 2xx code and a non-null body.
        if (response.body() != null && response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            ref.get().hideProgressBar();
            // This is the fallback message for any body that cannot be parsed, or that lacks a
            // "message" field, when the code is not 502 to 504.
            String errorMessage = ref.get().getString(R.string.json_error);
            try {
                JSONObject jObjError;
                try {
                    // A null errorBody throws a NullPointerException, which the outer catch turns
                    // into onFail with the fallback message.
                    jObjError = new JSONObject(response.errorBody().string());
                } catch (JSONException e) {
                    // An HTML error page becomes an empty object. For a 500 it then fails at
                    // getString("message"), so onFail gets the json_error text.
                    jObjError = new JSONObject();
                }
                // Session expiry is read from the statusCode inside the error body.
                if (jObjError.has("statusCode") && jObjError.getInt("statusCode") == INVALID_SESSION) {
                    // An HTTP 401 whose body lacks statusCode 401 is not treated as expiry and
                    // falls through to the message handling.
                    this.onSessionExpired();
                } else if (response.code() == 502 || response.code() == 503 || response.code() == 504) {
                    // A gateway's error page is often not JSON; this message needs no body.
                    this.onFail(ref.get().getString(R.string.internet_connection));
                } else {
                    String error = jObjError.getString("message");
                    // An empty server message is replaced by the fallback, so onFail and
                    // onPaymentRequired never get an empty string from this line.
                    errorMessage = !error.isEmpty() ? error : ref.get().getString(R.string.json_error);
                    // A 402 is routed to onPaymentRequired, carrying the chosen message and the
                    // code, instead of to onFail.
                    if (response.code() == 402) {
                        this.onPaymentRequired(new PaymentRequiredResponse(errorMessage, response.code()));
                    } else {
                        this.onFail(errorMessage);
                    }
                }
            } catch (JSONException | IOException | NullPointerException e) {
                this.onFail(errorMessage);
            }
        }
    }

    /**
     * This does nothing by default, so a subclass that does not override it gets no callback for a
     * 402.
     */
    public void onPaymentRequired(PaymentRequiredResponse paymentRequiredResponse) { }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The raw message is read first. If the activity is gone, it is passed to onFail unchanged
        // and may be null.
        String error = t.getLocalizedMessage();
        Log.e(TAG, "onFailure " + error);
        if (ref != null && ref.get() != null) {
            ref.get().hideProgressBar();
            if (t instanceof SocketTimeoutException) {
                // The timeout text comes from the application context, while the other two texts
                // come from the activity.
                error = AppController.getAppContext().getString(R.string.timeout_error);
            } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
                error = ref.get().getString(R.string.internet_connection);
            } else {
                error = ref.get().getString(R.string.json_error);
            }
        }
        // This is reached whether or not the activity still exists.
        this.onFail(error);
    }
}

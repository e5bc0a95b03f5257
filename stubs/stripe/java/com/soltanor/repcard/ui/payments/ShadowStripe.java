package com.soltanor.repcard.ui.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltanor.repcard.network.ServerSettings;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.SetupIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.StripeIntentResult;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Stands in for Stripe, the billing service, whose servers can't be reached here: confirming a setup intent
 * (confirmSetupIntent(Fragment, ConfirmSetupIntentParams)) hands the typed card's brand, last 4 digits and
 * expiry with the intent's client secret to the backend stand-in (POST v1/setup_intents/{id}/confirm under
 * repcard.server), which makes the payment method and answers its id; the fragment then gets the setup's
 * result in onActivityResult, as after Stripe's own confirmation, and onSetupResult answers the succeeded
 * intent with that payment method (or the stand-in's refusal). Card entry and its params stay Stripe's own.
 * Every Robolectric run of the app applies it (src/test/resources/robolectric.properties).
 */
@Implements(Stripe.class)
public class ShadowStripe {
    /** Stripe's request code for a setup intent's result. */
    private static final int SETUP_REQUEST_CODE = 50001;

    // confirmSetupIntent(Fragment, ConfirmSetupIntentParams) reaches this with Stripe's default account.
    @Implementation
    protected void confirmSetupIntent(Fragment fragment, ConfirmSetupIntentParams params, String stripeAccountId) {
        Map<String, Object> confirm = params.toParamMap();
        String secret = (String) confirm.get("client_secret");
        @SuppressWarnings("unchecked")
        Map<String, Object> card = (Map<String, Object>) ((Map<String, Object>) confirm.get("payment_method_data")).get("card");
        String number = String.valueOf(card.get("number"));
        JsonObject body = new JsonObject();
        body.addProperty("clientSecret", secret);
        body.addProperty("brand", CardBrand.Companion.fromCardNumber(number).getDisplayName());
        body.addProperty("last4", number.substring(number.length() - 4));
        body.addProperty("expMonth", (Integer) card.get("exp_month"));
        body.addProperty("expYear", (Integer) card.get("exp_year"));
        String intent = secret.substring(0, secret.indexOf("_secret"));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent data = new Intent().putExtra("client_secret", secret);
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(ServerSettings.getServer() + "/v1/setup_intents/" + intent + "/confirm").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                boolean ok = c.getResponseCode() == 200;
                try (InputStream in = ok ? c.getInputStream() : c.getErrorStream()) {
                    JsonObject answer = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                    if (ok) data.putExtra("payment_method", answer.get("payment_method").getAsString());
                    else data.putExtra("error", answer.get("message").getAsString());
                }
            } catch (Exception e) {
                data.putExtra("error", String.valueOf(e.getMessage()));
            }
            main.post(() -> fragment.onActivityResult(SETUP_REQUEST_CODE, Activity.RESULT_OK, data));
        }).start();
    }

    @Implementation
    protected boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<? super SetupIntentResult> callback) {
        if (requestCode != SETUP_REQUEST_CODE || data == null) return false;
        if (data.hasExtra("error")) {
            callback.onError(new Exception(data.getStringExtra("error")));
            return true;
        }
        String secret = data.getStringExtra("client_secret");
        SetupIntent intent = new SetupIntent(secret.substring(0, secret.indexOf("_secret")), null, System.currentTimeMillis() / 1000,
                null, secret, null, false, null, data.getStringExtra("payment_method"), Collections.singletonList("card"),
                StripeIntent.Status.Succeeded, StripeIntent.Usage.OffSession, null, Collections.emptyList(), Collections.emptyList(),
                null, null);
        callback.onSuccess(new SetupIntentResult(intent, StripeIntentResult.Outcome.SUCCEEDED, null));
        return true;
    }
}

package com.soltanor.repcard.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Authorises calls to the Outlook (Microsoft Graph) calendar API with the account's own access
 * token, sent as a bearer token. None of the app's own headers are added.
 */
public class CustomHeaderInterceptor implements Interceptor {

    private final String accessToken;

    public CustomHeaderInterceptor(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request request = original.newBuilder()
                .header("Authorization", "Bearer " + accessToken)
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .method(original.method(), original.body())
                .build();
        return chain.proceed(request);
    }
}

/*
 * Adds standard headers to each outgoing OkHttp request: JSON Accept and Content-Type, the device
 * type, a fixed version of 162, and the device's time-zone ID, read per request so a zone change
 * takes effect at once. An instance built with true also sends the stored access token as
 * UserToken, but only when one is present; with an empty token it passes the request on with none
 * of these headers. Equality rests only on that flag, which lets RequestController find and
 * replace an existing interceptor in its list.
 */
package com.soltanor.repcard.network;

import android.text.TextUtils;

import com.soltanor.repcard.util.PreferenceUtil;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private boolean isAuth;

    public HeaderInterceptor(boolean accessToken) {
        isAuth = accessToken;
    }

    // Two interceptors of the same kind add the same headers, so they are equal.
    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderInterceptor && ((HeaderInterceptor) o).isAuth == isAuth;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isAuth);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        TimeZone tz = TimeZone.getDefault();

        Request original = chain.request();
        Request request;
        if (isAuth) {
            String token = PreferenceUtil.getAccessToken();
            if (!TextUtils.isEmpty(token)) {
                // header() replaces any value the request already had under the same name instead
                // of adding a second one.
                request = original.newBuilder().header("UserToken", token).header("Accept", "application/json").header("Content-Type", "application/json").header("Device-Type", "android").header("Version", "162").header("UserTimeZone", "" + tz.getID())
                        .method(original.method(), original.body())
                        .build();
            } else {
                request = original.newBuilder()
                        .method(original.method(), original.body())
                        .build();
            }
        } else {
            request = original.newBuilder().header("Accept", "application/json").header("Content-Type", "application/json").header("Device-Type", "android").header("Version", "162").header("UserTimeZone", "" + tz.getID())
                    .method(original.method(), original.body())
                    .build();
        }
        return chain.proceed(request);
    }
}

/*
 * OkHttp interceptor that rebuilds each outgoing request with JSON, device, version and time-zone
 * headers, then passes it down the chain. In auth mode the stored access token is added as
 * UserToken. If no token is stored, the request goes out with none of these headers. In non-auth
 * mode the same headers are added without a token, and the method and body carry over unchanged.
 */
package weldevia.retrofit;

import android.text.TextUtils;

import com.soltanor.repcard.util.PreferenceUtil;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private boolean isAuth;


    public HeaderInterceptor(boolean isAuth) {
        this.isAuth = isAuth;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read on each request, so a change of the device time zone appears on the next call. The
        // header carries the zone ID.
        TimeZone tz = TimeZone.getDefault();
        Request original = chain.request();
        Request.Builder requestBuilder;
        if (isAuth) {
            String token = PreferenceUtil.getAccessToken();
            // TextUtils.isEmpty treats a null or an empty token alike, and either one leaves the
            // request as it was sent.
            if (!TextUtils.isEmpty(token)) {
                // header() replaces any header of the same name the request already had, rather
                // than adding a second one.
                requestBuilder = original.newBuilder()
                        .header("UserToken", token)
                        .header("Accept", "application/json")
                        .header("Content-Type", "application/json")
                        .header("Device-Type", "android")
                        .header("Version", "162")
                        .header("UserTimeZone", "" + tz.getID())
                        .method(original.method(), original.body());

            } else {
                requestBuilder = original.newBuilder()
                        .method(original.method(), original.body());
            }

        } else {
            requestBuilder = original.newBuilder()
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .header("Device-Type", "android")
                    .header("Version", "162")
                    .header("UserTimeZone", "" + tz.getID())
                    .method(original.method(), original.body());
        }

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}

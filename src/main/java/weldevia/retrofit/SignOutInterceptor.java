package weldevia.retrofit;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the token it was given instead of the stored one, so a session that is no longer the
 * current one can still be signed out. The other headers are those of HeaderInterceptor.
 */
public class SignOutInterceptor implements Interceptor {

    private final String accessToken;

    public SignOutInterceptor(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        TimeZone tz = TimeZone.getDefault();
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .header("Device-Type", "android")
                .header("Version", "162")
                .header("UserTimeZone", "" + tz.getID())
                .method(original.method(), original.body());
        // With no token the request goes out without UserToken, and the server answers 401.
        if (accessToken != null && !accessToken.isEmpty()) {
            requestBuilder.header("UserToken", accessToken);
        }
        return chain.proceed(requestBuilder.build());
    }

    /**
     * Two sign-out interceptors for the same token are equal, so the shared client builder adds
     * one per token only.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignOutInterceptor)) return false;
        String other = ((SignOutInterceptor) o).accessToken;
        return accessToken == null ? other == null : accessToken.equals(other);
    }

    @Override
    public int hashCode() {
        return accessToken == null ? 0 : accessToken.hashCode();
    }
}

/*
 * Builds Retrofit service proxies over one shared OkHttp client builder, reached through a lazily
 * created singleton. createService swaps in an auth or non-auth header interceptor and makes sure
 * the body logger is present. It then builds a fresh client and Retrofit instance on every call.
 * createSignOutService adds a token-carrying interceptor for a single build and removes it
 * afterwards.
 */
package weldevia.retrofit;

import com.soltanor.repcard.network.ServerSettings;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class RequestController {
    private HeaderInterceptor interceptor;
    /**
     * Static and shared by every call. The base URL is whatever ServerSettings.baseUrl returns for
     * the given string.
     */
    private static final Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(ServerSettings.baseUrl("https://app.service-host.example/api/v2/"))
            .addConverterFactory(JacksonConverterFactory.create());
    private static RequestController requestController;
    private static Retrofit retrofit;

    /**
     * One builder shared by all services, with two-minute write, read and connect timeouts.
     * Interceptors added to it carry into every client built afterwards until they are removed.
     */
    private final OkHttpClient.Builder okHttpClientWithAuth =
            new OkHttpClient.Builder().writeTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .connectTimeout(2, TimeUnit.MINUTES);
    private HttpLoggingInterceptor logging =
            new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY);

    {
        // Keep the user token out of the request logs.
        logging.redactHeader("UserToken");
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards. Nothing here
     * synchronizes access.
     */
    public static RequestController getInstance() {
        if (requestController == null) {
            requestController = new RequestController();
        }
        return requestController;
    }

    public <S> S createService(Class<S> serviceClass, boolean isAuth, boolean showHeader) {
        // When showHeader is false, the current header interceptor, if any, stays on the builder
        // unchanged.
        if (showHeader) {
            if (isAuth) {
                if (interceptor == null) {
                    interceptor = new HeaderInterceptor(true);
                } else {
                    // HeaderInterceptor keeps Object's identity equality, so the old instance is
                    // removed by reference. The contains check on a brand-new instance is then
                    // false, and the new one is added.
                    okHttpClientWithAuth.interceptors().remove(interceptor);
                    interceptor = new HeaderInterceptor(true);
                }
                if (!okHttpClientWithAuth.interceptors().contains(interceptor)) {
                    okHttpClientWithAuth.addInterceptor(interceptor);
                }

            } else {
                // On the first call interceptor is still null, so remove finds nothing.
                okHttpClientWithAuth.interceptors().remove(interceptor);
                interceptor = new HeaderInterceptor(false);
                if (!okHttpClientWithAuth.interceptors().contains(interceptor)) {
                    okHttpClientWithAuth.addInterceptor(interceptor);
                }
            }
        }

        // The logger is added once and kept for all later clients.
        if (!okHttpClientWithAuth.interceptors().contains(logging)) {
            okHttpClientWithAuth.addInterceptor(logging);
        }

        // Builds a new client and Retrofit instance per call and stores it in the static retrofit
        // field, replacing the previous one.
        retrofit = builder.client(okHttpClientWithAuth.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(serviceClass);
    }

    public <S> S createSignOutService(Class<S> serviceClass, final String token) {


        // This interceptor is added only for the build below and removed right after it, so only
        // this service's client carries the token.
        SignOutInterceptor interceptor = new SignOutInterceptor(token);
        if (!okHttpClientWithAuth.interceptors().contains(interceptor)) {
            okHttpClientWithAuth.addInterceptor(interceptor);
        }
        if (!okHttpClientWithAuth.interceptors().contains(logging)) {
            okHttpClientWithAuth.addInterceptor(logging);
        }
        retrofit = builder.client(okHttpClientWithAuth.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The built client keeps its own copy of the interceptor list, so this removal affects
        // only later builds.
        okHttpClientWithAuth.interceptors().remove(interceptor);

        return retrofit.create(serviceClass);
    }


}

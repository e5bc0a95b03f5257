/*
 * Hands out Retrofit service proxies from one lazily created instance that owns a shared
 * OkHttpClient builder with two-minute write, read and connect timeouts. Each call edits that
 * builder's interceptor list, builds a fresh client and Retrofit from it and creates the service,
 * so an interceptor added by one call stays on the builder for later calls unless removed. The
 * body-level logger redacts the UserToken header.
 */
package com.soltanor.repcard.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class RequestController {

	private final static Retrofit.Builder builder = new Retrofit.Builder()
			.baseUrl(ServerSettings.baseUrl("https://app.example/api/v2/"))
			.addConverterFactory(JacksonConverterFactory.create());

	private final OkHttpClient.Builder okHttpClientWithAuth = new OkHttpClient.Builder().writeTimeout(2, TimeUnit.MINUTES).readTimeout(2, TimeUnit.MINUTES).connectTimeout(2, TimeUnit.MINUTES);
	private static RequestController requestController;
	private static Retrofit retrofit;
	private HeaderInterceptor interceptor;
	private HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

	{
		// keep the session token out of the request log
		logging.redactHeader("UserToken");
	}

	public static RequestController getInstance() {
		if (requestController == null) {
			requestController = new RequestController();
		}
		return requestController;
	}

	/**
	 * With includeHeader false, a header interceptor left by an earlier call stays in place; with
	 * true, any earlier one is removed along with the logger, so the new one goes first and the
	 * logger, added again below, runs after it and logs the added headers.
	 */
	public <S> S createService(Class<S> serviceClass, final boolean isAuth, boolean includeHeader) {
		if (includeHeader) {
			if (interceptor != null) {
				okHttpClientWithAuth.interceptors().remove(interceptor);
				okHttpClientWithAuth.interceptors().remove(logging);
			}
			if (isAuth) {
				if (interceptor == null) {
					interceptor = new HeaderInterceptor(true);
				} else {
					interceptor = null;
					interceptor = new HeaderInterceptor(true);
				}
				// contains uses HeaderInterceptor.equals, so an equal interceptor already present
				// is not added twice.
				if (!okHttpClientWithAuth.interceptors().contains(interceptor)) {
					okHttpClientWithAuth.addInterceptor(interceptor);
				}
			} else {
				interceptor = new HeaderInterceptor(false);
				if (!okHttpClientWithAuth.interceptors().contains(interceptor)) {
					okHttpClientWithAuth.addInterceptor(interceptor);
				}
			}
		}
		if (!okHttpClientWithAuth.interceptors().contains(logging)) {
			okHttpClientWithAuth.addInterceptor(logging);
		}

		retrofit = builder.client(okHttpClientWithAuth.build()).addConverterFactory(GsonConverterFactory.create()).build();
		return retrofit.create(serviceClass);
	}

	public <S> S createSignOutService(Class<S> serviceClass, final String accessToken) {
		SignOutInterceptor signOutInterceptor = new SignOutInterceptor(accessToken);
		if (!okHttpClientWithAuth.interceptors().contains(signOutInterceptor)) {
			okHttpClientWithAuth.addInterceptor(signOutInterceptor);
		}
		if (!okHttpClientWithAuth.interceptors().contains(logging)) {
			okHttpClientWithAuth.addInterceptor(logging);
		}

		retrofit = builder.client(okHttpClientWithAuth.build()).addConverterFactory(GsonConverterFactory.create()).build();
		// Removed after the client is built, since build() copies the interceptor list, so only
		// this returned service sends the sign-out token; a header interceptor left by
		// createService also stays in that client.
		okHttpClientWithAuth.interceptors().remove(signOutInterceptor);
		return retrofit.create(serviceClass);
	}
}

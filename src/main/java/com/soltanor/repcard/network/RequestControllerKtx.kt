/*
 * Builds Retrofit service proxies that use Gson conversion, RxJava2 call adapters and 180-second
 * timeouts. One shared OkHttpClient.Builder starts with the ServerSettings interceptor.
 * createInterceptors then adds a header interceptor and BASIC logging to it before the main API
 * client is built, and these stay on the builder for later calls on the same instance.
 * clientWithoutHeaders drops the header interceptor from a copy for the header-free API, Places
 * and address services. The calendar service gets its own builder with a token interceptor, and
 * callers reach the controller through the lazily created INSTANCE.
 */
package com.soltanor.repcard.network

import android.util.Log

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RequestControllerKtx {
    private var interceptor: HeaderInterceptor? = null
    /**
     * Shared and changed over time: each createService call with includeHeader adds to this
     * builder, and every client built from it later carries what was added so far.
     */
    private val okHttpClientWithAuth = OkHttpClient.Builder()
            .writeTimeout(180, TimeUnit.SECONDS)  // set write timeout
            .readTimeout(180, TimeUnit.SECONDS)   // read timeout
            .connectTimeout(180, TimeUnit.SECONDS)        // set connection timeout
            .addInterceptor(ServerSettings.interceptor)
    /**
     * BASIC level logs only the request and response lines, without headers or bodies.
     */
    private var logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BASIC)

    companion object {
        // One builder is reused by every createService call, and each call sets its own client on
        // this same builder.
        private val builder = Retrofit.Builder()
                .baseUrl(ServerSettings.baseUrl("https://app.service.example/api/v2/"))
                .addConverterFactory(GsonConverterFactory.create())
        // Holds the Retrofit from the most recent createService call; each call replaces it.
        var retrofit: Retrofit? = null
        // The instance lives in the Holder object and is created on first access to INSTANCE,
        // using the default synchronized initialization of lazy.
        val INSTANCE: RequestControllerKtx by lazy { Holder.INSTANCE }
    }

    private object Holder { val INSTANCE = RequestControllerKtx() }


    fun <S> createService(serviceClass: Class<S>): S {
        // Uses isAuth false, with includeHeader left at its default of true.
        return createService(serviceClass, false)
    }

    /**
     * With includeHeader false, the builder still holds any interceptors that earlier calls added,
     * so the header interceptor from a previous call can still run.
     */
    fun <S> createService(serviceClass: Class<S>, isAuth: Boolean, includeHeader: Boolean = true): S {
        if (includeHeader) {
            createInterceptors(isAuth)
        }
        // Built after createInterceptors so that the new client includes the header and logging
        // interceptors added just before.
        val httpClient = okHttpClientWithAuth.build()
        retrofit = builder
                .client(httpClient).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        return retrofit!!.create(serviceClass)
    }

    fun <S> createServiceWithoutHeader(serviceClass: Class<S>): S {
        val retrofit = Retrofit.Builder()
                .baseUrl(ServerSettings.baseUrl("https://app.service.example/api/v2/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientWithoutHeaders()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        return retrofit!!.create(serviceClass)
    }


    fun <S> createServiceForPlaces(serviceClass: Class<S>): S {
        val retrofit = Retrofit.Builder()
                .baseUrl(ServerSettings.rewrite("https://maps.googleapis.com/maps/api/place/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientWithoutHeaders()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        return retrofit!!.create(serviceClass)
    }

    fun <S> createServiceForAddress(serviceClass: Class<S>): S {
        val retrofit = Retrofit.Builder()
                .baseUrl(ServerSettings.rewrite("https://maps.googleapis.com/maps/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientWithoutHeaders()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        return retrofit!!.create(serviceClass)
    }

    fun <S> createServiceForOutLookCalendar(serviceClass: Class<S>, baseUrl: String, accessToken: String): S {
        Log.e("createServiceForOutLookCalendar: ", baseUrl)
        // This local builder hides the shared one, so the calendar client carries only the token
        // interceptor and not the ServerSettings or header interceptors.
        val okHttpClientWithAuth = OkHttpClient.Builder()
                .writeTimeout(180, TimeUnit.SECONDS)  // set write timeout
                .readTimeout(180, TimeUnit.SECONDS)   // read timeout
                .connectTimeout(180, TimeUnit.SECONDS)// set connection timeout
                .addInterceptor(CustomHeaderInterceptor(accessToken))
        return Retrofit.Builder()
                .baseUrl(ServerSettings.rewrite(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClientWithAuth.build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass)
    }

    private fun calendarInnterceptors(auth: Boolean) {
    }

    private fun clientWithoutHeaders(): OkHttpClient {
        // newBuilder copies the built client's configuration, so removing interceptors here leaves
        // the shared builder unchanged.
        val client = okHttpClientWithAuth.build().newBuilder()
        // Removes any HeaderInterceptor; the other interceptors stay, including logging once it
        // has been added.
        client.interceptors().removeAll { it is HeaderInterceptor }
        return client.build()
    }


    /**
     * Always assigns a fresh HeaderInterceptor for the given auth flag to the field.
     */
    private fun createInterceptors(auth: Boolean) {
        if (interceptor != null) {
            interceptor = null
        }
        interceptor = HeaderInterceptor(auth)
        // contains compares with equals, and interceptors of the same kind are equal, so the
        // client keeps at most one of each kind.
        if (!okHttpClientWithAuth.interceptors().contains(interceptor!!)) {
            // When an equal interceptor is already present, the new one is not added, so the field
            // then refers to an instance that the builder does not hold.
            okHttpClientWithAuth.addInterceptor(interceptor!!)
        }
        // logging is a single instance per controller, so this check adds it to the builder only
        // once.
        if (!okHttpClientWithAuth.interceptors().contains(logging)) {
            okHttpClientWithAuth.addInterceptor(logging)
        }

    }
}

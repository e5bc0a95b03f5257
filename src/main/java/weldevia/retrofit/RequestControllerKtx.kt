/*
 * Builds Retrofit service proxies, mostly from one OkHttpClient.Builder whose interceptor list is
 * changed in place. createService swaps in a new HeaderInterceptor, adds the body logger once, and
 * stores the built Retrofit in the shared companion field. createServiceWithoutHeader and
 * createServiceForPlaces reuse that builder as earlier calls left it, so the order of calls
 * matters. Only the calendar variant builds a separate client.
 */
package weldevia.retrofit

import android.util.Log
import com.soltanor.repcard.network.ServerSettings

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RequestControllerKtx {

    /**
     * Removes the previous HeaderInterceptor before adding the new one; from the second call on,
     * the new one is appended after logging.
     */
    private fun createInterceptors(isAddHeader: Boolean) {
        if (interceptor != null)
            okHttpClientWithAuth.interceptors().remove(interceptor!!)
        interceptor = HeaderInterceptor(isAddHeader)

        okHttpClientWithAuth.run {
            if (!(this.interceptors().contains(interceptor!!)))
                addInterceptor(interceptor!!)
            if (!this.interceptors().contains(logging))
                addInterceptor(logging)
        }
    }
    private fun calendarInnterceptors(isAddHeader: Boolean) {
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return createService(serviceClass, false)
    }

    /**
     * With includeHeader = false, the HeaderInterceptor from an earlier call stays in place. Each
     * call builds a new client and overwrites retrofit.
     */
    fun <S> createService(
        serviceClass: Class<S>,
        isAuth: Boolean,
        includeHeader: Boolean = true
    ): S {
        if (includeHeader)
            createInterceptors(isAuth)
        retrofit = builder.client(okHttpClientWithAuth.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit!!.create(serviceClass)
    }


    /**
     * Uses the shared client builder without its HeaderInterceptor, so only the other interceptors
     * that earlier createService calls added there apply here too.
     */
    fun <S> createServiceWithoutHeader(
        serviceClass: Class<S>
    ): S {
        // newBuilder() copies the built client's settings, so removing HeaderInterceptor there
        // leaves the shared builder unchanged.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.baseUrl("https://app.chat-backend.example/api/v2/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientWithAuth.build().newBuilder().apply { interceptors().removeAll { it is HeaderInterceptor } }.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }

    /**
     * Requests carry whatever interceptors the last createService call left on the shared builder.
     */
    fun <S> createServiceForPlaces(
        serviceClass: Class<S>
    ): S {
        return Retrofit.Builder()
            .baseUrl(ServerSettings.rewrite("https://maps.googleapis.com/maps/api/place/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientWithAuth.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }
    fun <S> createServiceForOutLookCalendar(
        serviceClass: Class<S>,
        baseUrl: String,
        accessToken: String
    ): S {
        Log.e("createServiceForOutLookCalendar: ", baseUrl)
        // This local client shadows the shared field, so only CustomHeaderInterceptor with the
        // caller's token applies, with no logger.
        val okHttpClientWithAuth = OkHttpClient.Builder()
            .writeTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .connectTimeout(180, TimeUnit.SECONDS)
            .addInterceptor(CustomHeaderInterceptor(accessToken))
            .build()
        return Retrofit.Builder()
            .baseUrl(ServerSettings.rewrite(baseUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientWithAuth)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }


    /**
     * builder and retrofit are shared by all instances, while okHttpClientWithAuth belongs to each
     * instance; the constructor stays public.
     */
    private object Holder {
        val INSTANCE = RequestControllerKtx()
    }

    companion object {
        val INSTANCE: RequestControllerKtx by lazy { Holder.INSTANCE }

        private val builder =
            Retrofit.Builder()
                .baseUrl(ServerSettings.baseUrl("https://app.chat-backend.example/api/v2/"))
                .addConverterFactory(GsonConverterFactory.create())


        var retrofit: Retrofit? = null
    }

    /**
     * Holds the installed HeaderInterceptor so that createInterceptors can remove it.
     */
    private var interceptor: HeaderInterceptor? = null
    /**
     * This is kept as a builder so that interceptors can change between builds; every client built
     * from it gets 180-second timeouts.
     */
    private val okHttpClientWithAuth: OkHttpClient.Builder = OkHttpClient.Builder()
        .writeTimeout(180, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .connectTimeout(180, TimeUnit.SECONDS)
    private var logging = HttpLoggingInterceptor()
        .setLevel(HttpLoggingInterceptor.Level.BODY)

}

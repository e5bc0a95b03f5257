/*
 * Declares the Retrofit endpoints for NFC product records, each returning an RxJava Observable
 * whose HTTP call runs when it is subscribed. Listing is a GET on nfc and creation is a POST to
 * it. The other calls target one record by putting its numeric id into the path.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.model.nfc.NfcData
import com.soltanor.repcard.model.nfc.NfcLinkType
import com.soltanor.repcard.model.nfc.SyncProductRequest
import com.soltanor.repcard.model.nfc.SyncProductResponse
import com.soltanor.repcard.model.nfc.SyncProductResponseOne
import com.soltanor.repcard.model.nfc.UpdateFlyerMessageRequest
import com.soltanor.repcard.model.nfc.UpdateProductRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NfcWebServices {

    @GET("nfc")
    fun getProducts(): Observable<ApiResponse<NfcData>>

    @POST("nfc")
    fun syncProduct(@Body data: SyncProductRequest): Observable<ApiResponse<SyncProductResponseOne>>

    @PUT("nfc/{id}")
    fun updateProduct(@Path("id") id: Int,
                      @Body data: UpdateProductRequest): Observable<ApiResponse<SyncProductResponseOne>>

    /**
     * Sends no body, so the id alone selects the record; the result is parsed as
     * SyncProductResponse, not the SyncProductResponseOne that create and update return.
     */
    @PUT("nfc/{id}/toggle")
    fun unSyncProduct(@Path("id") id: Int): Observable<ApiResponse<SyncProductResponse>>

    @PUT("nfc/{id}/flyer-message")
    fun updateFlyerMessage(@Path("id") id: Int, @Body data: UpdateFlyerMessageRequest) :
        Observable<ApiResponse<NfcLinkType>>
}

/*
 * Declares the Retrofit endpoints for the user's saved payment cards: listing them, setting the
 * default, fetching a client secret and deleting one card by id.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponseV1
import com.soltanor.repcard.model.Card
import com.soltanor.repcard.model.ClientSecret
import com.soltanor.repcard.network.request.DefaultCardRequest

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentsWebService {

    @GET("payment-cards")
    fun getCards(): Observable<ApiResponse<ArrayList<Card>>>

    @POST("payment-cards/set-default-card")
    fun setDefault(@Body card: DefaultCardRequest): Observable<BaseResponseV1>

    @GET("payment-cards/client-secret/create")
    fun getClientSecret(): Observable<ApiResponse<ClientSecret>>

    /**
     * The card id fills the card_id path segment, and the response is parsed as a card list, the
     * same shape that getCards returns.
     */
    @DELETE("payment-cards/{card_id}")
    fun deleteCard(@Path("card_id") id: Int): Observable<ApiResponse<ArrayList<Card>>>
}

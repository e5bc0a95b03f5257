/*
 * Declares the connector endpoints: a paged list, creating a connector, and a form post to an
 * arbitrary URL with caller-supplied headers.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.network.request.ConnectorRequest
import com.soltanor.repcard.network.response.connectors.ConnectorClickResponse
import com.soltanor.repcard.network.response.connectors.ConnectorsListResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ConnectorsWebServices {
    @GET("company/connectors")
    fun getConnectors(
        @Query("page") page: Int,
    ): Observable<ApiResponse<ConnectorsListResponse>>

    @POST("company/connectors")
    fun postConnectors(@Body request: ConnectorRequest): Observable<ApiResponse<ConnectorClickResponse>>

    @FormUrlEncoded
    @POST
    fun postThirdPartyApi(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>,
    ): Observable<ResponseBody>
}

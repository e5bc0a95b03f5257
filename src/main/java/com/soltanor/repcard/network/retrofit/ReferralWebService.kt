/*
 * Declares a paged Retrofit GET for a customer's referrals. The user id fills the path, and
 * from_date is sent only when non-null, because Retrofit omits null query values.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.network.response.referrals.ReferralsResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReferralWebService {

    @GET("customers/{user_id}/referrals")
    fun getAllReferrals(
        @Path("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("from_date") from_date: String?
    ): Observable<ApiResponse<ReferralsResult>>
}

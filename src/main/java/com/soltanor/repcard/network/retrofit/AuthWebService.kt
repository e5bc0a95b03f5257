/*
 * Declares the Retrofit contract for the account-related REST calls: industries, subscriptions,
 * user profile, password reset, uploads, feature flags, reviews, business cards, contact sync,
 * preferences and text-campaign assignment. Retrofit builds the implementation from the
 * annotations, and paths without a leading slash resolve against the Retrofit instance's base URL.
 * Every method returns an RxJava Observable, so the Retrofit instance needs a matching call
 * adapter registered. The interface holds no state of its own.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.SendCardGetResponse
import com.soltanor.repcard.model.Contacts
import com.soltanor.repcard.model.ReviewData
import com.soltanor.repcard.model.SubscriptionResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.user.MapFeatureAvailableResponse
import com.soltanor.repcard.network.request.SendCardRequest
import com.soltanor.repcard.network.request.TextAssignDataMultiAssign
import com.soltanor.repcard.network.request.TextCampaignAssign
import com.soltanor.repcard.network.request.auth.CreatePreferenceRequest
import com.soltanor.repcard.network.request.auth.ForgotPasswordRequest
import com.soltanor.repcard.network.response.CanSendBuisnessCard
import com.soltanor.repcard.network.response.ChangePreferenceResponse
import com.soltanor.repcard.network.response.ChangeReviewStatusResponse
import com.soltanor.repcard.network.response.IndustriesData
import com.soltanor.repcard.network.response.SendCardDataResponse
import com.soltanor.repcard.network.response.auth.ForgotPasswordResponse
import com.soltanor.repcard.network.response.auth.GetUserResponseData
import com.soltanor.repcard.network.response.auth.UpdateUserResponse
import com.soltanor.repcard.network.response.customer.ImageFile

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthWebService {

    @GET("industries")
    fun getAllIndustries(): Observable<ApiResponse<IndustriesData>>

    /**
     * The packageType filter is fixed in the path, so callers cannot request any other package
     * type.
     */
    @GET("subscriptions?packageType=2")
    fun getSubscriptions(): Observable<ApiResponse<ArrayList<SubscriptionResponse>>>

    @GET("user/{id}")
    fun getUser(@Path("id") id: Int): Observable<ApiResponse<GetUserResponseData>>

    /**
     * The User body is serialized by the Retrofit converter; unlike getUser, the reply is not
     * wrapped in ApiResponse.
     */
    @PUT("user/{id}")
    fun updateUser(@Path("id") userId: Int, @Body userequest: User): Observable<UpdateUserResponse>

    @POST("user/forgot-password")
    fun forgotPassword(@Body data: ForgotPasswordRequest): Observable<ForgotPasswordResponse>

    /**
     * Because the image part is unnamed, the MultipartBody.Part must carry its own form-data name;
     * type goes out as a separate part named "type".
     */
    @Multipart
    @POST("user/upload-image")
    fun uploadImage(
        @Part image: MultipartBody.Part,
        @Part("type") type: RequestBody
    ): Observable<BaseResponse>

    /**
     * Only one unnamed part is sent, so the caller's MultipartBody.Part must set its own field
     * name.
     */
    @Multipart
    @POST("customers/upload-file")
    fun uploadBill(
        @Part file: MultipartBody.Part
    ): Observable<ApiResponse<ImageFile>>

    @GET("user/feature/available")
    fun getMapFeatureAvailable(): Observable<ApiResponse<MapFeatureAvailableResponse>>

    @GET("user/feature/manages")
    fun getCanManageFeature(): Observable<ApiResponse<MapFeatureAvailableResponse>>

    /**
     * Retrofit leaves null query values out of the URL, so a null fromDate or toDate sends no date
     * bound; isCompany is passed as an Int flag.
     */
    @GET("user/{user_id}/reviews")
    fun getReviewsForType(@Path("user_id") id: Int, @Query("page") page: Int, @Query("isCompany") isCompany: Int, @Query("from_date") fromDate: String?, @Query("to_date") toDate: String?
    ): Observable<ApiResponse<ReviewData>>

    /**
     * A bodiless PUT that acts only on the review id in the path.
     */
    @PUT("reviews/{reviewId}/change-status")
    fun changeReviewId(@Path("reviewId") id: Int): Observable<ChangeReviewStatusResponse>

    @GET("get-send-business-card-data")
    fun getSendCardDetails():Observable<ApiResponse<SendCardGetResponse>>

    @POST("user/{id}/send-business-card")
    fun postSendCard(@Path("id") id: Int, @Body data: SendCardRequest):Observable<ApiResponse<SendCardDataResponse>>

    @GET("can-send-business-card")
    fun canSendBuisnessCard(): Observable<ApiResponse<CanSendBuisnessCard>>

    /**
     * This wraps BaseResponse inside ApiResponse, while uploadImage returns BaseResponse directly.
     */
    @POST("user/sync/phone-contacts")
    fun uploadSyncContacts(@Body data: Contacts): Observable<ApiResponse<BaseResponse>>

    @GET("user/{rep_user_id}/preferences")
    fun getPreferences(@Path("rep_user_id") id:Int): Observable<ApiResponse<ChangePreferenceResponse>>

    /**
     * This shares its path with getPreferences; only the HTTP method and the
     * CreatePreferenceRequest body differ.
     */
    @PUT("user/{rep_user_id}/preferences")
    fun updatePreferences(
        @Path("rep_user_id") id: Int,
        @Body data: CreatePreferenceRequest
    ): Observable<ApiResponse<ChangePreferenceResponse>>

    @POST("text-campaigns/assign")
    fun updateTextCampaigns(@Body textCampaignAssign: TextCampaignAssign): Observable<ApiResponse<BaseResponse>>

    /**
     * This takes a TextAssignDataMultiAssign body, whereas updateTextCampaigns posts a single
     * TextCampaignAssign to the assign path.
     */
    @POST("text-campaigns/multi-assign")
    fun updateTextCampaignMultiAssign(@Body requestBody: TextAssignDataMultiAssign): Observable<ApiResponse<BaseResponse>>


}

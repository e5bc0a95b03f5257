/*
 * Declares the card builder endpoints for a user's videos, call-to-actions, social links, initial
 * messages and bio, plus favourite toggles and video uploads. Each method becomes one HTTP
 * request, and the caller supplies every path id. Most methods return an Observable that sends on
 * subscribe and emits the parsed ApiResponse. uploadVideoProfileGallery instead returns a Single
 * that emits once or fails.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.model.CtaModel
import com.soltanor.repcard.model.FavouriteModel
import com.soltanor.repcard.model.InitialMessage
import com.soltanor.repcard.model.SocialModel
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.request.BioAndMessageRequest
import com.soltanor.repcard.network.request.CTARequest
import com.soltanor.repcard.network.request.InitialMessageRequest
import com.soltanor.repcard.network.request.SocialRequest
import com.soltanor.repcard.network.response.InitialMessageResponse
import com.soltanor.repcard.network.response.cardBuilder.CardBuilderCTAResponse
import com.soltanor.repcard.network.response.cardBuilder.CardBuilderResponse
import com.soltanor.repcard.network.response.cardBuilder.SocialLinkResponse
import com.soltanor.repcard.network.response.cardBuilder.VideoModel
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Feature: Retrofit Interface
 **/
interface CardBuilderWebService {
    /**
     * The sort order is fixed in the relative URL, so every call asks for videos ordered by
     * video_order ascending, with no page or owner filter.
     */
    @GET("user/{user_id}/videos?orderBy=video_order&order=asc")
    fun getVideos(
        @Path("user_id") userId: Int,
    ): Observable<ApiResponse<CardBuilderResponse>>

    /**
     * A null owner is dropped from the query, so getVideosForType(5, null, 2) requests
     * user/5/videos?page=2.
     */
    @GET("user/{user_id}/videos")
    fun getVideosForType(
        @Path("user_id") userId: Int,
        @Query("owner") owner: String?,
        @Query("page") page: Int,
    ): Observable<ApiResponse<CardBuilderResponse>>

    /**
     * A null search is dropped, which makes this request identical to getVideosForType with the
     * same arguments.
     */
    @GET("user/{user_id}/videos")
    fun getVideosForTypeWithSearch(
        @Path("user_id") userId: Int,
        @Query("owner") owner: String?,
        @Query("page") page: Int,
        @Query("search") search: String?,
    ): Observable<ApiResponse<CardBuilderResponse>>

    /**
     * owner defaults to null, so calling with only userId sends no owner filter.
     */
    @GET("user/{user_id}/call-to-actions")
    fun getCallToActions(
        @Path("user_id") userId: Int,
        @Query("owner") value: String? = null,
    ): Observable<ApiResponse<CardBuilderCTAResponse>>

    @GET("user/{user_id}/social-links")
    fun getSocialLinks(
        @Path("user_id") userId: Int,
    ): Observable<ApiResponse<SocialLinkResponse>>

    @GET("user/{user_id}/initial-messages")
    fun getInitialMessage(
        @Path("user_id") userId: Int,
    ): Observable<ApiResponse<InitialMessageResponse>>

    @DELETE("user/{user_id}/videos/{video_id}")
    fun deleteVideo(
        @Path("user_id") user_id: Int,
        @Path("video_id") video_id: Int,
    ): Observable<ApiResponse<BaseResponse>>

    /**
     * The map becomes the JSON body, so only the keys placed in it are sent, each value serialized
     * by its runtime type.
     */
    @PUT("user/{user_id}/videos/{video_id}")
    fun updateVideo(
        @Path("user_id") user_id: Int,
        @Path("video_id") video_id: Int,
        @Body request: HashMap<String, Any>,
    ): Observable<ApiResponse<BaseResponse>>

    /**
     * Sent as a GET with no body, so the two path ids alone identify the video.
     */
    @GET("user/{user_id}/videos/{video_id}/duplicate")
    fun duplicateVideo(
        @Path("user_id") user_id: Int,
        @Path("video_id") video_id: Int,
    ): Observable<ApiResponse<BaseResponse>>

    @POST("user/{user_id}/call-to-actions")
    fun postCallToActions(
        @Path("user_id") userId: Int,
        @Body request: CTARequest,
    ): Observable<ApiResponse<CtaModel?>>

    /**
     * Shares CTARequest with postCallToActions and adds the cta_id segment. Both responses allow a
     * null CtaModel.
     */
    @PUT("user/{user_id}/call-to-actions/{cta_id}")
    fun putCallToActions(
        @Path("user_id") userId: Int,
        @Path("cta_id") ctaId: Int,
        @Body request: CTARequest,
    ): Observable<ApiResponse<CtaModel?>>

    /**
     * The response data is parsed as a list of SocialModel rather than a single item.
     */
    @POST("user/{user_id}/social-links")
    fun postSocialLinks(
        @Path("user_id") userId: Int,
        @Body request: SocialRequest,
    ): Observable<ApiResponse<ArrayList<SocialModel>>>

    /**
     * As with social links, the response data is parsed as a list.
     */
    @POST("user/{user_id}/initial-messages")
    fun postInitialMessage(
        @Path("user_id") userId: Int,
        @Body initialMessage: InitialMessageRequest,
    ): Observable<ApiResponse<ArrayList<InitialMessage>>>

    @PUT("user/{user_id}/bio-and-initial-message")
    fun updateBioInitial(
        @Path("user_id") userId: Int,
        @Body request: BioAndMessageRequest,
    ): Observable<ApiResponse<User>>

    /**
     * The three toggle methods differ only in the resource segment. Each sends a body-less GET and
     * parses a FavouriteModel.
     */
    @GET("call-to-actions/{id}/favourite/toggle")
    fun toggleCTA(
        @Path("id") id: Int,
    ): Observable<ApiResponse<FavouriteModel>>

    @GET("videos/{id}/favourite/toggle")
    fun toggleVideo(
        @Path("id") id: Int,
    ): Observable<ApiResponse<FavouriteModel>>

    @GET("social-links/{id}/favourite/toggle")
    fun toggleSocial(
        @Path("id") id: Int,
    ): Observable<ApiResponse<FavouriteModel>>

    /**
     * Sends a multipart form with three named parts. Retrofit skips a part whose value is null, so
     * a null title sends only video and type.
     */
    @Multipart
    @POST("user/{user_id}/videos?")
    fun uploadVideoAsUrl(
        @Path("user_id") user_id: Int,
        @Part("video") video: RequestBody?,
        @Part("title") title: RequestBody?,
        @Part("type") type: RequestBody?,
    ): Observable<ApiResponse<VideoModel?>>

    @Multipart
    @POST("user/{user_id}/videos?")
    fun uploadVideoProfileGallery(
        @Path("user_id") user_id: Int,
        @Part video: MultipartBody.Part?,
        @Part("title") title: RequestBody?,
        @Part("type") type: RequestBody?,
    ): Single<ApiResponse<VideoModel>>
}

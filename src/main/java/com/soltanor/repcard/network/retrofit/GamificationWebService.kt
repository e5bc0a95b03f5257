/*
 * Declares the Retrofit endpoints for competitions: listing and summaries, creation and editing,
 * group and head-to-head pair setup, attachments, offline prizes, products, emojis and players.
 * Many operations are declared twice on one path, as a V2 method returning an RxJava Observable
 * and as a suspend method returning the parsed body directly, so RxJava and coroutine callers
 * share the same request definitions; one group update also has a Call form. Several methods reuse
 * one path with different response or request types, which changes only how the converter writes
 * or parses the body.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.gamification.model.CompetitionsListTypeModel
import com.soltanor.repcard.gamification.model.PriceProductListModel
import com.soltanor.repcard.gamification.model.network.CompetitionDetailsDTO
import com.soltanor.repcard.gamification.model.network.compeSummary.GroupHeadToHeadSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.RepHeadToHeadSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.SalesBattleSummaryResponse
import com.soltanor.repcard.gamification.network.request.CompetitionAttachmentResponseSTO
import com.soltanor.repcard.gamification.network.request.CreateCompetitionRequestDTO
import com.soltanor.repcard.gamification.network.request.GroupHeadToHeadCreatePairReqDTO
import com.soltanor.repcard.gamification.network.request.GroupSalesBattleSingleGroupRequestDTO
import com.soltanor.repcard.gamification.network.request.LoserPunishmentRequestDTO
import com.soltanor.repcard.gamification.network.request.RepHeadToHeadSendDuoOnServer
import com.soltanor.repcard.gamification.network.response.CompetitionDetailForEditResponseModel
import com.soltanor.repcard.gamification.network.response.CreateCompetitionAddProductResponse
import com.soltanor.repcard.gamification.network.response.CreateGroupHeadToHeadResponseDTO
import com.soltanor.repcard.gamification.network.response.GroupSalesBattleSingleGroupResponseDTO
import com.soltanor.repcard.gamification.network.response.LoserPunishmentResponseDTO
import com.soltanor.repcard.network.response.gamification.ParticipantsResponseDTO
import com.soltanor.repcard.network.response.gamification.emoji.EmojiResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface GamificationWebService {

    /**
     * Both values are nullable, so a caller passing null leaves per_page or page out of the query.
     */
    @GET("emojis")
    fun getEmojisList(
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): Observable<ApiResponse<EmojiResponse>>

    @GET("competitions")
    fun getAllCompetitionsListV2(
        @Query("listType") listType: String?,
        @Query("page") page: Int?
    ): Observable<ApiResponse<CompetitionsListTypeModel>>

    /**
     * Unlike getAllCompetitionsListV2, listType is non-null here, so coroutine callers must always
     * send it; a non-2xx reply throws HttpException instead of returning.
     */
    @GET("competitions")
    suspend fun getAllCompetitionsList(
        @Query("listType") listType: String,
        @Query("page") page: Int?
    ): ApiResponse<CompetitionsListTypeModel>

    @GET("competition/players")
    fun getTeamPlayerList(): Observable<ApiResponse<ParticipantsResponseDTO>>

    /**
     * This and the next two methods send the same competitions/{id} request and differ only in the
     * model the body is parsed into, so the caller picks the method whose model fits the
     * competition being read.
     */
    @GET("competitions/{id}")
    fun getRepHeadToHeadSummary(@Path("id") id: Int): Observable<ApiResponse<RepHeadToHeadSummaryResponse>>

    @GET("competitions/{id}")
    fun getGroupHeadToHeadSummary(@Path("id") id: Int): Observable<ApiResponse<GroupHeadToHeadSummaryResponse>>

    @GET("competitions/{id}")
    fun getCompetitionSummary(@Path("id") id: Int): Observable<ApiResponse<SalesBattleSummaryResponse>>

    /**
     * Unlike the summaries above, this reads competition/{competition_id}/details.
     */
    @GET("competition/{competition_id}/details")
    fun getCompetitionDetailsForEdit(@Path("competition_id") competitionID: Int): Observable<ApiResponse<CompetitionDetailForEditResponseModel>>

    @GET("competition/list")
    fun getCompetitionTypeDetailsV2(): Observable<ApiResponse<CompetitionDetailsDTO>>

    @GET("competition/list")
    suspend fun getCompetitionDetails(): ApiResponse<CompetitionDetailsDTO>

    /**
     * The data is left as Any, so this V2 form does not model the reply, whereas the suspend form
     * below parses the same endpoint into GroupSalesBattleSingleGroupResponseDTO.
     */
    @POST("competition/create")
    fun createCompetitionApiRequestV2(
        @Body requestBody: CreateCompetitionRequestDTO
    ): Observable<ApiResponse<Any>>

    @POST("competition/create")
    suspend fun createCompetitionApiRequest(
        @Body requestBody: CreateCompetitionRequestDTO
    ): ApiResponse<GroupSalesBattleSingleGroupResponseDTO>

    /**
     * Editing sends the same CreateCompetitionRequestDTO as creation, via PATCH with the
     * competition id in the path; no suspend counterpart is declared.
     */
    @PATCH("competition/{competition_id}")
    fun editCompetitionApiRequestV2(
        @Path("competition_id") competitionID: Int, @Body requestBody: CreateCompetitionRequestDTO
    ): Observable<ApiResponse<Any>>


    @POST("competition/group/{group_id}/update")
    fun updateRepHeadToHeadV2(
        @Path("group_id") groupId: String,
        @Body requestBody: RepHeadToHeadSendDuoOnServer
    ): Observable<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>

    @POST("competition/group/{group_id}/update")
    suspend fun updateRepHeadToHead(
        @Path("group_id") groupId: String,
        @Body requestBody: RepHeadToHeadSendDuoOnServer
    ): ApiResponse<GroupSalesBattleSingleGroupResponseDTO>


    /**
     * competition/group is the target of six methods taking three body types; the path is the
     * same, and only the serialized request differs.
     */
    @POST("competition/group")
    fun sendDuoForRepHeadToHeadBattleV2(
        @Body requestBody: RepHeadToHeadSendDuoOnServer
    ): Observable<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>

    @POST("competition/group")
    suspend fun sendDuoForRepHeadToHeadBattle(
        @Body requestBody: RepHeadToHeadSendDuoOnServer
    ): ApiResponse<GroupSalesBattleSingleGroupResponseDTO>

    @POST("competition/group")
    fun sendGroupForGroupSalesBattleV2(
        @Body requestBody: GroupSalesBattleSingleGroupRequestDTO
    ): Observable<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>

    @POST("competition/group")
    suspend fun sendGroupForGroupSalesBattle(
        @Body requestBody: GroupSalesBattleSingleGroupRequestDTO
    ): ApiResponse<GroupSalesBattleSingleGroupResponseDTO>


    /**
     * Same path as updateRepHeadToHeadV2 but with a GroupSalesBattleSingleGroupRequestDTO body.
     */
    @POST("competition/group/{group_id}/update")
    fun updateGroupApiCallV2(
        @Path("group_id") groupId: String,
        @Body requestBody: GroupSalesBattleSingleGroupRequestDTO
    ): Observable<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>

    @POST("competition/group/{group_id}/update")
    suspend fun updateGroupApiCall(
        @Path("group_id") groupId: String,
        @Body requestBody: GroupSalesBattleSingleGroupRequestDTO
    ): ApiResponse<GroupSalesBattleSingleGroupResponseDTO>


    /**
     * Returns a Call, so nothing is sent until execute or enqueue; a Call runs only once, and a
     * retry needs clone().
     */
    @POST("competition/group/{group_id}/update")
    fun updateGroupApiCallV3(
        @Path("group_id") groupId: String,
        @Body requestBody: GroupSalesBattleSingleGroupRequestDTO
    ): Call<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>


    /**
     * The part is unnamed in the annotation because a MultipartBody.Part carries its own name and
     * filename, which the caller sets when building it.
     */
    @Multipart
    @POST("competition/attachments")
    fun uploadCompetitionAttachmentsV2(
        @Part attachment: MultipartBody.Part
    ): Observable<ApiResponse<CompetitionAttachmentResponseSTO>>

    @Multipart
    @POST("competition/attachments")
    suspend fun uploadCompetitionAttachments(
        @Part attachment: MultipartBody.Part
    ): ApiResponse<CompetitionAttachmentResponseSTO>

    @POST("competition/offline-prize")
    fun uploadLoserPunishmentV2(
        @Body requestBody: LoserPunishmentRequestDTO
    ): Observable<ApiResponse<LoserPunishmentResponseDTO>>

    /**
     * As a suspend function it returns LoserPunishmentResponseDTO wrapped in ApiResponse and
     * throws on network failure or an error status.
     */
    @POST("competition/offline-prize")
    suspend fun uploadLoserPunishment(
        @Body requestBody: LoserPunishmentRequestDTO
    ): ApiResponse<LoserPunishmentResponseDTO>

    @POST("competition/group")
    fun createGroupHeadToHeadPairV2(
        @Body requestBody: GroupHeadToHeadCreatePairReqDTO
    ): Observable<ApiResponse<CreateGroupHeadToHeadResponseDTO>>


    @POST("competition/group")
    suspend fun createGroupHeadToHeadPair(
        @Body requestBody: GroupHeadToHeadCreatePairReqDTO
    ): ApiResponse<CreateGroupHeadToHeadResponseDTO>

    /**
     * The image part supplies its own headers, while name and description are plain RequestBody
     * parts whose form field names come from the annotations.
     */
    @Multipart
    @POST("competition/product")
    fun addProductToServerV2(
        @Part productImage: MultipartBody.Part, @Part("name") name: RequestBody,
        @Part("description") descr: RequestBody
    ): Observable<ApiResponse<CreateCompetitionAddProductResponse>>

    @Multipart
    @POST("competition/product")
    suspend fun addProductToServer(
        @Part productImage: MultipartBody.Part, @Part("name") name: RequestBody,
        @Part("description") descr: RequestBody
    ): ApiResponse<CreateCompetitionAddProductResponse>

    /**
     * Deletes by competition id on the same competitions/{id} path the summaries read, differing
     * only in the HTTP method.
     */
    @DELETE("competitions/{id}")
    fun deleteUpcomingCompetition(
        @Path("id") competitionID: Int
    ): Observable<ApiResponse<Any>>

    /**
     * Cloning is requested with GET, and the reply's data is left untyped as Any.
     */
    @GET("competition/clone/{competition_id}")
    fun cloneCompetition(@Path("competition_id") competitionID: Int): Observable<ApiResponse<Any>>

    /**
     * Both query values are non-null Int, so each call sends productId and page; the data type is
     * nullable, so callers must handle a missing model.
     */
    @GET("competition/product-list")
    fun priceProductList(@Query("productId") productId: Int, @Query("page") page: Int): Observable<ApiResponse<PriceProductListModel?>>

}

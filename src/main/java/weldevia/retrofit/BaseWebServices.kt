/*
 * Declares the Retrofit endpoints of the chat backend for rooms, messages, reactions, members,
 * admin rights, settings and attachments. Paths are relative to the base URL of the Retrofit
 * instance that creates the proxy. Most calls return an RxJava Observable that emits the converted
 * body, usually wrapped in ApiResponse or BaseResponse; uploadAttachment alone returns a Call.
 * Retrofit leaves null query and part values out of the request, so the Kotlin defaults decide
 * which filters are sent.
 */
package weldevia.retrofit

import com.soltanor.repcard.data.ChatReactionPojo
import com.soltanor.repcard.network.response.customer.GroupProfileUpdateResponse

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import weldevia.data.AttachmentResult
import weldevia.data.ChatMessageList
import weldevia.data.DeleteGroupResponse
import weldevia.data.GroupInfoData
import weldevia.data.MemberUserList
import weldevia.data.RoomSearchUserList
import weldevia.data.RoomUserList
import weldevia.data.SearchUserList
import weldevia.data.UserList
import weldevia.request.AddRoomMemberRequest
import weldevia.request.ChangeSettingRequest
import weldevia.request.CreateRoomRequest
import weldevia.request.MakeAdminRequest
import weldevia.request.MarkAsReadRequest
import weldevia.response.ApiResponse
import weldevia.response.BaseResponse
import weldevia.response.ProfileDetail
import weldevia.response.RoomResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface BaseWebServices {
    /**
     * When messageId and order are null, neither query parameter is sent, which makes the request
     * the same as getMessagesWithoutId.
     */
    @GET("chat/chat-room/{roomId}/message")
    fun getMessages(
        @Path("roomId") id: Int,
        @Query("messageId") messageId: String? = null,
        @Query("order") order: String? = null
    ): Observable<ApiResponse<ChatMessageList>>

    @GET("chat/chat-room/{roomId}/message")
    fun getMessagesWithoutId(
        @Path("roomId") id: Int
    ): Observable<ApiResponse<ChatMessageList>>

    @GET("chat/chat-room/{roomId}/reaction-detail/{messageId}")
    fun getChatMessageReactions(
        @Path("roomId") roomID: Int,
        @Path("messageId") messageId: Int
    ): Observable<ApiResponse<ArrayList<ChatReactionPojo>>>

    /**
     * Unlike most calls, the reply is parsed straight into RoomResponse without the ApiResponse
     * wrapper.
     */
    @POST("chat/chat-room")
    fun createRoom(@Body data: CreateRoomRequest): Observable<RoomResponse>

    @GET("chat/chat-room/{roomId}/details")
    fun getProfileDetail(@Path("roomId") id: Int): Observable<ApiResponse<ProfileDetail>>

    /**
     * A null timestamp, filterBy or search is dropped from the query while page is always sent, so
     * a call with only a page number sends just page.
     */
    @GET("chat/chat-room")
    fun getChatRoomUser(@Query("timestamp") timestamp: String?,
                        @Query("filterBy") filterBy: String?,
                        @Query("search") search: String?,
                        @Query("page") page: Int)
            : Observable<ApiResponse<RoomUserList>>

    @GET("chat/users")
    fun getChatUser(@Query("search") search: String?,
                    @Query("page") page: Int,
                    @Query("roomId") roomId: Int? = null)
            : Observable<ApiResponse<SearchUserList>>



    @GET("chat/search")
    fun getChatRoomSearchUser(@Query("search") search: String) : Observable<ApiResponse<RoomSearchUserList>>

    @GET("chat/chat-room/{roomId}")
    fun getGroupDetails(@Path("roomId") id: Int): Observable<ApiResponse<GroupInfoData>>

    @PUT("chat/chat-room/{roomId}/settings")
    fun changeRoomSetting(
        @Path("roomId") id: Int,
        @Body data: ChangeSettingRequest
    ): Observable<ApiResponse<Any>>

    @Multipart
    @POST("chat/chat-room/{roomId}")
    fun updateGroup(
        @Part profileImageBody: MultipartBody.Part?,
        @Path("roomId") id: Int,
        @Part("groupName") title: RequestBody?
    ): Observable<ApiResponse<GroupProfileUpdateResponse>>

    /**
     * This is the same endpoint as getAllGroupMember but is parsed as UserList; isPagination is
     * sent only when the caller passes a value.
     */
    @GET("chat/chat-room/{roomId}/member")
    fun getAllMember(@Path("roomId") id: Int,
                     @Query("page") page: Int,
                     @Query("isPagination") isPagination: Int? = null)
            : Observable<ApiResponse<UserList>>

    @GET("chat/chat-room/{roomId}/member")
    fun getAllGroupMember(@Path("roomId") id: Int,
                          @Query("page") page: Int): Observable<ApiResponse<MemberUserList>>

    @POST("chat/chat-room/{roomId}/member")
    fun addGroupMember(@Path("roomId") id: Int,
                     @Body data: AddRoomMemberRequest ) : Observable<BaseResponse>

    @POST("chat/make-as-admin")
    fun makeAsAdmin(@Body makeAdminRequest: MakeAdminRequest) : Observable<BaseResponse>

    /**
     * shouldForceDelete defaults to 0, so it is always sent unless a caller passes null
     * explicitly.
     */
    @DELETE("chat/chat-room/{roomId}")
    fun deleteRoom(
        @Path("roomId") id: Int,
        @Query("shouldForceDelete") shouldForceDelete: Int? = 0): Observable<ApiResponse<DeleteGroupResponse>>

    /**
     * This returns a Call rather than an Observable, so the caller must execute or enqueue it; the
     * three optional text parts are dropped when null.
     */
    @Multipart
    @POST("chat/chat-room/{roomId}/attachment")
    fun uploadAttachment(
        @Part profileImageBody: MultipartBody.Part,
        @Path("roomId") roomId: String,
        @Part("type") title: RequestBody?,
        @Part("mediaDuration") mediaDuration: RequestBody?,
        @Part("clientAttachmentId") clientAttachmentId: RequestBody?
    ): Call<ApiResponse<AttachmentResult>>

    @POST("chat/make-as-unread")
    fun markAsUnread(@Body data: MarkAsReadRequest): Observable<BaseResponse>

    @DELETE("chat/chat-room/{roomId}/message/{messageId}")
    fun deleteChat(@Path("roomId") id: Int,
                   @Path("messageId") messageId: Int): Observable<BaseResponse>
}

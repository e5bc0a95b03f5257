/*
 * Declares the app's REST endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime and turns each annotated method into an HTTP request relative to the
 * configured base URL; bodies are converted by whichever converter is registered. Methods use
 * three calling styles. Call<T> sends a one-shot request through execute or enqueue. An RxJava
 * Observable<T> sends the request on subscription and needs an RxJava2 call adapter on the
 * Retrofit builder. Suspend functions return the decoded body and throw on non-2xx responses.
 * Nullable @Query arguments are dropped from the URL when null, while @Path values must be
 * non-null when the request is built. Several endpoints appear more than once with different
 * parameters or return wrappers, so the chosen overload decides both the request shape and the
 * result type.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.AppSetting
import com.soltanor.repcard.data.AttachmentMetaData
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.BaseResponseV1
import com.soltanor.repcard.data.CompanySetting
import com.soltanor.repcard.data.DragPinRequest
import com.soltanor.repcard.data.DragResponse
import com.soltanor.repcard.data.ShortenUrlResponse
import com.soltanor.repcard.data.SignUpRequest
import com.soltanor.repcard.data.UserDetailViaUrlResponse
import com.soltanor.repcard.data.UserTextCampaign
import com.soltanor.repcard.model.AddToContactResponse
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.model.CalenderDetail
import com.soltanor.repcard.model.CalenderListData
import com.soltanor.repcard.model.CloserListData
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MapApiResponse
import com.soltanor.repcard.model.MapData
import com.soltanor.repcard.model.ShippingData
import com.soltanor.repcard.model.UpdateIndustryRequest
import com.soltanor.repcard.model.UploadApptAttachmentResponse
import com.soltanor.repcard.model.UploadContactAttachmentResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.UserLocation
import com.soltanor.repcard.model.ValidateUserName
import com.soltanor.repcard.model.maptool.Customer
import com.soltanor.repcard.model.maptool.GetCustomerSearchData
import com.soltanor.repcard.model.maptool.GooglePlaceData
import com.soltanor.repcard.model.user.AssignAreaMinimalResponseModel
import com.soltanor.repcard.network.request.AddCardRequest
import com.soltanor.repcard.network.request.AddContact
import com.soltanor.repcard.network.request.AssignUserRequest
import com.soltanor.repcard.network.request.AssignedAreaResponse
import com.soltanor.repcard.network.request.ConvertToCustomerRequest
import com.soltanor.repcard.network.request.DefaultCardData
import com.soltanor.repcard.network.request.NotificationSettingRequest
import com.soltanor.repcard.network.request.RessignArea
import com.soltanor.repcard.network.request.SubscriptionRequest
import com.soltanor.repcard.network.request.UnSubscriptionRequest
import com.soltanor.repcard.network.request.UpdateMessageRequest
import com.soltanor.repcard.network.request.auth.AppointmentData
import com.soltanor.repcard.network.request.auth.ChangePasswordRequest
import com.soltanor.repcard.network.request.auth.CreateAppointmentRequest
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.request.auth.CreateDoorKnockRequest
import com.soltanor.repcard.network.request.auth.CreateHouseRequest
import com.soltanor.repcard.network.request.auth.CreateSentUpdateRequest
import com.soltanor.repcard.network.request.auth.LoginEmailRequest
import com.soltanor.repcard.network.request.auth.SendFeedbackRequest
import com.soltanor.repcard.network.response.AddCardResponse
import com.soltanor.repcard.network.response.AddContactResponse
import com.soltanor.repcard.network.response.SubscriptionResponse
import com.soltanor.repcard.network.response.UnSubscriptionResponse
import com.soltanor.repcard.network.response.appointment.AppointmentSearchResponse
import com.soltanor.repcard.network.response.appointment.TimeZoneResponse
import com.soltanor.repcard.network.response.appointment.customcalendar.TimeZonesAPIResponse
import com.soltanor.repcard.network.response.auth.ChangePasswordResponse
import com.soltanor.repcard.network.response.auth.CreateCustomerResponse
import com.soltanor.repcard.network.response.auth.GetCardResponse
import com.soltanor.repcard.network.response.auth.GetCustomersResponse
import com.soltanor.repcard.network.response.auth.GetDiscountResponse
import com.soltanor.repcard.network.response.auth.GetProductResponse
import com.soltanor.repcard.network.response.auth.GetUserResponse
import com.soltanor.repcard.network.response.auth.LogoutResponse
import com.soltanor.repcard.network.response.auth.NotificationResponse
import com.soltanor.repcard.network.response.auth.NotificationType
import com.soltanor.repcard.network.response.auth.ShareMessageResponse
import com.soltanor.repcard.network.response.auth.SignUpResponse
import com.soltanor.repcard.network.response.auth.UpdateUserResponse
import com.soltanor.repcard.network.response.auth.UploadImageResponse
import com.soltanor.repcard.network.response.calendarSync.ShareBy844Request
import com.soltanor.repcard.network.response.contactTransfer.ContactTransferResponse
import com.soltanor.repcard.network.response.customer.AttachmentFileData
import com.soltanor.repcard.network.response.customer.CustomerCreationResponse
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.network.response.getcient.GetClientResponse
import com.soltanor.repcard.network.response.recruitstatus.RecruitStatusResponseResult

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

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
import retrofit2.http.Url

/**
 * Holds no state and is purely declarative. Adding an endpoint means adding an annotated method
 * whose return type matches an adapter registered on the Retrofit builder. Otherwise Retrofit
 * rejects the method when it is first used, or when the service is created if eager validation is
 * on.
 */
interface BaseWebServices {
    /**
     * The request object is sent as the body through the registered converter. A Call can be
     * executed only once, so a retry needs call.clone().
     */
    @POST("user/login")
    fun login(@Body data: LoginEmailRequest): Call<SignUpResponse>

    /**
     * The badgeId argument is sent as the isDeleteAccount query parameter. Passing null leaves the
     * parameter out entirely, so the two logout forms differ only in that value.
     */
    @GET("user/logout")
    fun logout(@Query("isDeleteAccount") badgeId: String?): Call<LogoutResponse>


    /**
     * The username goes into the path and is URL-encoded by Retrofit, so a value like a/b becomes
     * a%2Fb rather than splitting the path. A null userId omits use_id.
     */
    @GET("user/{username}/exist")
    fun checkIfUsernameExists(@Path("username") userName: String, @Query("use_id") userId: Int?): Observable<ApiResponse<ValidateUserName>>

    /**
     * Decodes into the same SignUpResponse type as login.
     */
    @POST("user/register")
    fun registerUser(@Body data: SignUpRequest): Call<SignUpResponse>


    @POST("user/change-password")
    fun changePassword(@Body data: ChangePasswordRequest): Call<ChangePasswordResponse>


    /**
     * assignArea and reassignArea both POST to user-area, and the requests differ only in the
     * fields each body class serializes. The same path also answers the GET in getAssignedArea.
     */
    @POST("user-area")
    fun assignArea(@Body data: AssignUserRequest): Observable<ApiResponse<AssignedAreaResponse>>

    /**
     * Uses the map/ prefix, unlike the other house endpoints, which live under user-area/map.
     */
    @PUT("map/update-houses-location")
    fun updateMultiplePins(@Body data: DragPinRequest): Observable<ApiResponse<DragResponse>>


    @POST("user-area")
    fun reassignArea(@Body data: RessignArea): Observable<ApiResponse<AssignedAreaResponse>>


    @DELETE("user-area/{id}")
    fun deleteAssignedArea(@Path("id") id: Int?): Observable<ApiResponse<BaseResponse>>

    /**
     * Deletes by house id under user-area/map/houses, the same path createHouseDetails posts to.
     */
    @DELETE("user-area/map/houses/{hid}")
    fun deleteHousePin(@Path("hid") houserId: String?):  Observable<ApiResponse<BaseResponse>>

    /**
     * Every filter except id and page is optional, and null values are left out of the query
     * string in declaration order. For example, id=7, type=1, page=2 with all else null gives
     * user/7/customers?type=1&page=2. user_ids and status_ids are passed as single string values.
     */
    @GET("user/{id}/customers")
    fun getCustomers(@Path("id") id: Int,
        @Query("search") keyword: String?,
        @Query("type") type: Int?,
        @Query("page") page: Int,
        @Query("orderBy") orderBy: String?,
        @Query("order") order: String?,
        @Query("from_date") fromDate: String?,
        @Query("to_date") toDate: String?,
        @Query("user_ids") user_ids: String?,
        @Query("status_ids") status_ids: String?,
        @Query("is_referral") is_referral: String?,
        @Query("is_referrer") is_referrer: String?,
        @Query("searchBy") searchBy: String?): Call<GetCustomersResponse>

    /**
     * Overload taking a complete URL instead of building the query. A relative value resolves
     * against the base URL; an absolute one replaces it.
     */
    @GET
    fun getCustomers(@Url url: String):Call<GetCustomersResponse>

    @GET("user/share-messages")
    fun getMessage(): Call<ShareMessageResponse>

    /**
     * Writes the share messages that getMessage reads, but through a separate
     * update-share-messages path.
     */
    @POST("user/update-share-messages")
    fun postMessage(@Body param: UpdateMessageRequest): Call<BaseResponse>

    @GET("product/list")
    fun fetchProducts(): Call<GetProductResponse>

    @GET("payment-cards")
    fun getCards(): Call<GetCardResponse>

    @POST("payment-cards")
    fun addCard(@Body addCardRequest: AddCardRequest): Call<AddCardResponse>

    @GET("product/discount")
    fun fetchDiscount(): Call<GetDiscountResponse>


    @POST("feedback")
    fun sendFeeback(@Body param: SendFeedbackRequest): Call<BaseResponse>

    @GET("notification/setting")
    fun getNotificationSettings(): Call<NotificationResponse>

    /**
     * The response is wrapped in ApiResponse, whereas getNotificationSettings decodes
     * NotificationResponse directly, so reads and writes are parsed by different types.
     */
    @POST("notification/setting")
    fun setNotificationSetting(@Body request: NotificationSettingRequest): Call<ApiResponse<NotificationType>>


    /**
     * Both scan notifications hit the same path and differ only in the query key: badgeId here,
     * userId in the next method.
     */
    @GET("send-scan-qr-notification")
    fun sendBadgeScanQRNotification(@Query("badgeId") badgeId: String): Call<BaseResponse>

    @GET("send-scan-qr-notification")
    fun sendUserScanQRNotification(@Query("userId") userId: String): Call<BaseResponse>

    @GET("app-settings")
    fun fetchAppSettings(): Call<BaseGenericResponse<AppSetting>>

    /**
     * Decodes BaseResponseV1, the same wrapper the order submissions use, rather than
     * BaseResponse.
     */
    @POST("payment-cards/set-default-card")
    fun setDefaultCard(@Body data: DefaultCardData): Call<BaseResponseV1>


    /**
     * The badge id is placed in the path and URL-encoded, so reserved characters stay inside one
     * segment.
     */
    @GET("get-user-by-badge-id/{id}")
    fun getUserViaBadgeId(@Path("id") id: String): Call<GetUserResponse>

    /**
     * The URL is supplied at call time, so the request goes wherever it points. Only a relative
     * value is resolved against the base URL.
     */
    @GET
    fun getUserFromURL(@Url url: String): Call<UserDetailViaUrlResponse>

    @GET
    fun getUserIdFromURL(@Url url: String): Call<ShortenUrlResponse>




    /**
     * Each image part name carries a filename into the Content-Disposition header. Retrofit writes
     * form-data; name="<value>", so the value kycDocImage"; filename="kycDocImage.jpg yields
     * form-data; name="kycDocImage"; filename="kycDocImage.jpg". All ten parts are non-null
     * RequestBody values and are always sent.
     */
    @Multipart
    @POST("product/order")
    fun submitOrder(@Part("kycDocImage\"; filename=\"kycDocImage.jpg") kycDocImage: RequestBody,
                    @Part("backImage\"; filename=\"backImage.jpg") backImage: RequestBody,
                    @Part("frontImage\"; filename=\"frontImage.jpg") frontImage: RequestBody,
                    @Part("streets") streets: RequestBody,
                    @Part("aptSuites") aptSuites: RequestBody,
                    @Part("city") city: RequestBody,
                    @Part("country") country: RequestBody,
                    @Part("province") province: RequestBody,
                    @Part("zip") zip: RequestBody,
                    @Part("products") products: RequestBody): Call<BaseResponseV1>


    /**
     * Same order plus a paymentCardId part. Kotlin picks between the two submitOrder overloads by
     * argument count, so calling without a card id sends no paymentCardId field.
     */
    @Multipart
    @POST("product/order")
    fun submitOrder(@Part("kycDocImage\"; filename=\"kycDocImage.jpg") kycDocImage: RequestBody,
                    @Part("backImage\"; filename=\"backImage.jpg") backImage: RequestBody,
                    @Part("frontImage\"; filename=\"frontImage.jpg") frontImage: RequestBody,
                    @Part("streets") streets: RequestBody,
                    @Part("aptSuites") aptSuites: RequestBody,
                    @Part("city") city: RequestBody,
                    @Part("country") country: RequestBody,
                    @Part("province") province: RequestBody,
                    @Part("zip") zip: RequestBody,
                    @Part("products") products: RequestBody,
                    @Part("paymentCardId") cardId: RequestBody): Call<BaseResponseV1>

    /**
     * Front-image-only variant: no backImage part is sent at all.
     */
    @Multipart
    @POST("product/order")
    fun submitOrderSingle(@Part("kycDocImage\"; filename=\"kycDocImage.jpg") kycDocImage: RequestBody,
                          @Part("frontImage\"; filename=\"frontImage.jpg") frontImage: RequestBody,
                          @Part("streets") streets: RequestBody,
                          @Part("aptSuites") aptSuites: RequestBody,
                          @Part("city") city: RequestBody,
                          @Part("country") country: RequestBody,
                          @Part("province") province: RequestBody,
                          @Part("zip") zip: RequestBody,
                          @Part("products") products: RequestBody):Call<BaseResponseV1>


    /**
     * Front-image-only variant with paymentCardId, mirroring the second submitOrder overload.
     */
    @Multipart
    @POST("product/order")
    fun submitOrderSingle(@Part("kycDocImage\"; filename=\"kycDocImage.jpg") kycDocImage: RequestBody,
                          @Part("frontImage\"; filename=\"frontImage.jpg") frontImage: RequestBody,
                          @Part("streets") streets: RequestBody,
                          @Part("aptSuites") aptSuites: RequestBody,
                          @Part("city") city: RequestBody,
                          @Part("country") country: RequestBody,
                          @Part("province") province: RequestBody,
                          @Part("zip") zip: RequestBody,
                          @Part("products") products: RequestBody,
                          @Part("paymentCardId") cardId: RequestBody): Call<BaseResponseV1>



    /**
     * notificationId fills the path, and the result arrives wrapped in ApiResponse through the
     * Observable.
     */
    @GET("user/notifications/{id}/add-to-contacts")
    fun getAddToContact(@Path("id") notificationId: Int?): Observable<ApiResponse<AddToContactResponse>>

    /**
     * Fetches one area by id into the nested AssignedAreaModel.AssignedToArea type, not the full
     * model returned by getAssignedArea.
     */
    @GET("user-area/{id}")
    fun getNotificationAssignedArea(@Path("id") id: Int?): Observable<ApiResponse<AssignedAreaModel.AssignedToArea>>

    /**
     * Every filter is nullable. With all arguments null the request is a bare GET on user-area.
     */
    @GET("user-area")
    fun getAssignedArea(@Query("lat") lat: Double?,
            @Query("lng") lng: Double?,
            @Query("assigned_to") assigned_to: Int?,
            @Query("assigned_by") assigned_by: Int?,
            @Query("createdFrom") createdFrom: String?,
            @Query("createdTo") createdTo: String?): Observable<ApiResponse<AssignedAreaModel>>

    /**
     * Paged counterpart of getAssignedArea with a smaller response model. A null page drops paging
     * from the query.
     */
    @GET("user-area/assign/minimal")
    fun getMinimalAssignedArea(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("assigned_to") assigned_to: Int?,
        @Query("assigned_by") assigned_by: Int?,
        @Query("createdFrom") createdFrom: String?,
        @Query("createdTo") createdTo: String?,
        @Query("page") page: Int?
    ): Observable<ApiResponse<AssignAreaMinimalResponseModel>>

    /**
     * lat and lng are written with their string form, so 40.5 becomes lat=40.5. distance is
     * already a string, and each null filter is omitted.
     */
    @GET("user-area/map/houses")
    fun getHouseDetails(@Query("lat") lat: Double?, @Query("lng") lng: Double?,
                        @Query("distance") distance: String?,
                        @Query("from_date") fromDate: String?,
                        @Query("to_date") toDate: String?,
                        @Query("userId") userId: String?, @Query("status_id") status_id: String?): Observable<ApiResponse<MapData>>

    /**
     * Takes the same filters as getHouseDetails and decodes to the same MapData; only the path
     * differs, pins versus houses.
     */
    @GET("user-area/map/pins")
    fun getHouseDetailsNew(@Query("lat") lat: Double?, @Query("lng") lng: Double?,
                        @Query("distance") distance: String?,
                        @Query("from_date") fromDate: String?,
                        @Query("to_date") toDate: String?,
                        @Query("userId") userId: String?, @Query("status_id") status_id: String?): Observable<ApiResponse<MapData>>


    @GET("https://maps.googleapis.com/maps/api/place/details/json")
    fun getGooglePlaceDetail(@Query("key") key: String?, @Query("place_id") placeId: String?): Observable<GooglePlaceData>

    /**
     * page is a non-null Int and is always sent; a null keyword drops search.
     */
    @GET("user-area/map/search")
    fun getMapCustomers(@Query("lat") lat: Double?, @Query("lng") lng: Double?,
                        @Query("search") keyword: String?, @Query("page") page: Int): Observable<ApiResponse<GetCustomerSearchData>>

    /**
     * The created house is decoded into Data, the same type getHouseDetail returns.
     */
    @POST("user-area/map/houses")
    fun createHouseDetails(@Body createHouseRequest: CreateHouseRequest): Observable<ApiResponse<Data>>

    /**
     * The house is selected with a house_id query parameter rather than a path segment, and the
     * date, user and status filters are optional.
     */
    @GET("user-area/map/house")
    fun getHouseDetail(@Query("house_id") houseId: String?,
                       @Query("from_date") fromDate: String?,
                       @Query("to_date") toDate: String?,
                       @Query("userId") userId: String?,
                       @Query("status_id") status_id: String?): Observable<ApiResponse<Data>>

    /**
     * ApiResponse wraps a list here; a null type omits the filter.
     */
    @GET("customers/listing/minimal")
    fun getMapData(@Query("type") type: Int?): Observable<ApiResponse<List<MapApiResponse>>>

    /**
     * The coordinates travel in the PUT body and the user id in the path, which must be non-null
     * when the request is built.
     */
    @PUT("user/{id}/lat-long")
    fun updateUserLocation(@Path("id") id: Int?,
                           @Body data: UserLocation): Observable<ApiResponse<BaseResponse>>

    /**
     * id is Any, so Retrofit inserts its string form: an Int 42 and a String "42" both produce
     * user/42.
     */
    @GET("user/{id}")
    fun getUser(@Path("id") id: Any): Call<GetUserResponse>

    /**
     * The whole User object is serialized as the PUT body, so every field the converter writes is
     * sent.
     */
    @PUT("user/{id}")
    fun updateUser(
        @Path("id") userId: Int,
        @Body userequest: User): Call<UpdateUserResponse>

    /**
     * Both ids are path segments: id=3 and cid=9 give user/3/customers/9/change-type.
     */
    @PUT("user/{id}/customers/{cid}/change-type")
    fun convertToCustomer(
            @Path("id") id: Int,
            @Path("cid") cid: Int,
            @Body data: ConvertToCustomerRequest
    ): Call<BaseResponse>

    /**
     * Uses the same filename-in-name form as submitOrder, producing a part named image with
     * filename profilePic.jpg; type is a separate text part.
     */
    @Multipart
    @POST("user/upload-image")
    fun uploadImage(
            @Part("image\"; filename=\"profilePic.jpg") file: RequestBody,
            @Part("type") type: RequestBody
    ): Call<UploadImageResponse>

    /**
     * createCustomer and createMapCustomer post the same body to the same path. Only the return
     * style differs: a Call of CreateCustomerResponse here, an Observable of ApiResponse<Customer>
     * in the next method.
     */
    @POST("user/{id}/customers")
    fun createCustomer(@Path("id") id: Int, @Body data: CreateCustomerRequest): Call<CreateCustomerResponse>

    @POST("user/{id}/customers")
    fun createMapCustomer(@Path("id") id: Int, @Body data: CreateCustomerRequest): Observable<ApiResponse<Customer>>

    /**
     * Like the create pair, updateCustomer and updateMapCustomer share path and body. The map
     * variant accepts a nullable cid, which must still be non-null when the request is built.
     */
    @PUT("user/{id}/customers/{cid}")
    fun updateCustomer(
            @Path("id") id: Int,
            @Path("cid") cid: Int,
            @Body data: CreateCustomerRequest
    ): Call<CreateCustomerResponse>

    @PUT("user/{id}/customers/{cid}")
    fun updateMapCustomer(
            @Path("id") id: Int,
            @Path("cid") cid: Int?,
            @Body data: CreateCustomerRequest
    ): Observable<ApiResponse<Customer>>

    /**
     * Records a door knock through customers/{cid}/door-knocked, a path outside the user/{id}
     * tree.
     */
    @PUT("customers/{cid}/door-knocked")
    fun updateDoorNockStatus(
            @Path("cid") cid: Int?,
            @Body data: CreateDoorKnockRequest
    ): Observable<ApiResponse<BaseResponse>>

    /**
     * Both deleteCustomers overloads hit the same path. With non-null Int arguments Kotlin picks
     * this Call version as the more specific one, so the Observable version below is reached only
     * with Int? typed arguments.
     */
    @DELETE("user/{id}/customers/{customerId}")
    fun deleteCustomers(@Path("id") id: Int, @Path("customerId") customerId: Int): Call<BaseResponse>

    @DELETE("user/{id}/customers/{cid}")
    fun deleteCustomers(
            @Path("id") id: Int?,
            @Path("cid") cid: Int?
    ): Observable<ApiResponse<BaseResponse>>

    /**
     * Fetches a single customer under the user and decodes it as GetClientResponse.
     */
    @GET("user/{id}/customers/{cid}")
    fun getCustomer(
            @Path("id") id: Int,
            @Path("cid") cid: Int
    ): Call<GetClientResponse>

    /**
     * A null pageCount or keyword drops page or search from the query.
     */
    @GET("appointments/customers")
    fun getApptCustomers(@Query("page") pageCount: Int?,  @Query("search") keyword: String?):Observable<ApiResponse<AppointmentSearchResponse>>


    /**
     * Appointments are created by posting to reminders; editAppointmentCall and
     * deleteAppointmentCall address the same resource by id.
     */
    @POST("reminders")
    fun createAppointment(@Body data: CreateAppointmentRequest) : Observable<BaseGenericResponse<ReminderModel>>


    /**
     * Kotlin default arguments are filled in before Retrofit sees the call. getCloserList(search =
     * "ann", pageCount = 1) sends search=ann&page=1&filter=0, because isFilter defaults to 0,
     * while the other defaults are null and drop out.
     */
    @GET("appointments/users")
    fun getCloserList(@Query("date") date: String? = null,
                      @Query("time") time: String?= null,
                      @Query("search") search: String,
                      @Query("duration") duration: String? = null,
                      @Query("timezone") timezone: String? = null,
                      @Query("page") pageCount: Int?,
                      @Query("filter") isFilter: Int? = 0,
                      @Query("calendarId") calendarId: Int? = null,
                      @Query("groupType") groupType: String? = null): Observable<ApiResponse<CloserListData>>


    @GET("appointments/customers")
    fun getAllTimeZone(@Query("page") pageCount: Int?,  @Query("search") keyword: String?):Observable<ApiResponse<TimeZoneResponse>>

    /**
     * Reads an appointment from appointments/{id}, while writes go through the reminders paths.
     */
    @GET("appointments/{id}")
    fun getAppointmentById(@Path("id") id: Int) : Observable<ApiResponse<AppointmentData>>

    /**
     * id is a String and is inserted into the path as given, URL-encoded.
     */
    @GET("products/{id}/shipping-charges")
    fun getShippingCharge(@Path("id") id: String) : Observable<ApiResponse<ShippingData>>

    /**
     * The placeholder is named schedule_id here and reminder_id in the edit call, but each is
     * filled from the single id argument.
     */
    @DELETE("reminders/{schedule_id}")
    fun deleteAppointmentCall(@Path("schedule_id") id: Int) : Observable<ApiResponse<BaseResponse>>

    /**
     * Reuses CreateAppointmentRequest as the PUT body, so edits send the same fields as creation.
     */
    @PUT("reminders/{reminder_id}")
    fun editAppointmentCall(@Path("reminder_id") id: Int,
                                @Body data: CreateAppointmentRequest
    ) : Observable<BaseGenericResponse<ReminderModel>>

    /**
     * Posts a CreateSentUpdateRequest for the given reminder id and decodes
     * BaseGenericResponse<BaseResponse>.
     */
    @PUT("reminder/{reminder_id}/send-confirmation")
    fun sendInfoAppointmentCall(@Path("reminder_id") id: Int,
        @Body data: CreateSentUpdateRequest
    ) : Observable<BaseGenericResponse<BaseResponse>>


    /**
     * The export calls return only a BaseResponse; email is optional and dropped from the query
     * when null.
     */
    @GET("export-recruits")
    fun exportRecruits(@Query("email") email: String?): Call<BaseResponse>

    @GET("export-customers")
    fun exportCustomers(@Query("email") email: String?): Call<BaseResponse>

    /**
     * A suspend function: it returns the decoded body on success and throws
     * retrofit2.HttpException on a non-2xx status, so coroutine callers need their own error
     * handling.
     */
    @DELETE("user/{user_id}/call-to-actions/{cta_id}")
    suspend fun deleteCta(@Path("user_id") userId: Int, @Path("cta_id") ctaId: Int): BaseGenericResponse<Any>

    /**
     * The Observable emits BaseResponse directly, without an ApiResponse wrapper.
     */
    @DELETE("appointment-attachments/{attachment_id}")
    fun deleteApptAttachment(@Path("attachment_id") id: Int): Observable<BaseResponse>

    @Multipart
    @POST("appointment-attachments")
    fun uploadAttachment(@Part profileImageBody: MultipartBody.Part?, @Part("resourceId") resourceId: RequestBody?,
        @Part("title") title: RequestBody?, @Part("reminderId") reminderId: RequestBody?):Call<UploadApptAttachmentResponse>


    /**
     * Paged search of contact-transfer users; null arguments drop page or search.
     */
    @GET("contact-transfer/users")
    fun getContactTransfer(@Query("page") pageCount: Int?,  @Query("search") searchString: String?):Observable<ApiResponse<ContactTransferResponse>>

    /**
     * type is a non-null Int and is always sent.
     */
    @GET("user-recruit-status")
    fun userRecruitStatusList(@Query("type") type: Int): Call<RecruitStatusResponseResult>

    @POST("user/update-industry")
    fun updateIndustry(@Body updateIndustryRequest: UpdateIndustryRequest): Call<BaseResponse>


    /**
     * Posts to attachments with all three parts required, unlike the nullable parts of
     * uploadAttachment.
     */
    @Multipart
    @POST("attachments")
    fun uploadFile(
        @Part profileImageBody: MultipartBody.Part,
        @Part("resourceId") resourceId: RequestBody,
        @Part("title")title: RequestBody,
    ): Call<UploadContactAttachmentResponse>


    /**
     * The three path values are URL-encoded segments, followed by the single file part, which
     * carries its own name and filename.
     */
    @Multipart
    @POST("custom-field/attachments/{type_name}/{contactId}/{fieldId}")
    fun uploadCustomAttachment(
        @Path("type_name") type_name: String,
        @Path("contactId") contactId: String,
        @Path("fieldId") fieldId: String,
        @Part attachment: MultipartBody.Part,
    ): Call<AttachmentFileData>

    /**
     * Same upload without the contactId segment: type_name contact and fieldId 5 give
     * custom-field/attachments/contact/5.
     */
    @Multipart
    @POST("custom-field/attachments/{type_name}/{fieldId}")
    fun uploadCustomAttachmentWithOutId(
        @Path("type_name") type_name: String,
        @Path("fieldId") fieldId: String,
        @Part attachment: MultipartBody.Part,
    ): Call<AttachmentFileData>

    /**
     * deleteAttachment and updateAttachment address the same attachments/{id} resource.
     */
    @DELETE("attachments/{id}")
    fun deleteAttachment(
        @Path("id") id: Int,
    ): Call<BaseResponse>

    /**
     * The map is serialized as the body by the converter, so every key put into it is sent.
     * Updates use POST to an update suffix rather than PUT.
     */
    @POST("attachments/{id}/update")
    fun updateAttachment(
        @Path("id") id: Int,
        @Body body: HashMap<String, Any>
    ): Call<BaseResponse>

    @GET("user-text-campaigns")
    fun getCustomerCampaigns(@Query("resourceId") id: Int): Call<BaseGenericResponse<UserTextCampaign>>

    @POST("user/add-to-contacts")
    fun addContact(@Body data: AddContact):Call<AddContactResponse>

    /**
     * subscribe and unSubscribe post different request types to sibling paths under subscriptions.
     */
    @POST("subscriptions/subscribe")
    fun subscribe(@Body subscriptionRequest: SubscriptionRequest): Call<SubscriptionResponse>

    @POST("subscriptions/cancel")
    fun unSubscribe(@Body subscriptionRequest: UnSubscriptionRequest): Call<UnSubscriptionResponse>

    /**
     * Addresses a user-text-campaigns entry by id in the path, whereas getCustomerCampaigns
     * filters by resourceId in the query.
     */
    @DELETE("user-text-campaigns/{id}")
    fun removeCustomerFromCampaign(
        @Path("id") id: Int
    ): Call<BaseResponse>

    /**
     * calendarType defaults to null and is omitted unless given, while page is required and always
     * sent.
     */
    @GET("calendars")
    fun getCalendersList(
        @Query("calendar_type") calendarType: String? = null,
        @Query("page") page: Int
    ): Observable<ApiResponse<CalenderListData>>


    /**
     * Posts a ShareBy844Request to the calendar's share-by-844 path and decodes
     * CustomerCreationResponse inside ApiResponse.
     */
    @POST("calendars/{calendarId}/share-by-844")
    fun shareLinkBy844(
        @Path("calendarId") calendarId: Int,
        @Body data: ShareBy844Request
    ): Observable<ApiResponse<CustomerCreationResponse>>

    @GET("calendars/{id}")
    fun getCalenderDetail(
        @Path("id") id: Int
    ): Observable<ApiResponse<CalenderDetail>>

    // Companies setting
    @GET("company-settings/{companyId}")
    suspend fun getCompanySettings(@Path("companyId") companyId: String): BaseGenericResponse<CompanySetting>

    /**
     * Suspend like getCompanySettings: it returns the ApiResponse body directly and throws
     * HttpException on a non-2xx status.
     */
    @GET("calendars/timezone-list")
    suspend fun getTimeZonesList(): ApiResponse<TimeZonesAPIResponse>

    /**
     * userId fills the customers/{userId} segment; failures surface as thrown exceptions, like the
     * other suspend methods.
     */
    @GET("customers/{userId}/attachment-meta-data")
    suspend fun getAttachmentMetaData(@Path("userId") userId:Int): BaseGenericResponse<AttachmentMetaData>
}

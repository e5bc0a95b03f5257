package com.soltanor.repcard.network.retrofit

import com.google.gson.JsonObject
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.PlacesResponse
import com.soltanor.repcard.model.GeoResponse
import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.model.UserLocationRequest
import com.soltanor.repcard.model.UserLocationResponse

import io.reactivex.Observable


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MapWebService {

    /**
     * The Google Geocoding reverse-lookup format expects `latlng` as "lat,lng", and `key` is the
     * API key.
     */
    @GET("geocode/json")
    fun getAddressFromLatLng(@Query("latlng") latLng: String, @Query("key") key: String): Observable<GeoResponse>

    @GET("company/users")
    fun getCompanyUsers(@Query("page") pageCount: Int?, @Query("search") searchString: String?): Observable<ApiResponse<MapUsers>>

    /**
     * A null `searchString` or `requesting_for` is left out of the query; an empty search is sent as `search=`.
     */
    @GET("user-area/assign/users")
    fun userList(
        @Query("page") page: Int?,
        @Query("search") searchString: String?,
        @Query("requesting_for") requesting_for: String?
    ): Observable<ApiResponse<MapUsers>>

    /**
     * The response is a plain list of the selected users' last locations.
     */
    @POST("user-current-locations")
    fun getUserLocation(@Body selectedUserArray: UserLocationRequest): Observable<ApiResponse<List<UserLocationResponse>>>

    /**
     * This uses the Places details format, where `place_id` identifies the place. The result is
     * kept as a raw `JsonObject`.
     */
    @GET("details/json")
    fun getLatLngFromPlaceApi(
        @Query("key") key: String,
        @Query("place_id") placeId: String
    ): Observable<PlacesResponse<JsonObject>>

}

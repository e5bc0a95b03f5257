/*
 * Declares the Retrofit endpoints for dashboard menus and leaderboards: menu items, the list of
 * leaderboards, and per-leaderboard stats, detail stats and table stats with paging, sorting, item
 * filters and date ranges. Each method returns an RxJava Observable that sends its request on
 * subscription, and the stats calls take every value as a nullable String so any filter can be
 * dropped by passing null.
 */
package com.soltanor.repcard.network.retrofit

import com.google.gson.JsonObject
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.model.DashboardItemData
import com.soltanor.repcard.model.DashboardItemDataV2
import com.soltanor.repcard.model.leaderBoard.LeaderboardTypeModel
import com.soltanor.repcard.model.leaderBoard.MatricsResponse
import com.soltanor.repcard.model.leaderBoard.TableViewStatsResponseRe

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Query values may be null: Retrofit leaves a null query out (for example no dates for "All
 * Time"), while empty strings go out as `key=`.
 */
interface LeaderboardServices {

    /**
     * Takes no parameters, unlike getDashboardItemListV2, which narrows the menu by menuType.
     */
    @GET("dashboard-actions")
    fun getDashboardItemList(

        ): Observable<ApiResponse<DashboardItemData>>


    /**
     * `menuType` selects which menu the server returns; a null one is left out.
     */
    @GET("dashboard-menu")
    fun getDashboardItemListV2(
        @Query("menuType") menuType: String?
        ): Observable<ApiResponse<DashboardItemDataV2>>

    @GET("leaderboards")
    fun getLeaderboardList(): Observable<ApiResponse<ArrayList<LeaderboardTypeModel>>>

    /**
     * Query values may be null, but a null id fails: Retrofit throws IllegalArgumentException for
     * a null path value when building the request.
     */
    @GET("stats/{id}")
    fun getLeaderboardStats(
        @Path("id") id: String?,
        @Query("page") page: String?,
        @Query("sort_by") sort_by: String?,
        @Query("item_type") item_type: String?,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?
    ): Observable<ApiResponse<MatricsResponse>>

    /**
     * Adds item_id and get_item_type to the filters of getLeaderboardStats and reads the details
     * sub-path of the same stats id.
     */
    @GET("stats/{id}/details")
    fun getLeaderboardStatsDetails(
        @Path("id") id: String?,
        @Query("page") page: String?,
        @Query("sort_by") sort_by: String?,
        @Query("item_id") item_id: String?,
        @Query("item_type") item_type: String?,
        @Query("get_item_type") get_item_type: String?,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?
    ): Observable<ApiResponse<MatricsResponse>>

    @GET("leaderboards/{id}/table-stats")
    fun getTableStats(
        @Path("id") id: String?,
        @Query("page") page: String?,
        @Query("sort_by") sort_by: String?,
        @Query("item_type") item_type: String?,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
        @Query("rank_by") rank_by: String?
    ): Observable<ApiResponse<TableViewStatsResponseRe>>


    /**
     * Same request as getTableStats, but the data is kept as a raw Gson JsonObject, so the caller
     * reads fields by name instead of through TableViewStatsResponseRe.
     */
    @GET("leaderboards/{id}/table-stats")
    fun getTableStatsOne(
        @Path("id") id: String?,
        @Query("page") page: String?,
        @Query("sort_by") sort_by: String?,
        @Query("item_type") item_type: String?,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?,
        @Query("rank_by") rank_by: String?
    ): Observable<ApiResponse<JsonObject>>

    /**
     * Unlike getLeaderboardStats, this returns a list of MatricsResponse and reads
     * leaderboards/{id}/stats.
     */
    @GET("leaderboards/{id}/stats")
    fun getDashboardStats(
        @Path("id") id: String?,
        @Query("page") page: String?,
        @Query("sort_by") sort_by: String?,
        @Query("item_type") item_type: String?,
        @Query("from_date") from_date: String?,
        @Query("to_date") to_date: String?
    ): Observable<ApiResponse<ArrayList<MatricsResponse>>>
}

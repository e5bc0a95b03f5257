/*
 * Gson maps one page of RoomUserData plus totalCount, currentPage and totalPages counters; only
 * the list may be null.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName
import weldevia.model.RoomUserData

data class RoomUserList(
    @SerializedName("data")
    var data: ArrayList<RoomUserData>?,
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("totalPages")
    var totalPages: Int,
)

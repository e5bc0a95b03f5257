/*
 * A paged SearchUserData list shaped like RoomUserList; data may be null, but the three page
 * counters cannot be.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName
import weldevia.model.SearchUserData

data class SearchUserList(
    @SerializedName("data")
    var data: ArrayList<SearchUserData>?,
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("totalPages")
    var totalPages: Int,
)

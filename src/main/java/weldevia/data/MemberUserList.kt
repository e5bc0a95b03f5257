/*
 * Gson-mapped page of member results: data stays nullable when the list is absent, while
 * totalCount, currentPage and totalPages carry the paging position.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName
import weldevia.model.MemberData

data class MemberUserList(
    @SerializedName("data")
    var data: ArrayList<MemberData>?,
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("totalPages")
    var totalPages: Int
)

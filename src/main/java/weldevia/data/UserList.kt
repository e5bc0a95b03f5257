/*
 * Holds one page of UserTable rows read through Gson, with the total row count, the current page
 * and the page count.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import weldevia.model.UserTable

data class UserList(
    @SerializedName("data") var data:ArrayList<UserTable>?,
    @SerializedName("totalCount") var totalCount:Int,
    @SerializedName("currentPage")var currentPage:Int,
    @SerializedName("totalPages") var totalPages:Int
)

/*
 * Request body for creating a room from member ids. Jackson omits a null list.
 */
package weldevia.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class CreateRoomRequest {
    @SerializedName("members")
    var members: ArrayList<Int>? = null
}

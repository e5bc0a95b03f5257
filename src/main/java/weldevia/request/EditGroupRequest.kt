/*
 * Request body with a new group name. Jackson omits it when it is null.
 */
package weldevia.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class EditGroupRequest {
    @SerializedName("groupName")
    var groupName: String? = null
}

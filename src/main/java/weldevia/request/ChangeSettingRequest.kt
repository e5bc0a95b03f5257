/*
 * Request body carrying pinned and muted flags, both false by default. Jackson leaves out only
 * null values.
 */
package weldevia.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)

class ChangeSettingRequest {
    @SerializedName("isPinned")
    var isPinned: Boolean? = false

    @SerializedName("isMuted")
    var isMuted: Boolean? = false
}

package weldevia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * A user found by the chat user search (GET chat/users).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SearchUserData {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("jobTitle")
    var jobTitle: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("profileUrl")
    var profileUrl: String? = null

    /**
     * Local selection state of the search screens; it has no SerializedName.
     */
    var isSelected: Boolean = false
}

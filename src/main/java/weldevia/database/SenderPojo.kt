package weldevia.database

import com.google.gson.annotations.SerializedName

/**
 * The sender entity ChatDatabase declares for table sender; SenderDao reads and writes those rows
 * as MemberData.
 */
class SenderPojo {
    @SerializedName("id")
    var id: Int = -1

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("profileUrl")
    var profileUrl: String? = null
}

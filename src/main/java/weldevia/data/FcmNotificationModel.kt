/*
 * Jackson binding for notification payloads that reads a type, a title, several ids, an optional
 * UserInfo, a redirection link, rating and review counts, and a hidden flag. Unknown keys are
 * ignored.
 */
package weldevia.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every constructor parameter has a default: an empty string for text, zero for the area, profile,
 * rating and count fields, null for the other ids and references, and false for isHidden.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FcmNotificationModel(

    @JsonProperty("notificationType")
    val notificationType: String? = "",

    @JsonProperty("title")
    val title: String? = "",

    @JsonProperty("userAreaId")
    val userAreaId: Int? = 0,

    @JsonProperty("profileId")
    val profileId: Int? = 0,

    @JsonProperty("resourceId")
    val resourceId: Int? = null,

    @JsonProperty("userInfo")
    var userInfo: UserInfo? = null,

    @JsonProperty("redirection_url")
    var redirection_url: String? = null,

    @JsonProperty("notificationId")
    var notificationId: Int? = null,

    @JsonProperty("reminderId")
    var reminderId: Int? = null,

    @JsonProperty("rating")
    var rating: Int? = 0,

    @JsonProperty("reviewCount")
    var reviewCount: Int? = 0,

    @JsonProperty("isHidden")
    var isHidden: Boolean = false,

    )

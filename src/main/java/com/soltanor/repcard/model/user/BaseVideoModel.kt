/*
 * Open Jackson-mapped base for a video record with profile, template, thumbnail, video URL, type
 * and user fields.
 */
package com.soltanor.repcard.model.user

import com.fasterxml.jackson.annotation.JsonProperty

open class BaseVideoModel(
    @JsonProperty("profileId")
    var profileId: Int? = 0,
    @JsonProperty("template")
    var template: Any? = Any(),
    @JsonProperty("templateId")
    var templateId: Int? = null,
    @JsonProperty("thumbnailUrl")
    var thumbnailUrl: String? = "",
    @JsonProperty("type")
    var type: Int? = 0,
    @JsonProperty("url")
    var url: String? = "",
    @JsonProperty("userId")
    var userId: Int? = 0
)

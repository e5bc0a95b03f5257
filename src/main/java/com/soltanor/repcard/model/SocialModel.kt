/*
 * Holds one social link record tied to a user id, as plain mutable fields. Jackson can build it
 * through the annotated constructor, which binds each JSON key to the field of the same name. It
 * can also use the empty constructor and then set the fields.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonProperty

class SocialModel {
    var id : Int? = null
    var userId : Int? = null
    var linkUrl : String? = null
    var type : Int? = null
    var isActive : Int? = null
    var createdAt : String? = null
    var updatedAt : String? = null
    /**
     * isFavourite alone defaults to 0; every other field starts null.
     */
    var isFavourite : Int? = 0

    constructor()
    constructor(
        @JsonProperty("createdAt") createdAt: String?,
        @JsonProperty("id") id: Int?,
        @JsonProperty("isActive") isActive: Int?,
        @JsonProperty("linkUrl") linkUrl: String?,
        @JsonProperty("type") type: Int?,
        @JsonProperty("updatedAt") updatedAt: String?,
        @JsonProperty("userId") userId: Int?,
        @JsonProperty("isFavourite") isFavourite: Int?
    ) {
        this.createdAt = createdAt
        this.id = id
        this.isActive = isActive
        this.linkUrl = linkUrl
        this.type = type
        this.updatedAt = updatedAt
        this.userId = userId
        this.isFavourite = isFavourite
    }

}

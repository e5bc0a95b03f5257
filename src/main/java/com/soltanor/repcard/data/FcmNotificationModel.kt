/*
 * Describes a notification payload that Jackson fills through the constructor, binding each
 * parameter by its JsonProperty key and skipping unknown keys. It nests a UserInfo and a
 * RoomUserData, and mixes read-only fields with vars that can change after creation.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import weldevia.model.RoomUserData

/**
 * Defaults differ: notificationType and title start as empty strings, messageType and resourceId
 * as null, and the other ids and counts as 0. type, status and icon have no default, so Kotlin
 * callers must pass them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FcmNotificationModel(
    @JsonProperty("notificationType")
    val notificationType: String? = "",
    @JsonProperty("messageType")
    val messageType: String? = null,
    @JsonProperty("clientMessageId")
    val clientMessageId: String? = null,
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
    @JsonProperty("chatRoom")
    var chatRoom: RoomUserData? = null,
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
    @JsonProperty("type")
    var type: String?,
    @JsonProperty("status")
    var status: String?,
    @JsonProperty("isHidden")
    var isHidden: Boolean = false,
    @JsonProperty("icon")
    var icon: String?
)

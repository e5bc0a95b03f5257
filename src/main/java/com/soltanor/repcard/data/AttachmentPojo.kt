/*
 * Describes one chat file attachment. Jackson sees only the file fields, mediaDuration and roomId,
 * while local bookkeeping (ids, sender, upload flag) is marked @JsonIgnore. getJsonObject builds a
 * separate org.json object from the five file fields.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
class AttachmentPojo {
    @JsonIgnore
    var id: Long = 0

    @JsonIgnore
    var messageId: Int? = null

    @JsonIgnore
    var clientMessageId: String = ""

    /**
     * With no Jackson annotation, roomId is the only id field that Jackson reads and writes, under
     * its own name.
     */
    var roomId: Int? = null

    @JsonIgnore
    var senderId: Int? = null

    @JsonProperty("fileUrl")
    @SerializedName("fileUrl")
    var fileUrl: String? = null

    @JsonProperty("fileName")
    @SerializedName("fileName")
    var fileName: String? = null

    @JsonProperty("fileType")
    @SerializedName("fileType")
    var fileType: String? = null

    @JsonProperty("fileSize")
    @SerializedName("fileSize")
    var fileSize: Int? = null

    /**
     * Only Gson has an explicit name here, but Jackson's default name is the same. It starts as
     * the string "0", not null.
     */
    @SerializedName("mediaDuration")
    var mediaDuration: String? = "0"

    @JsonIgnore
    var clientAttachmentId: String? = null

    /**
     * Integer upload flag starting at 0, never seen by Jackson.
     */
    @JsonIgnore
    var uploaded: Int = 0

    override fun toString(): String {
        return "AttachmentPojo(id=$id, messageId=$messageId, clientMessageId='$clientMessageId', roomId=$roomId, senderId=$senderId, fileUrl=$fileUrl, fileName=$fileName, fileType=$fileType, fileSize=$fileSize, mediaDuration=$mediaDuration, clientAttachmentId=$clientAttachmentId, uploaded=$uploaded)"
    }

    /**
     * Builds a new JSONObject on each call. org.json's put with a null value removes the key, so
     * null fields are left out rather than written as null.
     */
    fun getJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("fileUrl", fileUrl)
        json.put("fileName", fileName)
        json.put("fileType", fileType)
        json.put("fileSize", fileSize)
        json.put("mediaDuration", mediaDuration)
        return json
    }
}

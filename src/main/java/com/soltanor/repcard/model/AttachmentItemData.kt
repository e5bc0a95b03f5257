package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * An attachment of an appointment (or a competition's how-it-works document): its id, its type
 * ("image", "PDF" …) and the url to load or download it from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AttachmentItemData : Serializable {

    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("attachmentUrl")
    var attachmentUrl: String? = null
}

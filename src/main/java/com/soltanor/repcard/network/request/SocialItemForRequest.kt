/*
 * Holds one social link entry; its flags are Int values and default to inactive.
 */
package com.soltanor.repcard.network.request

class SocialItemForRequest(
    var linkUrl: String = "",
    var type: Int = 1,
    var isActive: Int = 0,
    var isFavourite: Int? = 0
)

/*
 * Wraps a mutable list of social link entries that starts out empty.
 */
package com.soltanor.repcard.network.request

class SocialRequest {
    var links = ArrayList<SocialItemForRequest>()
}

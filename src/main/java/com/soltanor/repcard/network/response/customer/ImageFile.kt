/*
 * Wraps one nullable, reassignable file path for an image.
 */
package com.soltanor.repcard.network.response.customer

data class ImageFile(var filePath: String?) {
}

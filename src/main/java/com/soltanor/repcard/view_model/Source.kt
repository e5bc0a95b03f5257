/*
 * Enumerates two sources, CAMERA and INTERNET, and no other values.
 */
package com.soltanor.repcard.view_model

enum class Source {
    CAMERA, INTERNET
}

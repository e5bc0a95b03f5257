/*
 * Names four file kinds: image, video, document and PDF.
 */
package com.soltanor.repcard.util.enumData

enum class FileType {
    IMAGE,
    VIDEO,
    DOC,
    PDF
}

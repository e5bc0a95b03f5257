/*
 * Carries one note with its owner, creation time and edit and delete permissions.
 */
package com.soltanor.repcard.network.response.customer

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotesModel(
    val _id: String? = null,
    var note: String? = null,
    val canEdit: Boolean = false,
    val canDelete: Boolean = false,
    val ownerName: String? = null,
    val createdAt: String? = null,
    val isLast: Boolean = false
) : Parcelable

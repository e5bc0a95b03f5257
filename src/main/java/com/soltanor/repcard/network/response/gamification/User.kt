/*
 * Holds one user inside a team, with an id, image, title, type and local selection and
 * clickability flags.
 */
package com.soltanor.repcard.network.response.gamification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class User(
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String?,
    @SerializedName("title") val name: String?,
    @SerializedName("type") val type: String?,
    var isUserSelected: Boolean = false,
    var isUserClickable: Boolean = true
) {
    /**
     * Equality looks only at id, so two users with id 7 but different names or flags count as
     * equal, for example in sets or list lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as User

        return id == other.id
    }

    override fun hashCode(): Int = id

    override fun toString(): String =
        "User(id=$id, image=$image, name=$name, type=$type, isUserSelected=$isUserSelected, isUserClickable=$isUserClickable)"
}

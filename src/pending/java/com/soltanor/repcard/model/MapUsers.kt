package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of the users shown on the map filters and area assignment (GET user-area/assign/users,
 * GET company/users).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MapUsers : Serializable {

    @SerializedName("data")
    var data: ArrayList<Data> = arrayListOf()

    @SerializedName("currentPage")
    var currentPage: Int = 0

    @SerializedName("totalPages")
    var totalPages: Int = 0

    /**
     * A user as the filters list it. selected is local state; it is kept with the stored map and
     * contact settings. isSelected is the same flag under the name the list layouts use.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Data : Serializable {
        @SerializedName("id")
        var id: Int? = null

        @SerializedName("firstName")
        var firstName: String? = null

        @SerializedName("lastName")
        var lastName: String? = null

        @SerializedName("fullName")
        var fullName: String? = null

        @SerializedName("image")
        var image: String? = null

        @SerializedName("companyName")
        var companyName: String? = null

        @SerializedName("areaColour")
        var areaColour: String? = null

        @SerializedName("office")
        var office: Office? = null

        @SerializedName("team")
        var team: Team? = null

        @SerializedName("selected")
        var selected: Boolean = false

        var isSelected: Boolean
            get() = selected
            @JvmName("setIsSelected")
            set(value) {
                selected = value
            }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Office : Serializable {
        @SerializedName("officeName")
        var officeName: String? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Team : Serializable {
        @SerializedName("teamName")
        var teamName: String? = null
    }
}

/*
 * Gson-mapped phone entry with integer id and type codes; number, countryCode and countryIso are
 * nullable and default to null when built in Kotlin without them.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("phoneId")
    var phoneId: Int,
    @SerializedName("phoneType")
    var phoneType: Int,
    @SerializedName("number")
    var number: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("countryIso")
    var countryIso: String? = null
)

/*
 * Holds an address, map position and resident details as nullable fields under capitalized keys;
 * with NON_NULL any field left null is dropped, so callers set only what they know.
 */
package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class CreateHouseRequest {
    @SerializedName("HouseNumber")
    var houseNumber     : String? = null

    @SerializedName("StreetName")
    var streetName      : String? = null

    @SerializedName("ApartmentNum")
    var apartmentNum    : String? = null

    @SerializedName("City")
    var city            : String? = null

    @SerializedName("State")
    var state           : String? = null

    @SerializedName("ZipCode")
    var zipCode         : String? = null

    /**
     * Longitude and latitude are the only numeric fields here; both start null, so a house without
     * a location is sent without them.
     */
    @SerializedName("Longitude")
    var longitude       : Double? = null

    @SerializedName("Latitude")
    var latitude        : Double? = null

    @SerializedName("Address")
    var address         : String? = null

    @SerializedName("FirstName")
    var firstName       : String? = null

    @SerializedName("LastName")
    var lastName        : String? = null

    /**
     * PhoneNumber and FullPhoneNumber are separate keys, and nothing here derives one from the
     * other.
     */
    @SerializedName("PhoneNumber")
    var phoneNumber     : String? = null

    @SerializedName("FullPhoneNumber")
    var fullPhoneNumber : String? = null

    @SerializedName("EmailAddress")
    var emailAddress    : String? = null

    @SerializedName("HeadHousehold")
    var headHousehold   : String? = null

    @SerializedName("CreditRating")
    var creditRating    : String? = null

    /**
     * CreditRating, HeadHousehold and this flag are strings, not numbers or Booleans.
     */
    @SerializedName("HomeOwnerFlag")
    var homeOwnerFlag   : String? = null
}

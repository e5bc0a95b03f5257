/*
 * Reverse-geocodes a picked place's coordinates and posts the result to the fragment's view model
 * as a UserLocation. The work runs on the Default dispatcher, and only progress hiding switches to
 * Main. The first geocoder match gives two strings. The first is a complete address, made by
 * appending each non-empty city, state, country and postal code not already in it. The second is a
 * street-level address, made by removing those same parts from the first address line. If the
 * place has no coordinates, or geocoding fails or finds nothing, nothing is posted and only the
 * progress is hidden.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.location.Address
import android.location.Geocoder
import com.google.android.libraries.places.api.model.Place
import com.soltanor.repcard.data.UserLocation
import com.soltanor.repcard.util.Utils
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun filterPlaceData(place: Place, fragment: AppointmentCustomerDetailFragment) {
    withContext(Dispatchers.Default) {
        var completeAddress = ""

        place.latLng?.let { it1 ->
            val geocoder: Geocoder
            val addresses: List<Address>?
            geocoder = Geocoder(
                fragment.requireContext(), Locale.getDefault()
            )
            // An IOException from the geocoder becomes null, so it takes the same no-result path
            // as an empty list.
            addresses = try {
                geocoder.getFromLocation(
                    it1.latitude,
                    it1.longitude,
                    1
                )
            } catch (e: IOException) {
                null
            }

            // A null or empty geocoder result posts no location; the progress is only hidden.
            if (addresses.isNullOrEmpty()) withContext(Dispatchers.Main) { fragment.hideProgress() }
            if (addresses != null) {
                if (addresses.isNotEmpty()) {
                    val location = UserLocation()

                    var address = addresses[0].getAddressLine(0)
                        ?: ""
                    val address2 = addresses[0].getAddressLine(0)
                        ?: ""
                    val city = addresses[0].locality ?: ""
                    val state = addresses[0].adminArea ?: ""
                    val country = addresses[0].countryName ?: ""
                    val postal = addresses[0].postalCode ?: ""
                    val deviceCountryCode = addresses[0].countryCode ?: ""
                    // The complete address starts as the full first address line, and each later
                    // part is appended only if it is not already a substring. For example, "12
                    // Main St, Springfield" with city "Springfield" stays unchanged.
                    completeAddress = address
                    completeAddress = if (city.isNotEmpty()) {
                        if (!completeAddress.contains(city)) "$completeAddress, $city" else completeAddress
                    } else {
                        completeAddress
                    }

                    // The street address is cut from address2, which reads the same first line.
                    // Removing "Springfield," from "12 Main St, Springfield, IL" leaves "12 Main
                    // St,  IL". Removing "city," first, then the bare name, also catches a name
                    // with no trailing comma.
                    if (city.isNotEmpty()) {
                        if (address2.contains(city)) {
                            address = address2.replace("$city,", "").replace(city, "")
                        }
                    }
                    completeAddress = if (state.isNotEmpty()) {
                        if (completeAddress.contains(
                                state
                            )
                        ) completeAddress else "$completeAddress, $state"
                    } else {
                        completeAddress
                    }

                    // From here on, removals work on the already-reduced address, so the state,
                    // country and postal code are each stripped in turn.
                    if (state.isNotEmpty()) {
                        if (address.contains(state)) {
                            address = address.replace("$state,", "").replace(state, "")
                        }
                    }

                    completeAddress = if (country.isNotEmpty()) {
                        if (completeAddress.contains(
                                country
                            )
                        ) completeAddress else "$completeAddress, $country"
                    } else {
                        completeAddress
                    }
                    if (country.isNotEmpty()) {
                        if (address.contains(country)) {
                            address = address.replace("$country,", "").replace(country, "")
                        }
                    }

                    // The postal code is appended to the complete address and removed from the
                    // street address inside the same non-empty check.
                    if (postal.isNotEmpty()) {
                        completeAddress = if (!completeAddress.contains(postal)) {
                            "$completeAddress, $postal"
                        } else {
                            completeAddress
                        }

                        if (address.contains(postal)) {
                            address = address.replace("$postal,", "").replace(postal, "")
                        }
                    }

                    // Removals can leave spaces and a dangling comma at the end. Trimming first
                    // makes the last-character check see the comma rather than a space.
                    address = address.trim()

                    // Only one trailing comma is dropped. The empty check keeps substring from
                    // reading index -1.
                    if (address.isNotEmpty()) {
                        val lastChar = address.substring(address.length - 1)
                        if (lastChar == ",") {
                            address = address.substring(0, address.length - 1)
                        }
                    }

                    location?.completeAddress = completeAddress
                    location?.city = city
                    location?.state = state
                    location?.country = country
                    location?.postalCode = postal
                    location?.latitude = it1.latitude
                    location?.longitude = it1.longitude
                    location?.address = address
                    location?.countryCode = deviceCountryCode
                    Utils.showDebugLog(848, "checkLogPlaces", "country code is $deviceCountryCode")
                    // postValue is used because this code is still on a Default-dispatcher thread,
                    // not the main thread.
                    fragment.viewModel.userLocation.postValue(location)
                }
            }
        } ?: run {
            // This runs only when the place has no coordinates, because the let block otherwise
            // returns Unit, which is never null.
            fragment.hideProgress()
        }
    }
}

// Stand-in for the Google Places SDK, which the registry serves only in a version without Autocomplete:
// only the members this app calls.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place the user picked: where it is and the parts of its address (either may be null). */
public class Place {

    /** The details a caller asks the search screen for. */
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS
    }

    private final LatLng latLng;
    private final AddressComponents addressComponents;

    public Place(LatLng latLng, AddressComponents addressComponents) {
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}

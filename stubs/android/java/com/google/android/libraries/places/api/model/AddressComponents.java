// Stand-in for the Google Places SDK, which the registry serves only in a version without Autocomplete:
// only the members this app calls.
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

/** The parts of a place's address. */
public class AddressComponents {

    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}

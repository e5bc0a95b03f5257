// Stand-in for the Google Places SDK, which the registry serves only in a version without Autocomplete:
// only the members this app calls.
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

/** One part of an address, e.g. its postal code, with the kinds of part it is ("postal_code"). */
public class AddressComponent {

    private final String name;
    private final String shortName;
    private final List<String> types;

    public AddressComponent(String name, String shortName, List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = Collections.unmodifiableList(types);
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}

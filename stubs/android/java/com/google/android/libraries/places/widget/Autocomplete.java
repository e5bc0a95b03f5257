// Stand-in for the Google Places SDK, which the registry serves only in a version without Autocomplete:
// only the members this app calls.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opens the place search screen (AutocompleteActivity) and reads the picked place back from its
 * result Intent.
 */
public final class Autocomplete {

    static final String EXTRA_FIELDS = "places.fields";
    static final String EXTRA_LAT = "places.lat";
    static final String EXTRA_LNG = "places.lng";
    static final String EXTRA_COMPONENTS = "places.components";
    private static final String NAME = "name";
    private static final String SHORT_NAME = "shortName";
    private static final String TYPES = "types";

    private Autocomplete() {
    }

    public static class IntentBuilder {

        private final List<Place.Field> fields;

        /**
         * The mode argument is ignored in this stub, so the same search screen opens either way;
         * in the Places SDK it chooses between the overlay and the full-screen search screen.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) names.add(field.name());
            return new Intent(context, AutocompleteActivity.class).putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }

    /**
     * Only the location and the address parts come back in this stub; the SDK's Place also carries
     * the id, name and address when those fields are asked for.
     */
    @SuppressWarnings("deprecation")
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = null;
        if (intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG)) {
            latLng = new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0));
        }
        AddressComponents components = null;
        ArrayList<Bundle> parts = intent.getParcelableArrayListExtra(EXTRA_COMPONENTS);
        if (parts != null) {
            List<AddressComponent> list = new ArrayList<>();
            for (Bundle part : parts) {
                list.add(new AddressComponent(part.getString(NAME), part.getString(SHORT_NAME),
                        Arrays.asList(part.getStringArray(TYPES))));
            }
            components = new AddressComponents(list);
        }
        return new Place(latLng, components);
    }

    /** Writes a place into a result Intent, with only the details the caller asked for. */
    static void putPlace(Intent result, List<String> fields, Double lat, Double lng, List<AddressComponent> components) {
        if (fields.contains(Place.Field.LAT_LNG.name()) && lat != null && lng != null) {
            result.putExtra(EXTRA_LAT, lat.doubleValue());
            result.putExtra(EXTRA_LNG, lng.doubleValue());
        }
        if (fields.contains(Place.Field.ADDRESS_COMPONENTS.name())) {
            ArrayList<Bundle> parts = new ArrayList<>();
            for (AddressComponent component : components) {
                Bundle part = new Bundle();
                part.putString(NAME, component.getName());
                part.putString(SHORT_NAME, component.getShortName());
                part.putStringArray(TYPES, component.getTypes().toArray(new String[0]));
                parts.add(part);
            }
            result.putParcelableArrayListExtra(EXTRA_COMPONENTS, parts);
        }
    }
}

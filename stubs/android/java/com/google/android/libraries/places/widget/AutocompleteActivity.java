// Stand-in for the Google Places SDK, which the registry serves only in a version without Autocomplete:
// the search screen that Autocomplete.IntentBuilder opens.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.libraries.places.api.model.AddressComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The user types a place name or address and searches. The device's Geocoder lists the places
 * it finds; below them the typed text itself can be taken, read as
 * "street, city, state postal code, country". The chosen place goes back as the result.
 */
public class AutocompleteActivity extends Activity {

    private EditText query;
    private LinearLayout results;
    private List<String> fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> asked = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        fields = asked != null ? asked : Collections.emptyList();
        int padding = dp(16);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout searchRow = new LinearLayout(this);
        query = new EditText(this);
        query.setHint("Search a place or address");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        Button searchButton = new Button(this);
        searchButton.setText("Search");
        searchButton.setOnClickListener(v -> search());
        searchRow.addView(query, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        searchRow.addView(searchButton);
        root.addView(searchRow);

        ScrollView scroll = new ScrollView(this);
        results = new LinearLayout(this);
        results.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(results);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * Runs only when the search key or the Search button is pressed, whereas the real Places
     * screen shows predictions while the user types; a blank query just clears the list.
     */
    private void search() {
        final String text = query.getText().toString().trim();
        results.removeAllViews();
        if (text.isEmpty()) {
            return;
        }
        new Thread(() -> {
            final List<Address> found = geocode(text);
            runOnUiThread(() -> showResults(text, found));
        }, "PlaceSearch").start();
    }

    @SuppressWarnings("deprecation")
    private List<Address> geocode(String text) {
        // A missing Geocoder or a failed lookup gives an empty list, so only the typed-text row
        // appears and the screen never finishes with an error, unlike the real screen, which
        // reports failures with RESULT_ERROR and a Status.
        if (!Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        try {
            List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocationName(text, 5);
            return found != null ? found : Collections.<Address>emptyList();
        } catch (IOException | RuntimeException e) {
            return Collections.emptyList();
        }
    }

    private void showResults(String text, List<Address> found) {
        if (isFinishing()) {
            return;
        }
        results.removeAllViews();
        for (final Address address : found) {
            String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : text;
            addResult(line, () -> finishWith(
                    address.hasLatitude() ? address.getLatitude() : null,
                    address.hasLongitude() ? address.getLongitude() : null,
                    components(address)));
        }
        // The real screen has no such row; it returns no coordinates, only components parsed from
        // the text, so "12 Main St, Springfield, IL 62701, USA" gives street number 12, route Main
        // St, locality Springfield, postal code 62701, state IL and country USA.
        addResult("Use \u201C" + text + "\u201D", () -> finishWith(null, null, components(text)));
    }

    private void addResult(String label, Runnable onPick) {
        TextView row = new TextView(this);
        row.setText(label);
        row.setTextSize(16);
        row.setTextColor(Color.DKGRAY);
        row.setPadding(0, dp(12), 0, dp(12));
        row.setOnClickListener(v -> onPick.run());
        results.addView(row);
    }

    private void finishWith(Double lat, Double lng, List<AddressComponent> components) {
        Intent result = new Intent();
        Autocomplete.putPlace(result, fields, lat, lng, components);
        setResult(RESULT_OK, result);
        finish();
    }

    private static List<AddressComponent> components(Address address) {
        List<AddressComponent> list = new ArrayList<>();
        add(list, address.getSubThoroughfare(), null, "street_number");
        add(list, address.getThoroughfare(), null, "route");
        add(list, address.getLocality(), null, "locality", "political");
        add(list, address.getSubAdminArea(), null, "administrative_area_level_2", "political");
        add(list, address.getAdminArea(), null, "administrative_area_level_1", "political");
        add(list, address.getPostalCode(), null, "postal_code");
        add(list, address.getCountryName(), address.getCountryCode(), "country", "political");
        return list;
    }

    /** Reads typed text as "street, city, state postal code, country"; every part may be left out. */
    private static List<AddressComponent> components(String text) {
        List<AddressComponent> list = new ArrayList<>();
        String[] parts = text.split(",");
        for (int i = 0; i < parts.length; i++) parts[i] = parts[i].trim();
        if (parts.length > 0) {
            String street = parts[0];
            int space = street.indexOf(' ');
            if (space > 0 && TextUtils.isDigitsOnly(street.substring(0, space))) {
                add(list, street.substring(0, space), null, "street_number");
                add(list, street.substring(space + 1).trim(), null, "route");
            } else {
                add(list, street, null, "route");
            }
        }
        if (parts.length > 1) {
            add(list, parts[1], null, "locality", "political");
        }
        if (parts.length > 2) {
            String state = parts[2];
            int space = state.lastIndexOf(' ');
            String last = space > 0 ? state.substring(space + 1) : state;
            if (last.matches(".*\\d.*")) {
                add(list, last, null, "postal_code");
                state = space > 0 ? state.substring(0, space).trim() : "";
            }
            add(list, state, null, "administrative_area_level_1", "political");
        }
        if (parts.length > 3) {
            add(list, parts[3], null, "country", "political");
        }
        return list;
    }

    private static void add(List<AddressComponent> list, String name, String shortName, String... types) {
        if (name != null && !name.isEmpty()) {
            list.add(new AddressComponent(name, shortName != null ? shortName : name, Arrays.asList(types)));
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}

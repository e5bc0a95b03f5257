// Stand-in for the Google Places SDK, which the registry serves only in a version without Autocomplete:
// only the members this app calls.
package com.google.android.libraries.places.widget.model;

/** How the place search screen is shown; the stand-in's search screen is always full screen. */
public enum AutocompleteActivityMode {
    FULLSCREEN
}

// Stand-in for the legacy play-services-places API, which no registry serves: no place service
// stands behind it, so every autocomplete query answers an empty buffer with the status
// API_NOT_CONNECTED.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
}

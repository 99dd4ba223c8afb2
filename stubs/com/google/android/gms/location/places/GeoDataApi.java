// Stand-in for the legacy play-services-places API, which no registry serves: no place service
// stands behind it, so every autocomplete query answers an empty buffer with the status
// API_NOT_CONNECTED.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Collections;

public class GeoDataApi {
    GeoDataApi() {
    }

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        AutocompletePredictionBuffer buffer = new AutocompletePredictionBuffer(
                new Status(CommonStatusCodes.API_NOT_CONNECTED), Collections.<AutocompletePrediction>emptyList());
        return PendingResults.immediatePendingResult(buffer);
    }
}

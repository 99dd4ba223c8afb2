/*
 * Backs an address autocomplete field with Places API predictions. Typed text goes through the
 * filter: performFiltering calls getPredictions, which queries the stored client and turns each
 * prediction into a PlaceAutocomplete, and publishResults swaps that list into the adapter. A
 * connected client must be passed to setGoogleApiClient first, or queries log an error and yield
 * nothing. getCount and getItem read only the last published list.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.places.AutocompleteFilter
import com.google.android.gms.location.places.AutocompletePredictionBuffer
import com.google.android.gms.location.places.Places
import com.google.android.gms.maps.model.LatLngBounds
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PlaceArrayAdapter(
    context: Context,
    resource: Int,
    private val bounds: LatLngBounds?,
    private val placeFilter: AutocompleteFilter
) : ArrayAdapter<PlaceArrayAdapter.PlaceAutocomplete>(context, resource), Filterable {
    /**
     * Replaced whole on each publish rather than edited; starts empty, so nothing shows before the
     * first query.
     */
    private var mResultList: ArrayList<PlaceAutocomplete> = arrayListOf()
    /**
     * Null whenever no connected client was given; getPredictions checks it before each query.
     */
    private var mGoogleApiClient: GoogleApiClient? = null

    /**
     * Returns the number of results received in the last autocomplete query.
     */
    override fun getCount(): Int = mResultList.size

    /**
     * Returns an item from the last autocomplete query.
     */
    override fun getItem(position: Int): PlaceAutocomplete = mResultList[position]

    /**
     * Returns the filter for the current set of autocomplete results.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
                // A null constraint, such as a cleared field, leaves values null and count 0.
                constraint?.let {
                    val list = getPredictions(constraint)
                    values = list

                    // An empty list leaves count at 0, which publishResults treats as no results.
                    if (list.isNotEmpty()) {
                        count = list.size
                    }
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A null value keeps the previous list in place.
                @Suppress("UNCHECKED_CAST")
                (results?.values as? ArrayList<PlaceAutocomplete>)?.let { mResultList = it }
                // Zero results, including a null constraint, invalidate the data set instead of
                // refreshing it.
                if ((results?.count ?: 0) > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    /**
     * Sets the Google Api Client used in the Places API calls, or clears it when the client is not connected.
     */
    fun setGoogleApiClient(googleApiClient: GoogleApiClient?) {
        mGoogleApiClient = when {
            // Only a client already connected when passed in is stored; an unconnected or null one
            // clears the field.
            googleApiClient?.isConnected == true -> googleApiClient
            else -> null
        }
    }

    /**
     * Returns the results for the autocomplete query, depending on the user address input.
     */
    private fun getPredictions(constraint: CharSequence): ArrayList<PlaceAutocomplete> =
        when (val googleApiClient = mGoogleApiClient) {
            null -> {
                Timber.tag("PlaceArrayAdapter").e("Google API client is not connected")
                ArrayList()
            }
            else -> {
                // await blocks for up to 60 seconds, which performFiltering allows because Filter
                // runs it on a worker thread.
                val results = Places.GeoDataApi
                    .getAutocompletePredictions(googleApiClient, constraint.toString(), bounds, placeFilter)
                    .await(60, TimeUnit.SECONDS)

                val predictions: AutocompletePredictionBuffer = results as AutocompletePredictionBuffer

                val status: Status = predictions.status
                // On failure the status is logged and the buffer released before an empty list is
                // returned.
                if (!status.isSuccess) {
                    Timber.tag("PlaceArrayAdapter").e("Error getting place predictions: %s", status.toString())
                    predictions.release()
                    ArrayList()
                } else {
                    // Predictions without a place id are skipped; getFullText(null) gives the text
                    // without highlight styling.
                    val iterator = predictions.iterator()
                    val list = ArrayList<PlaceAutocomplete>(predictions.count)
                    iterator.forEach { prediction ->
                        prediction.placeId?.let { placeId ->
                            list.add(PlaceAutocomplete(placeId, prediction.getFullText(null)))
                        }
                    }
                    // The buffer is released on both paths once it has been read.
                    predictions.release()
                    list
                }
            }
        }

    /**
     * ArrayAdapter shows each item's toString, so rows display the description.
     */
    inner class PlaceAutocomplete(val placeId: String, val description: CharSequence) {
        override fun toString(): String = description.toString()
    }
}

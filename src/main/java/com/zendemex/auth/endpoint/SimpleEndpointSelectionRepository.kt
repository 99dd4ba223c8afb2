/*
 * Tracks the selected backend endpoint, either from a fixed two-entry list by index or as a custom
 * URL, and saves each choice through SharedPrefsHelper. The constructor restores saved values only
 * for non-production flavors, so production builds start on index 0 with no custom URL. A custom
 * URL overrides the index for currentSelectedEndpoint and currentEndpointIndex, and choosing an
 * index clears it.
 */
package com.zendemex.auth.endpoint

import com.zendemex.storage.SharedPrefsHelper
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SimpleEndpointSelectionRepository(
    private val sharedPreferences: SharedPrefsHelper,
    endpointTypeHelper: EndpointTypeHelper
) :
    EndpointSelectionRepository {
    companion object {
        private const val PREF_CURRENT_ENDPOINT_INDEX = "SP_ENDPOINT"
        private const val PREF_CURRENT_ENDPOINT_ALT = "SP_ENDPOINT_ALT"
    }

    private val predefinedEndpoints: List<Endpoint> by lazy {
        listOf(
            Endpoint.createProductionEndpoint("Production", "https://gw.mealkit.example/"),
            Endpoint.createStagingEndpoint("Normal staging",  "https://gw-staging.mealkit.example/", "www-staging.")
        )
    }

    private var selectedEndpointIndex = 0
    private var alternativeEndpoint: Endpoint? = null

    init {
        if (!endpointTypeHelper.isProductionBuild) {
            val index = sharedPreferences.getInt(PREF_CURRENT_ENDPOINT_INDEX, 0)
            // A stored index outside the list, such as 5 with two entries, is ignored and index 0
            // stays.
            if (index > -1 && index <= predefinedEndpoints.lastIndex) {
                selectedEndpointIndex = index
            }

            val alternative = sharedPreferences.getString(PREF_CURRENT_ENDPOINT_ALT, null)
            if (alternative != null) {
                alternativeEndpoint = createAlternativeEndpoint(alternative)
            }
        }
    }

    override val endpoints get() = predefinedEndpoints

    override val currentSelectedEndpoint get() = alternativeEndpoint ?: predefinedEndpoints[selectedEndpointIndex]

    // -1 signals that a custom alternative endpoint is in use
    override val currentEndpointIndex
        get() = if (alternativeEndpoint != null) {
            -1
        } else {
            selectedEndpointIndex
        }

    /**
     * Checks only the stored index, so a custom URL set while index 1 is stored still counts as
     * staging.
     */
    override val isStagingEndpointSelected get() = selectedEndpointIndex == 1

    override fun setCurrentEndpointByIndex(currentEndpointIndex: Int) {
        require((currentEndpointIndex in 0..predefinedEndpoints.lastIndex)) { "Invalid endpoint index!" }
        sharedPreferences.putInt(PREF_CURRENT_ENDPOINT_INDEX, currentEndpointIndex)
        // Drops the saved custom URL so the next start restores this index instead of the old
        // override.
        sharedPreferences.remove(PREF_CURRENT_ENDPOINT_ALT)
        this.selectedEndpointIndex = currentEndpointIndex
        alternativeEndpoint = null
    }

    override fun setAlternativeEndpoint(endpointUrl: String) {
        // Throws IllegalArgumentException when OkHttp cannot parse the text as an HTTP or HTTPS
        // URL. The stored index is left as it was.
        require((endpointUrl.toHttpUrlOrNull() != null)) { "Invalid endpoint address!" }
        sharedPreferences.putString(PREF_CURRENT_ENDPOINT_ALT, endpointUrl)
        alternativeEndpoint = createAlternativeEndpoint(endpointUrl)
    }

    private fun createAlternativeEndpoint(s: String): Endpoint {
        return Endpoint.createStagingEndpoint("Alternative Staging", s, "www-staging.")
    }
}

package com.zendemex.auth.endpoint

/**
 * Holds the endpoints the app can use and which one is selected.
 */
interface EndpointSelectionRepository {

    val endpoints: List<Endpoint>

    val currentSelectedEndpoint: Endpoint

    /**
     * -1 while an alternative endpoint is in use.
     */
    val currentEndpointIndex: Int

    val isStagingEndpointSelected: Boolean

    fun setCurrentEndpointByIndex(currentEndpointIndex: Int)

    fun setAlternativeEndpoint(endpointUrl: String)
}

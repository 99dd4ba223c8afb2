/*
 * Joins the currently selected endpoint's API v2 base URL with a caller-given path.
 */
package com.zendemex.data.payment

import com.zendemex.auth.endpoint.CurrentEndpointHelper

class RetrofitUrlGenerator(private val currentEndpointHelper: CurrentEndpointHelper) {

    /**
     * The base URL is read again on every call, so a change of endpoint applies at once.
     */
    fun getBaseUrlWithPathAppended(path: String): String = baseUrl + path

    private val baseUrl: String
        get() {
            var endpointApiV2 = currentEndpointHelper.currentSelectedEndpoint.endpointApiV2
            // Removes only one trailing slash, so "api/v2/" with "/orders" gives "api/v2/orders".
            if (endpointApiV2.endsWith("/")) {
                endpointApiV2 = endpointApiV2.substring(0, endpointApiV2.length - 1)
            }
            return endpointApiV2
        }
}

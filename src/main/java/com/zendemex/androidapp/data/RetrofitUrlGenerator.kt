/*
 * Builds request URLs by adding a path to the API v2 base of the currently selected endpoint,
 * which is read again on each call.
 */
package com.zendemex.androidapp.data

import com.zendemex.auth.endpoint.CurrentEndpointHelper

class RetrofitUrlGenerator(private val currentEndpointHelper: CurrentEndpointHelper) {

    fun getBaseUrlWithPathAppended(path: String): String = baseUrl + path

    private val baseUrl: String get() = currentEndpointHelper
        .currentSelectedEndpoint
        .endpointApiV2
        .let { endpointUrl ->
            if (endpointUrl.endsWith("/"))
                // Drops one trailing slash so that a path starting with "/" gives no double slash.
                endpointUrl.substring(0, endpointUrl.length - 1)
            else
                endpointUrl
        }
}

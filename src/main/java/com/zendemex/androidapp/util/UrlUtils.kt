/*
 * Builds web URLs with OkHttp's HttpUrl, adding either the current country's locale or
 * caller-supplied values as query parameters.
 */
package com.zendemex.androidapp.util

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.data.configuration.ConfigurationRepository
import okhttp3.HttpUrl.Companion.toHttpUrl

class UrlUtils(
    private val configurationRepository: ConfigurationRepository,
    private val endpointHelper: BaseEndpointHelper,
) {

    fun appendLocale(url: String): String {
        // Throws IllegalArgumentException unless the text is an http or https URL; an existing
        // locale parameter is kept and a second one appended.
        return url.toHttpUrl().newBuilder()
            .addQueryParameter("locale", configurationRepository.country.locale)
            .build()
            .toString()
    }

    fun appendPathToBaseUrl(path: String): String {
        val configuration = configurationRepository.configuration
        // This is plain string concatenation, so the path must bring its own leading slash.
        return appendLocale(endpointHelper.resolveWebsiteUrl(configuration.website.url) + path)
    }

    fun setQueryParameters(url: String, params: Map<String, String>): String {
        return url.toHttpUrl().newBuilder().also { builder ->
            params.forEach { (key, value) ->
                builder.setQueryParameter(key, value)
            }
        }.build().toString()
    }
}

/*
 * Builds website URLs for web views by resolving the configured website base, adding an optional
 * path and then adding the country's locale as a query parameter.
 */
package com.zendemex.androidapp.data

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.utils.UrlGenerator
import okhttp3.HttpUrl.Companion.toHttpUrl

class WebViewUrlGenerator(
    private val configurationRepository: ConfigurationRepository,
    private val endpointUrlResolverHelper: EndpointUrlResolverHelper
) : UrlGenerator {

    override fun appendLocale(url: String): String {
        // toHttpUrl throws for strings that are not valid http or https URLs, and
        // addQueryParameter appends, so any existing locale parameter is kept alongside the new
        // one.
        return url.toHttpUrl().newBuilder()
            .addQueryParameter("locale", configurationRepository.country.locale)
            .build()
            .toString()
    }

    override fun appendPathAndLocaleToBaseUrl(path: String): String {
        val baseUrl = configurationRepository.configuration.website.url
        var url = endpointUrlResolverHelper.resolveWebsiteUrl(baseUrl)
        // A blank path is skipped, so the result is just the resolved base plus locale.
        if (path.isNotBlank()) {
            url += path
        }
        return appendLocale(url)
    }

    override fun setQueryParameters(url: String, params: Map<String, String>): String {
        val newUrlBuilder = url.toHttpUrl().newBuilder()
        for ((key, value) in params) {
            // setQueryParameter replaces all existing values for the key instead of adding a
            // duplicate.
            newUrlBuilder.setQueryParameter(key, value)
        }
        return newUrlBuilder.build().toString()
    }

    companion object
}

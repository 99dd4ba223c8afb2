/*
 * Builds web view URLs from the configured website address, adding a path, a locale query
 * parameter and optional extra parameters through OkHttp's URL builder.
 */
package com.zendemex.weburl

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.support.weburl.UrlGenerator
import okhttp3.HttpUrl.Companion.toHttpUrl

class WebViewUrlGenerator(
    private val configurationRepository: ConfigurationRepository,
    private val endpointUrlResolverHelper: EndpointUrlResolverHelper
) : UrlGenerator {

    override fun appendLocale(url: String): String {
        // toHttpUrl() throws IllegalArgumentException when the string is not a valid http or https
        // URL.
        return url.toHttpUrl()
            .newBuilder()
            .addQueryParameter("locale", configurationRepository.country.locale)
            .build()
            .toString()
    }

    override fun appendPathAndLocaleToBaseUrl(path: String): String {
        val configuration = configurationRepository.configuration
        val baseUrl = endpointUrlResolverHelper.resolveWebsiteUrl(configuration.website.url).run {
            if (path.isNotBlank()) {
                "${this}$path"
            } else {
                this
            }
        }
        return appendLocale(baseUrl)
    }

    override fun appendPathAndLocaleToBaseUrl(path: String, params: Map<String, String>): String {
        val url = appendPathAndLocaleToBaseUrl(path)
        return if (params.isNotEmpty()) url.setQueryParameters(params) else url
    }

    /**
     * setQueryParameter replaces every existing value of a name, so a "locale" entry in params
     * overrides the one added earlier.
     */
    fun String.setQueryParameters(params: Map<String, String>): String = toHttpUrl()
        .newBuilder()
        .also { builder ->
            params.forEach {
                builder.setQueryParameter(
                    it.key,
                    it.value
                )
            }
        }
        .build()
        .toString()

    companion object
}

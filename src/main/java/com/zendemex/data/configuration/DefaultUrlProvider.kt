/*
 * Builds privacy and terms URLs from link paths in the active configuration, passing each path
 * through the URL generator after a null check.
 */
package com.zendemex.data.configuration

import com.zendemex.configuration.api.data.UrlProvider
import com.zendemex.support.weburl.UrlGenerator

class DefaultUrlProvider(
    private val configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator,
) : UrlProvider {

    override fun getPrivacyPolicyUrl(): String {
        val path =
            configurationRepository.configuration.website.links.appPrivacy
        return getUrl(path, "app_privacy")
    }

    override fun getTermsAndConditionsUrl(): String {
        val path = configurationRepository.configuration.website.links.terms
        return getUrl(path, "terms")
    }

    private fun getUrl(path: String?, pathName: String): String {
        // A missing path fails with IllegalStateException naming the link key, rather than
        // building a URL from null.
        checkNotNull(path) {
            "'$pathName' was null in RCS, but value is expected!"
        }
        return urlGenerator.appendPathAndLocaleToBaseUrl(path)
    }
}

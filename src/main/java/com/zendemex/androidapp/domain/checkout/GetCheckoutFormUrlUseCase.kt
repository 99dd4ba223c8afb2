/*
 * Builds the full checkout form URL from the current configuration by joining the website base URL
 * with the configured checkout form path, then passing the result through the endpoint helper.
 */
package com.zendemex.androidapp.domain.checkout

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import io.reactivex.rxjava3.core.Single

/**
 * Use case to get the checkout form URL based on the configuration (Repository).
 *
 */
internal class GetCheckoutFormUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val endpointHelper: BaseEndpointHelper
) {

    fun build(params: Unit): Single<String> {
        // Deferred, so the configuration is read only on subscription; a null form path throws
        // inside the callable and reaches the subscriber as an error.
        return Single.fromCallable {

            val configurations: Configurations = configurationRepository.configuration

            val checkoutFormUrl = configurations.website.links.checkoutFormAddress
                ?: error("GetCheckoutFormUrlUseCase: links.checkoutFormAddress is null")

            // Plain concatenation with no separator added, so base B and path /form give B/form.
            val fullUrl = configurations.website.url + checkoutFormUrl

            endpointHelper.resolveWebsiteUrl(fullUrl)
        }
    }
}

/*
 * Builds the checkout success URL by joining the website base URL from the configuration with the
 * configured success path and resolving the result through the endpoint helper.
 */
package com.zendemex.androidapp.domain.checkout

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import io.reactivex.rxjava3.core.Single

/**
 * Use case to get the checkout success URL based on the configuration (Repository).
 *
 */
internal class GetCheckoutSuccessUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val endpointHelper: BaseEndpointHelper
) {

    fun build(params: Unit): Single<String> {
        // The configuration is read at once when build is called, so a null success path throws
        // from build itself rather than as an error of the returned Single.
        val configurations: Configurations = configurationRepository.configuration

        val checkoutSuccessUrl = configurations.website.links.checkoutSuccess
            ?: error("GetCheckoutSuccessUrlUseCase: links.checkoutSuccess is null")

        val fullUrl = configurations.website.url + checkoutSuccessUrl

        return Single.just(endpointHelper.resolveWebsiteUrl(fullUrl))
    }
}

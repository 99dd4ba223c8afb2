/*
 * Builds the checkout-success website URL from configuration and the URL resolver, then returns it
 * as a Single.
 */
package com.zendemex.androidapp.deeplink.usecase

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class GetCheckoutSuccessUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val urlResolverHelper: EndpointUrlResolverHelper
) {

    /**
     * Unlike the checkout-form case, this work runs eagerly when build is called. A null
     * checkoutSuccess throws IllegalStateException from build itself, not through the Single.
     */
    fun build(params: Unit): Single<String> {
        val configuration: Configurations = configurationRepository.configuration
        val checkoutSuccess: String = configuration.website.links.checkoutSuccess
            ?: error("GetCheckoutSuccessUrlUseCase: links.checkoutSuccess is null")

        val checkoutSuccessUrl = configuration.website.url + checkoutSuccess
        val resolvedValue = urlResolverHelper.resolveWebsiteUrl(checkoutSuccessUrl)
        // Single.just wraps a value that is already computed, so the configuration read and URL
        // resolution happen once at build time, not on each subscription.
        return Single.just(resolvedValue)
    }

    private companion object
}

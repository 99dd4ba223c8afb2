/*
 * Builds the website checkout-form URL from the loaded configuration and passes it through the
 * website URL resolver, deferred inside a Single.
 */
package com.zendemex.androidapp.deeplink.usecase

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class GetCheckoutFormUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val urlResolverHelper: EndpointUrlResolverHelper
) {

    /**
     * fromCallable defers the work until subscription. A null checkoutFormAddress therefore
     * reaches the subscriber as an IllegalStateException in onError instead of being thrown by
     * build.
     */
    fun build(params: Unit): Single<String> = Single.fromCallable {
        val configuration: Configurations = configurationRepository.configuration
        val checkoutFormAddress: String = configuration.website.links.checkoutFormAddress
            ?: error("GetCheckoutFormUrlUseCase: links.checkoutFormAddress is null")

        // This is plain concatenation; no separator is inserted between the website url and the
        // configured address.
        val checkoutFormUrl = configuration.website.url + checkoutFormAddress
        urlResolverHelper.resolveWebsiteUrl(checkoutFormUrl)
    }

    private companion object
}

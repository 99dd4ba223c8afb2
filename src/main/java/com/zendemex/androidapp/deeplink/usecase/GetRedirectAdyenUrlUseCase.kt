/*
 * Builds the website URL for the Adyen payment redirect by inserting the caller's domain and query
 * into a fixed gateway path and then resolving it.
 */
package com.zendemex.androidapp.deeplink.usecase

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations

import io.reactivex.rxjava3.core.Single

class GetRedirectAdyenUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val urlResolverHelper: EndpointUrlResolverHelper
) {

    fun build(params: Params): Single<String> = Single.fromCallable {
        val configuration: Configurations = configurationRepository.configuration
        // Both values are interpolated exactly as passed. For example, domain de and query a=1
        // give the website url followed by /gw/checkout/de/payment/redirect/adyen?a=1.
        val checkoutUrl = configuration.website.url + "/gw/checkout/${params.domain}/payment/redirect/adyen?${params.query}"
        urlResolverHelper.resolveWebsiteUrl(checkoutUrl)
    }

    data class Params(
        val domain: String,
        val query: String
    )
}

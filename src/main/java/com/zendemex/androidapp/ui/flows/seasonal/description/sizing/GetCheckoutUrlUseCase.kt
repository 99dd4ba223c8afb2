/*
 * Builds the add-to-cart URL for a product: takes the configured add-to-cart link, swaps the
 * handle placeholder for the chosen product handle, prepends the website URL and passes the result
 * through the URL resolver.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description.sizing

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Single

class GetCheckoutUrlUseCase(private val configurationRepository: ConfigurationRepository, private val urlResolverHelper: EndpointUrlResolverHelper) {

    fun build(params: Params): Single<String> {

        val configuration = configurationRepository.configuration
        // Throws synchronously from build, before any Single exists, when the link is not
        // configured.
        val checkoutUrl = configuration.website.links.addToCart ?: throw IllegalStateException("$TAG: links.addToCart is null")

        return Single.just(
            urlResolverHelper.resolveWebsiteUrl(endpoint = configuration.website.url + checkoutUrl.replace(PRODUCT_HANDLE_REPLACEMENT, params.selectedProductHandle))
        )
    }

    data class Params(val selectedProductHandle: String)

    private companion object {
        private const val TAG = "GetCheckoutUrlUseCase"
        private const val PRODUCT_HANDLE_REPLACEMENT = "[PRODUCT_HANDLE]"
    }
}

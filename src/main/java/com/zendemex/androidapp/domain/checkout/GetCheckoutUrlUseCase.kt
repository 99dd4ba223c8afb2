/*
 * Builds the add-to-cart URL for one product: the product handle is filled into the configured
 * cart path, the path is appended to the website base URL, and the endpoint helper resolves the
 * result.
 */
package com.zendemex.androidapp.domain.checkout

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import io.reactivex.rxjava3.core.Single

internal class GetCheckoutUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val endpointHelper: BaseEndpointHelper
) {

    fun build(params: Params): Single<String> {
        val configurations: Configurations = configurationRepository.configuration

        val addToCartUrl = configurations.website.links.addToCart
            ?: error("GetCheckoutUrlUseCase: links.addToCart is null")

        // The replace applies to the cart path only, not to the base URL; path
        // /cart/[PRODUCT_HANDLE] with handle box yields the base URL followed by /cart/box, and
        // every occurrence of the placeholder is replaced.
        val fullUrl = configurations.website.url + addToCartUrl
            .replace(
                oldValue = "[PRODUCT_HANDLE]",
                newValue = params.selectedProductHandle
            )

        return Single.just(endpointHelper.resolveWebsiteUrl(fullUrl))
    }

    /**
     * Carries the handle that is put into the cart path.
     */
    data class Params(val selectedProductHandle: String)
}

/*
 * Builds the checkout web address for a selected product. It takes the configured add-to-cart
 * link, substitutes the product handle for its placeholder, and passes the result as a path to
 * GetWebUrlUseCase.
 */
package com.zendemex.features.food.seasonal.legacy.description.sizing

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCheckoutUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase,
) : UseCase<GetCheckoutUrlUseCase.Params, String> {

    override fun get(params: Params): Single<String> {
        // A missing link throws IllegalStateException when get is called, before any Single
        // exists, instead of returning an error Single.
        val url = configurationRepository.configuration.website.links.addToCart
            ?.replace(LINKS_SELECTED_PRODUCT_PLACEHOLDER_KEY, params.selectedProductHandle)
            ?: error("$TAG: links.addToCart is null")
        return getWebUrlUseCase.get(GetWebUrlUseCase.Params(path = url))
    }

    data class Params(val selectedProductHandle: String)

    private companion object {
        const val TAG = "GetCheckoutUrlUseCase"

        /**
         * String.replace substitutes every occurrence of this marker in the link.
         */
        const val LINKS_SELECTED_PRODUCT_PLACEHOLDER_KEY = "[PRODUCT_HANDLE]"
    }
}

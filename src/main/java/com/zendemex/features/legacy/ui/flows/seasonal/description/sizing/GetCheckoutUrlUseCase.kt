/*
 * Builds the add-to-cart web URL for a chosen seasonal product by putting its handle into the
 * configured link template. It then passes that URL through GetWebUrlUseCase and returns that use
 * case's Single.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description.sizing

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Gets url to cart with selected seasonal box.
 * */
class GetCheckoutUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : UseCase<GetCheckoutUrlUseCase.Params, String> {

    data class Params(val selectedProductHandle: String)

    override fun get(params: Params): Single<String> {
        val addToCartUrl = configurationRepository.configuration.website.links.addToCart
        /**
         * When the link is missing, this throws IllegalStateException straight from get, before
         * any Single is returned.
         */
        checkNotNull(addToCartUrl) { "GetCheckoutUrlUseCase: links.addToCart is null" }
        /**
         * Every placeholder occurrence is replaced, so cart/[PRODUCT_HANDLE] with handle abc
         * becomes cart/abc; a template without it passes unchanged.
         */
        val selectedProductHandleUrl = addToCartUrl.replace(SEASONAL_SKU_PLACEHOLDER, params.selectedProductHandle)
        return getWebUrlUseCase.get(GetWebUrlUseCase.Params(selectedProductHandleUrl))
    }

    companion object {
        private const val SEASONAL_SKU_PLACEHOLDER = "[PRODUCT_HANDLE]"
    }
}

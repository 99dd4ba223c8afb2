/*
 * Loads all product option sets of a subscription through GetProductOptionsUseCase and emits the
 * one whose handle equals the given sku.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.model.ProductOptions
import io.reactivex.rxjava3.core.Single

class GetProductOptionsByIdUseCase(
    private val getProductOptionsUseCase: GetProductOptionsUseCase
) {

    class Params(
        internal val subscriptionId: String,
        internal val sku: String
    )

    fun build(params: Params): Single<ProductOptions> {
        return getProductOptionsUseCase.build(GetProductOptionsUseCase.Params(params.subscriptionId))
            .map { productOptionsList ->
                productOptionsList.first { options ->
                    options.handle == params.sku
                }
            }
    }
}

/*
 * Wraps a ProductType that may be absent and unwraps it back to a nullable ProductType.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

import com.zendemex.androidapp.data.subscription.datasource.model.ProductType

sealed class ProductTypeOptional {

    data class Data(val productType: ProductType) : ProductTypeOptional()

    object NotFound : ProductTypeOptional()

    companion object {
        /**
         * NotFound maps to null; the when has no else, so each new subclass must be handled here.
         */
        fun getProductType(productTypeOptional: ProductTypeOptional) = when (productTypeOptional) {
            is Data -> productTypeOptional.productType
            is NotFound -> null
        }
    }
}

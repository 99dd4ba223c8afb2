/*
 * Computes one product's price per meal. It uses the subscription price when the product is the
 * subscribed one and the one-off price otherwise, with shipping included by default. The sum is
 * divided by meals × size × 100. For example, (5000 + 500) / (3 × 2 × 100) ≈ 9.17.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless

import com.zendemex.domain.subscription.repository.model.ProductType

class ProductPricePerMealCalculator {
    fun getPricePerMeal(
        product: ProductType,
        subscriptionProductHandle: String,
        includeShipping: Boolean = true,
    ): Float {
        val price =
            if (product.handle == subscriptionProductHandle) product.price else product.oneOffPrice
        val priceWithShipping = price + if (includeShipping) product.shippingPrice else 0
        return priceWithShipping / (product.specs.meals * product.specs.size.toInt() * 100f)
    }
}

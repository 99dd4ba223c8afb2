/*
 * Computes a product's price per meal, with shipping included by default.
 */
package com.zendemex.food.extrameal.ui.mapper

import com.zendemex.domain.subscription.repository.model.ProductType

class ProductPricePerMealCalculator {

    fun getPricePerMeal(
        product: ProductType,
        subscriptionProductHandle: String,
        withShippingPrice: Boolean = true
    ): Float {
        // The subscription's own product uses price, and any other handle uses oneOffPrice.
        val productPrice = when (product.handle) {
            subscriptionProductHandle -> product.price
            else -> product.oneOffPrice
        }.let { if (withShippingPrice) it + product.shippingPrice else it }
        // For example, price 4000 plus shipping 1000, with 3 meals and size 2, gives 5000 / 600 ≈
        // 8.33.
        return productPrice.toFloat() / (product.specs.meals * product.specs.size * 100)
    }
}

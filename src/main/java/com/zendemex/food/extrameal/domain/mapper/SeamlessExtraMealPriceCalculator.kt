/*
 * Computes the per-item extra cost of moving from the current meal count to the next. It takes the
 * gap between the two product types' prices and divides it by the current type's spec count, then
 * by 100. The type whose handle matches the subscription is priced normally and any other at its
 * one-off price, both including shipping.
 */
package com.zendemex.food.extrameal.domain.mapper

import com.zendemex.domain.subscription.repository.model.ProductType

class SeamlessExtraMealPriceCalculator {

    fun getPrice(
        mealSizeToProductTypeMap: Map<Int, ProductType>,
        currentSelectedNumberOfMeals: Int,
        subscriptionProductTypeHandle: String
    ): Float? {
        val productTypeSelected = mealSizeToProductTypeMap[currentSelectedNumberOfMeals] ?: return null
        val quantityPerBox = productTypeSelected.specs.size
        // When the next count is missing from the map, the highest available count gets no price.
        val nextProductTypeForSelection = mealSizeToProductTypeMap[currentSelectedNumberOfMeals + 1] ?: return null
        val totalPriceDifference =
            getSeamlessOneOffTotalExtraCost(
                nextProductTypeForSelection,
                productTypeSelected,
                subscriptionProductTypeHandle
            )
        // Example: a gap of 1200 over 4 specs gives 1200 / 4 / 100 = 3.0.
        return (totalPriceDifference.toFloat() / quantityPerBox) / 100
    }

    private fun getSeamlessOneOffTotalExtraCost(
        nextProductTypeForSelection: ProductType,
        productTypeSelected: ProductType,
        subscriptionProductTypeHandle: String,
    ): Int {
        return when {
            // The branches are checked in order, so a handle matching the next type takes
            // precedence.
            subscriptionProductTypeHandle == nextProductTypeForSelection.handle -> {
                getNormalPrice(nextProductTypeForSelection) - getPriceForOneOff(productTypeSelected)
            }

            subscriptionProductTypeHandle == productTypeSelected.handle -> {
                getPriceForOneOff(nextProductTypeForSelection) - getNormalPrice(productTypeSelected)
            }

            else -> {
                getPriceForOneOff(nextProductTypeForSelection) - getPriceForOneOff(productTypeSelected)
            }
        }
    }

    private fun getNormalPrice(productType: ProductType): Int = productType.price + productType.shippingPrice

    private fun getPriceForOneOff(productType: ProductType): Int = productType.oneOffPrice + productType.shippingPrice
}

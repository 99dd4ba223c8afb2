/*
 * Computes the extra price per serving for moving from one meal size to the next. It looks up the
 * product types for the target meal size and the next one. The difference in their prices, with
 * shipping included, is divided by the current product's size and then by 100.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless

import com.zendemex.domain.subscription.repository.model.ProductType

class SeamlessExtraMealPriceCalculator {

    fun getPrice(
        mealSizeToProductTypeMap: Map<Int, ProductType>,
        targetMealSize: Int,
        subscriptionProductTypeHandle: String,
    ): Float? {
        val currentMealProductType = mealSizeToProductTypeMap[targetMealSize] ?: return null
        val currentMealSize = currentMealProductType.specs.size.toFloat()
        // Returns null when either size has no product type in the map.
        val nextMealProductType = mealSizeToProductTypeMap[targetMealSize + 1] ?: return null

        val seamlessOneOffTotalExtraCost =
            getSeamlessOneOffTotalExtraCost(
                nextMealProductType,
                currentMealProductType,
                subscriptionProductTypeHandle,
            )
        // The Int divided by a Float is computed in Float, so no integer truncation occurs. For
        // example, 1500 / 2 / 100 = 7.5.
        return seamlessOneOffTotalExtraCost / currentMealSize / 100
    }

    private fun getSeamlessOneOffTotalExtraCost(
        nextMealProductType: ProductType,
        currentMealProductType: ProductType,
        subscriptionProductTypeHandle: String,
    ): Int {
        val currentMealPrice: Int
        // Whichever product matches the subscription handle uses its normal price, and the other
        // uses its one-off price. If neither matches, both use one-off prices. Every branch
        // assigns currentMealPrice. For example, current normal 4000 + 500 and next one-off 5500 +
        // 500 give 1500.
        val nextMealPrice = when (subscriptionProductTypeHandle) {
            nextMealProductType.handle -> {
                nextMealProductType.getNormalPrice().also {
                    currentMealPrice = currentMealProductType.getPriceForOneOff()
                }
            }

            currentMealProductType.handle -> {
                nextMealProductType.getPriceForOneOff().also {
                    currentMealPrice = currentMealProductType.getNormalPrice()
                }
            }

            else -> {
                nextMealProductType.getPriceForOneOff().also {
                    currentMealPrice = currentMealProductType.getPriceForOneOff()
                }
            }
        }
        return nextMealPrice - currentMealPrice
    }

    private fun ProductType.getNormalPrice() = price + shippingPrice

    private fun ProductType.getPriceForOneOff() = oneOffPrice + shippingPrice
}

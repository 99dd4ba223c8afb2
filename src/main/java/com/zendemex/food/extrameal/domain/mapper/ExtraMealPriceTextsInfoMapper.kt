/*
 * Builds the texts info for offering one extra meal. It looks up the product type for the selected
 * meal count, asks SeamlessExtraMealPriceCalculator for the per-item extra price, and returns null
 * unless both are found.
 */
package com.zendemex.food.extrameal.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.food.extrameal.domain.model.ExtraMealPriceTextsInfo

class ExtraMealPriceTextsInfoMapper(
    private val seamlessExtraMealPriceCalculator: SeamlessExtraMealPriceCalculator
) {

    fun map(
        currentSelectedMeals: Int,
        subscriptionProductHandle: String,
        mealsAvailableToProductType: Map<Int, ProductType>,
        country: Country
    ): ExtraMealPriceTextsInfo? {
        // With no product type for this count, the calculator also returns null, so the result is
        // null.
        val productType = mealsAvailableToProductType[currentSelectedMeals]
        val extraMealPrice = seamlessExtraMealPriceCalculator.getPrice(
            mealsAvailableToProductType,
            currentSelectedMeals,
            subscriptionProductHandle
        )

        return when {
            extraMealPrice != null && productType != null -> {
                // The info describes the next count, not the current one: for example, 3 selected
                // meals gives 4.
                ExtraMealPriceTextsInfo(
                    currentSelectedMeals + 1,
                    productType,
                    extraMealPrice,
                    subscriptionProductHandle,
                    country
                )
            }
            else -> null
        }
    }
}

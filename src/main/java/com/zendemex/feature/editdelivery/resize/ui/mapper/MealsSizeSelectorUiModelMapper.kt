/*
 * Builds the number-of-meals selector for the resize screen from a resize info: a localized title,
 * the meal counts that can be chosen, and the current meal count as the selected option.
 */
package com.zendemex.feature.editdelivery.resize.ui.mapper

import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.feature.editdelivery.resize.domain.model.ResizeDeliveryInfo
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryUiModel
import com.zendemex.localisation.StringProvider

class MealsSizeSelectorUiModelMapper(private val stringProvider: StringProvider) {

    fun apply(info: ResizeDeliveryInfo): ResizeDeliveryUiModel.SizeSelector =
        ResizeDeliveryUiModel.SizeSelector(
            title = stringProvider.getString(RECIPES_NUMBER_KEY),
            options = getNumberOfMealsOptions(info.productOptions, info.maxAllowedNumberOfMeals, info.selectedNumberOfPeople),
            selectedOption = info.selectedNumberOfMeals.toString()
        )

    /**
     * Only active products available for extra meals and sized for the selected number of people
     * are counted. Meal counts outside 1..maxAllowedMeals are dropped, then duplicates are removed
     * and the rest sorted as numbers before being turned into strings, so 10 follows 4. For
     * example, with 2 people, products with 5, 3 and 3 meals and a maximum of 4 give ["3"]. If
     * nothing matches, the list is empty.
     */
    private fun getNumberOfMealsOptions(
        productOptions: ProductOptions,
        maxAllowedMeals: Int,
        selectedNumberOfPeople: Int
    ): List<String> =
            productOptions.products
                .asSequence()
                .filter { it.isActive && it.isAvailableForExtraMeals && it.specs.size == selectedNumberOfPeople }
                .map { it.specs.meals }
                .filter { it in 1..maxAllowedMeals }
                .distinct()
                .sorted()
                .map { it.toString() }
                .toList()

    companion object {
        private const val RECIPES_NUMBER_KEY = "mydeliveries.manageweek.changesize.recipesnumber"
    }
}

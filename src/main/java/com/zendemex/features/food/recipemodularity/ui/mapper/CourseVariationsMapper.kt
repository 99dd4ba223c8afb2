/*
 * Turns domain course variations into dialog option rows, one per variation and in the same order.
 * toModels sends each variation through the private extension, which builds a spoken description
 * with getAccessibilityOptionName. All visible text comes from the StringProvider.
 */
package com.zendemex.features.food.recipemodularity.ui.mapper

import com.zendemex.features.food.recipemodularity.domain.model.ModularityInfo
import com.zendemex.features.food.recipemodularity.ui.model.ModularityDialogUiModel
import com.zendemex.localisation.StringProvider

class CourseVariationsMapper(private val stringProvider: StringProvider) {

    fun toModels(
        variations: List<ModularityInfo.Variation>,
        isEnabled: Boolean,
        currentCourseIndex: Int?
    ): List<ModularityDialogUiModel.VariationUiModel> {
        return variations.map { it.toModel(isEnabled, currentCourseIndex) }
    }

    /**
     * isSelected is false when currentCourseIndex is null, so no row is selected then. Every row
     * gets the same isEnabled flag.
     */
    private fun ModularityInfo.Variation.toModel(
        isEnabled: Boolean,
        currentCourseIndex: Int?
    ) = ModularityDialogUiModel.VariationUiModel(
        isSoldOut = isSoldOut,
        courseIndex = courseIndex,
        extraPrice = price,
        isSelected = currentCourseIndex != null && courseIndex == currentCourseIndex,
        optionName = title,
        isEnabled = isEnabled,
        recipeName = recipeName,
        optionContentDescription = getAccessibilityOptionName(
            optionName = title,
            optionPrice = price
        )
    )

    private fun getAccessibilityOptionName(optionName: String, optionPrice: String): String {
        // A price that is empty or only whitespace adds no price segment, so the description holds
        // just the name part.
        val priceSegment = if (optionPrice.isNotBlank()) {
            stringProvider.getString("recipeModularity.dialog.optionPricePerServing")
                .replace(
                    oldValue = "[price]",
                    newValue = optionPrice,
                    ignoreCase = false
                )
        } else {
            ""
        }
        // String.replace swaps every occurrence and matches case exactly. For a name template
        // "[meal_name]", a name "Curry" and a price "2.99", the result is "Curry" followed
        // directly by the price segment, with no separator added.
        return stringProvider.getString("recipeModularity.dialog.optionNameAccessibility")
            .replace(
                oldValue = "[meal_name]",
                newValue = optionName,
                ignoreCase = false
            ) + priceSegment
    }
}

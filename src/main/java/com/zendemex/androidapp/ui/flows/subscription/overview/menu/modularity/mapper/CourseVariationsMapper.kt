/*
 * Turns modularity variations into dialog option models, one per variation and in the same order.
 * Every option receives the same enabled flag. An option is marked selected only when its course
 * index equals the given selection. Each option also gets a localized accessibility name built
 * from its title and price.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityInfo
import com.zendemex.i18n.StringProvider

class CourseVariationsMapper(
    private val stringProvider: StringProvider
) {

    fun toModels(
        variations: List<ModularityInfo.Variation>,
        isEnabled: Boolean,
        selectedCourseIndex: Int?
    ): List<ModularityDialogUiModel.VariationUiModel> = variations.map {
        toModel(it, isEnabled, selectedCourseIndex)
    }

    /**
     * The arguments are positional, so their order must match the VariationUiModel constructor. A
     * null selectedCourseIndex selects no option. Several variations sharing the selected index
     * would all be marked selected.
     */
    @Suppress("CyclomaticComplexMethod", "ReturnCount")
    private fun toModel(
        variation: ModularityInfo.Variation,
        isEnabled: Boolean,
        selectedCourseIndex: Int?
    ): ModularityDialogUiModel.VariationUiModel = ModularityDialogUiModel.VariationUiModel(
        variation.isSoldOut,
        variation.courseIndex,
        variation.price,
        selectedCourseIndex != null && variation.courseIndex == selectedCourseIndex,
        variation.title,
        isEnabled,
        variation.recipeName,
        getAccessibilityOptionName(variation.title, variation.price)
    )

    /**
     * The name text has "[meal_name]" replaced by the title. If the price is not blank, the price
     * text with "[price]" replaced, for example by "2.00", is appended directly with no separator.
     * An empty or whitespace-only price yields the name part alone.
     */
    private fun getAccessibilityOptionName(mealName: String, price: String): String {
        val priceAccessibility =
            if (price.isNotBlank()) {
                stringProvider.getString("recipeModularity.dialog.optionPricePerServing")
                    .replace("[price]", price)
            } else {
                ""
            }
        return stringProvider.getString("recipeModularity.dialog.optionNameAccessibility")
            .replace("[meal_name]", mealName) + priceAccessibility
    }
}

/*
 * Builds the option list for the modularity dialog from a menu's courses and a modularity group's
 * variations. The default course goes first, followed by one entry for each variation whose course
 * survives the sold-out filter and is not the default. Titles fall back to the recipe name when a
 * variation title is blank. Each option also gets an accessibility label built from localized
 * templates, with a price part only when the surcharge mapper reports a non-blank extra cost.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.modularity

import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.subscription.menu.editable.model.Modularity.Variation
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ModularityDialogUiModel.VariationUiModel

internal class CourseVariationsMapper(
    private val surchargeMapper: SurchargeMapper,
    private val stringProvider: StringProvider
) {
    fun toModels(
        selectedCourseIndex: Int,
        defaultVariationTitle: String,
        courses: List<Course>,
        variations: List<Variation>,
        isSelectable: Boolean,
        defaultCourse: Course
    ): List<VariationUiModel> {
        // If either list is empty the result is empty, so not even the default option is shown.
        if (courses.isNotEmpty() && variations.isNotEmpty()) {
            val menuItems = mutableListOf<VariationUiModel>()
            // Sold-out courses are dropped unless they are the current selection, so a sold-out
            // variation appears only when it is already chosen.
            val filteredCourses = courses.filter { it.isSelected || !it.isSoldOut }
            val defaultSelected = selectedCourseIndex == defaultCourse.index

            menuItems.add(
                getDefaultVariationUiModel(
                    defaultSoldOut = defaultCourse.isSoldOut,
                    selectedCourseIndex = selectedCourseIndex,
                    defaultSelected = defaultSelected,
                    defaultCourseIndex = defaultCourse.index,
                    defaultCourse = defaultCourse,
                    defaultVariationTitle = defaultVariationTitle,
                    isSelectable = isSelectable
                )
            )

            // count advances for every variation, including ones skipped below, so the full-width
            // flag follows the variation's position rather than the number of items added: with
            // variations for the default, course 2 and course 3, course 2 is second and is full
            // width while course 3 is third and is not.
            var count = 0

            variations.forEach { variation ->
                count++
                filteredCourses.find { it.index == variation.index }?.let {
                    // The default course is skipped here because it was already added at the
                    // front.
                    if (variation.index != defaultCourse.index) {
                        val extraCost = surchargeMapper.mapSurcharge(it).extraCost
                        val variationTitle = getVariationTitle(it.recipe.name, variation.title)

                        menuItems.add(
                            VariationUiModel(
                                isSoldOut = it.isSoldOut,
                                index = it.index,
                                extraCost = extraCost,
                                isSelected = it.index == selectedCourseIndex,
                                title = variationTitle,
                                isSelectable = isSelectable,
                                alternativeRecipeName = it.recipe.name,
                                accessibilityName = getAccessibilityOptionName(variationTitle, extraCost),
                                isFullWidth = (count % 2 == 0)
                            )
                        )
                    }
                }
            }

            return menuItems
        }

        return emptyList()
    }

    /**
     * Builds the default option, which is added even when sold out (isSoldOut carries that state)
     * and always spans the full width.
     */
    private fun getDefaultVariationUiModel(
        defaultSoldOut: Boolean,
        selectedCourseIndex: Int,
        defaultSelected: Boolean,
        defaultCourseIndex: Int,
        defaultCourse: Course,
        defaultVariationTitle: String?,
        isSelectable: Boolean
    ): VariationUiModel {
        val extraCost = surchargeMapper.mapSurcharge(defaultCourse).extraCost
        val variationTitle = getVariationTitle(defaultCourse.recipe.name, defaultVariationTitle)
        return VariationUiModel(
            isSoldOut = defaultSoldOut,
            index = defaultCourseIndex,
            extraCost = extraCost,
            isSelected = defaultCourseIndex == selectedCourseIndex || defaultSelected,
            title = variationTitle,
            isSelectable = isSelectable,
            alternativeRecipeName = defaultCourse.recipe.name,
            accessibilityName = getAccessibilityOptionName(variationTitle, extraCost),
            isFullWidth = true
        )
    }

    private fun getVariationTitle(recipeName: String, title: String?): String {
        return if (title.isNullOrBlank().not()) {
            title.orEmpty()
        } else {
            recipeName
        }
    }

    /**
     * Fills the name template with the option title and appends the per-serving price template
     * filled with price, or nothing when price is blank.
     */
    private fun getAccessibilityOptionName(name: String, price: String): String {
        val pricePerServing = if (price.isNotBlank()) {
            val priceString = stringProvider.getString("recipeModularity.dialog.optionPricePerServing")
            priceString.replace("[price]", price)
        } else {
            ""
        }
        return stringProvider.getString("recipeModularity.dialog.optionNameAccessibility")
            .replace("[meal_name]", name) + pricePerServing
    }
}

/*
 * Turns a course's modularity variations into display variations, each with a course surcharge for
 * the given country. isSelected is true for the variation whose index equals selectedIndex.
 */
package com.zendemex.food.recipemodularity.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.food.recipemodularity.domain.model.RecipeCustomizationInfo
import com.zendemex.food.surcharge.domain.model.SurchargeInfo

/**
 * This mapper converts CourseModularity.variations into RecipeCustomizationInfo.Variation.
 * We also make sure the selected variation goes to top.
 */
class RecipeCustomizationVariationMapper {

    fun apply(
        variations: List<CourseModularity.Variation>,
        selectedIndex: Int,
        quantity: Int,
        country: Country
    ): List<RecipeCustomizationInfo.Variation> = buildList {
        // The sorted copy is used here, and the input list is left in its original order.
        variations.sortSelectedFirst(selectedIndex).forEach { variation ->
            add(
                RecipeCustomizationInfo.Variation(
                    title = variation.title,
                    category = variation.category,
                    imageUrl = variation.recipeId,
                    surchargeInfo = SurchargeInfo.CourseSurcharge(
                        country = country,
                        extraCharge = variation.extraCharge,
                    ),
                    isSelected = variation.index == selectedIndex,
                    quantity = null
                )
            )
        }
    }

    private fun List<CourseModularity.Variation>.sortSelectedFirst(
        selectedIndex: Int
    ): List<CourseModularity.Variation> =
        sortedWith(compareBy { v: CourseModularity.Variation -> v.index != selectedIndex })
}

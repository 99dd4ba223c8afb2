/*
 * Turns a course's modularity variations into display variations. The selected variation is moved
 * to the front and sold-out variations are dropped unless they are selected. Each variation gets a
 * surcharge for the given country, a selected flag taken from its index, and an ingredient amount
 * scaled by the quantity.
 */
package com.zendemex.food.recipecustomization.domain.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.food.recipecustomization.domain.model.RecipeCustomizationInfo
import com.zendemex.food.surcharge.domain.model.SurchargeInfo

class RecipeCustomizationVariationMapper {

    fun apply(
        variations: List<CourseModularity.Variation>,
        selectedVariationIndex: Int,
        quantity: Int,
        country: Country,
    ): List<RecipeCustomizationInfo.Variation> {
        // Sorting happens before filtering. A variation that is selected but sold out is kept, so
        // the current choice still appears.
        return variations
            .sortSelectedFirst(selectedVariationIndex)
            .filter { variation ->
                variation.isSelected || !variation.isSoldOut
            }.map { variation ->
                RecipeCustomizationInfo.Variation(
                    name = variation.variationName(),
                    category = variation.category,
                    recipeId = variation.recipeId,
                    surchargeInfo = SurchargeInfo.CourseVariation(
                        country = country,
                        courseCharge = variation.extraCharge,
                    ),
                    isSelected = variation.index == selectedVariationIndex,
                    isSoldout = variation.isSoldOut,
                    ingredient = variation.ingredient?.toIngredientInfo(quantity)
                )
            }
    }

    private fun CourseModularity.Variation.variationName(): String {
        // An empty title falls back to the ingredient's name, and to an empty string when there is
        // no ingredient.
        return title.ifEmpty {
            ingredient?.name.orEmpty()
        }
    }

    private fun List<CourseModularity.Variation>.sortSelectedFirst(
        selectedIndex: Int
    ): List<CourseModularity.Variation> {
        // sortedBy puts false before true and is stable. For example, indexes [3, 5, 7] with 5
        // selected become [5, 3, 7].
        return sortedBy { it.index != selectedIndex }
    }

    private fun CourseModularity.Variation.Ingredient.toIngredientInfo(quantity: Int): RecipeCustomizationInfo.Variation.Ingredient {
        return RecipeCustomizationInfo.Variation.Ingredient(
            name = name,
            imageUrl = imageUrl,
            amount = amount * quantity,
            unit = unit
        )
    }
}

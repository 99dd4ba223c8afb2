/*
 * Holds a recipe's customization data: headline, servings, country and the variations on offer,
 * each with its surcharge, selected flag and an optional ingredient.
 */
package com.zendemex.food.recipemodularity.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.food.surcharge.domain.model.SurchargeInfo

/**
 * courseIndex is private, yet the generated equals, hashCode and copy still include it.
 */
data class RecipeCustomizationInfo(
    private val courseIndex: Int,
    val isDefaultVariationSelected: Boolean,
    val servings: Int,
    val headline: String,
    val country: Country,
    val variations: List<Variation>
) {
    data class Variation(
        val name: String,
        val category: String,
        val recipeId: String,
        val surchargeInfo: SurchargeInfo.CourseSurcharge,
        val isSelected: Boolean,
        val ingredient: Ingredient?
    ) {
        data class Ingredient(
            val amount: Float,
            val unit: String,
            val imageUrl: String
        )
    }
}

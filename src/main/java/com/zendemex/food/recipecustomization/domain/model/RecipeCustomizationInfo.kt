/*
 * Immutable recipe data for customization: servings, headline, country and a list of variations,
 * each with surcharge, selected and sold-out flags and an optional ingredient.
 */
package com.zendemex.food.recipecustomization.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.food.surcharge.domain.model.SurchargeInfo

data class RecipeCustomizationInfo(
    private val courseIndex: Int,
    val servings: Int,
    val headline: String,
    val country: Country,
    val variations: List<Variation>
) {

    data class Variation(
        val name: String,
        val category: String,
        val recipeId: String,
        val surchargeInfo: SurchargeInfo.CourseVariation,
        val isSelected: Boolean,
        val isSoldout: Boolean,
        val ingredient: Ingredient?
    ) {

        data class Ingredient(
            private val name: String,
            val imageUrl: String,
            val amount: Float,
            val unit: String
        )
    }
}

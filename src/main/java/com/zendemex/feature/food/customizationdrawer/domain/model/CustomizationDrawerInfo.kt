/*
 * Holds what the customization drawer shows: recipe text and image, surcharge details, an
 * interaction flag, and customization and pairing info, either of which may be null.
 */
package com.zendemex.feature.food.customizationdrawer.domain.model

import com.zendemex.food.recipecustomization.domain.model.RecipeCustomizationInfo
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingInfo
import com.zendemex.food.surcharge.domain.model.SurchargeInfo

data class CustomizationDrawerInfo(
    val recipe: RecipeInfo,
    val surchargeInfo: SurchargeInfo,
    val isInteractionEnabled: Boolean,
    val customizationInfo: RecipeCustomizationInfo?,
    val pairingInfo: RecipePairingInfo?
) {

    /**
     * Every recipe field, id included, is a plain string.
     */
    data class RecipeInfo(
        val id: String,
        val imageUrl: String,
        val name: String,
        val headline: String
    )
}

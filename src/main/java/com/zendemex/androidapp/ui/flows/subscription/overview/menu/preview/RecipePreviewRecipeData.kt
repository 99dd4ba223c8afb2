/*
 * Pairs a recipe with its menu status for the preview screen: sold-out flag, selected quantity and
 * optional partnership info. The sealed hierarchy has three cases: course recipes, add-on recipes,
 * and recipes absent from the menu. Callers can branch exhaustively with `when` and still read the
 * shared fields from any case.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.domain.menu.modularity.AddonModularityData
import com.zendemex.domain.menu.modularity.RecipeModularityData
import com.zendemex.domain.recipe.model.PartnershipInfo
import com.zendemex.domain.recipe.repository.model.Recipe

sealed class RecipePreviewRecipeData(
    open val recipe: Recipe,
    open val isSoldOut: Boolean,
    open val quantity: Int,
    open val partnershipInfo: PartnershipInfo?,
) {
    /**
     * The only case that carries modularity data, and both parts may be null.
     */
    data class CourseRecipe(
        override val recipe: Recipe,
        override val isSoldOut: Boolean,
        override val quantity: Int,
        override val partnershipInfo: PartnershipInfo?,
        val addonModularityData: AddonModularityData?,
        val recipeModularityData: RecipeModularityData?,
    ) : RecipePreviewRecipeData(
        recipe,
        isSoldOut,
        quantity,
        partnershipInfo,
    )

    data class AddonRecipe(
        override val recipe: Recipe,
        override val isSoldOut: Boolean,
        override val quantity: Int,
        override val partnershipInfo: PartnershipInfo?,
    ) : RecipePreviewRecipeData(
        recipe,
        isSoldOut,
        quantity,
        partnershipInfo,
    )

    /**
     * Only the recipe is supplied; the base fields are fixed to not sold out, quantity 0 and no
     * partnership, so quantity reads 0 here.
     */
    data class NotFoundInMenuRecipe(
        override val recipe: Recipe,
    ) : RecipePreviewRecipeData(recipe, false, 0, null)
}

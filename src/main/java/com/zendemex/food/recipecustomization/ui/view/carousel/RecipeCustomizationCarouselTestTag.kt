/*
 * Builds test-tag strings for carousel tiles and surcharge suffixes, so tests can find a tile by
 * its index together with its alpha, border and shadow.
 */
package com.zendemex.food.recipecustomization.ui.view.carousel

import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel

internal object RecipeCustomizationCarouselTestTag {
    /**
     * Concatenation uses the data class's generated toString, so any change in the four values
     * gives a different tag.
     */
    fun tile(
        index: Int,
        alpha: Float,
        border: RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle,
        shadow: RecipeCustomizationCarouselUiModel.VariationTile.Shadow
    ): String = "recipe_customization_tile" + VariationState(index, alpha, border, shadow)

    fun surcharge(index: Int): String = "recipe_customization_suffix$index"

    private data class VariationState(
        val index: Int,
        val alpha: Float,
        val border: RecipeCustomizationCarouselUiModel.VariationTile.BorderStyle,
        val shadow: RecipeCustomizationCarouselUiModel.VariationTile.Shadow
    )
}

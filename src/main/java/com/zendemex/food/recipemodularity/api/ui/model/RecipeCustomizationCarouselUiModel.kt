/*
 * Holds the display state for a carousel of recipe variation tiles. It has a shared title and
 * servings label, and each tile carries ready-to-show values such as border, shadow, alpha and
 * surcharge rather than raw domain data.
 */
package com.zendemex.food.recipemodularity.api.ui.model

import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

data class RecipeCustomizationCarouselUiModel(
    val title: String,
    val servings: String,
    val variations: List<VariationTile>
) {
    data class VariationTile(
        val recipeId: String,
        val imageUrl: UrlPresentation,
        val title: String,
        val subtitle: String,
        val border: BorderStyle,
        val surcharge: SurchargeUiModel,
        val enabled: Boolean,
        val alpha: Float,
        val shadow: Shadow
    ) {
        enum class BorderStyle {
            GREEN, GREEN_DISABLED, NONE
        }

        enum class Shadow {
            SMALL, NONE
        }
    }

    companion object {
        /**
         * Blank instance with empty title and servings and no tiles.
         */
        val EMPTY = RecipeCustomizationCarouselUiModel(
            title = "",
            servings = "",
            variations = emptyList()
        )
    }
}

/*
 * Holds the customization carousel's display data: a title, a servings label and one tile per
 * variation, each tile giving its image, border, surcharge, enabled state, alpha and shadow.
 */
package com.zendemex.food.recipecustomization.api.ui.model

import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.base.presentation.model.UrlPresentation

data class RecipeCustomizationCarouselUiModel(
    val title: String,
    val servings: String,
    val variations: List<VariationTile>,
) {

    companion object {
        /**
         * Blank title and servings with no tiles.
         */
        val EMPTY = RecipeCustomizationCarouselUiModel("", "", emptyList())
    }

    data class VariationTile(
        val recipeId: String,
        val image: Image,
        val title: String,
        val subtitle: String,
        val border: BorderStyle,
        val surcharge: SurchargeUiModel,
        val enabled: Boolean,
        val alpha: Float,
        val shadow: Shadow,
    ) {
        /**
         * A tile shows either an ingredient image from a URL or a placeholder.
         */
        sealed interface Image {

            data class IngredientImage(val url: UrlPresentation) : Image

            data object NoIngredientPlaceholder : Image
        }

        enum class BorderStyle { GREEN, GREEN_DISABLED, NONE }
        enum class Shadow { SMALL, NONE }
    }
}

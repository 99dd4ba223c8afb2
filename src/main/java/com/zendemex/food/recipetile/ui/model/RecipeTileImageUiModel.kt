/*
 * Pairs a recipe tile image URL with the alpha it is drawn at.
 */
package com.zendemex.food.recipetile.ui.model

import com.zendemex.base.presentation.model.UrlPresentation

data class RecipeTileImageUiModel(val imageUrl: UrlPresentation, val imageAlpha: Float) {
    companion object {
        /**
         * Default: no URL, fully opaque.
         */
        val EMPTY =
            RecipeTileImageUiModel(
                UrlPresentation.None,
                1.0f
            )
    }
}

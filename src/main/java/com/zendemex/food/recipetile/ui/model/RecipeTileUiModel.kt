/*
 * Bundles a recipe tile's title, image, label, accessibility text and border style into one model.
 */
package com.zendemex.food.recipetile.ui.model

import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.base.presentation.model.UiModel

/**
 * The private label and accessibility fields still count in equals, hashCode and copy.
 */
data class RecipeTileUiModel(
    val title: String,
    val recipeImage: RecipeTileImageUiModel,
    private val recipeLabelUiModel: RecipeLabelUiModel,
    private val baseCardAccessibility: String,
    val borderStyle: RecipeTileUiModelBorderStyle,
) : UiModel {

    companion object {
        /**
         * Private, so usable only inside this class.
         */
        private val EMPTY = RecipeTileUiModel(
            "",
            RecipeTileImageUiModel.EMPTY,
            RecipeLabelUiModel.EMPTY,
            "",
            RecipeTileUiModelBorderStyle.TRANSPARENT
        )
    }
}

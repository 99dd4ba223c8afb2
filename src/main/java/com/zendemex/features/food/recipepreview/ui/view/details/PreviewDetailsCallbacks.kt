/*
 * Groups the handlers for user actions on recipe preview details into one value, so a view can
 * receive a single object instead of nine separate lambdas.
 */
package com.zendemex.features.food.recipepreview.ui.view.details

import com.zendemex.features.food.recipepreview.ui.model.details.RecipeDescriptionUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState

/**
 * As a data class, equality compares the lambda references, so two instances built from new lambda
 * objects are never equal even when their behaviour matches.
 */
data class PreviewDetailsCallbacks(
    val onTranslationClicked: (RecipeDescriptionUiModel.TranslationInfo) -> Unit,
    val onCookingStepsClicked: () -> Unit,
    val onCustomizationTileClicked: (String) -> Unit,
    val onCustomizationSwiped: () -> Unit,
    val onPairingTileClicked: (String) -> Unit,
    val onPairingCheckBoxClicked: (RecipePairingSelectionState) -> Unit,
    val onPairingSwiped: () -> Unit,
    val onCloseButtonClicked: () -> Unit,
    val onAddonWarningPillHide: () -> Unit,
) {

    companion object {

        /**
         * Every handler here is a no-op, so a caller can pass EMPTY where actions should be
         * ignored, without null checks.
         */
        val EMPTY = PreviewDetailsCallbacks(
            onTranslationClicked = {},
            onCookingStepsClicked = {},
            onCustomizationTileClicked = {},
            onCustomizationSwiped = {},
            onPairingTileClicked = {},
            onPairingCheckBoxClicked = {},
            onPairingSwiped = {},
            onCloseButtonClicked = {},
            onAddonWarningPillHide = {}
        )
    }
}

/*
 * Groups the recipe preview footer's event handlers into one data class value that is passed
 * around as a unit. Most handlers take no argument, but the rating stars handler receives an Int
 * and the addon subscription info handler receives a String.
 */
package com.zendemex.features.food.recipepreview.ui.view.footer

data class PreviewFooterCallbacks(
    val onCookClicked: () -> Unit,
    val onNutritionClicked: () -> Unit,
    val onAddMealClicked: () -> Unit,
    val onIncreaseClicked: () -> Unit,
    val onDecreaseClicked: () -> Unit,
    val onRatingStarsClicked: (Int) -> Unit,
    val onCommentClicked: () -> Unit,
    val oHideSelectionTooltip: () -> Unit,
    val onAddonSubscriptionClicked: () -> Unit,
    val onAddonSubscriptionInfoClicked: (String) -> Unit,
    val onConfirmationToastViewCartClick: () -> Unit
) {

    companion object {
        /**
         * Shared instance in which every handler is an empty lambda, so the footer can be built
         * with all clicks ignored.
         */
        val EMPTY = PreviewFooterCallbacks(
            onCookClicked = {},
            onNutritionClicked = {},
            onAddMealClicked = {},
            onIncreaseClicked = {},
            onDecreaseClicked = {},
            onRatingStarsClicked = {},
            onCommentClicked = {},
            oHideSelectionTooltip = {},
            onAddonSubscriptionClicked = {},
            onAddonSubscriptionInfoClicked = {},
            onConfirmationToastViewCartClick = {}
        )
    }
}

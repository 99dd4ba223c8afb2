/*
 * Lists the one-off events the cook-it screen can emit: messages, recipe and nutrition sheets,
 * navigation to cooking steps, and a list scroll.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.mvi.Effect

sealed class CookItEffect : Effect {
    data class ShowToast(val message: String) : CookItEffect()
    data class ShowSnackbar(val message: String) : CookItEffect()
    data class ShowRecipePreview(val data: CookItRecipePreviewData) : CookItEffect()
    data class ShowNutritionalCard(val data: CookItNutritionalCardData) : CookItEffect()
    data class ShowCookingSteps(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
    ) : CookItEffect()

    /**
     * The handler fills position with indexOfFirst, so it can be -1.
     */
    data class ScrollToItem(val position: Int) : CookItEffect()
}

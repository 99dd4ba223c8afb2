/*
 * One-off events the cooking-done screen emits; CookingDoneEffectHandler creates them from intents
 * and the current state.
 */
package com.zendemex.features.legacy.features.cookingdone.ui

import com.zendemex.base.presentation.mvi.Effect

sealed class CookingDoneEffect : Effect {
    data class OpenRecipeReviewDialog(
        val recipeId: String,
        val weekId: String,
        val imagePath: String = "",
        val comment: String
    ) : CookingDoneEffect()

    object ShowFavoriteConfirmationView : CookingDoneEffect()

    data class ShowToast(val message: String) : CookingDoneEffect()
}

/*
 * Maps an intent and the current state to at most one effect, where null means the intent produces
 * no effect. Errors are delegated to ShowErrorEffectHandler, and the rest are built inline.
 */
package com.zendemex.features.legacy.features.cookingdone.ui

import com.zendemex.base.presentation.mvi.EffectHandler

class CookingDoneEffectHandler(
    private val showErrorEffectHandler: ShowErrorEffectHandler
) : EffectHandler<CookingDoneIntents, CookingDoneState, CookingDoneEffect> {

    override fun invoke(intent: CookingDoneIntents, state: CookingDoneState): CookingDoneEffect? {
        val cookingDone = state.cookingDoneUiModel
        // The when is exhaustive over the sealed intents, so adding a new intent forces a branch
        // here.
        return when (intent) {
            is CookingDoneIntents.ShowRecipeReviewDialog ->
                CookingDoneEffect.OpenRecipeReviewDialog(intent.recipeId, intent.weekId, comment = intent.comment)

            is CookingDoneIntents.Error -> showErrorEffectHandler(intent, state)

            is CookingDoneIntents.OnImageTaken ->
                CookingDoneEffect.OpenRecipeReviewDialog(cookingDone.recipeId, cookingDone.weekId, intent.imagePath, cookingDone.recipeUiModel.initialComment)
            is CookingDoneIntents.FavoriteRecipeStatus -> CookingDoneEffect.ShowFavoriteConfirmationView
            is CookingDoneIntents.LoadInitialData,
            is CookingDoneIntents.ShowCookingDone,
            is CookingDoneIntents.OnFavoriteRecipe,
            CookingDoneIntents.ShowSelectImageDialog -> null
        }
    }
}

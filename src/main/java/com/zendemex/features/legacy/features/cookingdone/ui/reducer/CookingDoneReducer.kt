/*
 * Top-level reducer for the cooking-done screen. It routes each intent to a specialised reducer or
 * returns the old state unchanged, so only two intents alter state here.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.reducer

import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents.FavoriteRecipeStatus
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents.LoadInitialData
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents.OnFavoriteRecipe
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents.OnImageTaken
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents.ShowCookingDone
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents.ShowRecipeReviewDialog
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents.ShowSelectImageDialog
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneState
import com.zendemex.base.presentation.mvi.Reducer

class CookingDoneReducer(
    private val showCookingDoneReducer: ShowCookingDoneReducer,
    private val favoriteRecipeReducer: FavoriteRecipeReducer,
) : Reducer<CookingDoneState, CookingDoneIntents> {

    /**
     * The when is used as an expression with no else, so it must stay exhaustive: a new
     * CookingDoneIntents subtype fails to compile until it is placed in a branch. ShowCookingDone
     * swaps in a whole new UI model and FavoriteRecipeStatus updates only the favourite button.
     * Every other listed intent returns the same old instance.
     */
    override fun invoke(
        old: CookingDoneState,
        intent: CookingDoneIntents,
    ): CookingDoneState = when (intent) {
        is ShowCookingDone -> showCookingDoneReducer(old, intent)
        is FavoriteRecipeStatus -> favoriteRecipeReducer(old, intent)
        is OnFavoriteRecipe,
        is LoadInitialData,
        is CookingDoneIntents.Error,
        is ShowRecipeReviewDialog,
        is ShowSelectImageDialog,
        is OnImageTaken,
        -> old
    }
}

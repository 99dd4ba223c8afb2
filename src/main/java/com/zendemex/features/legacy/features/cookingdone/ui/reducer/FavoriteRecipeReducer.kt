/*
 * Handles a favourite-status intent by rewriting only the favourite button state inside the
 * current UI model, using the same flag-to-state mapping as the initial model.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.reducer

import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneState
import com.zendemex.base.presentation.mvi.Reducer

class FavoriteRecipeReducer(private val changeFavoriteButtonStateMapper: FavoriteButtonStateMapper) :
    Reducer<CookingDoneState, CookingDoneIntents.FavoriteRecipeStatus> {

    /**
     * The nested copy keeps every other field of both the state and the UI model. For example,
     * isFavorite true sets favoriteCTAEnabled to Disabled.
     */
    override fun invoke(old: CookingDoneState, intent: CookingDoneIntents.FavoriteRecipeStatus): CookingDoneState =
        old.copy(cookingDoneUiModel = old.cookingDoneUiModel.copy(favoriteCTAEnabled = changeFavoriteButtonStateMapper.apply(intent.isFavorite)))
}

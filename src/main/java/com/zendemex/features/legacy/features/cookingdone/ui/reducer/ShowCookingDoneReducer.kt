/*
 * Replaces the screen's whole UI model with the one carried by a ShowCookingDone intent and keeps
 * every other state field. Nothing from the previous model is merged in.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.reducer

import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneState
import com.zendemex.base.presentation.mvi.Reducer

class ShowCookingDoneReducer : Reducer<CookingDoneState, CookingDoneIntents.ShowCookingDone> {
    override fun invoke(old: CookingDoneState, intent: CookingDoneIntents.ShowCookingDone): CookingDoneState = old.copy(cookingDoneUiModel = intent.uiModel)
}

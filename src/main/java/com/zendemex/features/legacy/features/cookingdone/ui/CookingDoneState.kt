/*
 * Screen state wrapping a single UI model, with EMPTY as the start value the view model returns
 * from initialState.
 */
package com.zendemex.features.legacy.features.cookingdone.ui

import com.zendemex.features.legacy.features.cookingdone.ui.model.CookingDoneUiModel
import com.zendemex.base.presentation.mvi.State

data class CookingDoneState(
    val cookingDoneUiModel: CookingDoneUiModel
) : State {
    companion object {
        val EMPTY = CookingDoneState(CookingDoneUiModel.EMPTY)
    }
}

/*
 * Declares the observable use case for a week's selected recipes; by default paused addons are
 * dropped and pseudo-category addons kept.
 */
package com.zendemex.domain.menu.selection

import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

interface GetSelectedRecipesUseCase : ObservableUseCase<GetSelectedRecipesUseCase.Params, SelectedRecipes> {

    data class Params(
        val weekId: WeekId,
        val filterPseudoCategoryAddon: Boolean = false,
        val filterPausedAddons: Boolean = true
    )
}

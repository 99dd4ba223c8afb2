package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.MyMenuContract

/**
 * Opens the modularity dialog for a recipe. The raw id string is combined with the current week
 * and subscription to form the RecipeId.
 */
internal class RecipeModularityDelegate : BaseEditableMenuAssociate(), MyMenuContract.RecipeModularity.Listener {
    override fun onModularitySelectorClick(recipeId: String) {
        view?.showModularityDialog(recipeId.toRecipeId())
    }

    /**
     * Reads state at call time, so the id reflects whichever week is current when the click
     * happens.
     */
    private fun String.toRecipeId() = RecipeId(this, state.weekId.id, state.weekId.subscriptionId)
}

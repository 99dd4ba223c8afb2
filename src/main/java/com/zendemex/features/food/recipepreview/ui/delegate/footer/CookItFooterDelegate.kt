/*
 * Handles the footer actions of a recipe preview that can be cooked. It reads the recipe, week and
 * subscription ids from the shared preview state and forwards them to the view, if one is
 * attached, to open cooking steps or a nutrition card.
 */
package com.zendemex.features.food.recipepreview.ui.delegate.footer

import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.CookIt.UserAction
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract.View
import com.zendemex.legacy.mvp.BaseMvpAssociate

class CookItFooterDelegate : BaseMvpAssociate<View, RecipePreviewState>(), UserAction {

    companion object {
        private const val PAGE_NAME_RECIPE_PREVIEW = "Recipe preview"
    }

    override fun onCookItClicked() {
        val state = state
        view?.openCookingSteps(state.recipeId, state.weekId, state.subscriptionId, true)
    }

    override fun onNutritionClicked() {
        // Expects the footer info to be CookAndNutritions. If it is null or another subtype, the
        // cast throws before the view is called.
        val recipeName = (state.previewInfo?.footerInfo as PreviewFooterInfo.CookAndNutritions).recipeName
        view?.openNutritionCard(
            screenName = PAGE_NAME_RECIPE_PREVIEW,
            recipeId = state.recipeId,
            recipeName = recipeName,
        )
    }
}

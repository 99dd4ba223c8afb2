/*
 * Handles the modularity actions on the recipe preview screen: opening the modularity dialog and
 * swapping the current recipe for one picked from the carousel. A swap goes straight to the meal
 * selector unless the current recipe is sold out. In that case, a confirmation dialog is shown
 * first, and its answer comes back through onSoldOutVariationSwapConfirmed, which performs the
 * same swap. Both swap paths pass false as the last positional argument.
 */
package com.zendemex.features.food.recipepreview.ui.delegate.details

import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.legacy.mvp.BaseMvpAssociate

internal class RecipeModularityDelegate(
    private val mealSelector: MealSelector
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(), RecipePreviewContract.RecipeModularity.UserAction {

    override fun onRecipeModularityClicked() {
        view?.showRecipeModularityDialog(recipeId = state.recipeId, isEditable = state.isEditable)
    }

    override fun onCarouselTileClicked(recipeId: String) {
        // This checks the recipe currently shown, not the tapped one; missing preview info or a
        // missing recipe counts as not sold out.
        if (state.recipePreviewInfo?.recipe?.isSoldOut == true) {
            view?.showSoldOutConfirmation(SoldOutConfirmationDialogRoute.ActionToConfirm.SwapModularRecipe(recipeId))
        } else {
            mealSelector.perform(
                action = MealSelector.Action.SwapCourses(
                    oldCourseId = state.recipeId,
                    newCourseId = recipeId,
                    weekId = state.weekId,
                    subscriptionId = state.subscriptionId,
                    false
                )
            )
        }
    }

    override fun onSoldOutVariationSwapConfirmed(action: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        // The local copy makes every field below come from the same state object.
        val state = state
        // Confirmed actions of any other type are ignored.
        if (action is SoldOutConfirmationDialogRoute.ActionToConfirm.SwapModularRecipe) {
            mealSelector.perform(
                MealSelector.Action.SwapCourses(
                    oldCourseId = state.recipeId,
                    newCourseId = action.toRecipeId,
                    weekId = state.weekId,
                    subscriptionId = state.subscriptionId,
                    false
                )
            )
        }
    }
}

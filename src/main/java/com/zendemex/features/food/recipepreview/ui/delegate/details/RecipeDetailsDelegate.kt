/*
 * Opens the cooking steps for the previewed recipe when start cooking is tapped, using the ids in
 * the shared preview state.
 */
package com.zendemex.features.food.recipepreview.ui.delegate.details

import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.legacy.mvp.BaseMvpAssociate

class RecipeDetailsDelegate : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(),
    RecipePreviewContract.CookingSteps.UserAction {

    override fun onStartCookingClick() {
        // Always passes isUserCooking as false, and nothing happens when no view is attached.
        view?.openCookingSteps(
            recipeId = state.recipeId,
            weekId = state.weekId,
            subscriptionId = state.subscriptionId,
            isUserCooking = false,
        )
    }
}

/*
 * Records analytics when the shopping-actions confirmation toast on the recipe preview is tapped,
 * acting as that toast's user-action handler. It reads no preview state and touches no view, and
 * each tap sends one event to the AutoSaveTracker.
 */
package com.zendemex.features.food.recipepreview.ui.delegate

import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker
import com.zendemex.food.autosave.api.domain.components.ErrorShoppingActionsToastClickedEventKey
import com.zendemex.food.autosave.api.domain.components.SuccessShoppingActionsToastClickedEventKey
import com.zendemex.legacy.mvp.BaseMvpAssociate

class ConfirmationToastDelegate(
    private val autoSaveTracker: AutoSaveTracker,
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(),
    RecipePreviewContract.ConfirmationToast.UserAction {

    override fun onConfirmationToastClicked(isSuccess: Boolean) {
        // The isSuccess flag picks the event key: true sends the success key, false the error key.
        autoSaveTracker.track(
            if (isSuccess) {
                SuccessShoppingActionsToastClickedEventKey
            } else {
                ErrorShoppingActionsToastClickedEventKey
            }
        )
    }
}

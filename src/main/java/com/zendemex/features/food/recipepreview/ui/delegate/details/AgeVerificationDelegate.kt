/*
 * Handles the user's answer to the age check on the recipe preview. Confirming asks MealSelector
 * to add the add-on and then records the shown flag as true, while denying only records it as
 * false.
 */
package com.zendemex.features.food.recipepreview.ui.delegate.details

import com.zendemex.core.food.ageconfirmation.api.SelectedAgeVerificationShowedFlag
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.view.RecipePreviewContract
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.MealSelector.Action
import com.zendemex.legacy.mvp.BaseMvpAssociate

internal class AgeVerificationDelegate(
    private val selectedAgeVerificationShowedFlag: SelectedAgeVerificationShowedFlag,
    private val mealSelector: MealSelector,
) : BaseMvpAssociate<RecipePreviewContract.View, RecipePreviewState>(),
    RecipePreviewContract.AgeVerification.UserAction {

    override fun confirmLegalAge(recipeId: String, subscriptionId: String, weekId: String) {
        // The ids come from the method arguments, not from the shared preview state.
        mealSelector.perform(
            Action.ConfirmAddAddon(
                recipeId = recipeId,
                subscriptionId = subscriptionId,
                weekId = weekId
            )
        )
        // Updated only after perform returns, so an exception from perform leaves the flag
        // unchanged.
        selectedAgeVerificationShowedFlag.update(true)
    }

    override fun denyLegalAge() {
        selectedAgeVerificationShowedFlag.update(false)
    }
}

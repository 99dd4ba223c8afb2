/*
 * Records the user's answer to the age check on the editable menu. Confirming first asks the meal
 * selector to add the recipe as an add-on for the current week and subscription, then sets the
 * shown flag to true. Denying only sets it to false.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.core.food.ageconfirmation.api.SelectedAgeVerificationShowedFlag
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.food.mealselection.domain.MealSelector

class AgeVerificationDelegate(
    private val selectedAgeVerificationShowedFlag: SelectedAgeVerificationShowedFlag,
    private val mealSelector: MealSelector,
) : BaseEditableMenuAssociate(), MyMenuContract.AgeVerification.Listener {

    /**
     * Menu and subscription ids come from the shared state's week, so state must be set before a
     * confirmation arrives.
     */
    override fun confirmLegalAge(recipeId: String) {
        val subscriptionId = state.weekId.subscriptionId
        val menuId = state.weekId.id
        mealSelector.perform(MealSelector.Action.ConfirmAddAddon(recipeId, menuId, subscriptionId))
        selectedAgeVerificationShowedFlag.update(true)
    }

    override fun denyLegalAge() {
        selectedAgeVerificationShowedFlag.update(false)
    }
}

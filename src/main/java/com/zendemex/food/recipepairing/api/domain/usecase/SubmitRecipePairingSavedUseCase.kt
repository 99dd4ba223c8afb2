/*
 * Declares a use case that completes without a value once the chosen addons and meals are
 * submitted for a week and subscription.
 */
package com.zendemex.food.recipepairing.api.domain.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.CompletableUseCase

interface SubmitRecipePairingSavedUseCase :
    CompletableUseCase<SubmitRecipePairingSavedUseCase.Params> {
    data class Params(
        val weekId: String,
        val subscriptionId: String,
        val modularityAddons: List<Addon>,
        val mealSelection: List<SelectedMeal>
    )
}

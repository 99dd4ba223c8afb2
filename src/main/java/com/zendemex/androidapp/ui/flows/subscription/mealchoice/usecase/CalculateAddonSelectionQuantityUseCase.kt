/*
 * Works out the quantity an addon stepper moves to when it is increased or decreased, using the
 * menu loaded for a subscription week. The first menu emitted is mapped by finding the addon with
 * the given recipe id, finding the current quantity among its quantity options, and moving one
 * position in the chosen direction. A recipe or quantity that is not found fails the Single with
 * an error. Moving past either end returns a sentinel instead of a real option.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.usecase

import com.zendemex.androidapp.data.menu.mealselection.errors.RecipeIdNotFoundError
import com.zendemex.androidapp.data.menu.mealselection.errors.StepperItemNotFoundError
import com.zendemex.androidapp.model.SelectionType
import com.zendemex.domain.menu.GetMenuUseCase
import io.reactivex.rxjava3.core.Single

class CalculateAddonSelectionQuantityUseCase(
    private val getMenuUseCase: GetMenuUseCase,
) {
    fun build(params: Params): Single<Int> {
        return getMenuUseCase.build(
            GetMenuUseCase.Params(
                subscriptionId = params.subscriptionId,
                weekId = params.weekId,
                false,
            ),
        )
            .firstOrError()
            .map { menu ->
                val addonIdx = menu.extras.addons.indexOfFirst {
                    it.recipe.id == params.recipeId
                }
                if (addonIdx == -1) {
                    throw RecipeIdNotFoundError("${params.recipeId} not found in menu addons.")
                }
                val addonQuantities = menu.extras.addons[addonIdx].quantityOptions.map { it.quantity }
                // indexOf returns the first match, so if a quantity appears twice, the step starts
                // from its first position.
                val currentIdx = addonQuantities.indexOf(params.currentQuantity)
                if (currentIdx == -1) {
                    throw StepperItemNotFoundError("${params.currentQuantity} not found in addon quantity steps.")
                }
                // Example: with options [1, 2, 4] and current quantity 2, the index is 1. INCREASE
                // returns 4 and DECREASE returns 1.
                val newIdx = when (params.selectionType) {
                    SelectionType.INCREASE -> currentIdx + 1
                    SelectionType.DECREASE -> currentIdx - 1
                }
                when {
                    // Stepping past the last option yields a value greater than any possible quantity option.
                    newIdx >= addonQuantities.size -> Int.MAX_VALUE
                    // At index 0, DECREASE gives -1 and returns Int.MIN_VALUE. At the last index,
                    // INCREASE returns Int.MAX_VALUE.
                    newIdx < 0 -> Int.MIN_VALUE // Similar to the max value concept.
                    else -> addonQuantities[newIdx]
                }
            }
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val recipeId: String,
        val currentQuantity: Int,
        val selectionType: SelectionType,
    )
}

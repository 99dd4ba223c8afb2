/*
 * Replaces one recipe in a week's selection with another. Both quantities are read from
 * selectedMeals, with 0 for an absent recipe. If neither recipe is selected, the target is simply
 * added with quantity 1. Otherwise the two quantities are exchanged through a single repository
 * update call carrying two UpdateParams.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers

import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.model.SelectedMeal

import io.reactivex.rxjava3.core.Completable

class SwapActionHandler(private val selectionRepository: SelectionRepository) {

    data class Params(
        val fromRecipeId: String,
        val toRecipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val selectedMeals: List<SelectedMeal>
    )

    private fun mealQuantityByIdOrZero(list: List<SelectedMeal>, recipeId: String) =
        list.find { it.recipeId == recipeId }?.quantity ?: 0

    private fun toUpdateParams(params: Params, recipeId: String, quantity: Int) =
        SelectionRepository.UpdateParams(
            weekId = params.weekId,
            subscriptionId = params.subscriptionId,
            recipeId = recipeId,
            quantity = quantity
        )

    fun execute(params: Params): Completable {

        val fromQuantity = mealQuantityByIdOrZero(params.selectedMeals, params.fromRecipeId)
        val toQuantity = mealQuantityByIdOrZero(params.selectedMeals, params.toRecipeId)

        // Both zero: only the target is written, with quantity 1, and fromRecipe is not touched.
        // Otherwise, e.g. from 2 and to 0, fromRecipe is set to 0 and toRecipe to 2.
        return if (fromQuantity == 0 && toQuantity == 0) {
            selectionRepository.update(
                toUpdateParams(
                    params = params,
                    recipeId = params.toRecipeId,
                    quantity = 1
                )
            )
        } else {
            // Both changes are passed to one update call, so they are sent together rather than as
            // two separate Completables.
            selectionRepository.update(
                toUpdateParams(
                    params = params,
                    recipeId = params.fromRecipeId,
                    quantity = toQuantity
                ),
                toUpdateParams(
                    params = params,
                    recipeId = params.toRecipeId,
                    quantity = fromQuantity
                )
            )
        }
    }
}

/*
 * Computes the next add-on quantity for one recipe in a week's menu by moving one step up or down
 * through that add-on's quantity options from the caller's current quantity. It reads one menu
 * snapshot and returns either the neighbouring option or a sentinel when the step would go out of
 * range.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.menu.model.error.RecipeIdNotFoundError
import com.zendemex.domain.menu.model.error.StepperItemNotFoundError
import com.zendemex.food.mealselection.model.SelectionType
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class CalculateAddonSelectionQuantityUseCase(
    private val getMenuUseCase: GetMenuUseCase
) : UseCase<CalculateAddonSelectionQuantityUseCase.Params, Int> {

    override fun get(params: Params): Single<Int> {
        // Only the first menu emission is used, and firstOrError fails if the stream completes
        // without emitting.
        return getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId, false))
            .firstOrError()
            .map {
                val addon = it.extras.addons.find { it.recipe.id == params.recipeId }
                    ?: throw RecipeIdNotFoundError("${params.recipeId} not found in menu addons.")

                val addonQuantityOptions = addon.quantityOptions.map { it.quantity }

                // The current quantity must match one of the options exactly, or the Single fails
                // with StepperItemNotFoundError.
                val currentQuantityIndex = addonQuantityOptions.indexOf(params.currentQuantity)
                if (currentQuantityIndex == -1)
                    throw StepperItemNotFoundError("${params.currentQuantity} not found in addon quantity steps.")

                val newQuantityIndex = when (params.selectionType) {
                    SelectionType.INCREASE -> currentQuantityIndex + 1
                    SelectionType.DECREASE -> currentQuantityIndex - 1
                }

                when {
                    // Past either end, a sentinel replaces the value. With options [1, 2, 4] and
                    // current 4, INCREASE gives index 3 and so Int.MAX_VALUE, while current 1 with
                    // DECREASE gives index -1 and so Int.MIN_VALUE.
                    newQuantityIndex >= addonQuantityOptions.size -> Int.MAX_VALUE
                    newQuantityIndex < 0 -> Int.MIN_VALUE
                    else -> addonQuantityOptions[newQuantityIndex]
                }
            }
    }

    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val recipeId: String,
        val currentQuantity: Int,
        val selectionType: SelectionType
    )
}

/*
 * Saves an addon subscription for one recipe in a given week by sending one Addon update to the
 * repository and returning that call's Completable. Both quantities are forwarded unchanged and
 * isPreselectable is always true.
 */
package com.zendemex.food.mealselection.domain.handlers

import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.handler.ActionHandler
import io.reactivex.rxjava3.core.Completable

class SubscribeActionHandler(
    private val selectionRepository: MealsSelectionRepository
) : ActionHandler<SubscribeActionHandler.Params> {

    override fun execute(params: Params): Completable {
        return selectionRepository.update(subscriptionAddon(params))
    }

    private fun subscriptionAddon(params: Params): MealsSelectionRepository.UpdateParams.Addon {
        // No quantity check is made here, so selectedQuantity becomes quantity as given and
        // preSelectedQuantity is sent beside it.
        return MealsSelectionRepository.UpdateParams.Addon(
            weekId = params.weekId,
            subscriptionId = params.subscriptionId,
            recipeId = params.recipeId,
            quantity = params.selectedQuantity,
            preSelectedQuantity = params.preSelectedQuantity,
            isPreselectable = true
        )
    }

    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val preSelectedQuantity: Int,
        val selectedQuantity: Int
    )
}

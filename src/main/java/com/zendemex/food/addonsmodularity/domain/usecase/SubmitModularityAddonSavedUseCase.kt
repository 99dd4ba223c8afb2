/*
 * Sends a tracking event listing the modular addons chosen on meals once a save happens. It first
 * waits for one emission from the addons selector, then builds the event from the menu addons and
 * meal selection passed in the parameters. Each selected meal with a positive quantity is paired
 * with every addon whose index it lists, and the pairs become tracking models. The emitted
 * selection only gates the event, and any failure ends the call quietly.
 */
package com.zendemex.food.addonsmodularity.domain.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.addonsmodularity.domain.helper.AddonsModularityTrackingHelper
import com.zendemex.food.addonsmodularity.domain.model.ModularityAddonTrackingModel
import com.zendemex.food.mealselection.domain.ModularityAddonsSelector
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

/**
 * This UseCase sends a "Save Modularity Addon Event" based on the provided parameters.
 */
class SubmitModularityAddonSavedUseCase(
    private val modularityAddonSelector: ModularityAddonsSelector,
    private val modularityTrackingHelper: AddonsModularityTrackingHelper
) : CompletableUseCase<SubmitModularityAddonSavedUseCase.Params> {

    /**
     * Because onErrorComplete comes last, errors from the selector and exceptions thrown while
     * building or sending the event both complete without error.
     */
    override fun execute(params: Params): Completable = getAddonModularitySelection(params)
        .doOnSuccess {
            handleSaveModularityAddonSavedEvent(
                weekId = params.weekId,
                modularityAddons = params.modularityAddons,
                modularitySelection = params.mealSelection
            )
        }
        .ignoreElement()
        .onErrorComplete()

    private fun handleSaveModularityAddonSavedEvent(
        weekId: String,
        modularityAddons: List<Addon>,
        modularitySelection: List<SelectedMeal>
    ) {
        // Each meal is expanded into one pair per listed addon index, zero-quantity meals are
        // dropped, and indices missing from the addons list are skipped. For example, a meal with
        // quantity 2 listing indices 1 and 3, where only addon 1 exists, yields one pair.
        val afterSaveSelection = modularitySelection
            .flatMap { selectedMeal -> selectedMeal.getModularAddonIndices().map { selectedMeal to it.toInt() } }
            .filter { (meal, _) -> meal.quantity > 0 }
            .mapNotNull { (meal, addonIndex) ->
                modularityAddons.find { it.index == addonIndex }?.let {
                    meal to it
                }
            }

        // No event is sent when no pair survives the filtering.
        if (afterSaveSelection.isNotEmpty()) {
            val trackingList = afterSaveSelection.map { (meal, modularityAddon) ->
                ModularityAddonTrackingModel(
                    addonRecipeId = meal.recipeId,
                    addonSku = modularityAddon.sku,
                    recipeId = modularityAddon.recipe.id
                )
            }
            modularityTrackingHelper.sendSaveModularityAddonEvent(weekId, trackingList)
        }
    }

    /**
     * Both Success and None states carry a selection. Any other state maps to an empty list, and
     * an empty selector stream errors and is then swallowed.
     */
    private fun getAddonModularitySelection(
        params: Params
    ) = modularityAddonSelector.subscribeToUpdates(
        weekId = params.weekId,
        subscriptionId = params.subscriptionId
    ).firstOrError().map { selectionState ->
        when (selectionState) {
            is ModularityAddonsSelector.SelectionState.Success -> selectionState.modularitySelection
            is ModularityAddonsSelector.SelectionState.None -> selectionState.modularitySelection
            else -> emptyList()
        }
    }

    data class Params(
        val weekId: String,
        val subscriptionId: String,
        val modularityAddons: List<Addon>,
        val mealSelection: List<SelectedMeal>
    )
}

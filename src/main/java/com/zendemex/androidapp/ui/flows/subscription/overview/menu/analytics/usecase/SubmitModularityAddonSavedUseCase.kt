/*
 * Sends a modularity-addon save event for one week. build reads the first modularity selection
 * state and turns each selection that picked an addon by index into a recipe id and addon pair. It
 * keeps only recipes that the meal selection holds with a positive quantity, then sends one event
 * listing the remaining pairs. Nothing is sent when no pair remains, and an error while reading or
 * sending becomes completion.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.androidapp.domain.ModularityAddonsSelector
import com.zendemex.androidapp.model.SelectedAddon
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.model.SelectedModularityAddon
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityTrackingHelper
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.repository.model.Addon
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SubmitModularityAddonSavedUseCase(
    private val modularityAddonSelector: ModularityAddonsSelector,
    private val modularityTrackingHelper: ModularityTrackingHelper
) {

    data class Params(
        val weekId: WeekId,
        val modularityAddons: List<Addon>,
        val mealSelection: List<SelectedMeal>
    )

    fun build(params: Params): Completable {
        return getAddonModularitySelection(params = params)
            .doOnSuccess { modularitySelectedAddons ->
                handleSaveModularityAddonSavedEvent(
                    modularityAddons = params.modularityAddons,
                    mealSelection = params.mealSelection,
                    modularitySelection = modularitySelectedAddons
                )
            }
            .ignoreElement()
            .onErrorComplete()
    }

    private fun handleSaveModularityAddonSavedEvent(
        modularityAddons: List<Addon>,
        mealSelection: List<SelectedMeal>,
        modularitySelection: List<SelectedModularityAddon>
    ) {
        // Only AddonIndex selections yield a recipe id and index pair; any other kind of
        // selectedAddon is dropped here.
        modularitySelection
            .mapNotNull { modularityAddon ->
                when (val selectedAddon = modularityAddon.selectedAddon) {
                    is SelectedAddon.AddonIndex -> {
                        val selectedAddonIndex = selectedAddon.index
                        Pair(modularityAddon.recipeId, selectedAddonIndex)
                    }
                    else -> null
                }
            }.filter {
                // The list of recipe ids with quantity above zero is rebuilt for every pair. A
                // recipe at quantity 0 is dropped even when it has an addon picked.
                mealSelection.filter { it.quantity > 0 }.map { it.recipeId }.contains(it.first)
            }
            .mapNotNull { (recipeId, pickedIndex) ->
                val addonList = modularityAddons.firstOrNull { addon ->
                    addon.index == pickedIndex
                }
                // An index with no matching addon drops that pair instead of failing. For example,
                // index 3 is dropped when the addons only carry indices 0 to 2.
                addonList?.let {
                    Pair(recipeId, addonList)
                }
            }.takeIf {
                // takeIf turns an empty list into null, so the event is skipped when no pair
                // remains.
                it.any()
            }?.let { pairs ->
                val payloadList = pairs.map { (recipeId, addon) ->
                    ModularityTrackingHelper.ModularityAddonTrackingModel(
                        recipeMealId = recipeId,
                        addonRecipeId = addon.recipe.id,
                        sku = addon.sku
                    )
                }
                modularityTrackingHelper.sendSaveModularityAddonEvent(payloadList)
            }
    }

    /**
     * Reads only the first state. Success and None both carry a list, and any other state yields
     * an empty list, which results in no event.
     */
    private fun getAddonModularitySelection(params: Params): Single<List<SelectedModularityAddon>> {
        return modularityAddonSelector.subscribeToUpdates(
            weekId = params.weekId.id,
            subscriptionId = params.weekId.subscriptionId
        ).firstOrError()
            .map {
                when (it) {
                    is ModularityAddonsSelector.SelectionState.Success -> it.modularitySelection
                    is ModularityAddonsSelector.SelectionState.None -> it.modularitySelection
                    else -> emptyList()
                }
            }
    }
}

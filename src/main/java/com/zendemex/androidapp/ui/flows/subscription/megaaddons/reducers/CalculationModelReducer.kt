package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.domain.menu.model.Addon

/**
 * Copies the selected quantities of the addon recipe UI models into the addons
 * of the price calculation model, so that any calculation running after this
 * uses the actual selected quantity.
 */
class CalculationModelReducer : Reducer<AddonsState, AddonsIntents.UpdateCalculationModel> {
    /**
     * Only the calculation model is replaced; the items are read and never changed.
     */
    override fun invoke(old: AddonsState, intent: AddonsIntents.UpdateCalculationModel) =
        old.run {
            copy(
                calculationModel = calculationModel.copy(addons = getUpdatedAddons(old))
            )
        }

    /**
     * This function takes the recipeId to addonRecipeUiModel mappings
     * and keeps only the calculation model addons whose recipeId is present
     * in them. Each kept addon gets the selected quantity of its
     * addonRecipeUiModel.
     */
    private fun getUpdatedAddons(state: AddonsState): List<Addon> =
        state
            .items
            .filterIsInstance<AddonUiModel.AddonRecipe>()
            .associateBy(AddonUiModel.AddonRecipe::recipeId)
            .let { recipeIdToAddonRecipeUiModelsMap ->
                state
                    .calculationModel
                    .addons
                    .filter { addon ->
                        recipeIdToAddonRecipeUiModelsMap.contains(addon.recipe.id)
                    }.map {
                        // The filter above guarantees the key exists, so this check can only fail
                        // if the two steps stop matching.
                        val addonUiModel =
                            checkNotNull(recipeIdToAddonRecipeUiModelsMap[it.recipe.id]) {
                                "recipeId=${it.recipe.id} " +
                                    "was not found in recipeIdToAddonsMap"
                            }
                        // If a recipeId appears twice in items, associateBy keeps the last one, so
                        // its quantity wins; addons with no matching UI model are dropped from the
                        // calculation.
                        it.copy(quantityChosen = addonUiModel.selectedQuantity)
                    }
            }
}

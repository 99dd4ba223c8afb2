package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonModularityModelProvider
import com.zendemex.base.presentation.Reducer

/**
 * This reducer updates the quantity and selection state of an addon when a user changes the quantity.
 * It also refreshes the addon's modularity footers for the updated quantity.
 */
internal class AddonQuantityUpdateReducer(
    private val addonModularityModelProvider: AddonModularityModelProvider
) : Reducer<AddonsState, AddonsIntents.AddonQuantityChanged> {

    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.AddonQuantityChanged
    ): AddonsState =
        old.run {
            // Any quantity change, including one back to zero, switches on edit mode and flags the
            // data set as changed.
            copy(
                items = getUpdatedItems(this, intent),
                isEditMode = true,
                isDataSetChanged = true
            )
        }

    /**
     * Returns a new list of AddonUiModel where the matching addon is updated with the new quantity.
     */
    private fun getUpdatedItems(
        state: AddonsState,
        intent: AddonsIntents.AddonQuantityChanged
    ): List<AddonUiModel> =
        state.items.mapIndexed { _, item ->
            when (item) {
                is AddonUiModel.AddonRecipe ->
                    if (item.recipeId == intent.addon.recipeId) {
                        // Every AddonRecipe sharing the recipeId is updated, so a recipe listed
                        // under more than one category stays in sync.
                        updateItem(item, intent)
                    } else {
                        item
                    }

                else -> item
            }
        }

    /**
     * Updates a specific AddonRecipe with user-intended quantity and recalculates modularity.
     */
    private fun updateItem(
        addonRecipe: AddonUiModel.AddonRecipe,
        intent: AddonsIntents.AddonQuantityChanged
    ): AddonUiModel.AddonRecipe {
        // Zero means deselected; the value is taken as given, with no limit check here.
        val quantity = intent.addon.selectedQuantity

        // Mark as selected if quantity is greater than 0
        val isSelected = quantity > 0

        // Both footers are rebuilt with NO_LIMIT_FOUND, so this path never shows a limit message
        // even when a limit applies.
        return addonRecipe.copy(
            selectedQuantity = quantity,

            // Update add button and quantity + modularity footer after modularity recalculation
            addToBoxAndModularityFooterUiModel =
                addonModularityModelProvider
                    .getUpdatedAddMealAndModularityFooter(
                        intent.addon,
                        AddonQuantityLimitType.NO_LIMIT_FOUND
                    ),

            quantityAndModularityFooterUiModel =
                addonModularityModelProvider
                    .getUpdatedQuantityAndModularityFooter(
                        intent.addon,
                        addonRecipe.quantityAndModularityFooterUiModel,
                        AddonQuantityLimitType.NO_LIMIT_FOUND
                    ),

            isSelected = isSelected
        )
    }
}

/*
 * Applies per-recipe quantity limits to the add-on list, looking each AddonRecipe up by recipeId
 * in the intent's validations; AddonModelProvider derives the add-meal footer and the quantity
 * footer's right selector from the limit.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonModelProvider
import com.zendemex.base.presentation.mvi.Reducer

/**
 * Sets the stepper state of each add-on named in the validations to its quantity limit.
 */
class UpdateAddonLimitsReducer(
    private val addonModelProvider: AddonModelProvider
) : Reducer<AddonsState, AddonsIntents.UpdateAddonLimitQuantities> {

    /**
     * A new list is built on each call even when nothing matches.
     */
    override fun invoke(old: AddonsState, intent: AddonsIntents.UpdateAddonLimitQuantities): AddonsState =
        old.copy(
            items = old.items.map { item ->
                val limitType = (item as? AddonUiModel.AddonRecipe)?.let { intent.quantityValidations[it.recipeId] }
                // Non-recipe items and recipes without an entry keep the same instance, so list
                // size and order never change and only matched recipes are copied.
                if (item is AddonUiModel.AddonRecipe && limitType != null) {
                    item.copy(
                        addMealFooterUiModel = addonModelProvider.getUpdatedAddMealFooterActionState(item.addMealFooterUiModel, limitType),
                        quantityFooterUiModel = addonModelProvider.getUpdatedQuantityFooterRightSelector(item.quantityFooterUiModel, limitType)
                    )
                } else {
                    item
                }
            }
        )
}

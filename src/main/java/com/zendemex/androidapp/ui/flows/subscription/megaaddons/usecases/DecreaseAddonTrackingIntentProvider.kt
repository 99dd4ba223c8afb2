/*
 * Turns a decrease tap on an addon into an analytics intent. It asks
 * CalculateAddonSelectionQuantityUseCase for the quantity left after a DECREASE from the addon's
 * current selectedQuantity. The returned Single emits Unselected when that quantity is 0 and
 * RemovedPortion otherwise, and nothing is computed until a caller subscribes.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases

import com.zendemex.androidapp.model.SelectionType
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel

import io.reactivex.rxjava3.core.Single

class DecreaseAddonTrackingIntentProvider(
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase
) {

    fun getTrackAnalyticsIntent(
        addon: AddonUiModel.AddonRecipe,
        weekId: String,
        subscriptionId: String
    ): Single<AddonsIntents> {
        return calculateAddonSelectionQuantityUseCase.build(
            CalculateAddonSelectionQuantityUseCase.Params(
                subscriptionId = subscriptionId,
                week = weekId,
                recipeId = addon.recipeId,
                currentQuantity = addon.selectedQuantity,
                selectionType = SelectionType.DECREASE
            )
        ).map { newSelectedQuantity ->
            // A new quantity of zero means the addon was fully unselected
            if (newSelectedQuantity == null || newSelectedQuantity != 0) {
                // Chosen for a null result as well as any nonzero one, e.g. going from 3 portions
                // down to 2.
                AddonsIntents.Analytics.RemovedPortion(
                    addon.sku,
                    addon.recipeId
                )
            } else {
                // Only this branch also carries groupType alongside sku and recipeId.
                AddonsIntents.Analytics.Unselected(
                    addon.sku,
                    addon.recipeId,
                    addon.groupType
                )
            }
        }
    }
}

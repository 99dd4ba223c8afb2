/*
 * Builds the analytics intent for a tap that decreases an add-on recipe's quantity. It asks the
 * quantity use case for the new quantity after a DECREASE from the current selection. It then
 * picks Unselected or RemovedPortion from that number.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.domain.menu.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.food.mealselection.model.SelectionType
import io.reactivex.rxjava3.core.Single

class DecreaseAddonTrackingIntentProvider(
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase
) {

    fun getTrackAnalyticsIntent(addon: AddonUiModel.AddonRecipe, weekId: String, subscriptionId: String): Single<AddonsIntents> =
        calculateAddonSelectionQuantityUseCase.get(
            CalculateAddonSelectionQuantityUseCase.Params(
                subscriptionId = subscriptionId,
                weekId = weekId,
                recipeId = addon.recipeId,
                currentQuantity = addon.selectedQuantity,
                selectionType = SelectionType.DECREASE
            )
        ).map { quantity ->
            if (quantity == 0) {
                // Exactly 0 means the recipe left the selection, and only in this case is the
                // group type reported.
                AddonsIntents.Analytics.Unselected(addon.sku, addon.recipeId, addon.groupType)
            } else {
                // Any non-zero quantity counts as one portion removed while the recipe stays
                // selected.
                AddonsIntents.Analytics.RemovedPortion(addon.sku, addon.recipeId)
            }
        }
}

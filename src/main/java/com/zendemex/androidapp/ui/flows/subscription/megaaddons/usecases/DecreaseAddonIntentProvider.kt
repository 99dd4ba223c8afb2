/*
 * Turns lowering one addon's portion count into an ordered stream of intents. The stream holds the
 * quantity change, a change check, revalidation, price recalculation, an analytics event, then
 * revalidation of every other recipe addon. The new quantity is taken from the addon's quantity
 * options, and the analytics event depends on whether it reached zero.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonQuantityLimitType
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import io.reactivex.rxjava3.core.Observable

class DecreaseAddonIntentProvider {

    fun getIntents(
        selectedAddon: AddonUiModel.AddonRecipe,
        uiModels: List<AddonUiModel>,
        decreaseBy: Int
    ): Observable<AddonsIntents> {
        val updatedAddon = selectedAddon.copy(
            selectedQuantity = getDecreasedQuantity(selectedAddon, decreaseBy)
        )

        // fromIterable emits in list order, so AddonQuantityChanged precedes the validation,
        // pricing and analytics intents.
        return Observable.fromIterable(
            listOf(
                AddonsIntents.AddonQuantityChanged(updatedAddon, AddonQuantityLimitType.NO_LIMIT_FOUND),
                AddonsIntents.CheckAddonsChanges,
                AddonsIntents.ValidateAddonQuantities(updatedAddon),
                AddonsIntents.UpdateCalculationModel,
                AddonsIntents.CalculatePrice,
                getTrackAnalyticsIntent(updatedAddon)
            ).plus(getValidateAddonQuantitiesIntent(updatedAddon, uiModels))
        )
    }

    private fun getDecreasedQuantity(selectedAddon: AddonUiModel.AddonRecipe, decreaseBy: Int) =
        selectedAddon.quantityOptions.map { it.quantity }.let {
            // The lowered quantity must be one of the options, or indexOf returns -1 and the
            // lookup throws. For example, options 0,1,2,4 with selected 2 and decreaseBy 1 give 1.
            it[it.indexOf(selectedAddon.selectedQuantity - decreaseBy)]
        }

    /**
     * Zero means the addon was dropped entirely and is reported with its group type; any other
     * value is reported as a removed portion.
     */
    fun getTrackAnalyticsIntent(updatedAddon: AddonUiModel.AddonRecipe): AddonsIntents.Analytics =
        if (updatedAddon.selectedQuantity == 0) {
            AddonsIntents.Analytics.Unselected(
                updatedAddon.sku,
                updatedAddon.recipeId,
                updatedAddon.groupType
            )
        } else {
            AddonsIntents.Analytics.RemovedPortion(updatedAddon.sku, updatedAddon.recipeId)
        }

    private fun getValidateAddonQuantitiesIntent(
        updatedAddon: AddonUiModel.AddonRecipe,
        uiModels: List<AddonUiModel>
    ) =
        uiModels.filterIsInstance(AddonUiModel.AddonRecipe::class.java).filter { addon ->
            addon.recipeId != updatedAddon.recipeId
        }.map { addon ->
            AddonsIntents.ValidateAddonQuantities(addon)
        }
}

/*
 * Works out a quantity limit type for each add-on from the items currently in state and emits the
 * result as one UpdateAddonLimitQuantities intent. Only AddonRecipe items are used. Their
 * selections are first aggregated into an AddonQuantities snapshot. AddonQuantityValidator then
 * judges each non-pseudo add-on against that snapshot, and the results are keyed by add-on id.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.ValidateAddonsQuantities
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonQuantities
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel.AddonRecipe
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.reducers.AddonQuantityValidator
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class QuantityValidatorMiddleware(
    private val addonQuantityValidator: AddonQuantityValidator
) : BaseMviMiddleware<ValidateAddonsQuantities, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<out ValidateAddonsQuantities> {
        return ValidateAddonsQuantities::class.java
    }

    override fun getErrorHandler(throwable: Throwable): AddonsIntents {
        return AddonsIntents.Error(throwable = throwable)
    }

    override fun processIntent(
        intent: ValidateAddonsQuantities,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // fromCallable runs the work at subscription and emits a single intent. Anything thrown
        // inside becomes a stream error.
        return Observable.fromCallable {
            val selectableAddons = state.items
                .filterIsInstance<AddonUiModel.AddonRecipe>()
            val addonQuantities = buildAddonQuantities(selectableAddons)
            val itemsQuantityLimitData = selectableAddons
                .filterNot { addon -> addon.isPseudoCategory }
                .map { addon ->
                    val addonQuantityLimitType = addonQuantityValidator.getQuantityLimitType(
                        addonQuantities = addonQuantities,
                        addon = addon
                    )
                    // toMap keeps the later entry when two add-ons share an id.
                    addon.id to addonQuantityLimitType
                }.toMap()

            AddonsIntents.UpdateAddonLimitQuantities(itemsQuantityLimitData)
        }
    }

    private fun buildAddonQuantities(addons: List<AddonRecipe>): AddonQuantities {
        // An empty list returns AddonQuantities.EMPTY, which also keeps first() below from
        // throwing.
        return if (addons.isEmpty()) {
            AddonQuantities.EMPTY
        } else {
            // The overall cap is read from the first add-on in list order, pseudo categories
            // included.
            val addonsMaxUnits = addons.first().maxUnits

            // Each group's cap comes from the first non-pseudo add-on in that group.
            val groupByTypeQuantityType = addons.filterNot { it.isPseudoCategory }.groupBy { addon ->
                addon.groupType
            }.mapValues { (_, addons) -> addons.first().maxUnitsType }

            // Worked case: non-pseudo add-ons in group A with selections 1 and 2, and in group B
            // with selection 1, give totalCategorySelected {A=3, B=1} and totalSelected 4.
            // Pseudo-category selections count toward neither total.
            val selectedQuantityByAddonType = addons.filterNot { it.isPseudoCategory }.groupBy { addon ->
                addon.groupType
            }.mapValues { (_, addons) -> addons.sumOf { it.selectedQuantity } }

            AddonQuantities(
                maxSelection = addonsMaxUnits,
                maxCategorySelection = groupByTypeQuantityType,
                totalSelected = selectedQuantityByAddonType.values.sum(),
                totalCategorySelected = selectedQuantityByAddonType.toMutableMap()
            )
        }
    }
}

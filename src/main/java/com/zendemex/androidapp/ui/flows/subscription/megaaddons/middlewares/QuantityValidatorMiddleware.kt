/*
 * Recomputes every addon's limit state from the current list. processIntent folds the AddonRecipe
 * items into one AddonQuantities summary, asks AddonQuantityValidator for each addon's limit type
 * against it, and emits one UpdateAddonLimitQuantities map keyed by addon id. fromCallable runs
 * this on subscription, so exceptions become stream errors.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonQuantities
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers.AddonQuantityValidator
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Middleware, responsible for validating the selected quantities of all [AddonUiModel.AddonRecipe] in the screen.
 */
class QuantityValidatorMiddleware(
    private val addonQuantityValidator: AddonQuantityValidator
) : BaseMiddleware<AddonsIntents.ValidateAddonsQuantities, AddonsIntents, AddonsState>() {

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun processIntent(
        intent: AddonsIntents.ValidateAddonsQuantities,
        state: AddonsState
    ): Observable<AddonsIntents> {
        return Observable.fromCallable {
            val addons = state.items.filterIsInstance<AddonUiModel.AddonRecipe>()
            val addonQuantities = buildAddonQuantities(addons)
            // Pseudo-category addons still count toward the totals but get no entry in the result
            // map; if two addons share an id, the later one's limit type wins.
            val addonsLimitQuantity = addons.filterNot { it.isPseudoCategory }.associate {
                it.id to addonQuantityValidator.getQuantityLimitType(addonQuantities, it)
            }
            AddonsIntents.UpdateAddonLimitQuantities(addonsLimitQuantity)
        }
    }

    private fun buildAddonQuantities(addonRecipes: List<AddonUiModel.AddonRecipe>): AddonQuantities {
        // Returning early keeps first() below from throwing on an empty list.
        if (addonRecipes.isEmpty()) return AddonQuantities.EMPTY

        // Both maxUnits and each group's maxUnitsType are read from the first recipe only; the
        // values on later recipes are not consulted.
        val maxUnits = addonRecipes.first().maxUnits
        val groupTypeMaxUnitType = addonRecipes.groupBy { it.groupType }
            .mapValues { it.value.first().maxUnitsType }
        // For recipes in group A with quantities 1 and 2 and a recipe in group B with 3, this
        // gives {A=3, B=3} and a total of 6.
        val groupTypeQuantities = addonRecipes.groupBy { it.groupType }
            .mapValues { it.value.sumOf { it.selectedQuantity } }
        val totalSelectedQuantity = groupTypeQuantities.values.sum()
        return AddonQuantities(maxUnits, groupTypeMaxUnitType, totalSelectedQuantity, groupTypeQuantities.toMutableMap())
    }

    override fun getFilterType(): Class<out AddonsIntents.ValidateAddonsQuantities> =
        AddonsIntents.ValidateAddonsQuantities::class.java
}

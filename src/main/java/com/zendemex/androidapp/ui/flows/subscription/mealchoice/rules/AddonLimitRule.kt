/*
 * Checks one add-on's own per-recipe selection limit against the quantity it would have after an
 * increase. check looks up the current quantity and zips the menu with the calculate use case's
 * result. It then finds the add-on entry for the recipe to read its limit. A missing entry or a
 * null limit yields RequiredInfoNull.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules

import com.zendemex.androidapp.domain.RuleState
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.model.RuleParams
import com.zendemex.androidapp.model.SelectionError
import com.zendemex.androidapp.model.SelectionType
import com.zendemex.androidapp.rule.Rule
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.domain.menu.GetMenuUseCase
import io.reactivex.rxjava3.core.Single

class AddonLimitRule(
    private val getMenuUseCase: GetMenuUseCase,
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> {
        val currentRecipeQuantity =
            params.currentSelectedMeals.firstOrNull { it.recipeId == params.recipeId }?.quantity ?: 0

        return Single.zip(
            getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.weekId)).firstOrError(),
            calculateAddonSelectionQuantityUseCase.build(toCalculateParams(params, currentRecipeQuantity)),
            pair()
        ).map { (menu, newQuantity) ->
            menu.extras.addons
                .firstOrNull { it.recipe.id == params.recipeId }?.selectionLimit
                ?.let { addonLimit ->
                    val limitDisabled = addonLimit == 0
                    // Unlike the box and type rules, the new quantity is compared on its own, not
                    // as a delta added to other selections.
                    val withinLimit = newQuantity <= addonLimit
                    // A limit of 0 disables the check. Example: with limit 2, a new quantity of 3
                    // is an error and a new quantity of 2 passes.
                    if (limitDisabled || withinLimit) {
                        RuleState.Success(params.currentSelectedMeals, params.recipeId)
                    } else {
                        // The error carries the quantity before the change, not the rejected new
                        // one.
                        RuleState.Error(SelectionError.AddonLimit(params.recipeId, currentRecipeQuantity))
                    }
                } ?: RuleState.Error(SelectionError.RequiredInfoNull)
        }
    }

    private fun toCalculateParams(params: RuleParams, currentSelectedQuantity: Int) =
        CalculateAddonSelectionQuantityUseCase.Params(
            params.subscriptionId,
            params.weekId,
            params.recipeId,
            currentSelectedQuantity,
            SelectionType.INCREASE
        )
}

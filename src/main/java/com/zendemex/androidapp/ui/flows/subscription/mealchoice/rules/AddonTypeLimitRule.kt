/*
 * Enforces a cap on how many add-ons of one type may be selected together. check finds the
 * non-pseudo-category add-on for the recipe. It then sums the selected quantities of every meal
 * whose recipe is an add-on of that same type, and applies the change from the calculate use
 * case's INCREASE result. A missing add-on or type yields RequiredInfoNull, and a per-type limit
 * of 0 lets every change pass.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.rules

import com.zendemex.androidapp.domain.RuleState
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.model.RuleParams
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.model.SelectionError
import com.zendemex.androidapp.model.SelectionType
import com.zendemex.androidapp.rule.Rule
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.model.Addon
import io.reactivex.rxjava3.core.Single

class AddonTypeLimitRule(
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
        ).map { (menu, newSelectedQuantity) ->
            val addon = menu.extras.addons.findAddon(params.recipeId)
            val addonType = addon?.type
            // Rejecting a null type here also lets addonType be used as non-null in the sum and
            // the error below.
            return@map if (addon == null || addonType == null) {
                RuleState.Error(SelectionError.RequiredInfoNull)
            } else {
                val typeLimit = addon.selectionLimitPerType
                // Example: the type limit is 3 and three picks of this type are selected, with
                // this recipe at 1. A new quantity of 2 gives 3 + (2 - 1) = 4, which is over 3, so
                // the result is an error.
                val numberOfTypePicks = params.currentSelectedMeals
                    .filter { it.isAddonType(addonType, menu.extras.addons) }
                    .sumOf { it.quantity } + (newSelectedQuantity - currentRecipeQuantity)

                if (typeLimit == 0 || numberOfTypePicks <= typeLimit) {
                    RuleState.Success(params.currentSelectedMeals, params.recipeId)
                } else {
                    RuleState.Error(SelectionError.AddonGroupTypeLimit(params.recipeId, addonType))
                }
            }
        }
    }

    private fun SelectedMeal.isAddonType(type: String, addons: List<Addon>): Boolean {
        // Matches by type across the whole add-on list, so pseudo-category entries of the same
        // type count here even though findAddon skips them.
        return addons.filter { it.type == type }.any { it.recipe.id == recipeId }
    }

    private fun toCalculateParams(params: RuleParams, currentSelectedQuantity: Int) =
        CalculateAddonSelectionQuantityUseCase.Params(
            params.subscriptionId,
            params.weekId,
            params.recipeId,
            currentSelectedQuantity,
            SelectionType.INCREASE
        )

    /**
     * Returns the first matching entry, or null when the recipe is listed only as a pseudo
     * category or not at all.
     */
    private fun List<Addon>.findAddon(recipeId: String) = firstOrNull { !it.isPseudoCategory && it.recipe.id == recipeId }
}

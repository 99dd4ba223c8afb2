/*
 * Rejects an add-on quantity increase when it would push the total number of add-ons in the box
 * past the menu-wide add-on limit. check reads the recipe's current quantity from the selection.
 * It fetches the week's menu and the quantity the calculate use case returns for an INCREASE in
 * parallel. It then projects the new add-on total by replacing the old quantity with the new one.
 * A limit of 0 lets every change pass.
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
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Single

class AddonBoxLimitRule(
    private val getMenuUseCase: GetMenuUseCase,
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> {
        // A recipe that is not yet selected counts as 0, so the delta below becomes the full new
        // quantity.
        val currentRecipeQuantity =
            params.currentSelectedMeals.firstOrNull { it.recipeId == params.recipeId }?.quantity ?: 0

        // The zip fails if either source fails, and firstOrError also fails the whole check when
        // the menu stream completes without emitting.
        return Single.zip(
            getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.weekId)).firstOrError(),
            calculateAddonSelectionQuantityUseCase.build(toCalculateParams(params, currentRecipeQuantity)),
            pair()
        ).map { (menu, newSelectedQuantity) ->
            val selectionLimit = menu.extras.selectionLimit
            // Only meals whose recipe id appears among the menu's add-ons are summed, so course
            // meals do not count toward this limit.
            val addonSelectedCount = params.currentSelectedMeals
                .filter { it.isAddon(menu) }
                .sumOf { it.quantity }

            // Example: 3 add-ons are selected with this recipe at 1, and the new quantity is 2.
            // That gives 3 + (2 - 1) = 4, an error with limit 3 and a success with limit 4.
            val updatedAddonSelectedCount = addonSelectedCount + (newSelectedQuantity - currentRecipeQuantity)

            return@map if (selectionLimit != 0 && updatedAddonSelectedCount > selectionLimit) {
                RuleState.Error(SelectionError.AddonBoxLimit(params.recipeId))
            } else {
                RuleState.Success(params.currentSelectedMeals, params.recipeId)
            }
        }
    }

    private fun SelectedMeal.isAddon(menu: Menu): Boolean {
        return menu.extras.addons.any { it.recipe.id == recipeId }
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

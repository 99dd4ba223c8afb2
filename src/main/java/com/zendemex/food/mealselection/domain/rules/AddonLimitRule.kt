/*
 * Checks one add-on against its own selection limit. The quantity returned by the add-on
 * calculation use case for an INCREASE must not exceed the limit set on that add-on in the menu.
 * The current quantity comes from the selection (0 if absent) and feeds the use case, whose result
 * is zipped with the first menu emission. A recipe that is not among the menu's add-ons yields
 * RequiredInfoNull, not success.
 */
package com.zendemex.food.mealselection.domain.rules

import com.zendemex.domain.menu.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.RuleState
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.food.mealselection.model.SelectionType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Single

class AddonLimitRule(
    private val getMenuUseCase: GetMenuUseCase,
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> {
        val currentQuantityOfItem = params.currentSelectedMeals.find {
            it.recipeId == params.recipeId
        }?.quantity ?: 0
        return Single.zip(
            getMenuUseCase.observe(
                GetMenuUseCase.Params(params.subscriptionId, params.weekId)
            ).firstOrError(),
            calculateAddonSelectionQuantityUseCase.get(
                params = params.toCalculateParams(
                    currentQuantity = currentQuantityOfItem
                )
            ),
            pair()
        ).map { (menu, adjustedCurrentQuantityOfItem) ->
            val addon =
                menu.extras.addons.find { addon ->
                    addon.recipe.id == params.recipeId
                }

            if (addon != null) {
                // A limit of 0 means this add-on has no per-item cap.
                val isValidLimit = addon.selectionLimit != 0
                // This compares the returned quantity, not the current one. With limit 2, the item
                // at 2 and a returned 3, the check fails; a returned 2 passes.
                val reachTheLimit = adjustedCurrentQuantityOfItem > addon.selectionLimit
                return@map if (isValidLimit && reachTheLimit) {
                    // The error reports the quantity before the change, not the rejected quantity.
                    RuleState.Error(
                        SelectionError.AddonLimit(
                            id = params.recipeId,
                            quantity = currentQuantityOfItem
                        )
                    )
                } else {
                    RuleState.Success(
                        list = params.currentSelectedMeals,
                        recipeId = params.recipeId
                    )
                }
            } else {
                RuleState.Error(
                    SelectionError.RequiredInfoNull
                )
            }
        }
    }

    private fun RuleParams.toCalculateParams(currentQuantity: Int) =
        CalculateAddonSelectionQuantityUseCase.Params(
            subscriptionId = subscriptionId,
            weekId = weekId,
            recipeId = recipeId,
            currentQuantity = currentQuantity,
            selectionType = SelectionType.INCREASE
        )
}

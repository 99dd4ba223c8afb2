/*
 * Caps the total quantity of add-ons that share the changed recipe's type, using the
 * selectionLimitPerType of that recipe's add-on. The item's current quantity (0 if unselected)
 * feeds the calculation use case as an INCREASE, and the result is zipped with the first menu
 * emission. The changed recipe's add-on is looked up while skipping pseudo-category entries. The
 * selection is then summed over recipes whose menu add-on has the same type. A missing add-on or a
 * null type yields RequiredInfoNull.
 */
package com.zendemex.food.mealselection.domain.rules

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.usecase.CalculateAddonSelectionQuantityUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.domain.RuleState
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.food.mealselection.model.SelectionType
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Single

class AddonTypeLimitRule(
    private val getMenuUseCase: GetMenuUseCase,
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> {
        val selectedAddonQuantity = params.currentSelectedMeals.find {
            it.recipeId == params.recipeId
        }?.quantity ?: 0

        return Single.zip(
            getMenuUseCase.observe(
                GetMenuUseCase.Params(params.subscriptionId, params.weekId)
            ).firstOrError(),
            calculateAddonSelectionQuantityUseCase.get(
                params = params.toCalculateParams(
                    currentQuantity = selectedAddonQuantity
                )
            ),
            pair()
        ).map { (menu, adjustedCurrentQuantityOfItem) ->
            val addon = menu.extras.addons.findAddon(params.recipeId)
            val type = addon?.type

            if (addon != null && type != null) {
                // The limit is read only from the changed recipe's add-on. A 0 there skips the
                // check even if other add-ons of the same type carry a limit.
                val isValidGroupTypeLimit = addon.selectionLimitPerType != 0
                val currentQuantityOfAllAddonsInGroupType =
                    params.currentSelectedMeals.filter {
                        it.isAddonType(type, menu.extras.addons)
                    }.sumOf {
                        it.quantity
                    }
                // The item's current quantity is already in the group sum when its type matches,
                // so only the change is added. With limit 3, a group total of 3, the item at 1 and
                // a returned 2: 3 + 1 = 4, which gives an error.
                val totalQuantityOfAddonTypes =
                    currentQuantityOfAllAddonsInGroupType +
                        (adjustedCurrentQuantityOfItem - selectedAddonQuantity)

                if (isValidGroupTypeLimit && totalQuantityOfAddonTypes >
                    addon.selectionLimitPerType
                ) {
                    return@map RuleState.Error(
                        SelectionError.AddonGroupTypeLimit(
                            id = params.recipeId,
                            groupType = type
                        )
                    )
                }
            } else {
                return@map RuleState.Error(
                    SelectionError.RequiredInfoNull
                )
            }

            // Reached when the type limit is 0 or is not exceeded.
            return@map RuleState.Success(
                list = params.currentSelectedMeals,
                recipeId = params.recipeId
            )
        }
    }

    /**
     * Type membership is checked against every menu add-on, including pseudo-category entries,
     * because this filter does not skip them.
     */
    private fun SelectedMeal.isAddonType(
        type: String,
        addons: List<Addon>
    ): Boolean {
        return addons
            .filter {
                it.type == type
            }
            .any {
                it.recipe.id == recipeId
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

    private fun List<Addon>.findAddon(addonId: String) =
        find {
            it.isPseudoCategory.not() && it.recipe.id == addonId
        }
}

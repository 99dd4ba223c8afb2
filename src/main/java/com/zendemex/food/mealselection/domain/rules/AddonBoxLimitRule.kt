/*
 * Rejects a change to a recipe's quantity when the total count of all add-ons in the box would go
 * over the menu's extras selection limit. check looks up the item's current quantity in the
 * selection and passes it to the add-on calculation use case as an INCREASE. It zips that result
 * with the first menu emission, so the returned Single fails if either source fails. Add-ons are
 * counted by matching the selected recipe ids against the menu's add-on list.
 */
package com.zendemex.food.mealselection.domain.rules

import com.zendemex.domain.menu.model.Menu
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

class AddonBoxLimitRule(
    private val getMenuUseCase: GetMenuUseCase,
    private val calculateAddonSelectionQuantityUseCase: CalculateAddonSelectionQuantityUseCase
) : Rule {

    override fun check(params: RuleParams): Single<RuleState> {
        // A recipe that is not yet selected counts as 0, so the whole returned quantity is treated
        // as the increase.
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
            val boxLimit = menu.extras.selectionLimit
            val currentQuantityOfAllAddons = params.currentSelectedMeals.filter {
                it.isAddon(menu)
            }.sumOf { it.quantity }

            // The item's current quantity is already in the sum when it is an add-on, so only the
            // change is added. For example, with limit 5, add-ons summing to 4, the item at 1 and
            // a returned 2: 4 + (2 - 1) = 5, which is allowed. A returned 3 gives 6, which is an
            // error.
            val totalQuantityOfAddons =
                currentQuantityOfAllAddons + (adjustedCurrentQuantityOfItem - currentQuantityOfItem)
            // A limit of 0 turns the box check off entirely.
            if (boxLimit != 0 && totalQuantityOfAddons > boxLimit) {
                RuleState.Error(
                    SelectionError.AddonBoxLimit(
                        id = params.recipeId
                    )
                )
            } else {
                RuleState.Success(
                    list = params.currentSelectedMeals,
                    recipeId = params.recipeId
                )
            }
        }
    }

    /**
     * Membership is decided only by recipe id against the menu's add-ons, with no type or category
     * filtering.
     */
    private fun SelectedMeal.isAddon(menu: Menu): Boolean {
        return menu.extras.addons.any { addon -> addon.recipe.id == recipeId }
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

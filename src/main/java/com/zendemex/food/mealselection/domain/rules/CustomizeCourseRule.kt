/*
 * Turns the add action reported for a recipe, week and subscription into a RuleState. Each result
 * carries the recipe id, so callers know which recipe needs the drawer.
 */
package com.zendemex.food.mealselection.domain.rules

import com.zendemex.food.mealselection.domain.RuleState
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.food.mealselection.rule.Rule
import com.zendemex.food.recipe.customizationdrawer.api.domain.model.ActionOnAdd
import com.zendemex.food.recipe.customizationdrawer.api.domain.usecase.GetActionOnAddUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Checks whether a recipe can be added directly or has to display the customization drawer.
 * If the customization drawer is required the result is an error, else a success.
 */
class CustomizeCourseRule(
    private val getActionOnAddUseCase: GetActionOnAddUseCase
) : Rule {

    /**
     * Any failure of the use case, not only missing data, is replaced by the RequiredInfoNull
     * error, so this Single does not emit an error from that source.
     */
    override fun check(params: RuleParams): Single<RuleState> = getActionOnAdd(params)
        .map {
            // Because the when is returned as the lambda's value, it must cover every ActionOnAdd
            // value, so a new value needs a branch here before this compiles.
            when (it) {
                ActionOnAdd.ADD -> success(params)
                ActionOnAdd.SHOW_CUSTOMIZATION_DRAWER -> customizationRequired(params)
            }
        }
        .onErrorReturnItem(errorInfoNotFound())

    private fun success(params: RuleParams) = RuleState.Success(params.currentSelectedMeals, params.recipeId)

    private fun customizationRequired(params: RuleParams) =
        RuleState.Error(
            SelectionError.CustomizationRequired(params.recipeId)
        )

    private fun errorInfoNotFound() = RuleState.Error(SelectionError.RequiredInfoNull)

    private fun getActionOnAdd(params: RuleParams) = getActionOnAddUseCase.get(
        GetActionOnAddUseCase.Params(
            recipeId = params.recipeId,
            weekId = params.weekId,
            subscriptionId = params.subscriptionId
        )
    )
}

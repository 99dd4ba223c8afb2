/*
 * Use case contract that maps a recipe, week and subscription id to the ActionOnAdd to take.
 */
package com.zendemex.food.recipe.customizationdrawer.api.domain.usecase

import com.zendemex.food.recipe.customizationdrawer.api.domain.model.ActionOnAdd
import com.zendemex.usecase.UseCase

interface GetActionOnAddUseCase : UseCase<GetActionOnAddUseCase.Params, ActionOnAdd> {
    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String
    )
}

/*
 * Declares the use case that decides what adding a recipe does, keyed by recipe, week and
 * subscription.
 */
package com.zendemex.food.recipe.customization.api.domain.usecase

import com.zendemex.food.recipe.customization.api.domain.model.ActionOnAdd
import com.zendemex.usecase.UseCase

public interface GetActionOnAddUseCase : UseCase<GetActionOnAddUseCase.Params, ActionOnAdd> {
    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String
    )
}

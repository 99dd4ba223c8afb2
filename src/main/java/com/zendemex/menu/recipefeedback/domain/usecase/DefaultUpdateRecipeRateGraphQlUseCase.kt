/*
 * Passes a recipe's rating, comment and week id to the GraphQL feedback repository in one call,
 * unchanged.
 */
package com.zendemex.menu.recipefeedback.domain.usecase

import com.zendemex.menu.recipefeedback.api.domain.repository.RecipeFeedbackGraphQlRepository
import com.zendemex.menu.recipefeedback.domain.provider.UpdateRecipeRateGraphQlUseCase
import com.zendemex.usecase.CompletableUseCase

/**
 * Typed against UpdateRecipeRateGraphQlUseCase.Params, whose interface holds data only and is not
 * itself the use case.
 */
class DefaultUpdateRecipeRateGraphQlUseCase(
    private val repository: RecipeFeedbackGraphQlRepository,
) : CompletableUseCase<UpdateRecipeRateGraphQlUseCase.Params> {
    /**
     * Neither the rating range nor an empty comment is checked here; the return type is inferred
     * from rateRecipe.
     */
    override fun execute(params: UpdateRecipeRateGraphQlUseCase.Params) =
        repository.rateRecipe(
            recipeId = params.recipeId,
            rating = params.rating,
            comment = params.comment,
            weekId = params.weekId,
        )
}

/*
 * Exposes one recipe's rating as a stream read from the culinary feedback repository, keyed by
 * recipe id.
 */
package com.zendemex.menu.recipefeedback.domain.usecase

import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetRecipeRatingUseCase(private val culinaryFeedbackRepository: CulinaryFeedbackRepository) :
    ObservableUseCase<GetRecipeRatingUseCase.Params, RecipeRating> {

    /**
     * Delegates directly, so emissions, errors and completion all come from getRecipeRatingById.
     */
    override fun observe(params: Params): Observable<RecipeRating> =
        culinaryFeedbackRepository.getRecipeRatingById(params.recipeId)

    /**
     * Params is nested here rather than in a provider interface.
     */
    data class Params(val recipeId: String)
}

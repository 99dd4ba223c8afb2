/*
 * Returns the repository's rating Observable for one recipe id unchanged. A caller that needs a
 * single value must take the first one itself.
 */
package com.zendemex.domain.recipe

import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating

import io.reactivex.rxjava3.core.Observable

class GetRecipeRatingUseCase(private val culinaryFeedbackRepository: CulinaryFeedbackRepository) {

    fun build(params: Params): Observable<RecipeRating> {
        return culinaryFeedbackRepository.getRecipeRatingById(params.recipeId)
    }

    data class Params(val recipeId: String)
}

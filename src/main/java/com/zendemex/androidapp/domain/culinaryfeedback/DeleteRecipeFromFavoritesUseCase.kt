/*
 * Removes a recipe from the favorites through the repository and reports completion as a Single of
 * Unit.
 */
package com.zendemex.androidapp.domain.culinaryfeedback

import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository

import io.reactivex.rxjava3.core.Single

class DeleteRecipeFromFavoritesUseCase(private val culinaryFeedbackRepository: CulinaryFeedbackRepository) {

    /**
     * A failure of the removal reaches subscribers unchanged.
     */
    fun build(params: Params): Single<Unit> =
        culinaryFeedbackRepository.removeFromFavorites(params.recipeId).toSingleDefault(Unit)

    data class Params(val recipeId: String)
}

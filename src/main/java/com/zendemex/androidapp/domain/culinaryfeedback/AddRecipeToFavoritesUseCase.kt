/*
 * Adds a recipe to the favorites through the repository and reports completion as a Single of
 * Unit.
 */
package com.zendemex.androidapp.domain.culinaryfeedback

import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository

import io.reactivex.rxjava3.core.Single

class AddRecipeToFavoritesUseCase(private val culinaryFeedbackRepository: CulinaryFeedbackRepository) {

    /**
     * Unit is emitted only after the repository call completes, and its error passes through.
     */
    fun build(params: Params): Single<Unit> =
        culinaryFeedbackRepository.addToFavorites(params.recipeId)
            .toSingleDefault(Unit)

    data class Params(internal val recipeId: String)
}

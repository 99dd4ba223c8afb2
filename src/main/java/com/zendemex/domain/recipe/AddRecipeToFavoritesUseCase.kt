/*
 * Marks a recipe as a favorite and then refreshes the menus for that recipe, as one Completable
 * that completes only after both steps succeed.
 */
package com.zendemex.domain.recipe

import com.zendemex.domain.menu.UpdateMenusWithRecipeUseCase
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository

import io.reactivex.rxjava3.core.Completable

class AddRecipeToFavoritesUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val updateMenusWithRecipeUseCase: UpdateMenusWithRecipeUseCase
) {

    fun build(params: Params): Completable {
        return culinaryFeedbackRepository.addToFavorites(params.recipeId)
            .andThen(Completable.defer {
                updateMenusWithRecipeUseCase.build(UpdateMenusWithRecipeUseCase.Params(recipeId = params.recipeId))
            }
            )
    }

    data class Params(val recipeId: String)
}

/*
 * Removes a recipe from the favorites and then refreshes the menus for that recipe, chained so the
 * menu step starts only after the removal succeeds.
 */
package com.zendemex.domain.recipe

import com.zendemex.domain.menu.UpdateMenusWithRecipeUseCase
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository

import io.reactivex.rxjava3.core.Completable

class DeleteRecipeFromFavoritesUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val updateMenusWithRecipeUseCase: UpdateMenusWithRecipeUseCase
) {

    fun build(params: Params): Completable {
        return culinaryFeedbackRepository.removeFromFavorites(params.recipeId)
            .andThen(
                Completable.defer {
                    updateMenusWithRecipeUseCase.build(UpdateMenusWithRecipeUseCase.Params(recipeId = params.recipeId))
                }
            )
    }

    data class Params(val recipeId: String)
}

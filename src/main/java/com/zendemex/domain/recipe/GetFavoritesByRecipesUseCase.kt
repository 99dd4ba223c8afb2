/*
 * Fills in each recipe's userFavorite from the feedback repository and keeps the input order and
 * length. An empty list, a user who isn't authorized, or any lookup error returns the list
 * unchanged.
 */
package com.zendemex.domain.recipe

import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.domain.recipe.repository.model.Recipe

import io.reactivex.rxjava3.core.Single

class GetFavoritesByRecipesUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val userManager: UserManager
) {

    fun build(params: Params): Single<List<Recipe>> {
        // Skips the repository call when there is nothing to look up or no authorized user.
        return if (params.recipeList.isNotEmpty() && userManager.isUserAuthorized) {
            culinaryFeedbackRepository.getFavoriteRecipesByIds(params.recipeList.map { it.id }).firstOrError().map {
                // Keyed by recipeId, so if two favorites share an id, associateBy keeps the last
                // one.
                val favoritesMap = it.associateBy { recipe -> recipe.recipeId }

                params.recipeList.map { recipe ->
                    val currentFavoriteValue =
                        favoritesMap[recipe.id] ?: RecipeFavorite.EMPTY
                    recipe.copy(userFavorite = currentFavoriteValue)
                }
            }.onErrorResumeNext { Single.just(params.recipeList) }
        } else {
            Single.just(params.recipeList)
        }
    }

    class Params(val recipeList: List<Recipe>)
}

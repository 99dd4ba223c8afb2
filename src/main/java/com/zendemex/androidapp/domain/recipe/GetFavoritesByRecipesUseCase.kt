/*
 * Marks which of the given recipes the authorized user has favorited. It sets userFavorite on the
 * recipe objects themselves and returns that same list. Favorites are fetched once per call. When
 * the list is empty, the user is not authorized, or the lookup fails, the list comes back
 * unchanged.
 */
package com.zendemex.androidapp.domain.recipe

import com.zendemex.androidapp.data.manager.UserManager
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeFavorite
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.domain.repository.CulinaryFeedbackRepository
import io.reactivex.rxjava3.core.Single

class GetFavoritesByRecipesUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val userManager: UserManager,
) {

    fun build(params: Params): Single<List<RecipeRawOld>> {
        if (params.recipeList.isNotEmpty() && userManager.isUserAuthorized()) {
            // If two recipes share an id, only the last one is kept here, so only that one gets
            // marked.
            val recipeIdToRecipeMap = params.recipeList.associateBy { it.id }
            val recipeIds = params.recipeList.map { it.id }

            return culinaryFeedbackRepository.getFavoriteRecipesByIds(recipeIds = recipeIds).firstOrError()
                .map { culinaryFeedbackFavoriteRaws ->
                    culinaryFeedbackFavoriteRaws.forEach { favorite ->
                        val receipt = recipeIdToRecipeMap[favorite.id]
                        receipt?.let {
                            it.userFavorite = RecipeFavorite(favorite.id, null, null)
                        }
                    }
                    params.recipeList

                }.onErrorResumeNext {
                    // A failed favorites lookup still emits the input list, so callers never see
                    // the error.
                    Single.just(params.recipeList)
                }
        }

        return Single.just(params.recipeList)
    }

    class Params(internal val recipeList: List<RecipeRawOld>)
}

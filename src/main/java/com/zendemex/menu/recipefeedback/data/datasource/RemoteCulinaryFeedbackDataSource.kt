/*
 * Calls the culinary feedback REST API and reshapes what goes in and comes out. Id lists are
 * joined into one query value, collection responses are unwrapped to their item lists, and rating
 * fields are packed into a request body. Rating lookup by id also turns a 404 into an empty rating
 * and turns other server failures into IsRatedRecipeException.
 */
package com.zendemex.menu.recipefeedback.data.datasource

import com.zendemex.errors.ServerException
import com.zendemex.menu.recipefeedback.data.api.CulinaryFeedbackApi
import com.zendemex.menu.recipefeedback.data.model.CustomerRecipeRatingRaw
import com.zendemex.menu.recipefeedback.data.model.RatingPutRequestDto
import com.zendemex.food.recipe.api.data.model.RecipeFavoriteRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteCulinaryFeedbackDataSource(
    private val api: CulinaryFeedbackApi
) {
    /**
     * recipeRatingOrigin is sent as the body's origin and weekId as its week, while the recipe id
     * goes in the path.
     */
    fun rateRecipe(
        recipeId: String,
        rating: Int,
        comment: String,
        recipeRatingOrigin: String,
        weekId: String,
        menuId: String?
    ): Completable = api.rateRecipe(
        recipeId,
        RatingPutRequestDto(
            rating = rating,
            comment = comment,
            menuId = menuId,
            origin = recipeRatingOrigin,
            week = weekId
        )
    )

    fun fetchRecipeRatingById(recipeId: String): Single<CustomerRecipeRatingRaw> {
        return api.fetchRecipeRatingById(recipeId)
            .onErrorResumeNext { error ->
                onFetchRecipeRatingByIdError(error, recipeId)
            }
    }

    /**
     * A 404 from the server means the recipe has no rating, so it is mapped to an empty rating
     * instead of being treated as an error.
     */
    private fun onFetchRecipeRatingByIdError(error: Throwable, recipeId: String): Single<CustomerRecipeRatingRaw> {
        // A ServerException with code 404 yields a rating of 0 built around the requested
        // recipeId. Any other code becomes IsRatedRecipeException carrying the error body, or an
        // empty message when there is none. Errors that are not ServerException pass through
        // unchanged.
        return if (error is ServerException) {
            if (error.code == 404) {
                Single.just(CustomerRecipeRatingRaw(0, "", recipeId, ""))
            } else {
                Single.error(IsRatedRecipeException(error.errorBody ?: ""))
            }
        } else {
            Single.error(error)
        }
    }

    fun fetchRecipeRatingByIds(recipeIds: List<String>): Single<List<CustomerRecipeRatingRaw>> =
        api.fetchRecipeRatingByIds(getRecipeIdParamsList(recipeIds))
            .map { it.items }

    fun addToFavorites(recipeId: String) = api.addToFavorites(recipeId)

    fun removeFromFavorites(recipeId: String) = api.removeFromFavorites(recipeId)

    fun fetchFavoriteRecipesById(
        recipeIds: List<String>,
        take: Int?,
        skip: Int?
    ): Single<List<RecipeFavoriteRaw>> =
        api.fetchFavoriteRecipesById(
            recipeIds = getRecipeIdParamsList(recipeIds),
            take = take,
            skip = skip
        ).map { it.items }

    /**
     * Uses the same endpoint as fetchFavoriteRecipesById but with null ids, so no id filter is
     * sent and only take and skip shape the page.
     */
    fun fetchFavoriteRecipes(
        take: Int?,
        skip: Int?
    ): Single<List<RecipeFavoriteRaw>> =
        api.fetchFavoriteRecipesById(
            recipeIds = null,
            take = take,
            skip = skip
        ).map { it.items }

    /**
     * Joins ids with a pipe, so listOf("a", "b") becomes "a|b".
     */
    private fun getRecipeIdParamsList(recipeIds: List<String>): String =
        recipeIds.joinToString(separator = "|")

    class IsRatedRecipeException(override val message: String) : Exception(message)
}

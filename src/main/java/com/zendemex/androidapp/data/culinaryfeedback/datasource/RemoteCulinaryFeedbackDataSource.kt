/*
 * Wraps CulinaryFeedbackApi calls for rating and favoriting recipes, turning raw HTTP responses
 * into plain values or exceptions. Submitting a rating packs the rating, the comment, the optional
 * suggested category id (sent as menuId) and the origin's name into a RatingPutRequestDto.
 * Single-recipe rating and favorite lookups inspect status codes, and treat 404 as "no rating" or
 * "not favorited" rather than as an error. Batch lookups join the recipe ids with "|" into one
 * parameter and unwrap the response's items list.
 */
package com.zendemex.androidapp.data.culinaryfeedback.datasource

import com.zendemex.androidapp.data.culinaryfeedback.CulinaryFeedbackApi
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRatingRaw
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RatingPutRequestDto
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RecipeFavoriteRaw
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteCulinaryFeedbackDataSource(private val api: CulinaryFeedbackApi) {
    fun rateRecipe(
        recipeId: String,
        rating: Int,
        comment: String,
        recipeRatingOrigin: RecipeRatingOrigin,
        suggestedCategoryId: String?
    ): Completable = api.rateRecipe(
        recipeId,
        RatingPutRequestDto(
            rating = rating,
            comment = comment,
            menuId = suggestedCategoryId,
            origin = recipeRatingOrigin.originName
        )
    )

    /**
     * A 404 yields a placeholder rating of 0 with an empty comment for the requested id. Other
     * failures throw IsRatedRecipeException carrying the error body text, or an empty message if
     * there is none. On success the body is returned, and the non-null assertion throws if that
     * body is missing.
     */
    fun fetchRecipeRatingById(
        recipeId: String
    ): Single<CustomerRecipeRatingRaw> = api.fetchRecipeRatingById(recipeId)
        .map { response ->
            when {
                // 404 means the recipe has no rating yet
                response.code() == 404 -> CustomerRecipeRatingRaw(
                    rating = 0,
                    comment = "",
                    recipeId = recipeId
                )
                !response.isSuccessful -> throw IsRatedRecipeException(
                    response.errorBody()?.string() ?: ""
                )
                else -> response.body()!!
            }
        }

    fun fetchRecipeRatingByIds(
        recipeIds: List<String>
    ): Single<List<CustomerRecipeRatingRaw>> = api.fetchRecipeRatingByIds(
        getRecipeIdParamsList(recipeIds)
    ).map { it.items }

    fun addToFavorites(recipeId: String): Completable = api.addToFavorites(recipeId = recipeId)

    fun removeFromFavorites(recipeId: String): Completable = api.removeFromFavorites(recipeId = recipeId)

    fun isFavoritedRecipe(recipeId: String): Single<Boolean> =
        api.isFavoritedRecipe(recipeId)
            .map { response ->
                // 204 means favorited, 404 means not favorited
                when {
                    // Only 204 counts as favorited. A successful response with any other code,
                    // such as 200, falls through to the last branch and fails the Single with
                    // IllegalStateException.
                    response.code() == 204 -> true
                    response.code() == 404 -> false
                    !response.isSuccessful -> throw IsFavoritedRecipeException()
                    else -> error("Unexpected success case ${response.code()}")
                }
            }

    fun fetchFavoriteRecipesById(
        recipeIds: List<String>,
        take: Int?,
        skip: Int?
    ): Single<List<RecipeFavoriteRaw>> = api.fetchFavoriteRecipesById(
        getRecipeIdParamsList(recipeIds),
        take,
        skip
    ).map { it.items }

    /**
     * For example, ["a", "b", "c"] becomes "a|b|c", and an empty list becomes an empty string.
     */
    private fun getRecipeIdParamsList(
        recipeIds: List<String>
    ) = recipeIds.joinToString(separator = "|")

    class IsRatedRecipeException(override val message: String) : Exception(message)

    class IsFavoritedRecipeException : Exception()
}

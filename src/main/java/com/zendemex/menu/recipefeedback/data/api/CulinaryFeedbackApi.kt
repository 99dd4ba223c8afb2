/*
 * Retrofit declarations for the culinary feedback REST endpoints, with ratings and favorites each
 * addressed by recipe id under the same versioned path. Writes return Completable, so the response
 * body is dropped and only the call's success or failure reaches the caller.
 */
package com.zendemex.menu.recipefeedback.data.api

import com.zendemex.menu.recipefeedback.data.model.CollectionOfItems
import com.zendemex.menu.recipefeedback.data.model.CustomerRecipeRatingRaw
import com.zendemex.menu.recipefeedback.data.model.RatingPutRequestDto
import com.zendemex.food.recipe.api.data.model.RecipeFavoriteRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CulinaryFeedbackApi {

    @PUT("cfs/v2/ratings/recipe/{id}")
    fun rateRecipe(
        @Path("id") recipeId: String,
        @Body rating: RatingPutRequestDto
    ): Completable

    @PUT("cfs/v2/favorites/recipe/{id}")
    fun addToFavorites(@Path("id") recipeId: String): Completable

    @DELETE("cfs/v2/favorites/recipe/{id}")
    fun removeFromFavorites(@Path("id") recipeId: String): Completable

    /**
     * Response<Void> is used because a HEAD reply has no body, so the answer lies in the status
     * code.
     */
    @HEAD("cfs/v2/favorites/recipe/{id}")
    fun isFavoritedRecipe(@Path("id") recipeId: String): Single<Response<Void>>

    @GET("cfs/v2/ratings/recipe/{id}")
    fun fetchRecipeRatingById(@Path("id") recipeId: String): Single<CustomerRecipeRatingRaw>

    @GET("cfs/v2/ratings/recipe")
    fun fetchRecipeRatingByIds(
        @Query("ids") recipeIds: String
    ): Single<CollectionOfItems<CustomerRecipeRatingRaw>>

    /**
     * ids, take and skip are all nullable, and Retrofit leaves null query values out of the URL.
     * Passing null ids therefore asks for favorites with no id filter.
     */
    @GET("cfs/v2/favorites/recipe")
    fun fetchFavoriteRecipesById(
        @Query("ids") recipeIds: String?,
        @Query("take") take: Int?,
        @Query("skip") skip: Int?
    ): Single<CollectionOfItems<RecipeFavoriteRaw>>
}

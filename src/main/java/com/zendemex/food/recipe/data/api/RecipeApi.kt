/*
 * Retrofit interface for recipe search, search suggestions, ingredient families, cuisines and
 * single-recipe lookup, where each call returns an RxJava Single that emits the parsed response or
 * an error.
 */
package com.zendemex.food.recipe.data.api

import com.zendemex.food.recipe.api.data.model.RecipeRawOld
import com.zendemex.food.recipe.data.model.CollectionOfItems
import com.zendemex.food.recipe.data.model.RecipeCuisineRaw
import com.zendemex.food.recipe.data.model.RecipeIngredientFamilyRaw
import com.zendemex.food.recipe.data.model.SuggestionsRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RecipeApi {

    /**
     * Retrofit leaves out any query parameter whose value is null, so only the filters that are
     * set reach the server, while offset and limit are always sent.
     */
    @GET("api/recipes/search")
    fun searchRecipes(
        @Query("q") query: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("max-prep-time") maxPrepTime: String?,
        @Query("max-calories") maxCalories: String?,
        @Query("ingredient") ingredient: String?,
        @Query("cuisine") cuisine: String?,
        @Query("order") order: String?,
        @Query("author") author: String?,
        @Query("not-author") notAuthor: String?
    ): Single<CollectionOfItems<RecipeRawOld>>

    @GET("api/recipes/search/suggestions")
    fun fetchSearchSuggestions(
        @Query("q") query: String
    ): Single<CollectionOfItems<SuggestionsRaw>>

    /**
     * The take=all query is fixed in the path, so callers pass no arguments here or for cuisines.
     */
    @GET("recipes/ingredient-families?take=all")
    fun fetchIngredientFamilies(): Single<CollectionOfItems<RecipeIngredientFamilyRaw>>

    @GET("api/cuisines?take=all")
    fun fetchCuisines(): Single<CollectionOfItems<RecipeCuisineRaw>>

    @GET("api/recipes/search")
    fun searchRecipesByWeeks(
        @Query("weeks") weeks: String,
        @Query("take") take: Int
    ): Single<CollectionOfItems<RecipeRawOld>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of under the
     * base URL's path.
     */
    @GET("/recipes/recipes/{id}")
    fun fetchRecipeById(
        @Path("id") id: String
    ): Single<RecipeRawOld>

}

/*
 * Declares the Retrofit HTTP endpoints for recipes, search, favorites, suggestions, cuisines and
 * ingredient families. Each method returns an RxJava Single that emits one parsed response or an
 * error.
 */
package com.zendemex.androidapp.data.recipes.datasource;

import com.zendemex.androidapp.CollectionOfItems;
import com.zendemex.food.recipe.data.model.RecipeCuisineRaw;
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeFavoriteRaw;
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeIngredientFamilyRaw;
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld;
import com.zendemex.androidapp.data.recipes.datasource.model.SuggestionsRaw;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RecipeApi {
  /**
   * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
   * the base URL, unlike the relative "api/..." paths.
   */
  @GET("/recipes/recipes/{id}")
  Single<RecipeRawOld> fetchRecipeById(@Path("id") String id);

  /**
   * Retrofit omits a query parameter whose value is null, so any unused String filter can be null,
   * but offset and limit are primitives and are always sent.
   */
  @GET("api/recipes/search")
  Single<CollectionOfItems<RecipeRawOld>> searchRecipes(@Query("q") String query, @Query("offset") int offset,
      @Query("limit") int limit, @Query("max-prep-time") String maxPrepTime, @Query("max-calories") String maxCalories,
      @Query("ingredient") String ingredient, @Query("cuisine") String cuisine, @Query("order") String order,
      @Query("author") String author, @Query("not-author") String notAuthor);

  /**
   * This uses the same search URL as searchRecipes but sends only weeks and take.
   */
  @GET("api/recipes/search")
  Single<CollectionOfItems<RecipeRawOld>> searchRecipesByWeeks(@Query("weeks") String weeks, @Query("take") int take);

  @GET("api/customers/me/favorites")
  Single<CollectionOfItems<RecipeFavoriteRaw>> fetchFavoriteRecipes();

  @GET("api/recipes/search/suggestions")
  Single<CollectionOfItems<SuggestionsRaw>> fetchSearchSuggestions(@Query("q") String query);

  /**
   * Because take=all is fixed in the path, every call requests the full cuisine list.
   */
  @GET("api/cuisines?take=all")
  Single<CollectionOfItems<RecipeCuisineRaw>> fetchCuisines();

  @GET("api/ingredient_families?take=all")
  Single<CollectionOfItems<RecipeIngredientFamilyRaw>> fetchIngredientFamilies();
}

package com.zendemex.androidapp.data.culinaryfeedback;

import com.zendemex.androidapp.CollectionOfItems;
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRatingRaw;
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RatingPutRequestDto;
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RecipeFavoriteRaw;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit API for recipe ratings and favourites; relative paths resolve against the client's base
 * URL.
 */
public interface CulinaryFeedbackApi {
    // Get one or more ratings for multiple recipes
    @GET("v2/ratings/recipe")
    Single<CollectionOfItems<CustomerRecipeRatingRaw>> fetchRecipeRatingByIds(@Query("ids") String recipeIdsFilter);

    // Get rating for a recipe
    @GET("v2/ratings/recipe/{id}")
    Single<Response<CustomerRecipeRatingRaw>> fetchRecipeRatingById(@Path("id") String recipeId);

    // Rate a recipe or change the rating score
    @PUT("v2/ratings/recipe/{id}")
    Completable rateRecipe(
            @Path("id") String recipeId,
            @Body RatingPutRequestDto ratingRequest
    );

    // Check if a recipe is favorite
    @HEAD("v2/favorites/recipe/{id}")
    Single<Response<Void>> isFavoritedRecipe(@Path("id") String recipeId);

    // Get favorites by a parameter
    @GET("v2/favorites/recipe")
    Single<CollectionOfItems<RecipeFavoriteRaw>> fetchFavoriteRecipesById(@Query("ids") String recipeIdsFilter, @Query("take") Integer take, @Query("skip") Integer skip);

    // Save recipe into favorites list
    @PUT("v2/favorites/recipe/{id}")
    Completable addToFavorites(@Path("id") String recipeId);

    // Remove recipe from favorites list
    @DELETE("v2/favorites/recipe/{id}")
    Completable removeFromFavorites(@Path("id") String recipeId);
}

package com.zendemex.domain.recipe.repository.culinaryfeedback;

import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite;
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating;
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * CulinaryFeedbackRepository manages culinary preferences.
 */
public interface CulinaryFeedbackRepository extends LogoutBehaviour.Sync {

    /**
     * Tells whether the given recipe is a favorite.
     *
     * @param recipeId The id of the recipe
     */
    Single<Boolean> isFavoriteRecipe(String recipeId);


    /**
     * Returns the recipe rating by the given recipe id.
     *
     * @param recipeId the unique recipe id.
     *
     * @return the {@link RecipeRating}.
     */
    Observable<RecipeRating> getRecipeRatingById(String recipeId);


    /**
     * Returns the list of {@link RecipeRating} for each the given recipe id passed.
     *
     * @param recipeIds {@link List<String>} list of the recipe ids.
     *
     * @return the list of {@link RecipeRating}.
     */
    Observable<List<RecipeRating>> getRecipeRatingByIds(List<String> recipeIds);


    /**
     * Returns the list of the {@link RecipeFavorite}'s for the given recipe ids passed.
     *
     * @param recipeIds {@link List<String>} list of the recipe ids.
     *
     * @return the list of the {@link RecipeFavorite}.
     */
    Observable<List<RecipeFavorite>> getFavoriteRecipesByIds(List<String> recipeIds);

    /**
     * Adds a recipe to the favorites.
     *
     * @param recipeId Recipe unique identifier
     *
     * @return The {@link Completable} that represents the process
     */
    Completable addToFavorites(String recipeId);

    /**
     * Removes a recipe from the favorites.
     *
     * @param recipeId Recipe unique identifier
     *
     * @return The {@link Completable} that represents the process
     */
    Completable removeFromFavorites(String recipeId);

    /**
     * Add a rating for a recipe.
     *
     * @param recipeId       Recipe unique identifier
     * @param rating         Rating given to the recipe
     * @param review         Optional text review with the rating
     * @param recipeOrigin   {@link RecipeRatingOrigin} source of the rating
     * @param healthDeclared Health information declared by the customer for this recipe
     * @return The {@link Completable} that represents the process
     */
    Completable rateRecipe(String recipeId,
                           int rating,
                           String review,
                           RecipeRatingOrigin recipeOrigin,
                           String healthDeclared);
}

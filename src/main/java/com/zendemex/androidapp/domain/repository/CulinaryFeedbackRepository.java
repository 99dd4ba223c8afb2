package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRating;
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RecipeFavorite;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads return Observable streams and writes return Completable, so writers signal completion or
 * error but no value; isFavoritedRecipe is a one-shot Single.
 */
public interface CulinaryFeedbackRepository extends LogoutBehaviour.Sync {
    /**
     * Marks recipe as favorited
     *
     * @param recipeId identifier of recipe
     */
    @NotNull
    Completable addToFavorites(@NotNull String recipeId);

    /**
     * Rate recipe
     *
     * @param recipeId representing recipe id
     * @param rating   representing the rating to be saved
     * @param comment  representing an optional feedback comment
     * @param origin   representing the origin of the RDP, passed as query parameter
     * @param orderId  representing the orderId for which this recipe was delivered, passed as query parameter
     */
    @NotNull
    Completable rateRecipe(
            @NotNull String recipeId,
            int rating,
            @Nullable String comment,
            @Nullable Origin origin,
            @Nullable String orderId
    );

    /**
     * Gets customer recipe rating
     *
     * @param recipeId representing recipe id
     */
    @NotNull
    Observable<CustomerRecipeRating> getRecipeRatingById(@NotNull String recipeId);

    /**
     * Gets customer recipe ratings
     *
     * @param recipeIds representing recipe id's
     */
    @NotNull
    Observable<List<CustomerRecipeRating>> getRecipeRatingByIds(@NotNull List<String> recipeIds);

    /**
     * Checks if a recipe has ever been favorited by user before
     *
     * @param recipeId representing recipe id
     */
    @NotNull
    Single<Boolean> isFavoritedRecipe(@NotNull String recipeId);

    /**
     * Removes a recipe from favorites
     *
     * @param recipeId representing recipe id
     */
    @NotNull
    Completable removeFromFavorites(@NotNull String recipeId);

    /**
     * Get favorite recipe details
     *
     * @param recipeIds representing multiple recipe ids
     */
    @NotNull
    Observable<List<RecipeFavorite>> getFavoriteRecipesByIds(@NotNull List<String> recipeIds);

    /**
     * Each constant maps to a fixed origin string for rateRecipe. Callers use getOriginName(), not
     * name(), so a constant's name and the text it sends are independent.
     */
    enum Origin {
        RDP("android-archive"),
        MY_DELIVERIES("android-my-deliveries"),
        RDP_COOKING_DONE("android-cooking-done"),
        COOKED_MEALS("android-cooked-meals"),
        /**
         * Unlike the other origins, this value has no android- prefix.
         */
        RECIPE_PREVIEW("recipe-preview");

        /**
         * Set once in the constructor and never changed.
         */
        private final String originName;

        Origin(String originName) {
            this.originName = originName;
        }

        public final String getOriginName() {
            return originName;
        }
    }
}

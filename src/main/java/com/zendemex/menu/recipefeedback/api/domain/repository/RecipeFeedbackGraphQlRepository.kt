package com.zendemex.menu.recipefeedback.api.domain.repository

import com.zendemex.usecase.repository.LogoutBehaviour.Sync
import io.reactivex.rxjava3.core.Completable

/**
 * Repository used to rate recipes and also interact with the favourite recipes of the User.
 */
interface RecipeFeedbackGraphQlRepository : Sync {
    /**
     * Adds or removes the recipe from the customer's list of favorites.
     *
     * @param recipeId The products id.
     * @param isFavorite Either the product should be added or removed from favorites.
     */
    fun setRecipeFavorite(recipeId: String, isFavorite: Boolean): Completable

    /**
     * Rates a recipe.
     *
     * @param recipeId The product id.
     * @param rating The rating.
     * @param comment The rating comment.
     * @param weekId The week of the rated recipe.
     */
    fun rateRecipe(recipeId: String, rating: Int, comment: String, weekId: String): Completable
}

/*
 * Defines the domain contract for a user's favorite recipes and recipe ratings, on top of the Sync
 * logout behaviour. Reads come back as RxJava Single or Observable streams of domain models, and
 * writes come back as Completables that carry only success or failure.
 */
package com.zendemex.menu.recipefeedback.api.domain.repository

import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.usecase.repository.LogoutBehaviour.Sync
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Repository class to rate recipes and interact with the favorite recipes list of the User.
 */
interface CulinaryFeedbackRepository : Sync {
    fun getFavoriteRecipes(): Single<List<RecipeFavorite>>
    fun getFavoriteRecipesByIds(recipeIds: List<String>): Observable<List<RecipeFavorite>>
    fun addToFavorites(recipeId: String): Completable
    fun removeFromFavorites(recipeId: String): Completable
    fun getRecipeRatingById(recipeId: String): Observable<RecipeRating>
    fun getRecipeRatingByIds(recipeIds: List<String>): Observable<List<RecipeRating>>
    /**
     * menuId is the only nullable argument; origin and week must always be given.
     */
    fun rateRecipe(
        recipeId: String,
        rating: Int,
        comment: String,
        originName: String,
        weekId: String,
        menuId: String?
    ): Completable
}

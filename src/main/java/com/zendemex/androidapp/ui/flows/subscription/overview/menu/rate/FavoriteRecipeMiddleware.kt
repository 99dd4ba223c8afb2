/*
 * Handles favorite clicks on the rate screen by toggling the recipe's favorite status and emitting
 * one analytics intent once the change completes. processIntent picks add or delete from the value
 * before the click. Each branch turns the use case's completion into a single tracking intent, and
 * a failure becomes ShowFavoriteError through getErrorHandler. getFilterType limits this
 * middleware to OnFavoriteClick intents.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.recipe.AddRecipeToFavoritesUseCase
import com.zendemex.domain.recipe.DeleteRecipeFromFavoritesUseCase
import io.reactivex.rxjava3.core.Observable

class FavoriteRecipeMiddleware(
    private val addRecipeToFavoritesUseCase: AddRecipeToFavoritesUseCase,
    private val deleteRecipeFromFavoritesUseCase: DeleteRecipeFromFavoritesUseCase
) : BaseMiddleware<RateIntents.OnFavoriteClick, RateIntents, RateState>() {

    /**
     * Add or remove the recipe from the user's list of favorites, depending on the current favorite status.
     */
    override fun processIntent(intent: RateIntents.OnFavoriteClick, state: RateState): Observable<RateIntents> {
        // previousFavoriteValue true means the recipe was already a favorite, so the click removes
        // it; false adds it.
        return if (intent.previousFavoriteValue) removeRecipeFromFavorites(intent) else addRecipeToFavorites(intent)
    }

    private fun addRecipeToFavorites(intent: RateIntents.OnFavoriteClick): Observable<RateIntents> =
        addRecipeToFavoritesUseCase.build(params = AddRecipeToFavoritesUseCase.Params(intent.recipeId))
            .toSingle<RateIntents> {
                RateIntents.Analytics.TrackFavoriteRecipe(recipeName = intent.recipeName)
            }
            .toObservable()

    private fun removeRecipeFromFavorites(intent: RateIntents.OnFavoriteClick): Observable<RateIntents> =
        deleteRecipeFromFavoritesUseCase.build(params = DeleteRecipeFromFavoritesUseCase.Params(intent.recipeId))
            .toSingle<RateIntents> {
                RateIntents.Analytics.TrackUnfavoriteRecipe(recipeName = intent.recipeName)
            }
            .toObservable()

    override fun getErrorHandler(throwable: Throwable) = RateIntents.ShowFavoriteError(throwable)

    override fun getFilterType() = RateIntents.OnFavoriteClick::class.java
}

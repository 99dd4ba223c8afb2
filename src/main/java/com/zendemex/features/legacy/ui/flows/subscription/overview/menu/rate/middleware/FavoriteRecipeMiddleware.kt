/*
 * Handles favorite-toggle clicks on the rating screen. The click's previous favorite flag decides
 * whether the add or the delete use case runs for the recipe. When that call finishes, one
 * analytics intent carrying the recipe id and name goes back into the MVI loop. Failures are
 * turned into a favorite error intent through the base class error hook.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateState
import com.zendemex.menu.recipefeedback.domain.provider.AddRecipeToFavoritesUseCase
import com.zendemex.menu.recipefeedback.domain.provider.DeleteRecipeFromFavoritesUseCase
import io.reactivex.rxjava3.core.Observable

class FavoriteRecipeMiddleware(
    private val addRecipeToFavoritesUseCase: AddRecipeToFavoritesUseCase,
    private val deleteRecipeFromFavoritesUseCase: DeleteRecipeFromFavoritesUseCase,
) : BaseMviMiddleware<RateIntents.OnFavoriteClick, RateIntents, RateState>() {

    override fun processIntent(intent: RateIntents.OnFavoriteClick, state: RateState): Observable<RateIntents> {
        // A false previous value means the recipe was not a favorite, so this click adds it. A
        // true value removes it.
        return if (!intent.previousFavoriteValue) { // adding to favorites
            addRecipeToFavoritesUseCase.execute(AddRecipeToFavoritesUseCase.Params(intent.recipeId))
                .toSingle<RateIntents> {
                    RateIntents.Analytics.TrackFavoriteRecipe(intent.recipeId, intent.recipeName)
                }
                .toObservable()
        } else {
            deleteRecipeFromFavoritesUseCase.execute(DeleteRecipeFromFavoritesUseCase.Params(intent.recipeId))
                .toSingle<RateIntents> {
                    RateIntents.Analytics.TrackUnfavoriteRecipe(intent.recipeId, intent.recipeName)
                }
                .toObservable()
        }
    }

    /**
     * Any error from either use case ends up here as ShowFavoriteError, and no tracking intent is
     * emitted.
     */
    override fun getErrorHandler(throwable: Throwable) = RateIntents.ShowFavoriteError(throwable)

    /**
     * Only OnFavoriteClick intents are matched to this middleware.
     */
    override fun getFilterType() = RateIntents.OnFavoriteClick::class.java
}
